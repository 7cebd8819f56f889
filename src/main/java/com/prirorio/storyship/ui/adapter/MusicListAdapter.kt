/*
 * Fills a paged music list with MusicListViewHolder rows. Two listeners, one for clicking an item
 * and one for its deal action, are held in fields and passed to each holder when it is created.
 * Both should therefore be set before the list inflates rows, since holders made earlier keep
 * whatever was set at that time.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.MusicItem
import com.prirorio.storyship.ui.ViewHolder.MusicListViewHolder

class MusicListAdapter(context: Context?) : LoadMoreAdapter<MusicItem>(context) {

    /**
     * Null until set.
     */
    @JvmField
    var onMusicItemClick: MusicListViewHolder.OnMusicItemClickListener? = null

    fun setOnMusicItemClick(onMusicItemClick: MusicListViewHolder.OnMusicItemClickListener?) {
        this.onMusicItemClick = onMusicItemClick
    }

    @JvmField
    var onMusicItemDealClick: MusicListViewHolder.OnMusicItemDealClickListener? = null

    fun setOnMusicItemDealClick(onMusicItemDealClick: MusicListViewHolder.OnMusicItemDealClickListener?) {
        this.onMusicItemDealClick = onMusicItemDealClick
    }

    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        val musicListViewHolder = MusicListViewHolder(viewGroup)
        musicListViewHolder.setOnMusicItemClick(onMusicItemClick)
        musicListViewHolder.setOnMusicItemDealClick(onMusicItemDealClick)
        return musicListViewHolder
    }


}
