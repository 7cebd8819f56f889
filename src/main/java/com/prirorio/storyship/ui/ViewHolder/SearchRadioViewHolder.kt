/*
 * Binds one Story row of search results: the title, a shortened duration (0 when missing), a
 * rounded cover and the week labels. A lock marker is shown unless the story is free, already
 * bought, or the current user's isAbilityPlan is 1.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.AutoLinefeedLayout

class SearchRadioViewHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<Story>(viewGroup, R.layout.item_searchradio_layout) {

    override fun setData(data: Story?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.tv_title)?.text=data?.name
        itemView?.findViewById<TextView>(R.id.tv_duration)?.text= StringUtils.makeShortTimeString(context,data?.duration?:0L)
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data?.cover, itemView?.findViewById<ImageView>(R.id.img_cover), 5)

        ViewUtils.setTabByLabels(itemView?.findViewById<AutoLinefeedLayout>(R.id.autoTab),context,data?.weekLabels)
        // The marker shows only when all three values differ from 1. A null story or null user
        // counts as not 1, so the marker shows.
        if(data?.isFree!=1&&data?.isBuy!=1&&AppContext.getUser_2()?.isAbilityPlan!=1){
            itemView?.findViewById<ImageView>(R.id.iv_label)?.visibility=android.view.View.VISIBLE
        }else{
            itemView?.findViewById<ImageView>(R.id.iv_label)?.visibility=android.view.View.GONE
        }
        // The tap handler repeats the same test at tap time and reads the user again, so a change
        // to the plan after binding is seen. An allowed tap opens the voice player for this story;
        // otherwise a toast message is shown.
        RxUtils.rxClick(itemView,object :RxUtils.OnClickInterf{
            override fun onViewClick(view: View) {
                if(data?.isFree==1|| data?.isBuy==1|| AppContext.getUser_2()?.isAbilityPlan==1) {
                    ActsUtils.startVoicePlayerAct(context as Activity,data,null,false)

                }else{
                    ToastUtils.showMessage("购买后才能收听哦~")
                }
            }
        })
    }
}
