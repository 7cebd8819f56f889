/*
 * Fills a paged list of Feedbacks.FeedbacksBean entries, building one MineFeedbackViewHolder per
 * row from the parent view group; the view type is not consulted because every row shares one
 * holder.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Feedbacks
import com.prirorio.storyship.ui.ViewHolder.MineFeedbackViewHolder

class MineFeedbackAdapter(context: Context?) : LoadMoreAdapter<Feedbacks.FeedbacksBean>(context) {
    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return MineFeedbackViewHolder(viewGroup)
    }
}
