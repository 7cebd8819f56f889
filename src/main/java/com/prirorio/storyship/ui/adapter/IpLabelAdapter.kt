/*
 * Lists IP label items with one holder type. itemClickCall is copied into each holder when it is
 * created, so it must be set before the list makes its holders; holders made earlier keep the
 * older value.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.IpLabelItem
import com.prirorio.storyship.ui.ViewHolder.IpLabelViewHolder
import com.prirorio.storyship.utils.Callback

class IpLabelAdapter (context: Context?): LoadMoreAdapter<IpLabelItem>(context){
   var itemClickCall: Callback<IpLabelItem>?= null
   override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
      return IpLabelViewHolder(viewGroup).apply {
         this.itemClickCall =this@IpLabelAdapter.itemClickCall
      }
   }
}
