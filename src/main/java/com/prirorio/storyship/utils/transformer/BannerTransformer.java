package com.prirorio.storyship.utils.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Banner pages beside the current one are drawn lower (90 % of their height), growing to full
 * height as they slide to the middle.
 */
public class BannerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(Math.abs(position), 1f);
        page.setScaleY(1f - (1f - MIN_SCALE) * distance);
    }
}
