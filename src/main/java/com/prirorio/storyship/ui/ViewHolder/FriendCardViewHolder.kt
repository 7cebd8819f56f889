/*
 * Binds one friend-card entry to a row showing the title, the intro, and a status line built from
 * status, srcType and nick. Colours and image are chosen by status. Only status 0 cards get the
 * _323232 colour and friendcard_gift2, and only they pass image taps on to itmeCallback. Any other
 * status, including null, is shown in _a6a6a6 with friendcard_gift1 and ignores taps. The callback
 * is assigned through setCallback, which returns the holder so the call can be chained after
 * construction.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.FriendCardPage
import com.prirorio.storyship.utils.Callback

/**
 * 故事船好友卡
 */
class FriendCardViewHolder(viewGroup: ViewGroup): BaseRecyclerViewHolder<FriendCardPage.VipFriendCardListBean>(viewGroup, R.layout.item_friendcard) {
    /**
     * Read only when the image is tapped, so a callback set after setData still takes effect.
     */
    var itmeCallback :Callback<FriendCardPage.VipFriendCardListBean>? = null
    fun setCallback(itmeCallback: Callback<FriendCardPage.VipFriendCardListBean>?): FriendCardViewHolder {
        this.itmeCallback = itmeCallback
        return this
    }

    override fun setData(data: FriendCardPage.VipFriendCardListBean?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.tv_title)?.text = data?.title//卡片名称
        itemView?.findViewById<TextView>(R.id.tv_details)?.text = data?.intro//描述

        // A null status also takes the else branch. For example, status 1, srcType 1 and nick A
        // give 已领取(微信领取:A). A srcType other than 0 or 1 adds no source label, and a null nick
        // appends the text null.
        val builder = StringBuilder()
        //卡片状态，0未使用、1已领取
        if (data?.status == 0){//0未使用、1已领取
            builder.append("未使用")//只有未使用的状态才可点击领取卡片
        } else {
            //srcType 0：手机领取 1：微信领取
            builder.append("已领取(")
            if (data?.srcType == 0){
                builder.append("手机号领取:")
            } else if (data?.srcType == 1){
                builder.append("微信领取:")
            }
            builder.append(data?.nick)
            builder.append(")")
        }
        itemView?.findViewById<TextView>(R.id.tv_content)?.text = builder.toString()

        // Colours and image are set in both branches because a recycled row may still carry the
        // other state's styling.
        if (data?.status == 0){
            itemView?.findViewById<TextView>(R.id.tv_title)?.setTextColor(context.resources.getColor(R.color._323232))
            itemView?.findViewById<TextView>(R.id.tv_content)?.setTextColor(context.resources.getColor(R.color._323232))
            itemView?.findViewById<ImageView>(R.id.img)?.setImageResource(R.mipmap.friendcard_gift2)
        } else {
            itemView?.findViewById<TextView>(R.id.tv_title)?.setTextColor(context.resources.getColor(R.color._a6a6a6))
            itemView?.findViewById<TextView>(R.id.tv_content)?.setTextColor(context.resources.getColor(R.color._a6a6a6))
            itemView?.findViewById<ImageView>(R.id.img)?.setImageResource(R.mipmap.friendcard_gift1)
        }

        // The listener is attached to every row whatever its state, so the status check happens
        // again at tap time.
        itemView?.findViewById<ImageView>(R.id.img)?.setOnClickListener {
            //卡片状态，0未使用、1已领取
            if (data?.status == 0){//0未使用、1已领取
                itmeCallback?.call(data)
            }
        }
    }

}
