/*
 * Binds an Ad into a recommendation row. It sizes the cover image to the ad's aspect ratio and
 * loads the banner into it. Tapping the row opens the ad's url in a web view and records the click
 * through MtjUtils; if the url is empty, a toast is shown instead.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Ad
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ToastUtils

class ShipRecommentViewHolder(viewGroup: ViewGroup) :
    BaseRecyclerViewHolder<Ad>(viewGroup, R.layout.item_recommend) {
    override fun setData(data: Ad?, position: Int) {
        super.setData(data, position)
        try {
            // A ratio is applied only when neither side is 0. For example, width 16 and height 9
            // give the constraint ratio "16:9". Any exception here is swallowed, so the banner
            // still loads and the click is still bound.
            if (data?.width != 0 && data?.height != 0) {
                val cl = itemView?.findViewById<ImageView>(R.id.iv_cover)
                val layoutponent = cl?.layoutParams as ConstraintLayout.LayoutParams?
                if (null != layoutponent) {
                    layoutponent.dimensionRatio = "${data!!.width}:${data!!.height}"//宽高比
                }
                itemView?.findViewById<ImageView>(R.id.iv_cover)?.setLayoutParams(layoutponent)
            }
        } catch (e: Exception) {
        }
        ImageLoadUtils.shoThumImgNoTransition(context, data?.banner,itemView?.findViewById(R.id.iv_cover))

        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                if (TextUtils.isEmpty(data?.url)) ToastUtils.showMessage("无效的链接")
                else {
                    ActsUtils.startWebViewAct(
                        context as Activity
                        , data?.url , data?.title , data?.icon , data?.content
                    )
                    // Each value is concatenated with an empty string, so a null field is passed
                    // on as the text "null".
                    MtjUtils.topQualityClick(context, data?.title+"", data?.icon+"", data?.content+"", data?.url+"")
                }
            }
        })

    }



}
