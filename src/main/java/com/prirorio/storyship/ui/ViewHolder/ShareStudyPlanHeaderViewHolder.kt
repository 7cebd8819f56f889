/*
 * Fills the header of the shared study plan with the record, story and word counts, each followed
 * by a unit suffix, and chooses the caption by plan type.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.StudyPlanHeaderItem

class ShareStudyPlanHeaderViewHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<StudyPlanHeaderItem>(
    viewGroup,
    R.layout.item_share_study_plan_header
) {
    override fun setData(data: StudyPlanHeaderItem?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.tv_study_count)?.text = "${data?.recordNum}天"
        itemView?.findViewById<TextView>(R.id.tv_read_story_count)?.text = "${data?.storyCount}个"
        itemView?.findViewById<TextView>(R.id.tv_read_world_count)?.text = "${data?.wordCount}字"
        // Only the exact plan type ALL_PLAN selects the first caption. Any other value, and null
        // data, get the second caption.
        if (data?.planType == "ALL_PLAN") {
            itemView?.findViewById<TextView>(R.id.tv_study_count_tip)?.text = "加入阅读"
        } else {
            itemView?.findViewById<TextView>(R.id.tv_study_count_tip)?.text = "加入学习"
        }
    }

}
