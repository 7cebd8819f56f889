/*
 * Lists bookshelf groups and gives every BookGroopViewHolder the adapter's callback when the
 * holder is created. withCallback sets that callback and returns the adapter for chaining.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.BookShelfGroups
import com.prirorio.storyship.ui.ViewHolder.BookGroopViewHolder
import com.prirorio.storyship.utils.Callback

class BookGroopAdapter(context: Context) : LoadMoreAdapter<BookShelfGroups.GroupsBean>(context) {
    var callback: Callback<Int>? = null

    override fun OncreateViewHolder(parent: ViewGroup, viewHolder: Int): BaseRecyclerViewHolder<BookShelfGroups.GroupsBean> {
        // The callback is read when the holder is created, so set it before rows bind.
        return BookGroopViewHolder(parent).withCallback(callback)
    }

    /**
     * Returns this so the adapter can be built in one expression, for example
     * BookGroopAdapter(ctx).withCallback(cb).
     */
    fun withCallback(callback: Callback<Int>?): BookGroopAdapter {
        this.callback = callback
        return this
    }
}
