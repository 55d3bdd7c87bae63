package com.IxveNex.MvcInterviewPackage.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The entering page slides in as usual, while the leaving page stays in place behind it, fading
 * and shrinking.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
	private static final float MIN_SCALE = 0.75f;

	@Override
	public void transformPage(View page, float position) {
		float scale = 1;
		if (position > 0 && position < 1) {
			// Hold the page still against the pager's scroll and let it fade and shrink
			page.setTranslationX(page.getWidth() * -position);
			scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
		} else {
			page.setTranslationX(0);
		}
		page.setAlpha(position > 0 && position < 1 ? 1 - position : 1);
		page.setScaleX(scale);
		page.setScaleY(scale);
	}
}
