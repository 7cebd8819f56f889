/*
 * Pager title that changes its text size on selection: onSelected applies selectedSize and
 * onDeselected applies normalSize, after the parent class has done its own handling. Both sizes
 * stay 0 until set, and setTextSize reads them as scaled pixels.
 */
package com.prirorio.storyship.wrapviews;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PagerTitleView extends SimplePagerTitleView {
    protected int selectedSize;
    protected int normalSize;

    public PagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Applied after super, so this size is the one left in effect.
        setTextSize(selectedSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(normalSize);
    }

    public int getSelectedSize() {
        return selectedSize;
    }

    public void setSelectedSize(int selectedSize) {
        this.selectedSize = selectedSize;
    }

    public int getNormalSize() {
        return normalSize;
    }

    public void setNormalSize(int noSelectSize) {
        this.normalSize = noSelectSize;
    }
}
