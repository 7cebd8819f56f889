/*
 * Binds one Subscription row of the subscription management list: the intro as the title, a
 * start-to-end date range, and last-row styling. Colours depend on whether the subscription is
 * current. The same text and colour go into two duration views, and isPad(context) picks which of
 * them is visible.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Subscription
import com.prirorio.storyship.model.interf.PhoneManagerInterf
import com.prirorio.storyship.utils.DateUtil

class SubManagerContentViewHolder (viewGroup: ViewGroup?): BaseRecyclerViewHolder<Subscription>(viewGroup, R.layout.item_sub_manager_content), PhoneManagerInterf {

    override fun setData(data: Subscription?, position: Int) {
        super.setData(data, position)

        itemView?.findViewById<TextView?>(R.id.tv_title)?.text = data?.intro
        // The !! makes a null data throw here, so every later line can treat data as non-null.
        // Current subscriptions get the darker title colour.
        itemView?.findViewById<TextView?>(R.id.tv_title)?.setTextColor(if(data?.isCurrentSub()!!) context.resources.getColor(R.color._333333) else context.resources.getColor(R.color._aaaaaa))
        // Both ends must be non-null. Each is formatted with DateUtil.parseDataFormatS before
        // being joined into the range text.
        val tStart = DateUtil.parseDataFormatS(data?.startTime!!)
        val tEnd = DateUtil.parseDataFormatS(data?.endTime!!)
        itemView?.findViewById<TextView?>(R.id.tv_duration)?.setTextColor(if(data.isCurrentSub()) context.resources.getColor(R.color._8BC333) else context.resources.getColor(R.color._333333))
        itemView?.findViewById<TextView?>(R.id.tv_duration)?.text = "起止日期:$tStart--$tEnd"
        itemView?.findViewById<TextView?>(R.id.tv_duration_pad)?.setTextColor(if(data.isCurrentSub()) context.resources.getColor(R.color._8BC333) else context.resources.getColor(R.color._333333))
        itemView?.findViewById<TextView?>(R.id.tv_duration_pad)?.text = "起止日期:$tStart--$tEnd"
        // The background and the divider are set for both cases on every bind, so styling left by
        // an earlier bind of this holder is cleared.
        itemView?.setBackgroundResource(if(data.isLastItem())  R.drawable.sub_content_bottom_shpae else R.drawable.sub_content_shape)
        if (data.isLastItem()){
            itemView?.findViewById<View?>(R.id.view_line)?.visibility = View.GONE
        }else{
            itemView?.findViewById<View?>(R.id.view_line)?.visibility = View.VISIBLE

        }
        if (isPad(context)) {
            itemView?.findViewById<TextView?>(R.id.tv_duration)?.visibility = View.GONE
            itemView?.findViewById<TextView?>(R.id.tv_duration_pad)?.visibility = View.VISIBLE
        }else{
            itemView?.findViewById<TextView?>(R.id.tv_duration)?.visibility = View.VISIBLE
            itemView?.findViewById<TextView?>(R.id.tv_duration_pad)?.visibility = View.GONE

        }
    }
}
