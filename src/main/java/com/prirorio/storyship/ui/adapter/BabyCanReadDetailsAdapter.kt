/*
 * Lists IntrosBean items with one holder type. The parent is declared non-null, so it is passed
 * straight to BabyCanReadDetailsViewHolder and the view type is ignored.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.AbilityPlanPrivilege
import com.prirorio.storyship.ui.ViewHolder.BabyCanReadDetailsViewHolder

class BabyCanReadDetailsAdapter(context: Context) : LoadMoreAdapter<AbilityPlanPrivilege.IntrosBean>(context) {

    override fun OncreateViewHolder(view: ViewGroup, viewHolder: Int): BaseRecyclerViewHolder<*> {
        return BabyCanReadDetailsViewHolder(view)
    }

}
