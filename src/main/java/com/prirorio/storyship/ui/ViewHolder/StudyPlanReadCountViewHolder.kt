/*
 * Shows a plain string item as the intro text of a study-plan row.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder

class StudyPlanReadCountViewHolder : BaseRecyclerViewHolder<String> {

    constructor(viewGroup: ViewGroup?) : super(viewGroup, R.layout.item_study_plan_intro)

    override fun setData(data: String?, position: Int) {
        super.setData(data, position)

        itemView?.findViewById<TextView>(R.id.tv_intro)?.setText(data)
    }
}
