/*
 * Binds a Story to a horizontal list row with its title, duration, cover, week labels and a lock
 * icon. The icon uses the same free, bought and plan rule as the other story rows. Vertical
 * padding depends on whether the story is the first one. A tap on an unlocked story reports
 * through MtjUtils and sends musicCall a MusciStart of position and story.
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
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.AutoLinefeedLayout

class RadioMusicHorizontalHolder : BaseRecyclerViewHolder<Story> {
    var musicCall: Callback<MusciStart>
    var padding: Int = 0

    /**
     * The init block runs after the super constructor, so context is available here. padding_7_5
     * is read once per holder and reused on every bind.
     */
    init {
        padding = context.resources.getDimension(R.dimen.padding_7_5).toInt()
    }

    constructor(viewGroup: ViewGroup, musicCall: Callback<MusciStart>) : super(viewGroup, R.layout.view_music_horizontal) {
        this.musicCall = musicCall
    }

    override fun setData(data: Story?, position: Int) {
        super.setData(data, position)
        // This tests the Story's own position field, not the position argument. Both branches set
        // all four paddings, so a recycled row never keeps the first row's larger top.
        if (data?.position == 0) {
            //如果是第一个
            itemView?.setPadding(0, context.resources.getDimension(R.dimen.padding_20).toInt(), 0, padding)
        } else {
            itemView?.setPadding(0, padding, 0, padding)
        }
        itemView?.findViewById<TextView>(R.id.tv_title)?.text = data?.name
        // A null duration is shown as 0.
        itemView?.findViewById<TextView>(R.id.tv_duration)?.setText(StringUtils.makeShortTimeString(context, data?.duration ?: 0))
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data?.cover, itemView?.findViewById<ImageView>(R.id.img_cover),5)
        //添加标签
        ViewUtils.setTabByLabels(itemView?.findViewById<AutoLinefeedLayout>(R.id.autoTab), context, data?.weekLabels)
        if (data?.isFree != 1 && data?.isBuy != 1 && AppContext.getUser_2()?.isAbilityPlan != 1){
            itemView?.findViewById<ImageView>(R.id.iv_label)?.visibility=View.VISIBLE
        }
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                if (data?.isFree != 1 && data?.isBuy != 1 && AppContext.getUser_2()?.isAbilityPlan != 1) {
                    ToastUtils.showMessage("购买后才能收听哦~")
                    return
                }
                MtjUtils.musicGroupClick(context, data)
                musicCall.call(MusciStart(position, data))
            }
        })

    }

}
