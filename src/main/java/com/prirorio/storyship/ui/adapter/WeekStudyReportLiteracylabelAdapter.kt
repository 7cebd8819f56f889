/*
 * Lists the literacy labels of a WeekStudyReport through LoadMoreAdapter. Every view type gets a
 * WeekStudyReportLiteracylabelViewHolder, and unlike its sibling adapters it requires a non-null
 * Context.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.WeekStudyReport
import com.prirorio.storyship.ui.ViewHolder.WeekStudyReportLiteracylabelViewHolder

class WeekStudyReportLiteracylabelAdapter(context: Context): LoadMoreAdapter<WeekStudyReport.LiteracyLabelListBean>(context){
    override fun OncreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return WeekStudyReportLiteracylabelViewHolder(parent)
    }

}
