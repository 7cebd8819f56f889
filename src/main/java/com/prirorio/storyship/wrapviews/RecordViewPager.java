package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Card pager in a list row. The nested parent set by the row is the one kept from intercepting
 * horizontal swipes; without it the pager's own parent is used.
 */
public class RecordViewPager extends DisallowInterceptPager {
    private ViewGroup nestedpParent;

    public RecordViewPager(Context context) {
        super(context);
    }

    public RecordViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestedpParent(ViewGroup nestedpParent) {
        this.nestedpParent = nestedpParent;
    }

    @Override
    protected ViewParent getInterceptParent() {
        return nestedpParent != null ? nestedpParent : getParent();
    }
}
