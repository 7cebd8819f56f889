/*
 * Shows Story items with a single row kind, RadioViewHolder. Each holder gets the callback and
 * this adapter, which carries the type value set in the constructor.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.ui.ViewHolder.RadioViewHolder
import com.prirorio.storyship.utils.Callback

class RadioAdapter : LoadMoreAdapter<Story>{

    var callBack: Callback<Story>? = null

    var  type: Int = 0
    constructor(context: Context?, callBack: Callback<Story>?, type: Int) : super(context) {
        this.callBack = callBack
        this.type = type
    }

    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        return RadioViewHolder(viewGroup, callBack, this)
    }

}
