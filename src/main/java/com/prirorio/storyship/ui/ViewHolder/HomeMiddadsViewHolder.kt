/*
 * Binds one middle-recommendation ad tile. It pads the tile by the position stored in the item, so
 * the two tiles of a pair get mirrored gutters, and loads the banner with rounded corners. A click
 * logs the title and opens the ad's URL. The adapter passed in is kept as a property, but setData
 * does not use it.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.HomeDataResult3_0_0
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.ui.adapter.HomeDataAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils

class HomeMiddadsViewHolder(viewGroup: ViewGroup?, var adapter: HomeDataAdapter?) : BaseRecyclerViewHolder<HomeDataResult3_0_0.MiddleRecommentAdsBean?>(viewGroup, R.layout.item_home_midads) {

    override fun setData(data: HomeDataResult3_0_0.MiddleRecommentAdsBean?, position: Int) {
        super.setData(data, position)
        val leftPadding = context.resources.getDimension(R.dimen.padding_6).toInt()
        val rightPadding = context.resources.getDimension(R.dimen.padding_2).toInt()
        // data is asserted non-null, so a null item throws here; only items whose own position is
        // 0 or 1 get the top padding.
        val topPadding = if (data!!.position < 2) context.resources.getDimension(R.dimen.padding_8).toInt() else 0
        // Odd positions get padding_6 on the left and padding_2 on the right, and even positions
        // the reverse, e.g. position 3 gets 6 on the left and 2 on the right.
        if (data.position % 2 == 1) {
            itemView?.setPadding(leftPadding, topPadding, rightPadding, 0)
        } else {
            itemView?.setPadding(rightPadding, topPadding, leftPadding, 0)
        }
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data.banner, itemView?.findViewById<ImageView>(R.id.img_cover), 10)
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                MtjUtils.homeMiddadsClick(context, data?.title)
                // The ad URL goes to Uri.parse as it is, and the context must be an Activity for
                // the cast.
                ActsUtils.startActByUri(context as Activity, Uri.parse(data?.url))
            }
        })
    }

}
