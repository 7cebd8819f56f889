/*
 * Fills a paged list of VipInfo plans, handing the constructor's call callback to each
 * OrderPlanViewHolder; since call is a public var, a new value reaches only holders created
 * afterwards.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.VipInfo
import com.prirorio.storyship.ui.ViewHolder.OrderPlanViewHolder
import com.prirorio.storyship.utils.Callback

class OrderPlanAdapter(context: Context?,var call:Callback<VipInfo>?) : LoadMoreAdapter<VipInfo>(context) {
    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return OrderPlanViewHolder(viewGroup,call)
    }
}
