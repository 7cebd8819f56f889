/*
 * Shows CouponsItem rows in a load-more list, configuring each new ShipUserCouponsViewHolder with
 * the seal and disabled flags and the check listener held by the adapter.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.CouponsItem
import com.prirorio.storyship.ui.ViewHolder.ShipUserCouponsViewHolder

/**
 * These properties are mutable but are read only when a holder is created, so a later change
 * reaches only holders built after it, not ones already on screen or recycled.
 */
class ShipUserCouponsAdapter(var context: Context?, var isSeal: Boolean, var disabled: Boolean, var onItemCheckedListener: ShipUserCouponsViewHolder.OnItemCheckedListener?)
    : LoadMoreAdapter<CouponsItem>(context) {
    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        val holder = ShipUserCouponsViewHolder(viewGroup)
        holder.setSeal(isSeal)
        holder.setDisabled(disabled)
        holder.setOnItemCheckedListener(onItemCheckedListener)
        return holder
    }
}
