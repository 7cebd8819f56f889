/*
 * Lists Story items in StoryViewHolder rows, giving each new holder the current showType and a
 * reference back to this adapter. showType is read only when a holder is created, so it should be
 * set before rows are made.
 */
package com.prirorio.storyship.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.base.adapter.LoadMoreAdapter;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.ui.ViewHolder.StoryViewHolder;

public class GroupItemAdapter extends LoadMoreAdapter<Story> {
    public int showType = 0;

    /**
     * Both constructors set type; groupName stays null when the two-argument constructor is used.
     */
    int type=0;
    public String groupName;

    public GroupItemAdapter(Context context,int type) {
        super(context);
        this.type = type;
    }
    public GroupItemAdapter(Context context,int type,String groupName) {
        super(context);
        this.type = type;
        this.groupName = groupName;
    }

    @Override
    public BaseRecyclerViewHolder OncreateViewHolder(ViewGroup parent, int viewType) {
        StoryViewHolder listUtilsHolder = new StoryViewHolder(parent);
        listUtilsHolder.setShowType(showType);
        listUtilsHolder.setGroupItemAdapter(this);
        return listUtilsHolder;
    }
}
