/*
 * Binds one Story into an audio list row showing the name, category with short text, cover, a type
 * flag, either the duration or a paid marker, and a playing indicator. Whether the row is
 * highlighted as playing comes from data.isPlaying. Whether the indicator animates comes from the
 * hosting ShipAudipZoneActivity's getCurrentPlayStatus, which is read on each bind. A tap on the
 * row hands the bound story to the callback given at construction.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.support.v7.widget.CardView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.ui.activity.ShipAudipZoneActivity
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.StringUtils

public class AudioZoneViewHolder(viewGroup: ViewGroup, callBack: Callback<Story>?) : BaseRecyclerViewHolder<Story>(viewGroup, R.layout.item_audio_zone_layout) {

    var callBack: Callback<Story>? = callBack

    override fun setData(data: Story?, position: Int) {
        super.setData(data, position)

        itemView?.findViewById<CardView>(R.id.cv_story_content)?.setCardElevation(0f)

        itemView?.findViewById<TextView>(R.id.txt_name)?.setText(data?.name)
        // A missing category or short text becomes an empty string, so a story with only the
        // category "Songs" reads "Songs | ".
        itemView?.findViewById<TextView>(R.id.txt_type)?.setText((data?.categoryName ?: "") + " | " + (data?.shortContent ?: ""))

        ImageLoadUtils.showDefaultImg(context, data?.cover, itemView?.findViewById<ImageView>(R.id.story_icon), 200, 200)
        // Only type 9 shows this flag; any other value, including null data, hides it.
        itemView?.findViewById<ImageView>(R.id.iv_video_flag)?.visibility = if (data?.type == 9) View.VISIBLE else View.INVISIBLE
        // An isShowSerialIcon of 0 shows the duration and removes the name's drawable. Any other
        // value, null included, hides the duration and puts the pay_flag icon at the end of the
        // name.
        itemView?.findViewById<TextView>(R.id.tv_duration)?.visibility = if (data?.isShowSerialIcon == 0) View.VISIBLE else View.GONE

        if (data?.isShowSerialIcon == 0) {
            itemView?.findViewById<TextView>(R.id.txt_name)?.setCompoundDrawables(null, null, null, null)
        } else {
            var drawable: Drawable = context.resources.getDrawable(R.mipmap.pay_flag)
            // setCompoundDrawables draws the icon using its bounds, so the bounds are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            itemView?.findViewById<TextView>(R.id.txt_name)?.setCompoundDrawables(null, null, drawable, null)
        }

        itemView?.findViewById<TextView>(R.id.txt_name)?.setTextColor(Color.parseColor(if (data?.isPlaying == true) "#8da7fc" else "#323232"))
        itemView?.findViewById<ImageView>(R.id.iv_play_flag)?.visibility = if (data?.isPlaying == true) View.VISIBLE else View.GONE

        // In any other host, isPlaying keeps its previous value, which is false unless an earlier
        // bind set it.
        if (context is ShipAudipZoneActivity) {
            isPlaying = (context as ShipAudipZoneActivity).getCurrentPlayStatus()
        }
        // A new AnimationDrawable is loaded on every bind, and the start or stop below applies to
        // that new instance.
        animationDrawable = context.getResources()?.getDrawable(R.drawable.anim_music) as AnimationDrawable
        itemView?.findViewById<ImageView>(R.id.iv_play_flag)?.setBackground(animationDrawable)
        if (isPlaying == true) {
            if (animationDrawable != null && !animationDrawable!!.isRunning()) {
                animationDrawable?.start()
            }
        } else {
            if (animationDrawable != null && animationDrawable!!.isRunning()) {
                animationDrawable?.stop()
            }
        }

        // A missing duration is formatted as 0.
        itemView?.findViewById<TextView>(R.id.tv_duration)?.setText(StringUtils.makeShortTimeString(context, data?.duration ?: 0))


        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                callBack?.call(data)

            }
        })
    }

    /**
     * Holds the animation set as the play flag's background during the latest bind.
     */
    private var animationDrawable: AnimationDrawable? = null
    /**
     * Comes from the host activity's play status and decides only whether the animation starts or
     * stops, not the name colour.
     */
    private var isPlaying = false
}
