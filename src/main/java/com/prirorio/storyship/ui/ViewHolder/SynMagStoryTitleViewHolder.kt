/*
 * Binds a magazine heading as year, a dot and month. The first bracketed suffix follows when
 * position is 1, and the second for any other value, including a null data.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Accompanies

class SynMagStoryTitleViewHolder (viewGroup: ViewGroup?):
        BaseRecyclerViewHolder<Accompanies.MagsBean?>(viewGroup, R.layout.item_synmagstory_title) {


    override fun setData(data: Accompanies.MagsBean?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView?>(R.id.tv_title)
                ?.text = "${data?.year}.${data?.month}${if (data?.position==1) "（上）" else "（下）"}"

    }
}
