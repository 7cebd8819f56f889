/*
 * Lists WeekPlanTaskRelateListBean tasks with one holder kind that receives both the adapter
 * itself and the task callback.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.WeekPlanTaskList.WeekPlanTaskRelateListBean
import com.prirorio.storyship.ui.ViewHolder.StudyPlanWeekDetailViewHolder
import com.prirorio.storyship.utils.Callback

class StudyPlanWeekDetailAdapter(context: Context?, var callback: Callback<WeekPlanTaskRelateListBean>?) : LoadMoreAdapter<WeekPlanTaskRelateListBean>(context) {
    /**
     * Public flag on the adapter; holders keep a reference to this adapter, so they can read its
     * current value at any time.
     */
    var isCompainionread: Boolean = false

    override fun OncreateViewHolder(viewGroup: ViewGroup?, i: Int): BaseRecyclerViewHolder<*> {
        // Passing this lets each holder reach the adapter's state, and the callback is shared by
        // all holders.
        return StudyPlanWeekDetailViewHolder(viewGroup, this, callback)
    }
}
