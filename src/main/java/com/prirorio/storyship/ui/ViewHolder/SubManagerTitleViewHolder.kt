/*
 * Binds the heading row of the subscription management list by putting the subscription's intro
 * into tv_title.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Subscription

class SubManagerTitleViewHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<Subscription>(viewGroup, R.layout.item_sub_manager_title) {

    override fun setData(data: Subscription?, position: Int) {
        super.setData(data, position)

        // Unlike the safe calls in the other holders, a missing tv_title view throws here. A null
        // data only leaves the title without text.
        itemView.findViewById<TextView>(R.id.tv_title).text = data?.intro
    }

}
