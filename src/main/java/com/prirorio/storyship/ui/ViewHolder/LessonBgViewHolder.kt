/*
 * Holder for an item whose data is a drawable resource id. The constructor sizes the icon from the
 * screen height once. setData shows that drawable and picks the bottom background image from the
 * lessonId fixed at construction.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.ImageView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.utils.ViewUtils

class LessonBgViewHolder : BaseRecyclerViewHolder<Int>{
    var lessonId: Int = 0
    constructor(lessonId:Int,viewGroup:ViewGroup):super(viewGroup,R.layout.item_lesson_bglayout){
        this.lessonId=lessonId
        val screenHeight = ViewUtils.getScreenHeight(context)
        var layoutParams = itemView?.findViewById<ImageView>(R.id.iv_icon)?.getLayoutParams()
        // Both sides are fixed fractions of the screen height. For example, a 750px screen gives a
        // 425x416 icon.
        layoutParams?.width = screenHeight * 425 / 750
        layoutParams?.height = screenHeight * 416 / 750
        itemView?.findViewById<ImageView>(R.id.iv_icon)?.setLayoutParams(layoutParams)
    }

    override fun setData(data: Int?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(data ?: 0)
        itemView?.findViewById<ImageView>(R.id.iv_bottom_bg)?.setImageResource(if (lessonId==1) R.drawable.lesson_second_yellow_bg else R.drawable.lesson_second_green_bg)
    }
}
