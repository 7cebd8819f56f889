/*
 * Binds one star record row, showing the signed amount, the creation time and the intro text.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.Stars

class MyStarCountViewHolder(viewGroup: ViewGroup) :
        BaseRecyclerViewHolder<Stars.UserStarRecordListBean>(viewGroup, R.layout.item_mystarcount) {


    override fun setData(data: Stars.UserStarRecordListBean?, position: Int) {
        // Only type 1 gets a "+" prefix, so amount 5 with type 1 shows "+5". Any other type shows
        // the amount as it is.
        itemView?.findViewById<TextView>(R.id.tv_content)?.text =
                "${if (data?.type == 1) "+" else ""}${data?.amount}"
        itemView?.findViewById<TextView>(R.id.tv_time)?.text = data?.createTime
        itemView?.findViewById<TextView>(R.id.tv_title)?.text = data?.intro
    }
}
