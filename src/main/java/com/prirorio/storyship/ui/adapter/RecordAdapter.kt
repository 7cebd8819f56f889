/*
 * Keeps the last RecordViewHolder it created and, whenever new data is set, passes the same list
 * to that holder after the base class stores it.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.RecordWeekItem
import com.prirorio.storyship.ui.ViewHolder.RecordViewHolder

class RecordAdapter(context: Context?) : LoadMoreAdapter<RecordWeekItem?>(context){

    private var viewHolder: RecordViewHolder? = null

    override fun setDatas(datas: MutableList<RecordWeekItem?>?) {
        super.setDatas(datas)
        // Before any holder has been created this does nothing, so that holder only receives lists
        // set later.
        viewHolder?.setRecordList(datas)
    }

    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        viewHolder = RecordViewHolder(viewGroup)
        return viewHolder!!
    }

}
