/*
 * Builds a LessonBgViewHolder for each Int item and passes it the adapter's lessonId at creation,
 * so a later change to lessonId reaches only holders created after it.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.ui.ViewHolder.LessonBgViewHolder

class LessonBgAdapter(var lessonId:Int,context: Context?) : LoadMoreAdapter<Int>(context) {
    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return LessonBgViewHolder(lessonId,viewGroup)
    }

}
