/*
 * Lists HelpsBean questions with HelpManagerViewHolder as the only holder type. The parent is
 * declared non-null and the view type is ignored.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Questions
import com.prirorio.storyship.ui.ViewHolder.HelpManagerViewHolder

class HelpManagerAdapter(context: Context) : LoadMoreAdapter<Questions.HelpsBean>(context) {

    override fun OncreateViewHolder(view: ViewGroup, viewHolder: Int): BaseRecyclerViewHolder<*> {
        return HelpManagerViewHolder(view)
    }

}
