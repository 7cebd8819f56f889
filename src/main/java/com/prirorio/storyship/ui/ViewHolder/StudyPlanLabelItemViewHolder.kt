/*
 * Binds one weekly plan label, showing its text and a "new" flag icon.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.ReadPlanLabelItem

class StudyPlanLabelItemViewHolder : BaseRecyclerViewHolder<ReadPlanLabelItem> {

    constructor(viewGroup: ViewGroup?) : super(viewGroup, R.layout.item_study_plan_label)

    override fun setData(data: ReadPlanLabelItem?, position: Int) {
        super.setData(data, position)
        // INVISIBLE, unlike GONE, keeps the flag's layout space. A null item or isShowNew false
        // hides the flag.
        itemView?.findViewById<ImageView>(R.id.iv_flag)?.setVisibility(if (data != null && data.isShowNew) View.VISIBLE else View.INVISIBLE)
        itemView?.findViewById<TextView>(R.id.tv_label)?.setText(data?.content)
    }
}
