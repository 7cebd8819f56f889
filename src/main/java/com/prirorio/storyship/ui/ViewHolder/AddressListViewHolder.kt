/*
 * Binds one saved shipping address into a list row and sends the row's delete, edit and whole-row
 * taps to callbacks held on the holder. The owner wires the three callbacks through setCallback,
 * and the click handlers set up in setData read those fields only when a tap happens, so callbacks
 * set after binding still take effect. Delete and edit report the position passed to setData,
 * while a row tap reports the bound address object itself.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.AddressList.ShopUserAddressesListBean
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.GetJsonDataUtil

class AddressListViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<ShopUserAddressesListBean>(viewGroup, R.layout.view_addresslist), GetJsonDataUtil {


    /**
     * When null, a delete tap does nothing; the edit and row callbacks behave the same way.
     */
    var delCallback: Callback<Int>? = null
    /**
     * Returns this so that creating the holder and wiring its callbacks can be chained in one
     * expression.
     */
    fun setCallback(delCallback: Callback<Int>?, editCallback: Callback<Int>?, itemClickcallback: Callback<ShopUserAddressesListBean>?): AddressListViewHolder {
        this.delCallback = delCallback
        this.editCallback = editCallback
        this.itemClickcallback = itemClickcallback
        return this

    }

    var editCallback: Callback<Int>? = null
    var itemClickcallback: Callback<ShopUserAddressesListBean>? = null

    override fun setData(data: ShopUserAddressesListBean?, position: Int) {
        super.setData(data, position)

        itemView?.findViewById<TextView>(R.id.tv_name)?.text = data?.receiver
        itemView?.findViewById<TextView>(R.id.tv_phone)?.text = data?.phone

        // The region prefix comes from getAddressString in GetJsonDataUtil, and the street line is
        // appended as it is, so a null address adds the text "null".
        itemView?.findViewById<TextView>(R.id.tv_address)?.text = getAddressString(data?.province, data?.city, data?.county)+data?.address
        // Each handler captures this bind's position and data, and handlers are registered again
        // through RxUtils.rxClick on every bind.
        RxUtils.rxClick(itemView?.findViewById<TextView>(R.id.tv_del), object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                delCallback?.call(position)
            }
        })
        RxUtils.rxClick(itemView?.findViewById<TextView>(R.id.tv_edit), object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                editCallback?.call(position)
            }
        })

        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                itemClickcallback?.call(data)
            }
        })
    }


}
