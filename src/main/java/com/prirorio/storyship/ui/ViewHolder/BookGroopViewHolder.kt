/*
 * Shows one bookshelf group name in a selectable list and reports taps to an optional callback by
 * position. The bound group's isChecked flag picks the text colour, and the colour changes only
 * when the row is bound again.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.BookShelfGroups
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.Callback

class BookGroopViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<BookShelfGroups.GroupsBean>(viewGroup, R.layout.item_book_group) {

    var callback: Callback<Int>? = null

    /**
     * Returns this so that creating the holder and attaching the callback fit in one expression.
     */
    fun withCallback(callback: Callback<Int>?): BookGroopViewHolder {
        this.callback = callback
        return this
    }

    override fun setData(data: BookShelfGroups.GroupsBean?, position: Int) {

        itemView?.findViewById<TextView>(R.id.textView)?.setText(data?.name)
        // The handler captures the position from this bind, and nothing happens on tap while
        // callback is null.
        RxUtils.rxClick(itemView, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                callback?.call(position)
            }
        })
        // Null data or an unchecked group falls back to the _909090 colour.
        if(data!=null && data.isChecked)
            itemView?.findViewById<TextView>(R.id.textView)?.setTextColor(context.resources.getColor(R.color._8da7fc))
        else
            itemView?.findViewById<TextView>(R.id.textView)?.setTextColor(context.resources.getColor(R.color._909090))
    }
}
