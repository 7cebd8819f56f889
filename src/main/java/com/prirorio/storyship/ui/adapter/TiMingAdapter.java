/*
 * Supplies a load-more list adapter for TiMingModel items whose rows are TiMingViewHolder
 * instances; the click listener stored on the adapter is handed to each holder as it is created.
 */
package com.prirorio.storyship.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.base.adapter.LoadMoreAdapter;
import com.prirorio.storyship.model.entity.TiMingModel;
import com.prirorio.storyship.ui.ViewHolder.TiMingViewHolder;

public class TiMingAdapter extends LoadMoreAdapter<TiMingModel> {

    /**
     * Passed to holders only at creation, so set it before rows are built; holders made earlier
     * keep the old value.
     */
    private TiMingViewHolder.OnTiMingItemClickListener tiMingItemClickListener;

    public TiMingAdapter(Context context) {
        super(context);
    }

    public void setTiMingItemClickListener(TiMingViewHolder.OnTiMingItemClickListener tiMingItemClickListener) {
        this.tiMingItemClickListener = tiMingItemClickListener;
    }

    @Override
    public BaseRecyclerViewHolder OncreateViewHolder(ViewGroup parent, int viewType) {
        TiMingViewHolder viewHolder = new TiMingViewHolder(parent);
        viewHolder.setTiMingItemClickListener(tiMingItemClickListener);
        return viewHolder;
    }
}
