/*
 * Binds a SerialStory to a recommendation card showing purchase and member-free badges, a price,
 * name, intro, story count and icon. Each bind hides all three badges first and then shows only
 * those the data calls for, so recycled cards show no stale badges. A tap on a status-2 story
 * shows a toast. Any other tap opens the serial story detail screen, which needs context to be an
 * Activity.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils

class RadioRecommentViewholder : BaseRecyclerViewHolder<SerialStory> {
    var type: Int?

    constructor(viewGroup: ViewGroup, type: Int?) : super(viewGroup, R.layout.item_radiorecomment) {
        this.type = type
    }

    override fun setData(data: SerialStory?, position: Int) {
        itemView?.findViewById<TextView>(R.id.img_isFree_now)?.visibility = View.INVISIBLE
        itemView?.findViewById<ImageView>(R.id.iv_label)?.visibility = View.INVISIBLE
        itemView?.findViewById<ImageView>(R.id.iv_flag)?.visibility = View.INVISIBLE
        // Not bought with memberFree 1 shows iv_label and iv_flag. Not bought otherwise shows
        // img_isFree_now. Bought with memberFree 1 shows only iv_flag, set by the check below.
        // Bought otherwise shows no badge.
        if (data?.isBuy != 1) {
            if (data?.memberFree == 1) {
                itemView?.findViewById<ImageView>(R.id.iv_label)?.visibility = View.VISIBLE
                itemView?.findViewById<ImageView>(R.id.iv_flag)?.visibility = View.VISIBLE
            } else {
                itemView?.findViewById<TextView>(R.id.img_isFree_now)?.visibility = View.VISIBLE
            }
        }
        if (data?.memberFree == 1) {
            itemView?.findViewById<ImageView>(R.id.iv_flag)?.visibility = View.VISIBLE
        }
        // A null price does not equal 0, so it takes the else branch and is formatted from 0 with
        // the 元 suffix instead of showing 免费.
        if (data?.price == 0) {
            itemView?.findViewById<TextView>(R.id.tv_price)?.text = "免费"
        } else {
            itemView?.findViewById<TextView>(R.id.tv_price)?.text = StringUtils.formatAmountNoType(data?.price ?: 0) + "元"
        }
        itemView?.findViewById<TextView>(R.id.tv_name)?.text = data?.name
        itemView?.findViewById<TextView>(R.id.tv_intrto)?.text = data?.shortIntro
        // A null or zero count hides the view, so the text set on the next line is not seen in
        // that case.
        itemView?.findViewById<TextView>(R.id.tv_count)?.visibility = if ((data?.storyCount ?: 0) > 0) View.VISIBLE else View.INVISIBLE
        itemView?.findViewById<TextView>(R.id.tv_count)?.text = data?.storyCount.toString() + "个"
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data?.icon, itemView?.findViewById<ImageView>(R.id.story_icon),5)
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                if (data != null && data?.status == 2) {
                    ToastUtils.showMessage("敬请期待～")
                    return
                }
                // Only type 1 sends the MtjUtils report; the navigation below happens for every
                // type.
                if (type != null && type != 0 && type == 1) {
                    MtjUtils.radioRecommentClick(context, data)
                }
                ActsUtils.startSerialStoryDetailsAct(context as Activity, data?.id, "6")
            }
        })
    }
}
