/*
 * Shows the read, listen and game durations of a study record as hours. Each duration is divided
 * by 3600 and formatted to one decimal place, with the unit appended.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.TextView
import java.util.Locale

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.StudyPlanReadItem

class StudyPlanReadItemViewHolder : BaseRecyclerViewHolder<StudyPlanReadItem> {

    constructor(viewGroup: ViewGroup?) : super(viewGroup, R.layout.item_study_record)

    override fun setData(data: StudyPlanReadItem?, position: Int) {
        super.setData(data, position)
        // A zero duration shows "0". A nonzero value that rounds to "0.0" under Locale.US shows
        // "0.1", so small amounts never read as zero. For example, 100 gives 0.028 and shows
        // "0.1", while 5400 shows "1.5" in the default locale.
        itemView?.findViewById<TextView>(R.id.tv_study_count)?.setText("${if (data != null && data.readStoryDuration === 0) "0" else if (String.format(Locale.US, "%.1f", data?.readStoryDuration!! * 1.0f / 3600).equals("0.0")) "0.1" else String.format("%.1f", data?.readStoryDuration!! * 1.0f / 3600) }小时")
        // The listen duration follows the same zero and minimum-0.1 rule.
        itemView?.findViewById<TextView>(R.id.tv_read_story_count)?.setText("${if (data!!.listenStoryDuration === 0) "0" else if (String.format(Locale.US, "%.1f", data?.listenStoryDuration!! * 1.0f / 3600).equals("0.0")) "0.1" else String.format("%.1f", data?.listenStoryDuration!! * 1.0f / 3600) }小时")
        // The game duration follows the same zero and minimum-0.1 rule.
        itemView?.findViewById<TextView>(R.id.tv_read_world_count)?.setText("${if (data!!.gameStoryDuration === 0) "0" else if (String.format(Locale.US, "%.1f", data?.gameStoryDuration!! * 1.0f / 3600).equals("0.0")) "0.1" else String.format("%.1f", data?.gameStoryDuration!! * 1.0f / 3600) }小时")

    }
}
