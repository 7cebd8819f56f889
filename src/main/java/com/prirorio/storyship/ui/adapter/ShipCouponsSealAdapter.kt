/*
 * Builds coupon rows for a load-more list, choosing the holder from each CouponsItem's own type
 * and marking every holder with setSeal(true).
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.CouponsItem
import com.prirorio.storyship.ui.ViewHolder.ShipUseDefferedCouponsViewHolder
import com.prirorio.storyship.ui.ViewHolder.ShipUserCouponsViewHolder
import com.prirorio.storyship.ui.ViewHolder.ShipUserStoryCouponsViewHolder

/**
 * *
 * 喜贴 优惠券加已使用 item布局
 */
class ShipCouponsSealAdapter(context: Context) : LoadMoreAdapter<CouponsItem>(context) {
    override fun OncreateViewHolder(viewGroup: ViewGroup?, itemType: Int): BaseRecyclerViewHolder<*> {
        // Type 1 gets the user-coupon holder, 2 the deferred-coupon holder, and any other value
        // the story-coupon holder.
        return if (1 == itemType) {
            ShipUserCouponsViewHolder(viewGroup).apply {
                setSeal(true)
            }
        } else if (2==itemType){
            ShipUseDefferedCouponsViewHolder(viewGroup).apply {
                setSeal(true)
            }
        }else{
            ShipUserStoryCouponsViewHolder(viewGroup).apply {
                setSeal(true)
            }
        }
    }

    override fun getItemType(position: Int): Int {
        // An empty or null list, or a null entry, defers to the base type, which
        // OncreateViewHolder then maps to the story-coupon holder unless that type is 1 or 2.
        if (datas == null || datas.size == 0) {
            return super.getItemType(position)
        }
        val couponsItem = datas[position]
        if (couponsItem != null) {
            return couponsItem.getType()
        }
        return super.getItemType(position)
    }

}
