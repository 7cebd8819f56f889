/*
 * Binds a paint-story cover in one of two layouts, picked by viewtype at construction, and routes
 * taps on the cover to a callback, a toast or the story select screen. An item with id 0 acts as a
 * placeholder. In layout 1, items of type 1 hide the cover, and because the click is attached to
 * the cover they cannot be tapped. The same click logs analytics after starting navigation.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.PaintStoryItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ToastUtils

class HomePaintViewHolder(viewGroup: ViewGroup?, var viewtype: Int = 0) : BaseRecyclerViewHolder<PaintStoryItem?>(viewGroup, if (viewtype == 0) R.layout.item_home_paint else R.layout.item_home_paint2) {

    /**
     * Set through withCallback; it only ever receives 1, when a placeholder is tapped in layout 1.
     */
    var callBack: Callback<Int>? = null

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun withCallback(callBack: Callback<Int>?): HomePaintViewHolder {
        this.callBack = callBack
        return this
    }

    override fun setData(data: PaintStoryItem?, position: Int) {
        super.setData(data, position)
        if (viewtype == 1) {
            if(data?.type == 1){
                itemView?.findViewById<ImageView?>(R.id.iv_cover)?.visibility = View.GONE
            }else{
                itemView?.findViewById<ImageView?>(R.id.iv_cover)?.visibility = View.VISIBLE
                // The new badge is only set when the cover is shown; for type 1 items it keeps
                // whatever visibility the recycled view had.
                if(data?.isNew == 1){
                    itemView?.findViewById<ImageView?>(R.id.img_new)?.visibility = View.VISIBLE
                }else{
                    itemView?.findViewById<ImageView?>(R.id.img_new)?.visibility = View.GONE
                }
                // Layout 1 shows the cover rotated by 90; layout 0 uses a thumbnail instead.
                ImageLoadUtils.showImgRotation(context, data?.coverUrl, itemView?.findViewById<ImageView>(R.id.iv_cover), 90)
            }
        } else {
            ImageLoadUtils.shoThumImg(context, data?.coverUrl, itemView?.findViewById<ImageView>(R.id.iv_cover), 0)
        }
        RxUtils.rxClick(itemView?.findViewById<ImageView>(R.id.iv_cover), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                if (data?.id == 0) {
                    if (viewtype == 1) {
                        callBack?.call(1)
                    } else {
                        ToastUtils.showLandscapeMessage("敬请期待～")
                    }
                } else {
                    // With both paint and story present the whole item is passed on, otherwise
                    // only its id.
                    if (data?.paint != null && data.story != null) {
                        ActsUtils.startPaintStorySelectAct(context as Activity, data)
                    } else {
                        if (data != null) {
                            ActsUtils.startPaintStorySelectAct(context as Activity, data.id)
                        }
                    }
                }
                if (data?.id == 0) {
                    MtjUtils.mainPaintStoryClick(context, data.id, "敬请期待", "敬请期待")
                } else if (data?.story != null && data.paint != null) {
                    MtjUtils.mainPaintStoryClick(context, data.id, data.story?.name, data.paint?.name)
                }
            }
        })
    }


}
