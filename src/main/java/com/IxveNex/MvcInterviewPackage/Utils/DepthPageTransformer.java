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
		// Only the leaving page, between 0 and 1, differs from the plain slide
		boolean leaving = position > 0 && position < 1;
		float scale = leaving ? MIN_SCALE + (1 - MIN_SCALE) * (1 - position) : 1;
		// Hold the leaving page still against the pager's scroll
		page.setTranslationX(leaving ? page.getWidth() * -position : 0);
		page.setAlpha(leaving ? 1 - position : 1);
		page.setScaleX(scale);
		page.setScaleY(scale);
	}
}
