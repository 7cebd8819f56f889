/*
 * Supplies String items to VideoCoverViewHolder rows. Each holder receives copies of the adapter's
 * item count, video length, speed type and cover-selection flag when it is created.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.ui.ViewHolder.VideoCoverViewHolder

class VideoCoverAdapter(context: Context?) : LoadMoreAdapter<String>(context) {
    var itemSizeCount:Int = 0
    var videoLength:Int = 0
    var speedType:Int = 1
    @JvmField
    var isSelectCoverData = false

    fun setSelectCoverData(isSelectCoverData: Boolean) {
        this.isSelectCoverData = isSelectCoverData
    }
    /**
     * These settings are plain values read only when a holder is created. Set them before rows are
     * laid out, because holders already built keep the values they got.
     */
    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        val videoCoverViewHolder = VideoCoverViewHolder(viewGroup)
        videoCoverViewHolder.setItemCount(itemSizeCount)
        videoCoverViewHolder.setSpeedType(speedType)
        videoCoverViewHolder.setVideoLength(videoLength)
        videoCoverViewHolder.setSelectCoverData(isSelectCoverData)
        return videoCoverViewHolder
    }

}
