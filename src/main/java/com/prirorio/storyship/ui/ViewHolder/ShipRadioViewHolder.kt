/*
 * Binds the home feed's radio block, taking its content from the shared AppContext.radioGroup
 * instead of the passed data1. It loads up to two cover images, then maps the six fixed story rows
 * onto the group's story list in order. Each shown row is tagged with its story and highlighted if
 * it matches currentPlayStory; unused rows are hidden. Row clicks go through onViewClick, which
 * passes the row's story to callBack; the center link passes 5 and the "more" link opens another
 * screen.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.HomeGroup
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.StringUtils

/**
 * callBack receives either a story object from a row click or the integer 5 from the center link,
 * so receivers must check the argument's type.
 */
class ShipRadioViewHolder(viewGroup: ViewGroup, var callBack: Callback<Any>? = null, var seekBarListener: SeekBar.OnSeekBarChangeListener? = null) : BaseRecyclerViewHolder<HomeGroup>(viewGroup, R.layout.item_radio_group), RxUtils.OnClickInterf {


    /**
     * Row i of this list shows storyList[i], so the order of the adds below sets the display
     * order.
     */
    var musicsViews: ArrayList<View>? = ArrayList()

    init {
        // The !! throws during construction if item_radio_group lacks any of these six ids.
        musicsViews?.add(itemView?.findViewById<RelativeLayout>(R.id.rl01)!!)
        musicsViews?.add(itemView?.findViewById<RelativeLayout>(R.id.rl02)!!)
        musicsViews?.add(itemView?.findViewById<RelativeLayout>(R.id.rl03)!!)
        musicsViews?.add(itemView?.findViewById<RelativeLayout>(R.id.rl04)!!)
        musicsViews?.add(itemView?.findViewById<RelativeLayout>(R.id.rl05)!!)
        musicsViews?.add(itemView?.findViewById<RelativeLayout>(R.id.rl06)!!)

    }


    override fun setData(data1: HomeGroup, position: Int) {
        super.setData(data1, position)
        val s: HomeGroup? = AppContext.radioGroup
        if (s?.radioStationGroup?.magImgs != null) {
            // The size checks keep the index reads in bounds: with one image only iv_cover1 is
            // loaded, and iv_cover2 keeps whatever it showed before.
            if (s.radioStationGroup?.magImgs!!.size >= 1) {
                ImageLoadUtils.showDefaultImgIsPlaceholder(context, s.radioStationGroup?.magImgs!![0], itemView.findViewById(R.id.iv_cover1
                        ), false)
            }
            if (s.radioStationGroup?.magImgs!!.size >= 2) {
                ImageLoadUtils.showDefaultImgIsPlaceholder(context, s.radioStationGroup?.magImgs!![1], itemView.findViewById(R.id.iv_cover2
                        ), false)
            }
        }

        if (s?.radioStationGroup?.storyList != null && s?.radioStationGroup?.storyList!!.isNotEmpty() && musicsViews != null && musicsViews!!.isNotEmpty()) {

            // With four stories, rows 0 to 3 are shown and rows 4 and 5 are hidden; with eight
            // stories, only the first six appear.
            for (i in 0 until musicsViews!!.size) {
                if (i < s?.radioStationGroup?.storyList!!.size) {
                    // The tag carries the story object that onViewClick later hands to callBack.
                    musicsViews!![i].tag = s.radioStationGroup?.storyList!![i]
                    RxUtils.rxClick(musicsViews!![i], this)
                    musicsViews!![i].visibility = View.VISIBLE

                    // Highlight the row of the story currently loaded in the radio player
                    if (s?.currentPlayStory?.id == s?.radioStationGroup?.storyList!![i]?.id) {
                        musicsViews!![i].findViewById<ImageView>(R.id.img_icon)?.visibility = View.INVISIBLE
                        musicsViews!![i].findViewById<ImageView>(R.id.iv_play_flag)?.visibility = View.VISIBLE
                        if (s?.isPlaying == true) {
                            // Starting the animation inside post defers it to the view's message
                            // queue instead of starting it during the bind.
                            musicsViews!![i].findViewById<ImageView>(R.id.iv_play_flag)?.post {
                                (musicsViews!![i].findViewById<ImageView>(R.id.iv_play_flag)?.drawable as? AnimationDrawable)?.start()
                            }
                        } else {
                            (musicsViews!![i].findViewById<ImageView>(R.id.iv_play_flag)?.drawable as? AnimationDrawable)?.stop()
                        }
                        musicsViews!![i].findViewById<TextView>(R.id.tv_music)?.setTextColor(context.resources.getColor(R.color._91a4f8))
                    } else {
                        // Every branch resets both the icon and the flag, because a recycled
                        // holder may still show the highlight from an earlier bind.
                        musicsViews!![i].findViewById<ImageView>(R.id.iv_play_flag)?.visibility = View.INVISIBLE
                        (musicsViews!![i].findViewById<ImageView>(R.id.iv_play_flag)?.drawable as? AnimationDrawable)?.stop()
                        musicsViews!![i].findViewById<ImageView>(R.id.img_icon)?.visibility = View.VISIBLE
                        musicsViews!![i].findViewById<TextView>(R.id.tv_music)?.setTextColor(context.resources.getColor(R.color._323232))
                    }

                    // Duration and name are read with !!, so a null entry in storyList throws
                    // here.
                    musicsViews!![i].findViewById<TextView>(R.id.tv_content)?.text = StringUtils.makeShortTimeString(context, s?.radioStationGroup?.storyList!![i]!!.duration)
                    musicsViews!![i].findViewById<TextView>(R.id.tv_music)?.text = s?.radioStationGroup?.storyList!![i]!!.name
                } else {
                    musicsViews!![i].visibility = View.GONE
                }
            }
        } else {
            // A missing or empty story list hides all six rows rather than leaving stale ones
            // visible.
            if (musicsViews != null && musicsViews!!.isNotEmpty()) {
                musicsViews!!.forEach {
                    it.visibility = View.GONE
                }
            }
        }



        RxUtils.rxClick(itemView.findViewById<TextView>(R.id.tv_radio_more), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {


                MtjUtils.homeRadioMoreClick(context)
                // The cast throws ClassCastException unless the holder's context is an Activity.
                ActsUtils.startSynMagStoryAct(context as Activity, 2)
            }
        })
        RxUtils.rxClick(itemView.findViewById<TextView>(R.id.tv_radio_center), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                callBack?.call(5)
            }
        })
    }


    override fun onViewClick(view: View?) {
        // A null view is ignored; otherwise the row's tag, which may be null if the row was never
        // bound, is forwarded unchanged.
        if (view != null) {
            callBack?.call(view.tag)
        }
    }

}
