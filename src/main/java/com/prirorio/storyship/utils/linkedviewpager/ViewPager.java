package com.prirorio.storyship.utils.linkedviewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ViewPager that another pager can follow: while this one scrolls, the follower is scrolled
 * to the same point of its own pages, and it settles on the same page.
 */
public class ViewPager extends android.support.v4.view.ViewPager {

    private android.support.v4.view.ViewPager mFollowViewPager;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFollowViewPager(android.support.v4.view.ViewPager followViewPager) {
        mFollowViewPager = followViewPager;
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        if (mFollowViewPager == null || mFollowViewPager.getAdapter() == null) {
            return;
        }
        if (offset == 0) {
            mFollowViewPager.setCurrentItem(position, false);
        } else {
            int pageWidth = mFollowViewPager.getWidth() - mFollowViewPager.getPaddingLeft()
                    - mFollowViewPager.getPaddingRight() + mFollowViewPager.getPageMargin();
            mFollowViewPager.scrollTo((int) ((position + offset) * pageWidth), 0);
        }
    }
}
