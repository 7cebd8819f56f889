/*
 * Lists ExchangeRecord rows and gives each ExchangeRecordViewHolder the logistics click listener
 * passed to the constructor.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.ExchangeRecord
import com.prirorio.storyship.ui.ViewHolder.ExchangeRecordViewHolder

class ExchangeRecordAdapter(context: Context?, private var mLogisticsItemClickListener: ExchangeRecordViewHolder.LogisticsItemClickListener?) : LoadMoreAdapter<ExchangeRecord>(context) {

    override fun OncreateViewHolder(parent: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<*> {
        val exchangeRecordViewHolder = ExchangeRecordViewHolder(parent!!)
        // The listener is asserted with !!, so it must be non-null by the time any row is created,
        // or holder creation throws.
        exchangeRecordViewHolder!!.setLogisticsItemClickListener(mLogisticsItemClickListener!!)
        return exchangeRecordViewHolder
    }


}
