/*
 * Sizes the banner image to the screen width once, when the holder is built. Each bind then loads
 * the pad or phone banner URL into it with rounded corners and wires a row click that logs the
 * zone and opens its group screen. The same PhoneManager.isPad check picks both the aspect ratio
 * and the URL, so the two stay matched.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.IpBrandItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ViewUtils

@Deprecated("旧版本")
class HomeIpZoneViewHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<IpBrandItem>(viewGroup, R.layout.item_ip_zone_layout) {

    init {
        val params: ViewGroup.LayoutParams? = itemView?.findViewById<ImageView>(R.id.iv_icon)?.layoutParams
        // Banner width is the screen width less 30dp of margin, e.g. a 1080px screen at 3x density
        // gives 1080 - 90 = 990px.
        val min = ViewUtils.getScreenWidth(context) - ViewUtils.dip2px(context, 30f)
        params?.width = min
        // Banner aspect ratio differs between pad and phone layouts
        if (PhoneManager.isPad(context)) {
            // The code multiplies before dividing so integer division loses little: for a width of
            // 990, 990 * 420 / 1446 = 287px.
            params?.height = min * 420 / 1446
        } else {
            // Phone ratio: for a width of 990, 990 * 236 / 690 = 338px.
            params?.height = min * 236 / 690
        }
        itemView?.findViewById<ImageView>(R.id.iv_icon)?.setLayoutParams(params)
    }

    override fun setData(data: IpBrandItem?, position: Int) {
        super.setData(data, position)
        val bannerUrl = if (PhoneManager.isPad(context)) data?.bannerPadUrl else data?.bannerUrl
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, bannerUrl, itemView?.findViewById<ImageView>(R.id.iv_icon), 8)
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                MtjUtils.hotZoneClick(context, data?.title, "${data?.id}");
                // The holder's context must be an Activity or this cast throws; the id goes
                // through as a string, or as null when data is null.
                ActsUtils.startIpZoneGroupAct(context as Activity, data?.id?.toString());
            }
        })
    }
}
