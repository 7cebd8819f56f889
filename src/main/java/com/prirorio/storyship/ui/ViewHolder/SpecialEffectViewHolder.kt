/*
 * Binds a row whose data is not read. A click on the row reports the row's position to the
 * listener set through setItemClickListener, and nothing happens when none is set.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.interf.OnItemListener
import com.prirorio.storyship.net.rx.RxUtils

class SpecialEffectViewHolder(viewGroup: ViewGroup?) :
    BaseRecyclerViewHolder<Any>(
        viewGroup,
        R.layout.item_special_effect
    ) {
    /**
     * The in projection also accepts listeners typed for a supertype of Int, such as
     * OnItemListener<Any>.
     */
    private var mOnItemListener: OnItemListener<in Int>? = null


    override fun setData(
        data: Any?,
        position: Int
    ) {
        super.setData(data, position)
        RxUtils.rxClick(
            itemView
        ) {
            mOnItemListener?.setOnItemListener(position)
        }

    }


    fun setItemClickListener(mOnItemListener: OnItemListener<in Int>?) {
        this.mOnItemListener = mOnItemListener
    }
}
