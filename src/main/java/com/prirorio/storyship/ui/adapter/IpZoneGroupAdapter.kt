/*
 * Shows every item, of any type, with an IpZoneGroupViewHolder; the view type is ignored, so all
 * rows share one holder kind.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.ui.ViewHolder.IpZoneGroupViewHolder

class IpZoneGroupAdapter(context: Context?) : LoadMoreAdapter<Any>(context) {
    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return IpZoneGroupViewHolder(viewGroup)
    }
}
