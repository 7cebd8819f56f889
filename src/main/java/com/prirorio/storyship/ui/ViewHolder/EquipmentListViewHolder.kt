/*
 * Binds one UserToken to a list row showing the device name and a last-login line made of the
 * formatted lastLoginTime followed by addr. The row's token is compared with
 * AppContext.currentUser's token to choose between the txt_mine marker and the delete icon. A tap
 * on the delete icon is passed on through equipmentDeleteClickListener, which the owning adapter
 * or screen has to assign.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.UserToken
import com.prirorio.storyship.utils.DateUtil

class EquipmentListViewHolder(viewGroup: ViewGroup?):
    BaseRecyclerViewHolder<UserToken>(viewGroup, R.layout.item_equipment_list) {
    /**
     * Read only when the icon is tapped, so it can be assigned before or after setData; while it
     * is null, taps do nothing.
     */
    var equipmentDeleteClickListener: EquipmentDeleteClickListener? = null

    override fun setData(data: UserToken?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.txt_name)?.text = data?.deviceName
        // A null lastLoginTime is formatted as 0, and a null addr is printed by the string
        // template as the text null.
        itemView?.findViewById<TextView>(R.id.txt_time)?.text = "最近登录：${DateUtil.parseDataTimeFormat(data?.lastLoginTime?.toLong() ?: 0)} ${data?.addr}"

        // A null row token is compared as an empty string. With no current user the right side is
        // null, which never equals the empty string, so every row then shows the delete icon.
        if ((data?.token ?: "") == AppContext.currentUser?.token){
            itemView?.findViewById<ImageView>(R.id.img_delete)?.visibility = View.GONE
            itemView?.findViewById<TextView>(R.id.txt_mine)?.visibility = View.VISIBLE
        }else{
            // Both views are set in each branch because a recycled holder keeps the previous row's
            // visibility. INVISIBLE keeps the marker's layout space.
            itemView?.findViewById<TextView>(R.id.txt_mine)?.visibility = View.INVISIBLE
            itemView?.findViewById<ImageView>(R.id.img_delete)?.visibility = View.VISIBLE
        }

        // The listener is attached again on every bind so that it captures this row's data and not
        // the data of an earlier bind.
        itemView?.findViewById<ImageView>(R.id.img_delete)?.setOnClickListener {
            equipmentDeleteClickListener?.onEquipmentDeleteClick(data)
        }
    }

    interface EquipmentDeleteClickListener {
        fun onEquipmentDeleteClick(userToken: UserToken?)
    }

}
