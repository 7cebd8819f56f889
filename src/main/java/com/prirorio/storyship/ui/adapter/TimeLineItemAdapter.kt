/*
 * Lists RecordItem rows, each drawn by a TimeLineItemViewHolder that receives the isTimeLine flag
 * and the click listener. setDatas clears a leftover count and puts the overall total on the
 * eighth item before handing the list to the base adapter.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.RecordItem
import com.prirorio.storyship.ui.ViewHolder.TimeLineItemViewHolder

class TimeLineItemAdapter(context: Context, var isTimeLine: Boolean) : LoadMoreAdapter<RecordItem>(context) {

    @JvmField
    var onTimeLineItemClick: TimeLineItemViewHolder.OnTimeLineItemClickListener? = null

    fun setOnTimeLineItemClick(onTimeLineItemClick: TimeLineItemViewHolder.OnTimeLineItemClickListener?) {
        this.onTimeLineItemClick = onTimeLineItemClick
    }

    /**
     * Only the first item with a positive totalCount is reset to 0. Then, if totalCount exceeds 8
     * and at least eight items exist, index 7 carries it. For example, ten items with a total of
     * 20 give the eighth row a totalCount of 20.
     */
    fun setDatas(datas: List<RecordItem>?, totalCount: Int) {
        val size: Int = datas?.size ?: 0
        for (i in 0..(size - 1)) {
            if (datas?.get(i) != null && datas?.get(i)?.totalCount!! > 0) {
                datas!![i].totalCount = 0
                break
            }
        }
        if (totalCount > 8 && (datas?.size ?: 0) >= 8 && datas != null) {
            datas!![7]?.totalCount = totalCount
        }
        super.setDatas(datas)
    }

    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        val timeLineItemViewHolder: TimeLineItemViewHolder = TimeLineItemViewHolder(viewGroup, isTimeLine);
        timeLineItemViewHolder.setOnTimeLineItemClick(onTimeLineItemClick)
        return timeLineItemViewHolder
    }
}
