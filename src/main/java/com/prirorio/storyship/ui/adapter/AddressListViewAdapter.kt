/*
 * Lists addresses and passes the same delete, edit and item-click callbacks to each
 * AddressListViewHolder. setCallback stores all three and returns the adapter for chaining.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.AddressList
import com.prirorio.storyship.ui.ViewHolder.AddressListViewHolder
import com.prirorio.storyship.utils.Callback

class AddressListViewAdapter(context: Context) : LoadMoreAdapter<AddressList.ShopUserAddressesListBean>(context) {

    /**
     * Passed to holders as it stands, so it may be null.
     */
    var delCallback: Callback<Int>? = null
    var editCallback: Callback<Int>? = null
    var itemClickcallback:Callback<AddressList.ShopUserAddressesListBean>? = null

    override fun OncreateViewHolder(parent: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<*> {
        return AddressListViewHolder(parent!!).setCallback(delCallback, editCallback,itemClickcallback)
    }

    /**
     * Call this before rows are created, because holders built earlier keep whichever callbacks
     * were set when they were made.
     */
    fun setCallback(delCallback: Callback<Int>?, editCallback: Callback<Int>?,itemClickcallback:Callback<AddressList.ShopUserAddressesListBean>?): AddressListViewAdapter {
        this.delCallback = delCallback
        this.editCallback = editCallback
        this.itemClickcallback = itemClickcallback
        return this
    }
}
