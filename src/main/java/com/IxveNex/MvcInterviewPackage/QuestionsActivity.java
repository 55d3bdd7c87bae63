/*
 * Shows topics in a swipeable pager with one QuestionsFragment per topic and a flip transition
 * between pages. onCreate loads every topic from Content, sets up the adapter, and opens on the
 * topic whose id arrived in the TOPIC_ID extra, saving that topic's text in title. The ad helper
 * follows the activity's lifecycle, as in AnswerActivity.
 */
package com.IxveNex.MvcInterviewPackage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.IxveNex.MvcInterviewPackage.AdHelper.AdMobHelper;
import com.IxveNex.MvcInterviewPackage.Database.Content;
import com.IxveNex.MvcInterviewPackage.Models.ClassTopic;
import com.IxveNex.MvcInterviewPackage.Utils.FlipPageViewTransformer;

import java.util.ArrayList;

public class QuestionsActivity extends FragmentActivity {
	ViewPager mViewPager;
	AdMobHelper adHelper;
	ArrayList<ClassTopic> topicList;
	String title = "Title";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);

		adHelper = new AdMobHelper();
		adHelper.LoadAd(this);

		topicList = Content.get(getApplicationContext()).getAllTopics();

		mViewPager = (ViewPager) findViewById(R.id.pager);
		//Flip effect
		mViewPager.setPageTransformer(true, new FlipPageViewTransformer());

		// Each page is built from the topic at the same index in topicList, so page count,
		// fragment and title all come from that one list.
		mViewPager.setAdapter(new FragmentStatePagerAdapter(
				getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return topicList.size();
			}

			@Override
			public Fragment getItem(int position) {
				ClassTopic top = topicList.get(position);
				return QuestionsFragment.newQuestionsFragment(top.getTopicId());
			}

			@Override
			public CharSequence getPageTitle(int position) {
				ClassTopic top = topicList.get(position);
				return top.getTopicText();
			}
		});

		//Get the topic and set focus to it
		int selectedTopic = getIntent().getIntExtra(
				QuestionsFragment.TOPIC_ID, 1);
		// Linear search by topic id, defaulting to 1 when the extra is absent; if nothing matches,
		// the pager stays on its first page and title keeps "Title".
		for (int i = 0; i < topicList.size(); i++) {
			ClassTopic top = topicList.get(i);
			
			if (top.getTopicId() == selectedTopic) {
				mViewPager.setCurrentItem(i);
				title = top.getTopicText();
				break;
			}
		}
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
}
