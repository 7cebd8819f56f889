package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.PaintStoryItem
import com.prirorio.storyship.ui.ViewHolder.HomePaintViewHolder
import com.prirorio.storyship.utils.Callback

/**
 * 绘本更多adapter
 */

class PaintStoryMoreAdapter(context: Context?,var callBack: Callback<Int>) : LoadMoreAdapter<PaintStoryItem>(context) {

    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        // Every row is a HomePaintViewHolder given 1 and callBack; whatever withCallback returns
        // is used as the row holder.
        return HomePaintViewHolder(viewGroup, 1).withCallback(callBack)
    }
}
