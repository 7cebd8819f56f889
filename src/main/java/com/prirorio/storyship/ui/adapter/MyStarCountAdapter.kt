/*
 * Fills a paged list of Stars.UserStarRecordListBean entries, creating one MyStarCountViewHolder
 * per row and ignoring the view type, as all rows share one holder.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Stars
import com.prirorio.storyship.ui.ViewHolder.MyStarCountViewHolder

/**
 * 我的星级
 */

class MyStarCountAdapter(context: Context?) : LoadMoreAdapter<Stars.UserStarRecordListBean>(context) {

    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return MyStarCountViewHolder(viewGroup)
    }
}
