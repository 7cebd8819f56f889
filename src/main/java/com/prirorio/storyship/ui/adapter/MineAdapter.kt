/*
 * Fills the personal page list with three kinds of row, chosen by each MineModel's mineType: 1
 * gives a MineHeaderViewHolder, 2 a MineMiddelViewHolder, and any other value a
 * MineDefaultViewHolder. getItemType maps the item to a view type and OncreateViewHolder builds
 * the holder for that type; only default rows receive the intro click listener.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.MineModel
import com.prirorio.storyship.ui.ViewHolder.MineDefaultViewHolder
import com.prirorio.storyship.ui.ViewHolder.MineHeaderViewHolder
import com.prirorio.storyship.ui.ViewHolder.MineMiddelViewHolder

/**
 * 个人适配器
 * 1，头部
 * 2，中部
 * 3，其他条目
 */
class MineAdapter(context: Context?) : LoadMoreAdapter<MineModel>(context) {
    @JvmField
    var onIntroClick : MineDefaultViewHolder.OnIntroClickListener?=null

    fun setOnIntroClick(onIntroClick: MineDefaultViewHolder.OnIntroClickListener?) {
        this.onIntroClick = onIntroClick
    }
    /**
     * 判断类型
     * @param position
     * * @return 条目类型
     */
    override fun getItemType(position: Int): Int {
        // A null list or null item falls back to the base type; a mineType of 5, or a null
        // mineType, maps to 3.
        if (datas != null && datas[position] != null) {
            return when (datas[position]?.mineType) {
                1 -> 1
                2 -> 2
                else -> 3
            }
        } else {
            return super.getItemType(position)
        }

    }

    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        when (viewType) {
            1 -> {
                return MineHeaderViewHolder(viewGroup)
            }
            2 -> {
                return MineMiddelViewHolder(viewGroup)
            }
            else -> {
                // The listener is read when the holder is created, so it should be set before
                // default rows inflate.
                val defaultMineHolder = MineDefaultViewHolder(viewGroup)
                defaultMineHolder.setOnIntroClick(onIntroClick)
                return defaultMineHolder
            }

        }
    }
}
