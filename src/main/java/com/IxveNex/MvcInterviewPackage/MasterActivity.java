/*
 * Builds the launcher's three-page swipe view. A FragmentStatePagerAdapter creates each page on
 * demand: a TopicsFragment at position 0, then QuestionsFragment pages. Each page's name comes
 * from a string resource.
 */
package com.IxveNex.MvcInterviewPackage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The launcher: three pages, the topics, all questions (-2) and the important questions (-1).
 */
public class MasterActivity extends FragmentActivity {
	/**
	 * Left package-visible; MasterActivityTest reads its adapter and switches its pages directly.
	 */
	ViewPager mViewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);

		mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setAdapter(new FragmentStatePagerAdapter(
				getSupportFragmentManager()) {
			@Override
			public int getCount() {
				// Must match the titles array in getPageTitle, which is indexed by the same
				// position.
				return 3;
			}

			@Override
			public Fragment getItem(int position) {
				if (position == 0) {
					return new TopicsFragment();
				}
				// Page 1 lists all questions (-2), page 2 the important ones (-1)
				return QuestionsFragment.newQuestionsFragment(position - 3);
			}

			@Override
			public CharSequence getPageTitle(int position) {
				int[] titles = { R.string.title_section1, R.string.title_section2,
						R.string.title_section3 };
				return getString(titles[position]);
			}
		});
	}
}
