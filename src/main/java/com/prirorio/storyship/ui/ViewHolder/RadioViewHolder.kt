/*
 * Binds one Story into a radio list row, showing its name, 1-based index, duration, a pay flag and
 * an animated play indicator. The Story's own isPlaying() sets the name colour and decides whether
 * the index or the indicator is visible. The host activity's getCurrentPlayStatus() decides
 * whether that indicator animates. Row clicks go through RxUtils.rxClick and reach callBack only
 * for free or purchased stories, and adapter supplies headerCount so numbering skips header rows.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.ui.activity.ShipRadioListActivity
import com.prirorio.storyship.ui.activity.ShipSerialStoryDetailsActivity
import com.prirorio.storyship.ui.adapter.RadioAdapter
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils

/**
 * 广播列表
 */
class RadioViewHolder(parent: ViewGroup?, var callBack: Callback<Story>?, var adapter: RadioAdapter) :
        BaseRecyclerViewHolder<Story>(parent, R.layout.item_radio_layout) {


    /**
     * Holds the drawable attached to this row's indicator during the current bind, so start and
     * stop act on the instance the row now shows.
     */
    private var animationDrawable: AnimationDrawable? = null
    /**
     * Set from the host activity on each bind; if the context is neither activity type, it keeps
     * the value from the previous bind.
     */
    private var isPlaying = false
    override fun setData(data: Story?,  position: Int) {
        super.setData(data, position)

        // Access rule: the story is free, bought singly or bought as part of a serial. The click
        // handler repeats the same test.
        if (data?.isFree == 1 || data?.isBuy==1 || data?.isBuySerial==1) {
            itemView?.findViewById<ImageView>(R.id.pay_flag)?.visibility = View.GONE
        } else {
            itemView?.findViewById<ImageView>(R.id.pay_flag)?.visibility = View.VISIBLE
        }

        if(adapter.type!=1&&itemView?.findViewById<ImageView>(R.id.pay_flag)?.visibility == View.GONE){

        }

        // Names longer than 15 characters are cut, so a 20-character name shows its first 14
        // characters plus "...".
        if(data?.name!=null &&data?.name?.length!!>15){
            itemView?.findViewById<TextView>(R.id.tv_name)?.text="${data.name?.subSequence(0,14).toString()}..."
        } else {
            itemView?.findViewById<TextView>(R.id.tv_name)?.text=data?.name
        }

        // position includes header rows, so with headerCount 1 the row at position 1 is numbered
        // "1".
        itemView?.findViewById<TextView>(R.id.tv_index)?.text=(position+1-adapter.headerCount).toString()
        itemView?.findViewById<TextView>(R.id.tv_name)?.setTextColor(Color.parseColor(if(data?.isPlaying() == true)"#8da7fc" else "#323232"))
        //处理播放样式
        itemView?.findViewById<ImageView>(R.id.iv_play_flag)?.visibility=if(data?.isPlaying() ?: false) View.VISIBLE else View.GONE
        // The index and the indicator share one slot; with null data the index is invisible and
        // the indicator is gone.
        itemView?.findViewById<TextView>(R.id.tv_index)?.visibility=if(data != null && !data.isPlaying()) View.VISIBLE else View.INVISIBLE


        // A fresh drawable is loaded and set as background on every bind, so a recycled row does
        // not reuse the previous row's animation object.
        animationDrawable = context.resources?.getDrawable(R.drawable.anim_music) as AnimationDrawable
        itemView?.findViewById<ImageView>(R.id.iv_play_flag)?.background = animationDrawable

        // The nullable type check also matches a null context, which then yields false.
        if (context is ShipRadioListActivity?) {
            var radioList = context as ShipRadioListActivity?
            isPlaying = radioList != null && radioList.getCurrentPlayStatus()
        } else if (context is ShipSerialStoryDetailsActivity?) {
            val radioList = context as ShipSerialStoryDetailsActivity?
            isPlaying = radioList != null && radioList.getCurrentPlayStatus()
        }

        // The animation follows the global play status for every bound row, but it is only seen
        // where isPlaying() made the indicator visible.
        if (isPlaying) {
            if (animationDrawable != null && !animationDrawable!!.isRunning) {
                animationDrawable?.start()
            }
        } else {
            if (animationDrawable != null && animationDrawable!!.isRunning) {
                animationDrawable?.stop()
            }
        }

        // A null duration is formatted as 0.
        itemView?.findViewById<TextView>(R.id.tv_duration)?.text=StringUtils.makeShortTimeString(context,data?.duration?:0L)


        // Registered again on each bind, so the listener captures this bind's data.
        itemView?.let { RxUtils.rxClick(it, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                if (!(data?.isFree == 1 || data?.isBuy == 1||data?.isBuySerial==1)) {
                    ToastUtils.showMessage("购买后才能收听哦~")
                    return
                }
                callBack?.call(data)
            }

        })}
    }
}
