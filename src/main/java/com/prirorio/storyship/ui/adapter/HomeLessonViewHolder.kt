/*
 * Shows one lesson group as a card sized from the screen width so two fit side by side, with its
 * image and name, and opens the lesson screen on click. The size is worked out once in init, when
 * the holder is made; setData runs on each bind and replaces the click handler with one that
 * captures the current item.
 */
package com.prirorio.storyship.ui.adapter

import android.app.Activity
import android.support.v7.widget.CardView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.LessonGroupItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ViewUtils

class HomeLessonViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<LessonGroupItem>(viewGroup, R.layout.item_home_sesson) {
    init {
        // The cast is non-null, so the layout must hold cardView with RelativeLayout.LayoutParams,
        // or building the holder throws.
        val cardLayoutParam = itemView?.findViewById<CardView>(R.id.cardView)?.layoutParams as RelativeLayout.LayoutParams

        //根据屏幕宽度计算控件尺寸
        var screevWidth = ViewUtils.getScreenWidth(getContext())
        var pageLeft = 2
        var pageRight = 2
        var itemMargin = 3
        var borderWidth = 40
        // The dp value passed in is 40 − 2×3 − 2×3 = 28, and each of the two columns gets half of
        // what remains of the screen width.
        val itemWidth = (screevWidth - ViewUtils.dip2px(getContext(),borderWidth - pageLeft * itemMargin.toFloat() - pageRight * itemMargin.toFloat())) / 2
        cardLayoutParam?.width = itemWidth - ViewUtils.dip2px(getContext(),itemMargin * 2.toFloat())//减去左右两侧 item的间距
        // Height keeps a 24:33 ratio to the card width; Int arithmetic truncates, so a 330-pixel
        // width gives 240.
        cardLayoutParam?.height = ((itemWidth - ViewUtils.dip2px(getContext(),itemMargin * 2.toFloat()))*24)/33
        cardLayoutParam?.leftMargin = ViewUtils.dip2px(getContext(),itemMargin.toFloat())
        cardLayoutParam?.rightMargin = ViewUtils.dip2px(getContext(),itemMargin.toFloat())

        // Assigning the params back makes the view apply the new size; changing their fields alone
        // does not request a new layout.
        itemView?.findViewById<CardView>(R.id.cardView)?.layoutParams = cardLayoutParam
    }
    override fun setData(data: LessonGroupItem?, position: Int) {
        super.setData(data, position)
        ImageLoadUtils.showDefaultImg(context, data?.smallPath, itemView?.findViewById<ImageView>(R.id.iv_icon))
        itemView?.findViewById<TextView>(R.id.tv_name)?.text = data?.name
        RxUtils.rxClick(itemView,object :RxUtils.OnClickInterf{
            override fun onViewClick(view: View) {
                // Ids 1 and 2 each send their own tracking event before the shared navigation.
                if(data?.id==1){//"启蒙课程",
                    MtjUtils.mainEnlightenClick(getContext())
                }else if(data?.id==2){//"成长课堂"
                    MtjUtils.mainGrowupClick(getContext())
                }
                // The holder's context must be an Activity or this cast throws; a null item or id
                // opens lesson 0.
                ActsUtils.startLessonAct(getContext()as Activity,data?.id?:0)
            }
        })

    }
}
