/*
 * Creates ShipSerialStoryItemViewHolder rows for a load-more Story list, passing each holder the
 * adapter's serialType and item listener.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.OnItemListener
import com.prirorio.storyship.ui.ViewHolder.ShipSerialStoryItemViewHolder

class SerialStoryListitemAdapter(context: Context?, var serialType: String?, private var mOnItemListener: OnItemListener<in Story>?) : LoadMoreAdapter<Story>(context) {

    override fun OncreateViewHolder(viewGroup: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<*> {
        return ShipSerialStoryItemViewHolder(viewGroup,serialType).apply {
            // The !! makes a non-null listener a precondition: a null one passes construction but
            // throws NullPointerException when the first row is created.
            setItemClickListener(mOnItemListener!!)
        }
    }
}
