/*
 * Shows answers in a swipeable pager with one AnswersFragment per question, drawn from all
 * questions or, when the DISPLAY_TYPE extra is -1, only the important ones. onCreate builds that
 * list, hides the title strip, attaches the page listener and adapter, then moves to the page
 * whose question id arrived in the QUESTION_ID extra. Each page selection marks its question
 * visited in Content and raises adCounter, which onPageScrolled reads to decide when to show an
 * interstitial. The adapter tracks live fragments by position so an AnswersFragment can reach the
 * visible page, and the ad helper follows the activity's lifecycle.
 */
package com.IxveNex.MvcInterviewPackage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.IxveNex.MvcInterviewPackage.AdHelper.AdMobHelper;
import com.IxveNex.MvcInterviewPackage.Database.Content;
import com.IxveNex.MvcInterviewPackage.Models.ClassQuestion;
import com.IxveNex.MvcInterviewPackage.Utils.DepthPageTransformer;

import java.util.ArrayList;

public class AnswerActivity extends FragmentActivity {
	ViewPager mViewPager;
	AdMobHelper adHelper;
	ArrayList<ClassQuestion> ansList;
	String title = "Title";
	/**
	 * Counts page selections since the last interstitial; onPageScrolled resets it to zero when it
	 * shows one.
	 */
	int adCounter = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);

		adHelper = new AdMobHelper();
		adHelper.LoadAd(this);

		int displayType = getIntent().getIntExtra(
				QuestionsFragment.DISPLAY_TYPE, 1);
		if (displayType == -1) {
			// Display type -1: load only the important questions
			ansList = Content.get(getApplicationContext())
					.getAllImportantQuestions();
		} else {
			// Load all questions
			ansList = Content.get(getApplicationContext()).getAllQuestions();
		}

		mViewPager = (ViewPager) findViewById(R.id.pager);
		// Depth effect
		mViewPager.setPageTransformer(true, new DepthPageTransformer());
		// Disable Strip
		PagerTitleStrip ps = (PagerTitleStrip) findViewById(R.id.pager_title_strip);
		ps.setVisibility(View.GONE);
		// Add page selected listener
		mViewPager.addOnPageChangeListener(pageChangeListener);

		mViewPager.setAdapter(new AnswerPageAdapter(getSupportFragmentManager()));

		// Get the question and set focus to it
		int selectedQuestionId = getIntent().getIntExtra(
				AnswersFragment.QUESTION_ID, 1);
		// Linear search by question id; if nothing matches, the pager stays on its first page.
		// Both extras default to 1 when absent.
		for (int i = 0; i < ansList.size(); i++) {
			ClassQuestion que = ansList.get(i);
			if (que.getQuestionId() == selectedQuestionId) {
				mViewPager.setCurrentItem(i);
				break;
			}
		}

        //Load Full Screen Ad
        adHelper.loadFullScreenAd(getApplicationContext());
	}

	private void updateQuestionAsVisited(int QuestionId) {
		Content.get(this.getApplicationContext()).setAsVisitedQuestion(
				QuestionId, true);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adHelper != null)
			adHelper.Resume();
	}

	@Override
	public void onPause() {
		if (adHelper != null)
			adHelper.Pause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (adHelper != null)
			adHelper.Destroy();
		super.onDestroy();
	}

	/**
	 * Page change listener to update the QuestionId and load the Ads
	 */
	public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			// The threshold is checked on scroll, not on selection: after six selections the
			// counter is 6, so the next scroll movement shows the ad and resets it, giving one ad
			// per six or more page changes.
			if (adCounter > 5 && adHelper != null) {
				adCounter = 0;
				adHelper.displayInterstitial(getApplicationContext());
			}

		}

		@Override
		public void onPageSelected(int arg0) {
			// The position indexes ansList directly, the same list the adapter pages over, so page
			// and question always line up.
			ClassQuestion que = ansList.get(arg0);
			// set it as visited
			updateQuestionAsVisited(que.getQuestionId());
			adCounter++;
		}
	};

	public class AnswerPageAdapter extends FragmentStatePagerAdapter {
		/**
		 * Maps pager positions to their live fragments; instantiateItem fills it and destroyItem
		 * clears it, so a lookup returns null for a page the pager no longer holds.
		 */
		SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

		public AnswerPageAdapter(FragmentManager fm) {
			super(fm);
		}

		public int getCount() {
			return ansList.size();
		}

		@Override
		public Fragment getItem(int position) {
			ClassQuestion que = ansList.get(position);
			return AnswersFragment.newAnswersFragment(que.getQuestionId());
		}

		@Override
		public CharSequence getPageTitle(int position) {
			ClassQuestion que = ansList.get(position);
			// The title is the text of the question's topic, looked up on every call; the strip
			// that would show it is hidden in onCreate.
			return Content.get(getApplicationContext())
					.getTopicById(que.getTopicId()).getTopicText();
		}

		public Fragment getRegisteredFragment(int position) {
			return registeredFragments.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Fragment fragment = (Fragment) super.instantiateItem(container,
					position);
			registeredFragments.put(position, fragment);
			return fragment;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			registeredFragments.remove(position);
			super.destroyItem(container, position, object);
		}
	}
}
