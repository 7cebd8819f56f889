/*
 * Lists Ad items with one SpecialViewHolder kind and gives the first item a wider grid cell than
 * the rest.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Ad
import com.prirorio.storyship.ui.ViewHolder.SpecialViewHolder

class SpecialAdapter(context: Context?) : LoadMoreAdapter<Ad>(context) {

    override fun OncreateViewHolder(viewGroup: ViewGroup?, i: Int): BaseRecyclerViewHolder<*>? {
        return SpecialViewHolder(viewGroup)
    }

    /**
     * Position 0 spans 2 cells and every other position spans 1, so the first ad is twice as wide
     * as each later one.
     */
    override fun getCustomerSpanSize(position: Int): Int {
        if (position == 0) {
            return 2
        }
        return 1
    }
}
