/*
 * Row background holder whose data is a drawable resource id. The constructor scales the icon to
 * the screen height once, and setData shows that drawable. The lesson is marked by painting the
 * whole row's background colour, chosen from the lessonId fixed at construction.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.ImageView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.utils.ViewUtils

/*
*课程子项布局背景
* */
class LessonThridBgViewHolder : BaseRecyclerViewHolder<Int>{
    var lessonId: Int = 0
    constructor(lessonId:Int, viewGroup:ViewGroup):super(viewGroup,R.layout.item_lesson_third_bg_layout){
        this.lessonId=lessonId
        val screenHeight = ViewUtils.getScreenHeight(context)
        var layoutParams = itemView?.findViewById<ImageView>(R.id.iv_icon)?.getLayoutParams()
        // Both sides are fractions of the screen height. For example, a 1500px screen gives an
        // 850x832 icon.
        layoutParams?.width = screenHeight * 425 / 750
        layoutParams?.height = screenHeight * 416 / 750
        itemView?.findViewById<ImageView>(R.id.iv_icon)?.setLayoutParams(layoutParams)
    }

    override fun setData(data: Int?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(data ?: 0)
        // lessonId 1 selects one colour, and every other id gets the second.
        if (lessonId==1){
            itemView?.setBackgroundColor(context.getResources().getColor(R.color._ffefb7))
        }else{
            itemView?.setBackgroundColor(context.getResources().getColor(R.color._bbe188))
        }
    }

}
