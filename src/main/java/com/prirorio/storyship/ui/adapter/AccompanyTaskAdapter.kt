/*
 * Lists task rows and hands every AccompanyTaskViewHolder the two callbacks given to the
 * constructor. Because the callbacks are vars read at holder creation, changing them affects only
 * holders created later.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Accompanies
import com.prirorio.storyship.ui.ViewHolder.AccompanyTaskViewHolder
import com.prirorio.storyship.utils.Callback

class AccompanyTaskAdapter(context: Context, var playMusicCall: Callback<Int>?, var completeCall: Callback<Int>?) : LoadMoreAdapter<Accompanies.MagsBean.AccompanyBean.TasksBean>(context) {

    override fun OncreateViewHolder(parent: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<*> {
        return AccompanyTaskViewHolder(parent!!, playMusicCall, completeCall)
    }

}
