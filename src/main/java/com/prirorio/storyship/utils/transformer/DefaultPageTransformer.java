package com.prirorio.storyship.utils.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Plain sliding pages: every page is drawn at full size and opacity.
 */
public class DefaultPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setTranslationX(0f);
    }
}
