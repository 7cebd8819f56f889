/*
 * Supplies a load-more list of Storys.ViewRecord entries, building one TabWeeklyStoryViewHolder
 * for every row.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.ui.ViewHolder.TabWeeklyStoryViewHolder

class TabWeeklyStoryAdapter(context: Context?) : LoadMoreAdapter<Storys.ViewRecord>(context) {
    /**
     * The view type i is ignored, so every row uses the same holder whatever its type.
     */
    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        return TabWeeklyStoryViewHolder(viewGroup)
    }
}
