/*
 * Creates a ShipCodeListViewHolder for every row of a load-more CodeItem list; the view type
 * argument is not used, so all rows share one layout.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.CodeItem
import com.prirorio.storyship.ui.ViewHolder.ShipCodeListViewHolder

class ShipCodeListAdapter(context: Context?) : LoadMoreAdapter<CodeItem>(context) {
    override fun OncreateViewHolder(viewGroup: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<*> {
        return ShipCodeListViewHolder(viewGroup)
    }
}
