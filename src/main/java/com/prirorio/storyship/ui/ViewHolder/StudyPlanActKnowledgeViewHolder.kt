/*
 * Binds a weekly study plan group: it shows the group's name and hands its label list to a nested
 * grid that is built once in init. Before handing the list over, setData pads it with empty
 * ReadPlanLabelItem entries until its length is a multiple of the row size, which is 3 on tablets
 * and 2 on phones.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.ReadPlanLabelItem
import com.prirorio.storyship.model.entity.StudyReadPlanItem
import com.prirorio.storyship.ui.adapter.StudyPlanRecordAdapter
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.wrapviews.WrapHeightGridLayoutManager

class StudyPlanActKnowledgeViewHolder(parent: ViewGroup?) : BaseRecyclerViewHolder<StudyReadPlanItem>(parent, R.layout.item_study_plan_actknowledge) {

    private val adapter: StudyPlanRecordAdapter = StudyPlanRecordAdapter(context)

    init {
        var spanCount = 8
        if (PhoneManager.isPad(context)) spanCount = 9

        itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = WrapHeightGridLayoutManager(context, spanCount)
        itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
    }

    override fun setData(data: StudyReadPlanItem?, position: Int) {
        super.setData(data, position)

        itemView?.findViewById<TextView>(R.id.tv_group)?.text = data?.name
        val dataSize = data?.weekPlanLabelList?.size ?: 0
        val itemRawCount = if (PhoneManager.isPad(context)) 3 else 2
        val column = dataSize % itemRawCount

        //填充满onRow
        if (column != 0) {
            // Adds itemRawCount minus column blanks. On a phone, 5 labels give column 1, and the
            // loop 2..2 adds one to make 6. The list is changed in place, so binding it again
            // finds column 0 and adds nothing.
            for (i in column + 1..itemRawCount) {
                data?.weekPlanLabelList?.add(ReadPlanLabelItem())
            }
        }
        adapter.setDatas(data?.weekPlanLabelList as MutableList<Any>?)

    }
}
