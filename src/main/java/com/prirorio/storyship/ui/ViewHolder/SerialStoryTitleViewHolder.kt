/*
 * Binds the header of a serial story list, showing the list name as the title and a "more" link
 * that opens the full recommendation screen for that list.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.RadioRecomment
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils

class SerialStoryTitleViewHolder(viewGroup: ViewGroup) :
        BaseRecyclerViewHolder<RadioRecomment.SerialStoryListBean>(
                viewGroup,
                R.layout.item_serialstory_title) {


    override fun setData(data: RadioRecomment.SerialStoryListBean?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.tv_colication_title)?.text = data?.name
        // The link shows only when the list has more than three serial stories. Four stories show
        // it, while three or a null list hide it.
        itemView?.findViewById<TextView?>(R.id.tv_more)?.visibility = if (data?.serialStories != null && (data.serialStories?.size ?: 0) > 3) View.VISIBLE else View.GONE

        RxUtils.rxClick(itemView?.findViewById<TextView?>(R.id.tv_more), object :RxUtils.OnClickInterf{
            override fun onViewClick(view: View) {
                // A GONE link cannot be clicked, so this runs only when data held more than three
                // stories and so was non-null. This makes the !! hold.
                ActsUtils.startAllRadioRecommentAct(context as Activity, data!!.id, data.name)
            }

        })
    }

}
