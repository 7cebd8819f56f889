/*
 * Shows PayOrder items in a load-more list, deriving each row's view type from the order's type
 * field while building one holder kind for every type. The delete listener given at construction
 * is attached to each holder as it is created, so all rows report to the same listener.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.PayOrder
import com.prirorio.storyship.model.interf.ShipOrderClickListener
import com.prirorio.storyship.ui.ViewHolder.ShipOrderSubscribeViewHolder

class ShipOrderAdapter(context: Context?, private val onDeleteClickListener: ShipOrderClickListener.OnDeleteClickListener)
    : LoadMoreAdapter<PayOrder>(context) {
    /**
     * Maps the order's type to a zero-based view type, so type 1 gives 0 and type 3 gives 2; a
     * null entry falls back to the base adapter's type.
     */
    override fun getItemType(position: Int): Int {
        val payOrder = datas[position]
        if (payOrder != null) {
            return payOrder.type - 1
        }
        return super.getItemType(position)
    }

    /**
     * itemType is not consulted, so every view type gets a ShipOrderSubscribeViewHolder.
     */
    override fun OncreateViewHolder(viewGroup: ViewGroup, itemType: Int): BaseRecyclerViewHolder<*> {
        val holder =  ShipOrderSubscribeViewHolder(viewGroup)
        holder.setOnItemCheckedListener(onDeleteClickListener)
        return holder
    }
}
