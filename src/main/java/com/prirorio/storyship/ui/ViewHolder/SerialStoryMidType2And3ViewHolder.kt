/*
 * Binds a middle-layer story bean into a card with a cover image, a title and two rows of tag
 * chips. Each chip row comes from a comma-separated string. labelStudyContent fills ll_word with
 * chips whose background depends on the type given at construction, and labelContent fills
 * ll_content with plain chips. Both rows are emptied at the start of every bind, so a recycled
 * holder never keeps chips from the previous item. A click anywhere on the item passes the bound
 * bean to the callback.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.SerialStoryGroupStoryDetail.SerialStoryGroupListBean.MiddleLayerStoriesBean
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils

/**
 * type affects only the backgrounds of the word chips. When call is null, clicks do nothing.
 */
class SerialStoryMidType2And3ViewHolder(
    viewGroup: ViewGroup?,
    var type: Int?,
    var call: Callback<MiddleLayerStoriesBean>?
) : BaseRecyclerViewHolder<MiddleLayerStoriesBean>(
    viewGroup,
    R.layout.item_serialstorymidtype2and3
) {
    override fun setData(data: MiddleLayerStoriesBean?, position: Int) {
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data?.coverUrl, itemView?.findViewById<ImageView>(R.id.img_cover), 3)
        itemView?.findViewById<TextView>(R.id.tv_title)?.text = data?.name

        itemView?.findViewById<LinearLayout>(R.id.ll_word)?.removeAllViews()
        itemView?.findViewById<LinearLayout>(R.id.ll_content)?.removeAllViews()
        if (!TextUtils.isEmpty(data?.labelStudyContent)) {
            // Splitting keeps empty pieces, so "a,,b" gives three entries, and the check below
            // drops the blank middle one.
            val words = data?.labelStudyContent?.split(",")
            if (words != null && words.size > 0) {
                for (word in words) {
                    if (!TextUtils.isEmpty(word)) {
                        // The chip is inflated without a parent, so the layout params of its root
                        // are dropped and addView gives it LinearLayout defaults.
                        val view = LayoutInflater.from(context).inflate(R.layout.item_serialstory_word, null);
                        val tvWord = view.findViewById<TextView>(R.id.tv_word)
                        tvWord.text = word
                        // A type other than 2 or 3, including null, keeps the background defined
                        // in the chip layout.
                        when (type) {
                            2 -> {
                                tvWord.setBackgroundResource(R.drawable.shape_transparent_ring)
                            }
                            3 -> {
                                tvWord.setBackgroundResource(R.mipmap.serialstory_box1)
                            }
                        }
                        itemView?.findViewById<LinearLayout>(R.id.ll_word)?.addView(view)
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(data?.labelContent)) {
            val contents = data?.labelContent?.split(",")
            if (contents != null && contents.size > 0) {
                for (word in contents) {
                    if (!TextUtils.isEmpty(word)) {
                        val view = LayoutInflater.from(context).inflate(R.layout.item_serialstory_content, null);
                        val tvContent = view.findViewById<TextView>(R.id.tv_content)
                        tvContent.text = word
                        itemView?.findViewById<LinearLayout>(R.id.ll_content)?.addView(view)
                    }
                }
            }
        }
        // The listener is attached again on every bind and captures the data from that bind.
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                call?.call(data)
            }

        })
    }


}
