/*
 * Fills one notice row from a NoticeListBean: content and creation time come from the data, the
 * sender name is fixed text, and the cover image is shown only when an icon exists. Tapping the
 * row opens a screen through ActsUtils, chosen by targetType, using targetValue or url as the
 * argument.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.NoticeList
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils

class MessageViewHolder(parent: ViewGroup) :
    BaseRecyclerViewHolder<NoticeList.NoticeListBean>(parent, R.layout.item_message) {

    override fun setData(data: NoticeList.NoticeListBean?, position: Int) {
        super.setData(data, position)

        itemView?.findViewById<TextView>(R.id.tv_content)?.let {
            it.text = data?.content
        }
        itemView?.findViewById<TextView>(R.id.tv_time)?.let {
            it.text = data?.createTime
        }
        itemView?.findViewById<TextView>(R.id.tv_name)?.let {
            // The sender name is fixed text for every row and never comes from the data.
            it.text = "故事飞船"
        }
        // A null or empty icon hides the cover. Both branches set the visibility because a reused
        // holder keeps its last state.
        if (TextUtils.isEmpty(data?.icon)) {
            itemView?.findViewById<ImageView>(R.id.img_cover)?.let {
                it.visibility = View.GONE
            }
        } else {
            itemView?.findViewById<ImageView>(R.id.img_cover)?.let {
                it.visibility = View.VISIBLE
            }
            // Loads the icon centre-cropped with rounded corners of radius 5.
            ImageLoadUtils.showRoundConnerImg_CenterCrop(
                context, data?.icon,
                itemView?.findViewById(R.id.img_cover), 5
            )
        }
        // Each bind replaces the listener, so a click always acts on the data from the latest
        // bind.
        itemView?.setOnClickListener {
            // Type 5, other values and null data fall through with no action.
            when (data?.targetType) {
                1 -> {
                    // The cast throws ClassCastException if the holder was created with a context
                    // that is not an Activity.
                    ActsUtils.startWebViewAct(
                        context as Activity,
                        data?.url,
                        "",
                        "web_page_default"
                    )
                }
                2 -> {
                    val story = Story()
                    story.id = data.targetValue
                    ActsUtils.startStoryDetectAct(context as Activity, story)
                }
                3 -> {
                    ActsUtils.startGroupMoreAct(
                        context as Activity,
                        5,
                        data?.targetValue!!,
                        data.url
                    )
                }
                4 -> {
                    ActsUtils.startSerialStoryDetailsAct(
                        context,
                        (data.targetValue).toString()
                    )
                }
                5 -> {

                }
                6 -> {
                    // This branch also throws when targetValue is null.
                    ActsUtils.startLessonAct(context as Activity, data?.targetValue!!)
                }
            }

        }
    }

}
