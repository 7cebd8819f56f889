/*
 * Binds one thumbnail path in a video cover strip and sets the cell width. With isSelectCoverData
 * set, every cell is one seventh of the screen minus 40dp. Otherwise cells are one tenth of the
 * screen minus a margin, and the last cell is shortened to the leftover part of a segment. That
 * leftover comes from videoLength after scaling by speedType. Callers must set itemCount,
 * videoLength, speedType and the mode before setData, since each bind reads them.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.ImageView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ViewUtils

class VideoCoverViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<String>(viewGroup, R.layout.item_video_cover) {
    @JvmField
    var isSelectCoverData: Boolean = false

    fun setSelectCoverData(isSelectCoverData: Boolean) {
        this.isSelectCoverData = isSelectCoverData
    }

    @JvmField
    var itemCount = 0

    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }

    @JvmField
    var videoLength = 0

    fun setVideoLength(videoLength: Int) {
        this.videoLength = videoLength
    }

    @JvmField
    var speedType = 1

    fun setSpeedType(speedType: Int) {
        this.speedType = speedType
    }

    override fun setData(data: String?, position: Int) {
        super.setData(data, position)
        ImageLoadUtils.shoThumImg(context, data, itemView?.findViewById<ImageView>(R.id.iv_cover))
        var params: ViewGroup.LayoutParams? = itemView?.layoutParams
        if (!isSelectCoverData) {
            var imgWith: Int
            if (PhoneManager.isPad(context)){
                // 10.0f.toInt() applies only to the literal, so this is integer division by 10.
                // Example: a 1080 px phone at density 3 gives (1080 - 186) / 10 = 89 px.
                imgWith = (ViewUtils.getScreenWidth(context) - ViewUtils.dip2px(context, 114f)) / 10.0f.toInt()
            } else {
                imgWith = (ViewUtils.getScreenWidth(context) - ViewUtils.dip2px(context, 62f)) / 10.0f.toInt()
            }
            // Only the cell at position itemCount - 1 can be narrower.
            if (itemCount == position + 1) {
                // speedType 1 leaves the length unchanged, 2 doubles it, 3 multiplies it by four,
                // 4 takes two thirds and 5 halves it. Any other value leaves it unchanged. The
                // result is stored back into the videoLength field.
                when (speedType) {
                    1 -> {
                    }
                    2 -> {
                        videoLength *= 2
                    }
                    3 -> {
                        videoLength *= 4
                    }
                    4 -> {
                        videoLength = videoLength * 2 / 3
                    }
                    5 -> {
                        videoLength /= 2
                    }
                }
                // the last cover only covers the leftover part of a 6000 ms segment
                if (videoLength % 6000 > 0) {
                    // Multiplying before dividing keeps precision: videoLength 14000 leaves 2000,
                    // so 89 * 2000 / 6000 = 29 px.
                    params?.width = imgWith * (videoLength % 6000) / 6000
                } else {
                    // An exact multiple of 6000, including 0, gives the last cell full width.
                    params?.width = imgWith
                }


            } else {
                params?.width = imgWith
            }
        } else {
            var imgWith: Int
            // Example: 1080 px at density 3 gives (1080 - 120) / 7 = 137 px.
            imgWith = (ViewUtils.getScreenWidth(context) - ViewUtils.dip2px(context, 40f)) / 7

            params?.width = imgWith
        }

        // The params are set back on the item view so the new width is applied.
        itemView?.layoutParams = params

    }
}
