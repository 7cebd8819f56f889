/*
 * Lists Story items in RadioListHolder rows. Every holder receives the group name and the music
 * callback given to the constructor, so all rows in one adapter share both values.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.ui.ViewHolder.RadioListHolder
import com.prirorio.storyship.utils.Callback

class RadioListAdapter : LoadMoreAdapter<Story> {

    var musicCall: Callback<Story>
    var groupName: String? = null
    constructor(context: Context?, groupName: String?, musicCall: Callback<Story>) : super(context) {
        this.musicCall = musicCall
        this.groupName = groupName

    }


    override fun OncreateViewHolder(viewGroup: ViewGroup, type: Int): BaseRecyclerViewHolder<*> {
        return RadioListHolder(viewGroup, groupName, musicCall)
    }


}
