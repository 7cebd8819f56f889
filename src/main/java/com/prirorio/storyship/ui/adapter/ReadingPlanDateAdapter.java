/*
 * Creates ReadingPlanDataViewHolder rows for UpDateBean items and sets up each through chained
 * setters with the monthAt and today values given at construction. Both fields are private and
 * have no setters, so a different month needs a new adapter.
 */
package com.prirorio.storyship.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.base.adapter.LoadMoreAdapter;
import com.prirorio.storyship.model.entity.UpDateBean;
import com.prirorio.storyship.ui.ViewHolder.ReadingPlanDataViewHolder;

/**
 * 阅读计划的日期列表
 */

public class ReadingPlanDateAdapter extends LoadMoreAdapter<UpDateBean> {
    private int today;
    private int monthAt;

    /**
     * The two ints are passed in the order monthAt then today.
     */
    public ReadingPlanDateAdapter(Context context,int monthAt,int today) {
        super(context);
        this.monthAt = monthAt;
        this.today = today;
    }

    @Override
    public BaseRecyclerViewHolder OncreateViewHolder(ViewGroup parent, int viewType) {
        return new ReadingPlanDataViewHolder(parent).setMonthAt(monthAt).setToday(today);
    }
}
