/*
 * Binds a LessonRecordItem into a history row. It offsets the row's top margin, builds a title
 * from the lesson name and lesson number, shows the updated count and a rounded cover, and starts
 * the lesson detail screen on tap.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.LessonRecordItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.PhoneManager

@Deprecated(message = "旧版本")
class LessonRecordViewHolder : BaseRecyclerViewHolder<LessonRecordItem>{
    constructor(viewGroup: ViewGroup):super(viewGroup,R.layout.item_readinglog){
    }
    override fun setData(data: LessonRecordItem?, position: Int) {
        super.setData(data, position)
        //播放历史项布局
        var relativeLayoutParams = itemView.findViewById<RelativeLayout>(R.id.relativeLayout).layoutParams
        // The cast requires the view's layout params to be RelativeLayout params. Position 0 adds
        // a second dimension to the top margin, so the first row sits lower.
        var relativeLayoutParamsR = relativeLayoutParams as RelativeLayout.LayoutParams
        var toplayout:Int = context.resources.getDimension(R.dimen.readinglog_relativeLayout_top).toInt()
        toplayout = if (position == 0)toplayout + context.resources.getDimension(R.dimen.readinglog_relativeLayout_top_postion0).toInt()
                    else toplayout
        relativeLayoutParamsR?.setMargins(0,toplayout,0,0)
        itemView?.findViewById<RelativeLayout>(R.id.relativeLayout)?.layoutParams = relativeLayoutParamsR

        // A lesson number above 0 yields a suffix such as "-第3课" for 3. A number of 0 or a null
        // item gives the free-trial suffix instead.
        var numStr:String = (if((data?.getLessonNum()?:0)>0)"-第"+data?.getLessonNum()+"课" else "-免费体验").toString()
        itemView?.findViewById<TextView>(R.id.tv_name)?.setText(data?.getLesson()?.name + numStr)
            // On tablets the title gets a fixed 15sp text size.
            if (PhoneManager.isPad(context)) {
            itemView?.findViewById<TextView>(R.id.tv_name)?.textSize = 15f
        }
        itemView?.findViewById<TextView>(R.id.tv_update)?.visibility = View.VISIBLE
        itemView?.findViewById<TextView>(R.id.tv_update)?.setText("更新至第" + data?.getLesson()?.hasUpdateNum + "课")

        ImageLoadUtils.showRoundConnerImg_CenterCrop(context,data?.getLesson()?.iconPath,itemView?.findViewById<ImageView>(R.id.img_cover),5)
        RxUtils.rxClick(itemView,object :RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                // Missing lesson or item ids are passed as 0, and context must be an Activity for
                // the cast.
                ActsUtils.startLessonDetailAct(context as Activity,data?.getLessonId()?:0,data?.getItemId()?:0)
            }
        })
    }
}
