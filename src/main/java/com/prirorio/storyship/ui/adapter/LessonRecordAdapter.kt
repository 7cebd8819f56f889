/*
 * Marked deprecated, this adapter fills a paged list of LessonRecordItem entries, creating one
 * LessonRecordViewHolder per row from the parent view group and ignoring the view type.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.LessonRecordItem
import com.prirorio.storyship.ui.ViewHolder.LessonRecordViewHolder

@Deprecated("旧版本")
class LessonRecordAdapter(context: Context?) : LoadMoreAdapter<LessonRecordItem>(context) {

    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return LessonRecordViewHolder(viewGroup)
    }
}
