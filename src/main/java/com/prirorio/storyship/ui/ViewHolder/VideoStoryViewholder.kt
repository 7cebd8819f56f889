/*
 * Binds a Story to a video-story list cell: it optionally pads the cell, shows the play icon and
 * the cover image, and registers a click handler. The showType given to the constructor is kept in
 * a field and read on every bind. Each setData call builds a new click handler that captures that
 * item's data, so a click opens the video player and logs the click for whatever item was bound
 * last.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils

class VideoStoryViewholder : BaseRecyclerViewHolder<Story> {

    /**
     * Layout mode for this holder, fixed at construction; only the value 1 changes the padding.
     */
    var showType = 0


    constructor(viewGroup: ViewGroup, showType: Int) : super(viewGroup, R.layout.item_videostory) {
        this.showType = showType
    }


    override fun setData(data: Story?, position: Int) {
        super.setData(data, position)

        // Mode 1 sets left, right and top padding from dimension resources and zero bottom
        // padding; other modes never touch the padding.
        if (showType == 1) {
            var padingleft = context.resources.getDimension(R.dimen.videostory_item_left_padding).toInt()
            var top = context.resources.getDimension(R.dimen.videostory_item_top_padding).toInt()
            itemView?.setPadding(padingleft, top, padingleft, 0)
        }
        itemView?.findViewById<ImageView>(R.id.img_wulala_play)?.visibility = View.VISIBLE
        // Placeholder items (id == -1) keep their space but are not shown
        itemView?.visibility = if (data?.id == -1) View.INVISIBLE else View.VISIBLE
        ImageLoadUtils.showDefaultImg(context, data?.cover, itemView?.findViewById<ImageView>(R.id.story_icon))
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View) {
                // The context is cast to Activity, so the holder must be built from an Activity
                // context or the click throws; a null item logs id 0.
                ActsUtils.startVideoStoryPlayerAct(context as Activity, data)
                MtjUtils.videostoryClick(context, data?.name, data?.id ?: 0)
            }
        })

    }
}
