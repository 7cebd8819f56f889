/*
 * Binds a Story to a card in a home or group list. It sizes the card by showType, sets the title
 * and cover, draws the download progress, and hides the label icon for free, recorded or bought
 * stories. A click reports the story to MtjUtils and then opens the story detail screen. The bound
 * story is kept in mData, and onShowProgress later redraws the same progress views with a live
 * percentage. A story with id -1 is a placeholder: it is laid out but invisible, and clicks on it
 * do nothing.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.graphics.Color
import android.support.v7.widget.CardView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.ui.adapter.GroupItemAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.ViewUtils

class StoryViewHolder(parent: ViewGroup?) : BaseRecyclerViewHolder<Story>(parent, R.layout.item_story_serial_layout) {

    //1,全屏显示类型,2，2种布局，3，3中布局
    @JvmField
    var showType: Int = 0

    fun setShowType(showType: Int) {
        this.showType = showType
    }

    var mData: Story? = null

    var groupItemAdapter: GroupItemAdapter? = null

    /**
     * Returns the story from the last setData. Before any bind, or after binding null, it falls
     * back to the base holder's data.
     */
    override fun getData(): Story {
        if (mData == null) {
            return super.getData()
        }
        return mData!!
    }


    override fun setData(data: Story?, position: Int) {
        // Any exception while binding is caught and dropped, so binding simply stops at the step
        // that threw.
        try {

            super.setData(data, position)
            mData = data
            if (data == null) {
                return
            }
            // Id -1 marks a placeholder; INVISIBLE keeps its slot so neighbouring cards stay where
            // they are.
            itemView?.visibility = if (data?.id == -1)
                View.INVISIBLE else View.VISIBLE
            //显示推荐类型
            when (showType) {
                // Case 1 uses the type-1 sizing and hides the title. Case 2 uses the type-2 sizing
                // and hides the title. Case 3 uses the type-2 sizing but keeps the title. Any
                // other value, including the default 0, uses the standard size.
                1 -> {
                    //全屏显示
                    ViewUtils.setHomeItemViewSizeType_1(context, itemView?.findViewById<CardView>(R.id.cv_story_content))
                    itemView?.findViewById<TextView>(R.id.tv_title)?.visibility = View.GONE
                }
                2 -> {
                    //2种布局
                    ViewUtils.setHomeItemViewSizeType_2(context, itemView?.findViewById<CardView>(R.id.cv_story_content))
                    itemView?.findViewById<TextView>(R.id.tv_title)?.visibility = View.GONE
                }
                3 ->
                    //3种布局
                    ViewUtils.setHomeItemViewSizeType_2(context, itemView?.findViewById<CardView>(R.id.cv_story_content))

                else -> ViewUtils.setHomeItemViewSize(context, itemView?.findViewById<CardView>(R.id.cv_story_content))
            }
            itemView?.findViewById<TextView>(R.id.tv_title)?.text = data?.name
            // Resets the progress overlay to fully transparent before showDownloadProgress draws
            // the current state.
            itemView?.findViewById<RelativeLayout>(R.id.rl_load_content)?.setBackgroundColor(Color.parseColor("#00000000"))

            //防止上次缓存效果高了本次效果
            val downStatus = data?.downStatus
            val percent = data?.progress

            ViewUtils.showDownloadProgress(downStatus,
                    percent!!, itemView?.findViewById(R.id.rl_load_content),
                    itemView?.findViewById(R.id.progressbar), itemView?.findViewById(R.id.img_state), true)
            //加载封面
            ImageLoadUtils.showDefaultImg(context, data?.cover, itemView?.findViewById(R.id.story_icon))

            // 免费、已购、vip图标
            itemView?.findViewById<ImageView>(R.id.iv_label)?.visibility = if (data?.isFree == 1 || data?.isRecordStory!! || data?.isBuy == 1|| data?.isBuySerial == 1) {View.INVISIBLE} else {View.VISIBLE}

            //添加点击事件
            RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {


                /**
                 * 故事列表item点击跳转
                 */
                override fun onViewClick(view: View?) {
                    //占位
                    if (data != null && data?.id == -1) {
                        return
                    }

                    //发送统计需要数据
                    sendMtj(data)

                    // The holder's context is cast to Activity, so this holder has to be created
                    // inside an Activity.
                    ActsUtils.startStoryDetectAct(context as Activity,data)
                }
            })

        } catch (ex: Exception) {
        }

    }

    private fun sendMtj(story: Story) {
        // Only an empty refererGroup is filled from the adapter's groupName. The story is changed
        // in place, so the value stays for later clicks and later reports.
        if (TextUtils.isEmpty(story.refererGroup)) {
            story.refererGroup = groupItemAdapter?.groupName
        }
        MtjUtils.storyGroupClick(context, story)
    }


    override fun onShowProgress(story: Story?, percent: Int) {
        try{
            // Uses the percent passed in rather than story.progress, and the final flag false
            // where setData passes true. A null story leaves the views unchanged, and exceptions
            // are swallowed.
            super.onShowProgress(story, percent)
            if (story != null) {
                val downStatus = story.downStatus
                ViewUtils.showDownloadProgress(downStatus,
                        percent, itemView?.findViewById(R.id.rl_load_content),
                        itemView?.findViewById(R.id.progressbar), itemView?.findViewById(R.id.img_state), false)
            }
        }catch (ex:Exception){}

    }
}
