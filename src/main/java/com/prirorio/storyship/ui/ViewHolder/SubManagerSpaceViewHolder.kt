/*
 * Binds the spacer row of the subscription management list. It inflates its own layout and sets
 * nothing from the Subscription beyond what the base class does.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Subscription

class SubManagerSpaceViewHolder (viewGroup: ViewGroup?): BaseRecyclerViewHolder<Subscription>(viewGroup, R.layout.item_sub_manager_space){
    override fun setData(data: Subscription?, position: Int) {
        super.setData(data, position)
    }

}
