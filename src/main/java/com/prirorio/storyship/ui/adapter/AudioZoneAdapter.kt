/*
 * Lists Story items with a single holder type. Each AudioZoneViewHolder receives the callback
 * given to the constructor, and the second parameter, the view type, is not used.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.ui.ViewHolder.AudioZoneViewHolder
import com.prirorio.storyship.utils.Callback

class AudioZoneAdapter(context: Context, var callBack: Callback<Story>?) : LoadMoreAdapter<Story>(context) {

    override fun OncreateViewHolder(parent: ViewGroup?, viewHolder: Int): BaseRecyclerViewHolder<*> {
        return AudioZoneViewHolder(parent!!, callBack)
    }
}
