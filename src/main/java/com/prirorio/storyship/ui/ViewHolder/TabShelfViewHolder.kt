/*
 * Binds a Storys.ViewRecord to a shelf row with the record's story cover, name and download
 * progress, and opens the story's detail screen on click. setData draws the first download state
 * from the story's downStatus and progress. Later, onShowProgress redraws only the same three
 * progress views with a new percent, keeping the stored downStatus. The last argument to
 * ViewUtils.showDownloadProgress is true at bind time and false on progress updates. Both methods
 * catch and discard any exception.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ViewUtils

/**
 * 书架视图占位类
 */
class TabShelfViewHolder(viewGroup: ViewGroup?): BaseRecyclerViewHolder<Storys.ViewRecord>
    (viewGroup, R.layout.item_tab_shelf_layout) {

    override fun setData(viewData: Storys.ViewRecord?, position: Int) {
        try {
            super.setData(viewData, position)
            val story = viewData?.story
            ViewUtils.setShipStoryItemViewSize(context,itemView?.findViewById<RelativeLayout>(R.id.fr_shelf_item_icon_content))
            // If story, downStatus or progress is null, the progress views are not updated, but
            // the cover, name and click listener are still set for this row.
            val downStatus: Int? = story?.downStatus
            val progress: Int? = story?.progress
            if (downStatus != null && progress != null) {
                ViewUtils.showDownloadProgress(downStatus, progress,itemView?.findViewById(R.id.rl_load_content),itemView?.findViewById(R.id.progressbar),itemView?.findViewById(R.id.img_state),true)
            }
            ImageLoadUtils.shoThumImgcenterCrop(context, story?.cover, itemView?.findViewById(R.id.story_icon))
            itemView?.findViewById<TextView>(R.id.tv_name)?.setText(story?.name)
            // The time label of item_tab_shelf_layout is hidden on every shelf row.
            itemView?.findViewById<TextView>(R.id.tv_tiem)?.visibility = View.GONE

            RxUtils.rxClick(itemView, object :RxUtils.OnClickInterf{
                override fun onViewClick(v: View?) {
                    // The story is captured from this bind and passed on as is, even when null.
                    ActsUtils.startStoryDetectAct((context as Activity), story)
                }

            })
        }catch (ex:Exception){

        }
    }

    override fun onShowProgress(story: Story?, percent: Int) {
        try {
            super.onShowProgress(story, percent)
            if(story!=null) {
                // A story with no downStatus throws here. The catch then leaves the progress views
                // as they were.
                var downStatus: Int = story?.downStatus!!
                ViewUtils.showDownloadProgress(downStatus, percent,itemView?.findViewById(R.id.rl_load_content),itemView?.findViewById(R.id.progressbar),itemView?.findViewById(R.id.img_state),false)
            }
        }catch (ex:Exception){

        }
    }

}
