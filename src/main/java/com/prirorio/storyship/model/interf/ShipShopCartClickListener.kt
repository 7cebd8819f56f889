/*
 * Click listener for cart rows: each tap flips one of the item's two check flags, chosen by the
 * app-wide status, then reports the item and its position to the callback.
 */
package com.prirorio.storyship.model.interf

import android.view.View

import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.model.entity.ShopCartItem

/**
 *  供商品选择点击事件
 */
interface ShipShopCartClickListener {
    interface OnItemCheckedListener {
        fun onItemChecked(data: ShopCartItem, position: Int)
    }

    class ClickListener(private val data: ShopCartItem, private val position: Int, private var mOnItemCheckedListener: OnItemCheckedListener?) : View.OnClickListener {
        override fun onClick(v: View) {
            // With no callback set, no flag is toggled.
            mOnItemCheckedListener?.apply {
                // Status 2 toggles the delete selection; any other status toggles the cart
                // selection, so one listener serves both modes.
                if (AppConfig.currentStatus == 2) {
                    data.isDeleteChecked = !data.isDeleteChecked
                } else {
                    data.isCartChecked = !data.isCartChecked
                }
                mOnItemCheckedListener?.onItemChecked(data, position)
            }

        }
    }
}
