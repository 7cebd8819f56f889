/*
 * Binds a middle-layer story bean into a tile with a title and a cover, pads it on alternating
 * sides by position parity, and forwards clicks to the callback.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.SerialStoryGroupStoryDetail.SerialStoryGroupListBean.MiddleLayerStoriesBean
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils

class SerialStoryMidType4ViewHolder(
    viewGroup: ViewGroup?,
    var call: Callback<MiddleLayerStoriesBean>?
) : BaseRecyclerViewHolder<MiddleLayerStoriesBean>(
    viewGroup,
    R.layout.item_serialstorymidtype4
) {
    override fun setData(data: MiddleLayerStoriesBean?, position: Int) {
        super.setData(data, position)
        val padding = context.resources.getDimension(R.dimen.padding_7_5).toInt()
        // Odd positions get the gap on the left and even positions on the right. For example,
        // position 3 pads its left by padding_7_5, and position 4 pads its right. Top and bottom
        // padding are always zero.
        if (position % 2 == 1) {
            itemView?.setPadding(padding, 0, 0, 0)
        } else {
            itemView?.setPadding(0, 0, padding, 0)
        }
        itemView?.findViewById<TextView>(R.id.tv_title)?.text = data?.name
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data?.coverUrl, itemView?.findViewById<ImageView>(R.id.img_cover), 8)
        // A click sends the data from this bind to call. A null callback ignores the click.
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                call?.call(data)
            }

        })
    }
}
