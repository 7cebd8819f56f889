/*
 * Fills a paged list of Pasers.PasterListBean entries, giving each PasersViewHolder the adapter's
 * type and Activity; being public vars, changes to them affect only holders made afterwards.
 */
package com.prirorio.storyship.ui.adapter

import android.app.Activity
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Pasers
import com.prirorio.storyship.ui.ViewHolder.PasersViewHolder

class PaserAdapter(var context: Activity,var type:Int) : LoadMoreAdapter<Pasers.PasterListBean>(context){

    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return PasersViewHolder(viewGroup,type,context);
    }
}
