/*
 * Binds a LessonGroupItem into a list row. It shows the item's intro as the title, picks a cover
 * by id, and makes the whole row start the lesson screen for that id.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.LessonGroupItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils

class LessonListViewHolder : BaseRecyclerViewHolder<LessonGroupItem>{

    constructor(viewGroup:ViewGroup):super(viewGroup,R.layout.item_lessonlist){
    }

    override fun setData(data: LessonGroupItem?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.tv_title)?.setText(data?.intro)
        // The handler captures the data passed to this call. A null item or id starts the lesson
        // screen with id 0, and context must be an Activity for the cast to succeed.
        RxUtils.rxClick(itemView,object :RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                ActsUtils.startLessonAct(context as Activity,data?.id?:0)
            }
        })
        // Only ids 1 and 2 set a cover here; for other ids the ImageView is cleared.
        if (data != null && data.id ==1){
            itemView?.findViewById<ImageView>(R.id.img_cover)?.setImageResource(R.mipmap.lessonlist_enlighten)
        }else if (data != null && data.id == 2){
            itemView?.findViewById<ImageView>(R.id.img_cover)?.setImageResource(R.mipmap.lessonlist_growth)
        }else{
            itemView?.findViewById<ImageView>(R.id.img_cover)?.setImageDrawable(null)
        }
    }
}
