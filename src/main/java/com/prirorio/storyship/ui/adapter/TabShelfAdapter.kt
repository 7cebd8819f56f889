/*
 * Shows a shelf list mixing Storys.ViewRecord and SerialStory entries, choosing a holder for each
 * entry by its class.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.ui.ViewHolder.TabSerialViewHolder
import com.prirorio.storyship.ui.ViewHolder.TabShelfViewHolder

class TabShelfAdapter(context: Context?) : LoadMoreAdapter<Any>(context) {

    /**
     * ViewRecord gives 1; SerialStory and every other entry give 0, so they share the serial
     * layout.
     */
    override fun getItemType(position: Int): Int {
        val o = datas[position]
        if (o is Storys.ViewRecord) {
            return 1
        } else if (o is SerialStory) {
            return 0
        }
        return 0
    }

    /**
     * Only type 1 gets TabShelfViewHolder; any other type, including the base adapter's, gets
     * TabSerialViewHolder. A null parent makes the non-null assertion throw.
     */
    override fun OncreateViewHolder(viewGroup: ViewGroup?, i: Int): BaseRecyclerViewHolder<*> {
        return if (i != 1) {
            TabSerialViewHolder(viewGroup!!)
        } else TabShelfViewHolder(viewGroup!!)
    }

}
