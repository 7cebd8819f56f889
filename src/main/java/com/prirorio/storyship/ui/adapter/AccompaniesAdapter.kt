/*
 * Renders a mixed list in which MagsBean items use a title holder and AccompanyBean items use a
 * content holder. getItemType picks the type from each item's class, and OncreateViewHolder turns
 * that type into a holder.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Accompanies
import com.prirorio.storyship.ui.ViewHolder.AccompaniesMagTitleViewHolder
import com.prirorio.storyship.ui.ViewHolder.AccompaniesViewHolder

class AccompaniesAdapter(context: Context) : LoadMoreAdapter<Any>(context) {
    /**
     * MagsBean gives 0 and AccompanyBean gives 1; any other item falls back to 0 and is drawn with
     * the title holder.
     */
    override fun getItemType(position: Int): Int {
        val item = datas.get(position)
        if (item is Accompanies.MagsBean) {
            return 0
        } else if (item is Accompanies.MagsBean.AccompanyBean) {
            return 1
        }
        return 0
    }

    override fun OncreateViewHolder(parent: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<*> {

        // This mapping mirrors getItemType; any unexpected type also gets the title holder.
        when (viewType) {
            0 -> return AccompaniesMagTitleViewHolder(parent!!)
            1 -> return AccompaniesViewHolder(parent!!)
            else -> return AccompaniesMagTitleViewHolder(parent!!)
        }

    }


}
