/*
 * Lists DiaryRecordItem rows through LoadMoreAdapter. Every view type gets a WeekRecordViewHolder,
 * and the base adapter handles binding and loading more.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.DiaryRecordItem
import com.prirorio.storyship.ui.ViewHolder.WeekRecordViewHolder

class WeekRecordAdapter(context: Context?): LoadMoreAdapter<DiaryRecordItem>(context){
    override fun OncreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return WeekRecordViewHolder(parent)
    }
}
