/*
 * Binds a Story into the reading-history list with its name, watch time, cover and download state,
 * and opens the story's detail screen on click. It implements PhoneManagerInterf, which provides
 * the isPad check used to adjust the first row's margin on tablets. setData draws download
 * progress from the story's stored downStatus and progress. onShowProgress redraws it from a
 * percent supplied by its caller.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.PhoneManagerInterf
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ViewUtils

import java.text.SimpleDateFormat
import java.util.Date

class ReadingLogViewHolder(parent: ViewGroup?) :  BaseRecyclerViewHolder<Story>(parent, R.layout.item_readinglog),
        PhoneManagerInterf{
    override fun setData(data: Story?, position: Int) {
        super.setData(data, position)
        // The layout params are read, given a new top margin and assigned back so the view lays
        // out again.
        var layoutParams:RelativeLayout.LayoutParams? = null
        itemView.findViewById<RelativeLayout>(R.id.relativeLayout)?.layoutParams.let { it ->
            layoutParams =(it as RelativeLayout.LayoutParams)
        }
        // The margin is recomputed from the dimension on every bind, so a recycled row that was
        // position 0 loses its extra tablet padding.
        var topMargin = context.resources.getDimension(R.dimen.readinglog_relativeLayout_top).toInt()
        //是平板，并且第一个item
        if(isPad(context) && position == 0){
            topMargin += context.resources.getDimension(R.dimen.padding_20).toInt()
        }

        layoutParams?.setMargins(0, topMargin, 0, 0)
        itemView?.findViewById<RelativeLayout>(R.id.relativeLayout)?.layoutParams = layoutParams

        itemView?.findViewById<TextView>(R.id.tv_name)?.text = data?.name
        // Cleared first so a recycled row never keeps a previous story's time when watchTime is
        // empty or unparsable.
        itemView?.findViewById<TextView>(R.id.tv_time)?.text = ""
        try {
            // watchTime is parsed as epoch milliseconds. If it is empty or not a number, the
            // time is left blank.
            if (!TextUtils.isEmpty(data?.watchTime)) {
                itemView?.findViewById<TextView>(R.id.tv_time)?.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(data?.watchTime!!.toLong()))
            }
        } catch (e: Exception) {
        }
        ImageLoadUtils.showDefaultImgIsPlaceholder(context, data?.cover, itemView?.findViewById(R.id.img_cover),false)

        // Both values must be non-null; these lines sit outside the try, so a null story or field
        // throws out of setData.
        val downStatus = data?.downStatus!!
        val progress = data?.progress!!
        ViewUtils.showDownloadProgress(downStatus,
                progress, itemView?.findViewById(R.id.rl_load_content),
                itemView?.findViewById(R.id.progressbar),
                itemView?.findViewById(R.id.img_state),true)

        // The cast runs only at click time and requires the context to be an Activity.
        itemView.setOnClickListener {
            ActsUtils.startStoryDetectAct(context as Activity, data)
        }
    }

    /**
     * Download status is read from the story, but the progress comes from percent rather than
     * story.progress, and the last argument is false here instead of true. Any exception is
     * swallowed, leaving the view unchanged.
     */
    override fun onShowProgress(story: Story?, percent: Int) {
        try {
            super.onShowProgress(story, percent)
            if(story != null){
                  val downStatus = story.getDownStatus()
                  ViewUtils.showDownloadProgress(downStatus,
                        percent, itemView?.findViewById(R.id.rl_load_content),
                        itemView?.findViewById(R.id.progressbar),
                        itemView?.findViewById(R.id.img_state),false)
        }
      }catch (e: Exception){}

    }
}
