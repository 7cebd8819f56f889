package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.RadioRecomment
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.ui.ViewHolder.RadioRecommentViewholder
import com.prirorio.storyship.ui.ViewHolder.SerialStoryTitleViewHolder

class RadioRecommentAdapter : LoadMoreAdapter<Any> {

    var type: Int? = null
    constructor(context: Context?, type: Int?) : super(context) {
        this.type = type
    }
    /**
     * SerialStoryListBean and any unknown item map to type 1 (title holder). SerialStory maps to
     * type 2.
     */
    override fun getItemType(position: Int): Int {
        if (datas?.get(position) is RadioRecomment.SerialStoryListBean) {
            return 1
        } else if (datas?.get(position) is SerialStory) {
            return 2

        }
        return 1
    }

    override fun OncreateViewHolder(viewGroup: ViewGroup, type: Int): BaseRecyclerViewHolder<*> {

        if (type == 1) {
            return SerialStoryTitleViewHolder(viewGroup)
        } else if (type == 2) {
            // Here type is the view type parameter, which shadows the constructor's type field, so
            // the field is read through this, falling back to the view type when it is unset.
            return RadioRecommentViewholder(viewGroup, this.type ?: type)
        }
        return SerialStoryTitleViewHolder(viewGroup)
    }

}
