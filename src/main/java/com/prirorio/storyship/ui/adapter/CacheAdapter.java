/*
 * Lists Story items for the download cache, making CacheItemViewHolder rows that receive the
 * adapter's loading and delete flags and a shared checked listener. The flags are handed to a
 * holder only when it is created. The setters here only change the adapter's fields, so they reach
 * holders created afterwards, not ones already built.
 */
package com.prirorio.storyship.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.ui.ViewHolder.CacheItemViewHolder;

public class CacheAdapter extends BaseRecyclerViewAdapter<Story> {

    public void setLoadingStatus(boolean loadingStatus) {
        this.isLoadingStatus = loadingStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        isDeleteStatus = deleteStatus;
    }

    boolean isLoadingStatus;
    boolean isDeleteStatus;

    /**
     * listener2 is stored and given to every holder created later.
     */
    public CacheAdapter(Context context, CacheItemViewHolder.OnItemCheckedListener listener2) {
        super(context);
        this.listener = listener2;
    }

    @Override
    public BaseRecyclerViewHolder OncreateViewHolder(ViewGroup parent, int viewType) {


        CacheItemViewHolder itemHolder = new CacheItemViewHolder(parent);

        // The listener is optional; when it is null, holders get none set.
        if(listener!=null){
            itemHolder.setOnItemCheckedListener(listener);
        }
        itemHolder.setLoadingStatus(isLoadingStatus);
        itemHolder.setDeleteStatus(isDeleteStatus);
        return itemHolder;
    }

    CacheItemViewHolder.OnItemCheckedListener listener;
}
