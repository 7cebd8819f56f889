/*
 * Shows CouponsItem rows in a load-more list using one holder kind whose display flags and check
 * listener come from the constructor. Because the flags are read-only properties, every holder
 * this adapter creates gets the same seal, useable and disabled settings.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.CouponsItem
import com.prirorio.storyship.ui.ViewHolder.ShipUserStoryCouponsViewHolder

class ShipStoryCouponsAdapter(
        context: Context?,
        private val isSeal: Boolean,
        private val isUseable: Boolean,
        private val disabled: Boolean,
        private val onItemCheckedListener: ShipUserStoryCouponsViewHolder.OnItemCheckedListener?)
    : LoadMoreAdapter<CouponsItem>(context) {
    /**
     * Settings are pushed into a holder only here, when it is created; a null listener is passed
     * through as is.
     */
    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        val holder =  ShipUserStoryCouponsViewHolder(viewGroup)
        holder.setSeal(isSeal)
        holder.setUseable(isUseable)
        holder.setDisabled(disabled)
        holder.setOnItemCheckedListener(onItemCheckedListener)
        return holder
    }
}
