/*
 * Binds a plain string item by writing it into the tv_content text view of the item_home_content
 * layout; a null string is passed straight to the text.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder

class HomeContentViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<String>(viewGroup, R.layout.item_home_content) {

    override fun setData(data: String?, position: Int) {
        super.setData(data, position)
        itemView?.findViewById<TextView>(R.id.tv_content)?.text = data

    }

}
