/*
 * Picks the middle-layer story holder for a load-more list from the adapter-wide type field rather
 * than the per-row viewType, so every row in one adapter uses the same holder class, and each
 * holder receives the shared callback.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.SerialStoryGroupStoryDetail.SerialStoryGroupListBean.MiddleLayerStoriesBean
import com.prirorio.storyship.ui.ViewHolder.SerialStoryMidType2And3ViewHolder
import com.prirorio.storyship.ui.ViewHolder.SerialStoryMidType4ViewHolder
import com.prirorio.storyship.utils.Callback

class SerialStoryMidAdapter(context: Context?, var type: Int?, var call: Callback<MiddleLayerStoriesBean>?) : LoadMoreAdapter<MiddleLayerStoriesBean>(context) {

    override fun OncreateViewHolder(viewGroup: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<*> {
         // Types 2 and 3 share one holder class, which is given type to tell them apart; null and
         // any other value, such as 1 or 4, fall to the type-4 holder.
         if (type != null && type==2           ) {
            return SerialStoryMidType2And3ViewHolder(viewGroup, type, call)
        } else if (type != null && type==3) {
            return SerialStoryMidType2And3ViewHolder(viewGroup, type, call)
        } else {
            return SerialStoryMidType4ViewHolder(viewGroup, call)
        }
    }
}
