/*
 * Binds a Storys.ViewRecord to a weekly card. It shows a title, a category line, a time label and
 * the cover, opens the story's detail screen on click, and shows a download flag and download
 * progress for stories whose type is not 2. setData fills all of this in one pass, while
 * onShowProgress redraws only the progress views with a new percent and the story's current
 * downStatus. A nested try around the date lets a bad createTime blank just the time label. Any
 * other exception ends setData at that step, and the outer catch discards it.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.support.v7.widget.CardView
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ViewUtils

/**
 * 周刊视图占位类
 */
class TabWeeklyStoryViewHolder(viewGroup: ViewGroup): BaseRecyclerViewHolder<Storys.ViewRecord>
    (viewGroup, R.layout.item_tab_weeklystory_layout) {
    override fun setData(viewData: Storys.ViewRecord?, position: Int) {
        try {
            super.setData(viewData, position)
            var story = viewData?.story
            itemView?.findViewById<TextView>(R.id.tv_title)?.text = viewData?.story?.name
            // shortContent is used only when it is non-empty and at most 12 characters; otherwise
            // categoryIntro is used. For example, a 5-character shortContent gives "categoryName |
            // shortContent", and a 13-character one gives "categoryName | categoryIntro". Null
            // parts are joined as the text "null".
            if(TextUtils.isEmpty(story?.shortContent)|| story?.shortContent == null || viewData?.story?.shortContent?.length!! > 12){
                itemView?.findViewById<TextView>(R.id.tv_content)?.text = story?.categoryName + " | " + story?.categoryIntro
            }else{
                itemView?.findViewById<TextView>(R.id.tv_content)?.text = story?.categoryName + " | " + story?.shortContent
            }
            // An isRecentUpdate of 1 shows the fixed 本周更新 label in _ffab51. Any other value shows
            // createTime, read as a number and formatted by DateUtil.
            if(viewData?.isRecentUpdate==1){
                itemView?.findViewById<TextView>(R.id.tv_time)?.text = "本周更新"
                itemView?.findViewById<TextView>(R.id.tv_time)?.setTextColor(context.resources.getColor(R.color._ffab51))
            }else{
                // If createTime is null or not numeric, this inner catch clears the text of
                // tv_time and sets its default color.
                try {
                    itemView?.findViewById<TextView>(R.id.tv_time)?.text = DateUtil.parseYearMonthAndDayFormat(viewData?.createTime!!.toLong())
                    itemView?.findViewById<TextView>(R.id.tv_time)?.setTextColor(context.resources.getColor(R.color._909090))
                }catch (ex:Exception){
                    itemView?.findViewById<TextView>(R.id.tv_time)?.text = ""
                    itemView?.findViewById<TextView>(R.id.tv_time)?.setTextColor(context.resources.getColor(R.color._909090))
                }
            }

            itemView?.findViewById<CardView>(R.id.cardview)?.radius = 0f
            ImageLoadUtils.shoThumImgcenterCrop(context, story?.cover, itemView?.findViewById(R.id.story_icon))
            // A plain click listener is used here, not RxUtils.rxClick. The Activity cast runs at
            // click time, outside the try block.
            itemView.setOnClickListener({
                ActsUtils.startStoryDetectAct((context as Activity), story)
            })
            // For type 2 stories, the flag and progress views are not touched, so they keep the
            // state from an earlier bind of this holder.
            if(story?.type!=2){
                // A downStatus of 1, 2 or 3 clears the title's drawables. Any other value, null
                // included, puts story_down_flag at the title's right end.
                if(story?.downStatus==2 || story?.downStatus==3 || story?.downStatus==1){
                    itemView?.findViewById<TextView>(R.id.tv_title)?.setCompoundDrawables(null,null,null,null)
                }else{
                    val drawable = context.getResources().getDrawable(R.mipmap.story_down_flag)
                    // setCompoundDrawables draws nothing without bounds, so the bounds are set to
                    // the drawable's minimum size.
                    drawable?.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight())
                    itemView?.findViewById<TextView>(R.id.tv_title)?.setCompoundDrawables(null,null,drawable,null)
                }
                // A null downStatus or progress throws to the outer catch, which skips the
                // progress views below.
                var downStatus: Int = story?.downStatus!!
                var progress: Int = story?.progress!!
                // The last argument is true here and false in onShowProgress.
                ViewUtils.showDownloadProgress(downStatus, progress,itemView?.findViewById(R.id.rl_load_content),itemView?.findViewById(R.id.progressbar),itemView?.findViewById(R.id.img_state),true)
            }
        }catch (ex:Exception){

        }
    }

    override fun onShowProgress(story: Story?, percent: Int) {
        try {
            super.onShowProgress(story, percent)
            if(story!=null) {
                // A story with no downStatus throws here, and the progress views stay as they
                // were. Unlike setData, this method does not skip type 2 stories.
                var downStatus: Int = story?.downStatus!!
                ViewUtils.showDownloadProgress(downStatus, percent, itemView?.findViewById(R.id.rl_load_content), itemView?.findViewById(R.id.progressbar), itemView?.findViewById(R.id.img_state), false)
            }
        }catch (ex:Exception){

        }
    }

}
