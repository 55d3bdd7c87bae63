package com.IxveNex.MvcInterviewPackage.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Turns the page about its vertical axis: the leaving page turns away until it is edge-on, then
 * the entering page turns in from the other side.
 */
public class FlipPageViewTransformer implements ViewPager.PageTransformer {

	@Override
	public void transformPage(View page, float position) {
		// Keep both pages in the middle of the pager, turning instead of sliding
		page.setTranslationX(page.getWidth() * -position);
		page.setRotationY(position * 180);
		// Past edge-on a page shows its back, so it is hidden
		page.setAlpha(Math.abs(position) <= 0.5f ? 1 : 0);
	}
}
