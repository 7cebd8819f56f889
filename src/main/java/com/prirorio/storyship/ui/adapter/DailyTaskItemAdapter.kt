/*
 * Lists StarRuleIntroItem rows with DailyTaskItemViewHolder as the only holder type. The parent
 * must be non-null because of the !! assertion.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.StarRuleIntroItem
import com.prirorio.storyship.ui.ViewHolder.DailyTaskItemViewHolder

class DailyTaskItemAdapter(context: Context) : LoadMoreAdapter<StarRuleIntroItem>(context) {
    override fun OncreateViewHolder(parent: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<*> {
        return DailyTaskItemViewHolder(parent!!)
    }
}
