/*
 * Binds a music Story row: title, duration, rounded cover and week labels, plus a lock label for
 * restricted items. A click applies the same access rule as the label. It then tags the story with
 * its referring group, logs the click through MtjUtils and passes the story to musicCall.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.AutoLinefeedLayout

class SynMagStoryMusicViewHolder (viewGroup: ViewGroup?, var groupName: String, var musicCall: Callback<in Story>): BaseRecyclerViewHolder<Story>(viewGroup, R.layout.item_synmagstory_music) {

    override fun setData(data: Story?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView?>(R.id.tv_title)?.text  = data?.name
        // A missing duration counts as 0 before formatting.
        itemView?.findViewById<TextView?>(R.id.tv_duration)?.text = StringUtils.makeShortTimeString(context, data?.duration?:0)

        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data?.cover, itemView?.findViewById(R.id.img_cover),5)
        ViewUtils.setTabByLabels(itemView?.findViewById<AutoLinefeedLayout?>(R.id.autoTab), context, data?.weekLabels)
        itemView?.findViewById<ImageView?>(R.id.iv_label)?.visibility = View.GONE
        // An item is open when isFree or isBuy is 1. Otherwise the label shows unless the current
        // user has isAbilityPlan equal to 1, so a null user also sees it.
        if(data?.isFree == 1||data?.isBuy ==1){

        }else{
            val user =  AppContext.getUser_2()
            if(user==null ||user?.isAbilityPlan !=1) {
                itemView?.findViewById<ImageView?>(R.id.iv_label)?.visibility = View.VISIBLE
            }
        }
        RxUtils.rxClick(itemView, object:RxUtils.OnClickInterf{
            override fun onViewClick(view:View) {
                if (data == null) {
                    return
                }
                if(data.isFree !=1 && data.isBuy != 1){
                    val user =  AppContext.getUser_2()
                    if (user != null && user.isAbilityPlan ==1){

                    }else{
                        // Restricted items stop here, so neither the analytics call nor musicCall
                        // runs for them.
                        ToastUtils.showMessage("购买后才能收听哦~")
                        return
                    }
                }
                // An existing refererGroup is kept. Only an empty one is filled with this holder's
                // groupName before logging.
                if(TextUtils.isEmpty(data?.refererGroup)){
                    data?.refererGroup = groupName
                }
                MtjUtils.musicGroupClick(context, data )
                musicCall?.call(data)
            }

        })
    }
}
