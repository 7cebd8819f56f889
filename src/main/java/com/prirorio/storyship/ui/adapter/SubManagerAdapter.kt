/*
 * Shows Subscription items as a list of titles, spacers and content rows, chosen from each
 * subscription's id. getItemType turns the id into a view type and OncreateViewHolder turns that
 * view type into a holder.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Subscription
import com.prirorio.storyship.ui.ViewHolder.SubManagerContentViewHolder
import com.prirorio.storyship.ui.ViewHolder.SubManagerSpaceViewHolder
import com.prirorio.storyship.ui.ViewHolder.SubManagerTitleViewHolder

class SubManagerAdapter(context: Context?) : LoadMoreAdapter<Subscription>(context) {

    /**
     * Ids -2 and -1 give 2 (spacer), 0 gives 1 (title) and any other id gives 3 (content), so id
     * 57 gives 3. A null or empty list, or a null entry, uses the base adapter's type.
     */
    override fun getItemType(position: Int): Int {
        if (datas != null && datas.size != 0) {
            val subscription = datas[position]
            if (subscription != null) {
                var itemType = when (subscription.getId()) {
                    -2, -1 -> 2
                    0 -> 1
                    else -> 3
                }
                return itemType
            } else {
                return super.getItemType(position)
            }
        } else {
            return super.getItemType(position)
        }
    }

    override fun OncreateViewHolder(viewGroup: ViewGroup?, i: Int): BaseRecyclerViewHolder<*> {

        // Any type other than 1 or 2, including 3 and any type from the base adapter, gets a
        // content holder.
        return when(i){
            1 ->
                SubManagerTitleViewHolder(viewGroup)
            2 ->
                SubManagerSpaceViewHolder(viewGroup)
            else ->
                SubManagerContentViewHolder(viewGroup)
        }
    }

}
