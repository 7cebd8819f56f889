/*
 * Deprecated adapter that shows SerialStory items and builds a PuzzleViewHolder whatever the view
 * type.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.ui.ViewHolder.PuzzleViewHolder

@Deprecated("旧版本")
class PuzzleAdapter(context: Context?) : LoadMoreAdapter<SerialStory>(context){

    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        return PuzzleViewHolder(viewGroup)
    }

}
