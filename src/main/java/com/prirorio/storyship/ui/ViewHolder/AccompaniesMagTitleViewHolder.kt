/*
 * Binds a magazine section header that shows the year, the month and a half-issue mark.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Accompanies

class AccompaniesMagTitleViewHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<Accompanies.MagsBean>(viewGroup, R.layout.item_accompanies_magtitle) {
    override fun setData(data: Accompanies.MagsBean?, position: Int) {
        super.setData(data, position)
        var view = itemView?.findViewById<TextView>(R.id.tv_title)
        view?.let {
            // Position 1 adds "（上）", and any other value, null included, adds "（下）". A null year
            // or month prints as the text "null".
            it.text = data?.year?.toString() + "." + data?.month?.toString() + when(data?.position){
                1 -> "（上）"
                else -> "（下）"
            }
        }
    }
}
