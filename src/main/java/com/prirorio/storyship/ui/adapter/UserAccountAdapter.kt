/*
 * Lists recharge price options, building each row as a UserAccountViewHolder that receives the Int
 * callback given at construction. Every view type uses that same holder.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.RechargePrice
import com.prirorio.storyship.ui.ViewHolder.UserAccountViewHolder
import com.prirorio.storyship.utils.Callback

class UserAccountAdapter(context: Context, var itemClick: Callback<Int>?) : LoadMoreAdapter<RechargePrice.PayRechargePricesBean>(context) {

    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        return UserAccountViewHolder( viewGroup, itemClick)
    }

}
