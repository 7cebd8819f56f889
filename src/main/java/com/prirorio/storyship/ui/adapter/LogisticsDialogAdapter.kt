/*
 * Fills a paged list of Logistic entries with one LogisticsDialogViewHolder per row; every row
 * uses the same holder, whatever view type the base adapter reports.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Logistic
import com.prirorio.storyship.ui.ViewHolder.LogisticsDialogViewHolder

class LogisticsDialogAdapter(context: Context?) : LoadMoreAdapter<Logistic>(context) {
    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return LogisticsDialogViewHolder(viewGroup)
    }
}
