/*
 * Renders a group of daily tasks with its name, its intro and an icon chosen by group id, above a
 * nested list of the group's tasks. The nested RecyclerView and its DailyTaskItemAdapter are built
 * once per holder in init and then reused. Each bind only updates the header views and hands the
 * new task list to that adapter.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.StarRuleItem
import com.prirorio.storyship.ui.adapter.DailyTaskItemAdapter
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.FullyLinearLayoutManager

class DailyTaskViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<StarRuleItem>(viewGroup, R.layout.item_daily_task_group) {

    /**
     * Assigned in init, so it stays non-null for the holder's lifetime.
     */
    private var adapter: DailyTaskItemAdapter? = null

    init {
        itemView?.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = FullyLinearLayoutManager(context)
        adapter = DailyTaskItemAdapter(context)
        itemView?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = adapter
        // Side padding is 150dp on a pad and 23dp on other devices, converted to pixels by
        // ViewUtils.dip2px, and the top and bottom padding stay 0.
        var paddingDis = if (PhoneManager.isPad(context)) ViewUtils.dip2px(context, 150f) else ViewUtils.dip2px(context, 23f)
        itemView?.setPadding(paddingDis, 0, paddingDis, 0)
    }

    override fun setData(data: StarRuleItem?, position: Int) {
        super.setData(data, position)

        itemView?.findViewById<TextView>(R.id.tv_group_name)?.text = data?.name
        itemView?.findViewById<TextView>(R.id.tv_intro)?.text = data?.intro
        // Ids 1, 2 and 3 map to task1, task2 and task3, and any other id, or null data, falls back
        // to task1.
        when (data?.id) {
            1 -> itemView?.findViewById<ImageView>(R.id.iv_flag)?.setImageResource(R.mipmap.task1)
            2 -> itemView?.findViewById<ImageView>(R.id.iv_flag)?.setImageResource(R.mipmap.task2)
            3 -> itemView?.findViewById<ImageView>(R.id.iv_flag)?.setImageResource(R.mipmap.task3)
            else -> itemView?.findViewById<ImageView>(R.id.iv_flag)?.setImageResource(R.mipmap.task1)
        }
        // With null data, a null list is passed to the adapter.
        adapter?.setDatas(data?.starRuleIntroList)

    }
}
