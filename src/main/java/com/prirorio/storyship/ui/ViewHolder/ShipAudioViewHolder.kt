/*
 * Binds a story series to an audio-zone tile that shows its name, cover, story count and a paid
 * label, and opens the audio zone page for that series on tap.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import kotlinx.android.synthetic.main.item_home_zone.view.*

/**
 * 音频专区item
 */
class ShipAudioViewHolder(parent: ViewGroup) : BaseRecyclerViewHolder<SerialStory>(parent, R.layout.item_home_zone) {

    // The shared tile layout is adjusted once per holder: the title is left-aligned and the story
    // count is made visible.
    init {
        itemView?.tv_title?.gravity = Gravity.LEFT
        itemView?.tv_audio_count?.visibility = View.VISIBLE
    }

    override
    fun setData(data: SerialStory?, position: Int) {
        // Any exception during binding is caught and ignored, leaving the tile bound only as far
        // as it got.
        try {
            super.setData(data, position)
            itemView?.tv_title?.text = (data?.name)
            // The label is hidden when the series is bought or costs 0.
            itemView?.iv_label?.visibility = if (data?.isBuy == 1 || data?.price == 0) View.GONE else View.VISIBLE

            ImageLoadUtils.showThumImg(getContext(), data?.ossImg, itemView?.iv_cover, true)
            itemView?.tv_audio_count?.text = data?.storyCount?.toString()

            this.itemView.setOnClickListener {
                ActsUtils.startAudioZoneAct(getContext() as Activity, data?.id?.toString())
            }
        } catch (e: Exception) {
        }
    }
}
