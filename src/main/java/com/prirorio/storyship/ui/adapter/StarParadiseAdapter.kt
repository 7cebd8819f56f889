/*
 * Shows Goods items in a load-more list with one StarParadiseViewHolder kind, each bound to the
 * listener passed in at construction.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Goods
import com.prirorio.storyship.model.interf.OnItemListener
import com.prirorio.storyship.ui.ViewHolder.StarParadiseViewHolder

class StarParadiseAdapter(context: Context?, private var mOnItemListener: OnItemListener<in String>?) : LoadMoreAdapter<Goods>(context) {

    override fun OncreateViewHolder(viewGroup: ViewGroup?, i: Int): BaseRecyclerViewHolder<*> {
        val holder = StarParadiseViewHolder(viewGroup)
        // The listener must be non-null by the time a holder is created; a null value makes the
        // non-null assertion throw NullPointerException.
        holder.setItemClickListener(mOnItemListener!!)
        return holder
    }

}
