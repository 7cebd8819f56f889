/*
 * Builds SpecialEffectViewHolder rows wired to an optional item listener, and reports that no
 * position is a footer.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.interf.OnItemListener
import com.prirorio.storyship.ui.ViewHolder.SpecialEffectViewHolder

class SpecialEffectAdapter(context: Context?) : LoadMoreAdapter<Any>(context) {
    /**
     * Set this before holders are created; it is copied into a holder only in OncreateViewHolder,
     * so assigning it later leaves existing holders with the old value.
     */
    var mOnItemListener: OnItemListener<in Int>? = null

    override fun OncreateViewHolder(viewGroup: ViewGroup?, i: Int): BaseRecyclerViewHolder<*>? {
        val holder = SpecialEffectViewHolder(viewGroup)
        holder.setItemClickListener(mOnItemListener)
        return holder
    }

    /**
     * Returns false for all positions, so no position is treated as the load-more footer.
     */
    override fun isFooter(position: Int): Boolean {
        return false
    }

    override fun getItemCount(): Int {
        return 0
    }
}
