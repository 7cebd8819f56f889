/*
 * Shows Story items and builds a ReadingLogViewHolder for every row, whatever the view type.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.ui.ViewHolder.ReadingLogViewHolder

class ReadingLogAdapter(context: Context?) : LoadMoreAdapter<Story>(context) {
    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        return ReadingLogViewHolder(viewGroup)
    }

}
