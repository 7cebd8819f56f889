/*
 * Binds a story-collection card. The card is sized once, by device type, when the holder is
 * created. On each bind, it sets purchase and member badges, price, name, intro, story count and
 * icon. A click opens the story details page, unless the story's status is 2, in which case it
 * only shows a "coming soon" toast.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.support.v7.widget.CardView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils

class IpZoneGroupViewHolder(viewGroup:ViewGroup): BaseRecyclerViewHolder<SerialStory>(viewGroup, R.layout.item_ip_zone_group_layout){

        /**
         * Sizing happens once per holder, since the card size depends only on whether the device
         * is a pad.
         */
        init {
        if(PhoneManager.isPad(context))
            ViewUtils.setIpColicationItemPadViewSize(context, itemView?.findViewById<CardView>(R.id.cv_story_content))
        else
            ViewUtils.setIpColicationItemViewSize(context, itemView?.findViewById<CardView>(R.id.cv_story_content))
    }


    override fun setData(data: SerialStory?, position: Int) {
        // All three badges are hidden first, so recycled cards lose the previous item's badges
        // before the branches below show at most one set.
        itemView?.findViewById<TextView>(R.id.img_isFree_now)?.setVisibility(View.INVISIBLE);
        itemView?.findViewById<ImageView>(R.id.iv_label)?.setVisibility(View.INVISIBLE)
        itemView?.findViewById<ImageView>(R.id.iv_flag)?.setVisibility(View.INVISIBLE)
        // Precedence: when isBuy is 1, no badge shows; otherwise memberFree 1 shows iv_label and
        // iv_flag; otherwise img_isFree_now shows.
        if(data!=null&&data.isBuy==1) {

        }else if(data!=null&&data.memberFree==1){
            itemView?.findViewById<ImageView>(R.id.iv_label)?.setVisibility(View.VISIBLE)
            itemView?.findViewById<ImageView>(R.id.iv_flag)?.setVisibility(View.VISIBLE)
        }else{
            itemView?.findViewById<TextView>(R.id.img_isFree_now)?.setVisibility(View.VISIBLE);
        }
        // This runs after the branches, so a bought, member-free item (isBuy 1, memberFree 1) ends
        // up showing only iv_flag.
        if(data!=null&&data.memberFree==1){
            itemView?.findViewById<ImageView>(R.id.iv_flag)?.setVisibility(View.VISIBLE);
        }
        if(data!=null&&data.price==0) {
            itemView?.findViewById<TextView>(R.id.tv_price)?.text = "免费"
        }else{
            // Null data takes this branch and shows the formatted amount for 0 followed by "元",
            // not the free text.
            itemView?.findViewById<TextView>(R.id.tv_price)?.text = StringUtils.formatAmountNoType((data?.price?:0)) +"元"
        }

        itemView?.findViewById<TextView>(R.id.tv_name)?.text = data?.name
        itemView?.findViewById<TextView>(R.id.tv_intrto)?.text = data?.shortIntro
        // The count is hidden when storyCount is null or 0 or less. Its text is still set, so a
        // null count becomes "null个" behind the hidden view.
        itemView?.findViewById<TextView>(R.id.tv_count)?.setVisibility(if((data?.storyCount?:0)>0)View.VISIBLE else View.INVISIBLE)
        itemView?.findViewById<TextView>(R.id.tv_count)?.text = (data?.storyCount).toString() +"个"
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data?.icon, itemView?.findViewById<ImageView>(R.id.story_icon), 3)
        itemView?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                if(data?.status==2){
                    ToastUtils.showMessage("敬请期待～")
                    return
                }
                // A missing id is passed as an empty string.
                ActsUtils.startSerialStoryDetailsAct(context as Activity,data?.id?:"","3")
            }
        })
    }
}
