/*
 * Binds one picture-puzzle group tile: it shows the title text and a cover thumbnail. A tap on the
 * tile opens the group screen for that group's id through ActsUtils. The tap is registered with
 * RxUtils.rxClick on the whole item view.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.PicturePuzzleHome
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils

class PPHomeGroupHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<PicturePuzzleHome.PinTuGroupBean>(viewGroup, R.layout.item_pphomegroup) {
    override fun setData(data: PicturePuzzleHome.PinTuGroupBean?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.tv_name)?.text = data?.title
        ImageLoadUtils.showThumImg(context, data?.coverUrl, itemView?.findViewById<ImageView>(R.id.img_cover), true)
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                // A null group makes the tap do nothing. For a non-null group, the id must be
                // non-null or the !! throws, and context must be an Activity.
                if(data!=null){
                    ActsUtils.startPPGroupAct(context as Activity,data.id!!)
                }
            }
        })
    }
}
