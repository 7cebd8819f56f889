/*
 * Binds a group header, showing its name and a more link that opens the group's screen. isHome
 * picks the home or radio layout at construction. Exceptions during binding are caught and
 * dropped.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.HomeGroupTitle
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils

class HomeTitleViewHolder(viewGroup: ViewGroup?, var isHome: Boolean) : BaseRecyclerViewHolder<HomeGroupTitle>(viewGroup, if (isHome) R.layout.item_home_title else R.layout.item_radio_title) {
    override fun setData(data: HomeGroupTitle, position: Int) {
        try {
            super.setData(data, position)
            itemView?.findViewById<TextView?>(R.id.tv_title)?.text = data.name
            if (data.isShowMoreIcon) {
                itemView?.findViewById<TextView?>(R.id.tv_more)?.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the space of the more link in the layout.
                itemView?.findViewById<TextView?>(R.id.tv_more)?.visibility = View.INVISIBLE
            }
            RxUtils.rxClick(itemView?.findViewById<TextView>(R.id.tv_more), object : RxUtils.OnClickInterf {
                override fun onViewClick(view: View?) {
                    // The whole HomeGroupTitle is passed on; the context must be an Activity for
                    // the cast.
                    ActsUtils.startActByGroupTitle(context as Activity, data)
                }
            })
        } catch (e: Exception) {
        }
    }

}
