/*
 * Lays out a shared study-plan record as a grid of mixed rows held in one untyped list.
 * getItemType maps each entry's runtime class to a view type from 0 to 11, OncreateViewHolder
 * turns that number into the matching holder, and getCustomerSpanSize gives each entry its width
 * in the grid. Entries of an unrecognised class are typed 0 and shown with the title holder. Plain
 * String, Int and Boolean values are shown with the read-count, rounded-bottom and share-bottom
 * holders.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.ReadPlanLabelItem
import com.prirorio.storyship.model.entity.ShareBean
import com.prirorio.storyship.model.entity.StudyLeanItem
import com.prirorio.storyship.model.entity.StudyPlanHeaderItem
import com.prirorio.storyship.model.entity.StudyPlanReadItem
import com.prirorio.storyship.model.entity.StudyPlanTitle
import com.prirorio.storyship.model.entity.StudyReadPlanItem
import com.prirorio.storyship.model.entity.StudyTargetItme
import com.prirorio.storyship.ui.ViewHolder.ShareStudyPlanBottomViewHolder
import com.prirorio.storyship.ui.ViewHolder.ShareStudyPlanHeaderViewHolder
import com.prirorio.storyship.ui.ViewHolder.ShareStudyPlanReadTypeViewHolder
import com.prirorio.storyship.ui.ViewHolder.ShareStudyPlanTargetItemViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanActKnowledgeViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanBottomRadiousViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanLabelItemViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanLeanViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanReadCountViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanReadItemViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanShareViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanTitleViewHolder
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.PhoneManager

class ShareStudyPlanRecordAdapter(context: Context?) : LoadMoreAdapter<Any>(context) {
    /**
     * Handed only to the share holder (type 8) when that holder is created, so it must be set
     * before the share row is built to take effect.
     */
    var callback: Callback<Int>? = null
    override fun getItemType(postion: Int): Int {
        val get = datas[postion]
        if (get is StudyPlanTitle) {
            return 0
        } else if (get is StudyPlanHeaderItem) {
            return 1
        } else if (get is String) {
            return 2
        } else if (get is StudyPlanReadItem) {
            return 3
        } else if (get is ReadPlanLabelItem) {
            return 4
        } else if (get is StudyReadPlanItem) {
            // A StudyReadPlanItem whose type equals "read_type" gets the read-type holder (7); any
            // other type, null included, gets the knowledge holder (5).
            return if ("read_type" == get.type) 7 else 5
        } else if (get is StudyTargetItme) {
            return 6
        } else if (get is ShareBean) {
            return 8
        } else if (get is Int) {
            return 9
        }
        else if (get is StudyLeanItem) {
            return 10
        }
        else if (get is Boolean) {
            return 11
        }else {
            // Unknown classes fall back to 0, the title layout, rather than failing.
            return 0
        }

    }

    /**
     * These numbers must stay in step with getItemType; a type missing from this when also ends up
     * in the title holder.
     */
    override fun OncreateViewHolder(viewGroup: ViewGroup?, i: Int): BaseRecyclerViewHolder<*> {
        return when (i) {
            0 -> StudyPlanTitleViewHolder(viewGroup)
            1 -> ShareStudyPlanHeaderViewHolder(viewGroup)
            2 -> StudyPlanReadCountViewHolder(viewGroup)
            3 -> StudyPlanReadItemViewHolder(viewGroup)
            4 -> StudyPlanLabelItemViewHolder(viewGroup)
            5 -> StudyPlanActKnowledgeViewHolder(viewGroup)
            6 -> ShareStudyPlanTargetItemViewHolder(viewGroup)
            7 -> ShareStudyPlanReadTypeViewHolder(viewGroup)
            8-> StudyPlanShareViewHolder(viewGroup,callback)
            9-> StudyPlanBottomRadiousViewHolder(viewGroup)
            10-> StudyPlanLeanViewHolder(viewGroup)
            11-> ShareStudyPlanBottomViewHolder(viewGroup)
            else -> {
                StudyPlanTitleViewHolder(viewGroup)
            }
        }

    }


    override fun getCustomerSpanSize(position: Int): Int {
        // Unlike getItemType, this subtracts headerCount before indexing datas, so the position it
        // receives counts the header rows.
        val get = datas[position - headerCount]

        if (get is StudyPlanTitle) {
            //学习计划标题
            return getSpanSize()
        } else if (get is StudyPlanHeaderItem) {
            //学习计划头像
            return getSpanSize()

        } else if (get is StudyTargetItme) {
            //学习目标
            return getSpanSize()

        } else if (get is String) {
            //阅读的故事行数
            return getSpanSize()
        } else if (get is StudyReadPlanItem) {
            //阅读项目
            return getSpanSize()
        } else if (get is ShareBean) {
            //分享项目
            return getSpanSize()
        } else if (get is StudyPlanReadItem) {
            //最多阅读项目
            return getSpanSize()
        } else if (get is Int) {
            //学习结束时的底部项目
            return getSpanSize()
        }else if (get is Boolean) {
            //分享单独占一行
            return getSpanSize()
        }
        else if (get is StudyLeanItem) {
            //学习结束时的底部项目
            return getSpanSize()
        }
        // Only entries not matched above reach here, which among the known classes is just
        // ReadPlanLabelItem: against the 12 used for full-width rows, a label takes 3 on a pad, a
        // quarter of a row, and 4 on a phone, a third of a row.
        return if (PhoneManager.isPad(getmContext())) {
            3
        } else {
            4
        }
    }

    /**
     * Width given to every full-row entry; the label widths of 3 and 4 are measured against it.
     */
    private fun getSpanSize(): Int {
        return 12
    }
}
