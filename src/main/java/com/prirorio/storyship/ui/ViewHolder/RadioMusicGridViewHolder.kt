/*
 * Binds a Story to a grid cell showing its title and cover, with a lock icon when the story is not
 * free, not bought and the user lacks isAbilityPlan. Tapping a locked story only shows a toast.
 * Any other tap reports through MtjUtils and passes musicCall a MusciStart that pairs the bound
 * position with the story.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.MusciStart
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ToastUtils

class RadioMusicGridViewHolder : BaseRecyclerViewHolder<Story> {

    var musicCall: Callback<MusciStart>

    constructor(viewGroup: ViewGroup, musicCall: Callback<MusciStart>) : super(viewGroup, R.layout.view_music_grid) {
        this.musicCall = musicCall
    }

    override fun setData(data: Story?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.tv_title)?.setText(data?.name)
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data?.cover, itemView?.findViewById<ImageView>(R.id.img_cover),5)

        if (data?.isFree != 1 && data?.isBuy != 1 && AppContext.getUser_2()?.isAbilityPlan != 1){
            itemView?.findViewById<ImageView>(R.id.iv_label)?.visibility=View.VISIBLE
        }
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                // The rule is re-read on click, so a purchase or a plan change after binding takes
                // effect without a rebind.
                if (data?.isFree != 1 && data?.isBuy != 1 && AppContext.getUser_2()?.isAbilityPlan != 1) {
                    ToastUtils.showMessage("购买后才能收听哦~")
                    return
                }
                MtjUtils.musicGroupClick(context, data)
                // position is the value given to setData, not any field of the Story.
                musicCall.call(MusciStart(position, data))
            }
        })
    }

}
