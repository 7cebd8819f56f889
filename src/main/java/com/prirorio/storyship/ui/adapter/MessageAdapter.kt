/*
 * Fills a paged list of NoticeList.NoticeListBean entries, creating a MessageViewHolder for every
 * row regardless of view type, since the list has only one kind of row.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.NoticeList
import com.prirorio.storyship.ui.ViewHolder.MessageViewHolder

/**
 * 消息的适配器
 */

class MessageAdapter(context: Context?) : LoadMoreAdapter<NoticeList.NoticeListBean>(context) {

    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return MessageViewHolder(viewGroup)
    }
}
