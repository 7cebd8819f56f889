/*
 * Marked deprecated, this adapter fills a paged list of SerialStory entries with one
 * ParentClassViewHolder per row, built from the parent view group whatever the view type.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.ui.ViewHolder.ParentClassViewHolder

@Deprecated("旧版")
class ParentClassAdapter(context: Context?) : LoadMoreAdapter<SerialStory>(context) {

    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return ParentClassViewHolder(viewGroup)
    }

}
