/*
 * Lists friend cards and passes the item callback to each FriendCardViewHolder when it is created.
 * setCallback stores the callback and returns the adapter for chaining.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.FriendCardPage
import com.prirorio.storyship.ui.ViewHolder.FriendCardViewHolder
import com.prirorio.storyship.utils.Callback

class FriendCardViewAdapter(context: Context?) : LoadMoreAdapter<FriendCardPage.VipFriendCardListBean>(context) {

    var itmeCallback: Callback<FriendCardPage.VipFriendCardListBean>? = null

    override fun OncreateViewHolder(parent: ViewGroup?, viewHolder: Int): BaseRecyclerViewHolder<*> {
        return FriendCardViewHolder(parent!!).setCallback(itmeCallback)
    }

    /**
     * Set this before rows are created, because existing holders keep the callback they were
     * given.
     */
    fun setCallback(itmeCallback: Callback<FriendCardPage.VipFriendCardListBean>?): FriendCardViewAdapter {
        this.itmeCallback = itmeCallback
        return this
    }
}
