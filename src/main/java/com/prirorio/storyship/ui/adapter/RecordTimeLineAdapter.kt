/*
 * Supplies timeline rows for a load-more list of RecordWeekItem entries, creating one
 * RecordTimeLineViewHolder per row.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.RecordWeekItem
import com.prirorio.storyship.ui.ViewHolder.RecordTimeLineViewHolder

/**
 *
 * 时间线
 */

class RecordTimeLineAdapter(context: Context?) : LoadMoreAdapter<RecordWeekItem>(context) {
    @JvmField
    var onTimeLineClick: RecordTimeLineViewHolder.OnTimeLineClickListener? = null

    fun setOnTimeLineClick(onTimeLineClick: RecordTimeLineViewHolder.OnTimeLineClickListener?) {
        this.onTimeLineClick = onTimeLineClick
    }
    /**
     * Each new holder gets the listener held at the moment it is created, so onTimeLineClick
     * should be set before the list starts building rows; reassigning it later does not change
     * holders already made.
     */
    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        return RecordTimeLineViewHolder(viewGroup).apply {
            setOnTimeLineItemClick(onTimeLineClick)
        }
    }
}
