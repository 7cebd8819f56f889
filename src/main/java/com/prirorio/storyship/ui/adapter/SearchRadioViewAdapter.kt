/*
 * Creates one SearchRadioViewHolder for every row of a load-more list of Story results; the
 * viewType argument is ignored, so all rows share a single layout.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.ui.ViewHolder.SearchRadioViewHolder

class SearchRadioViewAdapter(context: Context?) : LoadMoreAdapter<Story>(context) {
    override fun OncreateViewHolder(viewGroup: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<*> {
        return SearchRadioViewHolder(viewGroup)
    }
}
