/*
 * Binds one literacy label of a weekly study report to a single text line built from the label's
 * parent name and content.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.WeekStudyReport

class WeekStudyReportLiteracylabelViewHolder : BaseRecyclerViewHolder<WeekStudyReport.LiteracyLabelListBean> {

    constructor(viewGroup: ViewGroup) : super(viewGroup, R.layout.itemview_weekstudyreport_label) {

    }

    override fun setData(data: WeekStudyReport.LiteracyLabelListBean?, position: Int) {
        super.setData(data, position)
        // For example, parentName "A" and content "B" give "· A : B"; a null field is appended as
        // the text "null".
        itemView?.findViewById<TextView>(R.id.tv_title)?.apply {
            this.text = StringBuilder().apply {
                append("· ")
                append(data?.parentName)
                append(" : ")
                append(data?.content)
            }.toString()
        }
    }
}
