/*
 * Lists Story items as a play list, handing each PlayListViewHolder the click listener held by the
 * adapter. The listener is passed on only in OncreateViewHolder, so setListItemClickListener has
 * to be called before rows are created to reach them.
 */
package com.prirorio.storyship.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.base.adapter.LoadMoreAdapter;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.ui.ViewHolder.PlayListViewHolder;

public class PlayListAdapter  extends LoadMoreAdapter<Story> {
    public PlayListAdapter(Context context) {
        super(context);
    }

    private PlayListViewHolder.PlayListItemClickListener listItemClickListener;

    public void setListItemClickListener(PlayListViewHolder.PlayListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }

    @Override
    public BaseRecyclerViewHolder OncreateViewHolder(ViewGroup parent, int viewType) {


        PlayListViewHolder itemHolder = new PlayListViewHolder(parent);
        // Passed on even when null, which leaves the holder without a click listener.
        itemHolder.setPlayListItemClickListener(listItemClickListener);
        return itemHolder;
    }
}
