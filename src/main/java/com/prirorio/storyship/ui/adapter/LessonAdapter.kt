/*
 * Shows lesson items in LessonViewHolder rows and hands each holder the adapter's click listener
 * as it is created. The listener is copied, not read on click, so setOnLessonItemClick must run
 * before holders are made.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.LessonItem
import com.prirorio.storyship.ui.ViewHolder.LessonViewHolder

class LessonAdapter(context: Context?) :LoadMoreAdapter<LessonItem>(context) {
    @JvmField
    var onLessonItemClick: LessonViewHolder.LessonItemClickListener? = null

    fun setOnLessonItemClick(onLessonItemClick: LessonViewHolder.LessonItemClickListener?) {
        this.onLessonItemClick = onLessonItemClick
    }

    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return LessonViewHolder(viewGroup).apply {
            this.onLessonItemClick = this@LessonAdapter.onLessonItemClick
        }
    }
}
