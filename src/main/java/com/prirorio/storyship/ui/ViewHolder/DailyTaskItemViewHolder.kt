/*
 * Fills one task row with its name, its star reward as a number with a plus sign, and its times
 * value.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.StarRuleIntroItem

class DailyTaskItemViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<StarRuleIntroItem>(viewGroup, R.layout.item_daily_task_layout) {

    override fun setData(data: StarRuleIntroItem?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.tv_task_name)?.text = data?.name
        // For a star value of 5 the text is "+5", and with null data it reads "+null".
        itemView?.findViewById<TextView>(R.id.tv_start_count)?.text = "+" + data?.star.toString()
        // A null times value passes null, which leaves the text empty.
        itemView?.findViewById<TextView>(R.id.tv_time)?.text = data?.times?.toString()
    }

}
