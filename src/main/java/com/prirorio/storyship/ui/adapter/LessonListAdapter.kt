/*
 * Shows lesson group items as a single-type list, building a LessonListViewHolder for each row
 * whatever view type the base adapter passes in.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.LessonGroupItem
import com.prirorio.storyship.ui.ViewHolder.LessonListViewHolder

class LessonListAdapter(context: Context) :LoadMoreAdapter<LessonGroupItem>(context) {

    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return LessonListViewHolder(viewGroup)
    }
}
