/*
 * Binds a serial story into a card showing its icon, story count and name, plus an indicator for
 * stories that are neither bought nor free for members. The padding is chosen from the story's own
 * position field rather than the adapter position, switching the inner gap between sides by
 * parity. A click on status 2 shows a toast message. Any other click opens the serial story
 * details screen with the story id.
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
import com.prirorio.storyship.utils.ToastUtils

class SerialStoryViewHolder(viewGroup: ViewGroup) :
        BaseRecyclerViewHolder<SerialStory>(viewGroup, R.layout.item_serialstory) {

    /**
     * Both paddings are read once from dimension resources when the holder is created, then reused
     * on every bind.
     */
    var padding = context.resources.getDimension(R.dimen.padding_10).toInt()
    var paddingLeft = context.resources.getDimension(R.dimen.padding_7_5).toInt()

    override fun setData(data: SerialStory?, position: Int) {

        super.setData(data, position)
        if (data == null) {
            return
        }
        // data.position must be non-null, or !! throws. Even values such as 0 put paddingLeft on
        // the left, and odd values put it on the right. The top padding is always twice padding.
        if (data?.position!! % 2 == 0) {
            itemView?.setPadding(paddingLeft, padding * 2, padding, 0)
        } else {
            itemView?.setPadding(padding, padding * 2, paddingLeft, 0)
        }
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data.icon, itemView?.findViewById<ImageView>(R.id.story_icon), 5)
        // A count of zero or less is hidden with INVISIBLE, which keeps its space in the layout.
        // The text is still set below.
        itemView?.findViewById<TextView?>(R.id.tv_count)?.visibility = if (data.storyCount > 0) View.VISIBLE else View.INVISIBLE
        itemView?.findViewById<TextView?>(R.id.tv_count)?.text = "${data?.storyCount}个"
        // The indicator shows only when both isBuy and memberFree differ from 1. Either flag set
        // to 1 hides it.
        if (data?.isBuy == 1 || data?.memberFree == 1) {
            itemView?.findViewById<TextView>(R.id.img_isFree_now)?.visibility = View.INVISIBLE
        } else {
            itemView?.findViewById<TextView>(R.id.img_isFree_now)?.visibility = View.VISIBLE
        }
        itemView?.findViewById<TextView?>(R.id.tv_name)?.text = data?.name
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                if (data?.status == 2) {
                    ToastUtils.showMessage("敬请期待～")
                } else {
                    ActsUtils.startSerialStoryDetailsAct(context as Activity, data?.id, "6")
                }

            }

        })
    }

}
