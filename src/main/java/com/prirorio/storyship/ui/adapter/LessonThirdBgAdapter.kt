/*
 * Fills a paged list whose items are plain Int values, giving each LessonThridBgViewHolder the
 * adapter's lessonId; a change to lessonId reaches only holders created afterwards.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.ui.ViewHolder.LessonThridBgViewHolder

/**
 * 课程背景图列表适配器
 */
class LessonThirdBgAdapter(var lessonId: Int, context: Context?) : LoadMoreAdapter<Int>(context) {

    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return LessonThridBgViewHolder(lessonId, viewGroup)
    }
}
