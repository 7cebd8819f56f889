package com.prirorio.storyship.utils.welcomview.indicator;

import android.support.v4.view.ViewPager;

/**
 * Keeps a MagicIndicator in step with a ViewPager.
 */
public class ViewPagerHelper {

    /**
     * For a pager that repeats realCount pages over and over: the indicator hears each position
     * as position % realCount.
     */
    public static void bindCycle(final MagicIndicator magicIndicator, ViewPager viewPager, final int realCount) {
        if (magicIndicator == null || viewPager == null || realCount <= 0) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position % realCount, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position % realCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem() % realCount);
    }
}
