/*
 * Shows a week's plan labels in a 12-span grid fed by StudyPlanRecordAdapter. Before handing the
 * list over, it pads it with empty ReadPlanLabelItem entries until the length is a multiple of 3,
 * or 4 on a pad.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.ReadPlanLabelItem
import com.prirorio.storyship.model.entity.StudyLeanItem
import com.prirorio.storyship.ui.adapter.StudyPlanRecordAdapter
import com.prirorio.storyship.utils.PhoneManager

class StudyPlanLeanViewHolder : BaseRecyclerViewHolder<StudyLeanItem> {

    constructor(viewGroup: ViewGroup?) : super(viewGroup, R.layout.item_study_lean) {
        itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.setLayoutManager(GridLayoutManager(getContext(), 12))
        itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.setAdapter(adapter)
    }

    /**
     * Property initializers run after the super call and before the secondary constructor body, so
     * adapter is already set when the constructor attaches it.
     */
    private val adapter = StudyPlanRecordAdapter(getContext())

    override fun setData(data: StudyLeanItem?, position: Int) {
        super.setData(data, position)

        var count = data?.weekPlanLabelList?.size ?: 0
        if (count > 0) {
            var maxCount = 3
            if (PhoneManager.isPad(context)) {
                maxCount = 4
            }
            // 用空标签补齐最后一行
            if (count % maxCount != 0 && count % maxCount + 1 <= maxCount) {
                // For example, 7 labels with maxCount 3 give 7 % 3 = 1. So i starts at 2 and the
                // loop adds items at i = 2 and i = 3, giving 9 labels.
                var i = count % maxCount + 1
                while (true) {
                    // This mutates the item's own list. A later bind of the same item finds a full
                    // multiple and adds nothing.
                    data?.weekPlanLabelList?.add(ReadPlanLabelItem())

                    if (i == maxCount) {
                        break
                    }
                    i++

                }


            }
        }

        adapter?.setDatas(data?.weekPlanLabelList as MutableList<Any>?)
    }
}
