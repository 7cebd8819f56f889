/*
 * Lists StarRuleItem rows with one holder type. The parent is asserted with !!, so a null parent
 * throws NullPointerException.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.StarRuleItem
import com.prirorio.storyship.ui.ViewHolder.DailyTaskViewHolder

class DailyTaskAdapter(context: Context?) : LoadMoreAdapter<StarRuleItem>(context) {
    override fun OncreateViewHolder(parent: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<*> {
        return DailyTaskViewHolder(parent!!)
    }
}
