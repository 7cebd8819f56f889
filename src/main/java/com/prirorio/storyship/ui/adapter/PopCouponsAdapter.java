/*
 * Supplies PopCouponsViewHolder rows to a LoadMoreAdapter of CouponsItem entries, building the
 * same holder over the given parent for every view type.
 */
package com.prirorio.storyship.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.base.adapter.LoadMoreAdapter;
import com.prirorio.storyship.model.entity.CouponsItem;
import com.prirorio.storyship.ui.ViewHolder.PopCouponsViewHolder;

/**
 * 优惠券列表
 */

public class PopCouponsAdapter extends LoadMoreAdapter<CouponsItem> {
    public PopCouponsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerViewHolder OncreateViewHolder(ViewGroup parent, int viewType) {
        return new PopCouponsViewHolder(parent);
    }
}
