/*
 * Lists IP label items in IpZoneItemViewHolder rows. Each holder takes the adapter's itemClickCall
 * at creation, so a callback assigned later reaches only holders made afterwards, not ones already
 * on screen or recycled.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.IpLabelItem
import com.prirorio.storyship.ui.ViewHolder.IpZoneItemViewHolder
import com.prirorio.storyship.utils.Callback

class IpZoneItemGroupAdapter (context: Context?): LoadMoreAdapter<IpLabelItem>(context){
   var itemClickCall: Callback<IpLabelItem>?= null
   override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
      return IpZoneItemViewHolder(viewGroup).apply {
         this.itemClickCall =this@IpZoneItemGroupAdapter.itemClickCall
      }
   }
}
