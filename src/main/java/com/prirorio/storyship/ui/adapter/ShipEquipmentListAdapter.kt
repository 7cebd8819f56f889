/*
 * Creates EquipmentListViewHolder rows for a load-more list of UserToken entries and hands each
 * one the adapter's delete-click listener.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.UserToken
import com.prirorio.storyship.ui.ViewHolder.EquipmentListViewHolder

class ShipEquipmentListAdapter(context: Context?) : LoadMoreAdapter<UserToken>(context) {

    @JvmField
    var equipmentDeleteClickListener: EquipmentListViewHolder.EquipmentDeleteClickListener? = null

    fun setEquipmentDeleteClickListener(equipmentDeleteClickListener: EquipmentListViewHolder.EquipmentDeleteClickListener?) {
        this.equipmentDeleteClickListener = equipmentDeleteClickListener
    }
    override fun OncreateViewHolder(viewGroup: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<*> {
        return EquipmentListViewHolder(viewGroup).apply {
            // Inside apply an unqualified name is looked up on the holder first, so the right side
            // needs the this@ label to read the adapter's listener; set the listener before rows
            // are created.
            equipmentDeleteClickListener = this@ShipEquipmentListAdapter.equipmentDeleteClickListener
        }
    }
}
