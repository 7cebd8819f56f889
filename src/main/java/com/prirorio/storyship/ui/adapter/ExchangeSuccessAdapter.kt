/*
 * Lists Vipcodes with ExchangeSuccessViewHolder as the only holder type. The view type is ignored
 * and the parent is asserted non-null.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Vipcodes
import com.prirorio.storyship.ui.ViewHolder.ExchangeSuccessViewHolder

class ExchangeSuccessAdapter(context: Context?) : LoadMoreAdapter<Vipcodes>(context) {

    override fun OncreateViewHolder(parent: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<*> {
        return ExchangeSuccessViewHolder(parent!!)
    }

}
