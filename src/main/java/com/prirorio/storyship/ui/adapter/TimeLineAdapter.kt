/*
 * Shows TimeLineInfo parent rows that expand in place to reveal their growthDiaryMonthDateList
 * children and collapse to hide them again. A parent holder's expand tap reaches onexpendClick,
 * which either inserts the children right after the parent or removes each child by looking up its
 * id. The parent's isOpen flag records which state it is in. Row type comes from each item's own
 * type field, 1 for parents and 2 for children. The same outer click listener is passed to both
 * holder kinds.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.TimeLineInfo
import com.prirorio.storyship.ui.ViewHolder.TimeLineChildViewHolder
import com.prirorio.storyship.ui.ViewHolder.TimeLineParentViewHolder

open class TimeLineAdapter(context: Context) : LoadMoreAdapter<TimeLineInfo>(context) {

    /**
     * 对外点击
     */
    var onTimeLineItemClick: OnTimeLineItemClickListener? = null

    /**
     * 展开事件
     */
    var onexpendClick: TimeLineParentViewHolder.OnExpendClickListener = object : TimeLineParentViewHolder.OnExpendClickListener {
        // A null data takes the expand branch, but with no children to insert, the list stays
        // unchanged.
        override fun onExpendClick(data: TimeLineInfo?) {
            if (data != null && data.isOpen) {
                //说明展开，要收缩
                remove(data)
                data.isOpen = false
            } else {
                //说明收缩，要展开
                val position = getCurrentPosition(if (data != null) data.id else 0)
                add(data, position + 1)
                if (data != null) {
                    data.isOpen = true
                }
            }
        }
    }

    /**
     * Uses the item's type when it is set, and falls back to the base adapter's type when the item
     * or its type is null.
     */
    override fun getItemType(position: Int): Int {
        return if (datas?.get(position)?.type != null) {
            datas?.get(position)?.type!!
        } else super.getItemType(position)
    }

    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        return when (i) {
            1 ->
                //父item
                createParentHolder(viewGroup)
            2 ->
                //子item
                createChildHolder(viewGroup)

            else -> createParentHolder(viewGroup)
        }
    }

    private fun createParentHolder(viewGroup: ViewGroup): BaseRecyclerViewHolder<*> {
        val timeLineParentViewHolder: TimeLineParentViewHolder = TimeLineParentViewHolder(viewGroup)
        // The listener values are passed at creation, so set onTimeLineItemClick before holders
        // are built.
        timeLineParentViewHolder.setOnExpendClick(onexpendClick)
        timeLineParentViewHolder.setOnAllClick(onTimeLineItemClick)
        return timeLineParentViewHolder
    }

    private fun createChildHolder(viewGroup: ViewGroup): BaseRecyclerViewHolder<*> {
        val timeLineChildViewHolder: TimeLineChildViewHolder = TimeLineChildViewHolder(viewGroup)
        timeLineChildViewHolder.setOnTimeLineItemClick(onTimeLineItemClick)
        return timeLineChildViewHolder
    }

    /**
     * Inserts the children one at a time at position+i and notifies after each insert. With
     * position 4 and three children, they land at 4, 5 and 6 in order. Any exception ends the loop
     * and is ignored, and rows already inserted stay in place.
     */
    fun add(bean: TimeLineInfo?, position: Int) {
        try {
            val size: Int = bean?.growthDiaryMonthDateList?.size ?: 0
            for (i in 0..(size - 1)) {
                datas.add(
                    position + i,
                    bean?.growthDiaryMonthDateList?.get(i)
                )
                notifyItemInserted(position + i)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Looks up each child's current index by id before removing it, so earlier removals shifting
     * the list do not matter. A child with a null id is looked up as 0. If an id is not found, the
     * index is -1, removeAt throws, and the loop ends silently.
     */
    protected fun remove(bean: TimeLineInfo?) {
        try {
            val size: Int = bean?.growthDiaryMonthDateList?.size ?: 0
            for (i in 0..(size - 1)) {
                val uuid: Int = bean?.growthDiaryMonthDateList?.get(i)?.id ?: 0
                val position = getCurrentPosition(uuid)
                datas.removeAt(position)
                notifyItemRemoved(position)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Scans the list linearly and returns the first index whose id equals uuid, or -1 if no row
     * matches. With duplicate ids, the earliest row wins.
     */
    protected fun getCurrentPosition(uuid: Int): Int {
        val size: Int = datas?.size!!
        for (i in 0..(size - 1)) {
            if (datas?.get(i)?.id == uuid) {
                return i
            }
        }
        return -1
    }

    interface OnTimeLineItemClickListener {
        fun onAllClick(data: TimeLineInfo?)
    }

}
