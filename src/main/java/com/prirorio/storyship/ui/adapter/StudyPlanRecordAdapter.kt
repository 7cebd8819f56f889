/*
 * Renders a mixed study-plan record list whose entries are of unrelated types, choosing a view
 * type from each entry's runtime class and a matching holder for it. getItemType and
 * OncreateViewHolder share a numeric code table from 0 to 10, so a new entry type needs a branch
 * in both plus a span choice in getCustomerSpanSize. Most entry types take a 12-span width and the
 * rest are laid out as smaller cells. The callback set on the adapter reaches only the share
 * holder.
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
import com.prirorio.storyship.ui.ViewHolder.StudyPlanActKnowledgeViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanBottomRadiousViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanHeaderViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanLabelItemViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanLeanViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanReadCountViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanReadItemViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanReadTypeViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanShareViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanTargetItemViewHolder
import com.prirorio.storyship.ui.ViewHolder.StudyPlanTitleViewHolder
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.PhoneManager

class StudyPlanRecordAdapter(context: Context?) : LoadMoreAdapter<Any>(context) {
    @JvmField
    var callback: Callback<Int>? = null

    /**
     * Must be called before share rows are created, since the callback is handed to
     * StudyPlanShareViewHolder only at construction.
     */
    fun setCallback(callback: Callback<Int>?) {
        this.callback = callback
    }

    /**
     * Checks run in order and the first match wins; an entry of no listed class, including null,
     * gets 0 and is shown as a title.
     */
    override fun getItemType(position: Int): Int {
        val baseBean = datas[position]
        if (baseBean is StudyPlanTitle) {
            return 0
        } else if (baseBean is StudyPlanHeaderItem) {
            return 1
        } else if (baseBean is String) {
            return 2
        } else if (baseBean is StudyPlanReadItem) {
            return 3
        } else if (baseBean is ReadPlanLabelItem) {
            return 4
        } else if (baseBean is StudyReadPlanItem) {
            // The same class yields two layouts: a type of exactly "read_type" gives 7, and any
            // other value, including null, gives 5.
            var readPlan: StudyReadPlanItem = baseBean
            if ("read_type" == readPlan.type) {
                return 7
            } else {
                return 5
            }
        } else if (baseBean is StudyTargetItme) {
            return 6
        } else if (baseBean is ShareBean) {
            return 8
        } else if (baseBean is Int) {
            return 9
        } else if (baseBean is StudyLeanItem) {
            return 10
        }
        return 0
    }

    /**
     * Each case must match a code from getItemType; an unknown code falls back to the title
     * holder, the same as code 0.
     */
    override fun OncreateViewHolder(viewGroup: ViewGroup?, i: Int): BaseRecyclerViewHolder<*> {
        var holder: BaseRecyclerViewHolder<*>
        when (i) {
            0 -> holder = StudyPlanTitleViewHolder(viewGroup)
            1 -> holder = StudyPlanHeaderViewHolder(viewGroup)
            2 -> holder = StudyPlanReadCountViewHolder(viewGroup)
            3 -> holder = StudyPlanReadItemViewHolder(viewGroup)
            4 -> holder = StudyPlanLabelItemViewHolder(viewGroup)
            5 -> holder = StudyPlanActKnowledgeViewHolder(viewGroup)
            6 -> holder = StudyPlanTargetItemViewHolder(viewGroup)
            7 -> holder = StudyPlanReadTypeViewHolder(viewGroup)
            8 -> holder = StudyPlanShareViewHolder(viewGroup, callback)
            9 -> holder = StudyPlanBottomRadiousViewHolder(viewGroup)
            10 -> holder = StudyPlanLeanViewHolder(viewGroup)
            else -> holder = StudyPlanTitleViewHolder(viewGroup)
        }
        return holder
    }

    /**
     * The listed classes take 12 spans. ReadPlanLabelItem entries and anything unlisted take 3
     * spans on a pad, so four of them fit in the width of one 12-span entry, and 4 spans on other
     * devices, so three fit.
     */
    override fun getCustomerSpanSize(position: Int): Int {
        val baseBean = datas[position]
        if (baseBean is StudyPlanTitle) {
            return spanSize
        } else if (baseBean is StudyPlanHeaderItem) {
            return spanSize
        } else if (baseBean is StudyTargetItme) {
            return spanSize
        } else if (baseBean is String) {
            return spanSize
        } else if (baseBean is StudyReadPlanItem) {
            return spanSize
        } else if (baseBean is ShareBean) {
            return spanSize
        } else if (baseBean is StudyPlanReadItem) {
            return spanSize
        } else if (baseBean is Int) {
            return spanSize
        } else if (baseBean is StudyLeanItem) {
            return spanSize
        }
        return if (PhoneManager.isPad(getmContext())) 3 else 4
    }

    /**
     * Width used for every wide entry type; the 3 and 4 cell widths are chosen relative to it.
     */
    private val spanSize: Int
        private get() = 12
}
