/*
 * Mixes String header rows with Story rows in one grid. getItemType gives 1 for strings and 0 for
 * anything else. OncreateViewHolder maps 1 to AllvideostoryTopViewHolder and every other type to
 * VideoStoryViewholder with showType. getCustomerSpanSize lets a header fill the whole row.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.PhoneManagerInterf
import com.prirorio.storyship.ui.ViewHolder.AllvideostoryTopViewHolder
import com.prirorio.storyship.ui.ViewHolder.VideoStoryViewholder

class VideoStoryAdapter(context: Context, var showType: Int) : LoadMoreAdapter<Any>(context), PhoneManagerInterf {

    var context: Context = context

    // String items are headers (type 1), everything else is a story (type 0)
    override fun getItemType(position: Int): Int {
        val story = datas?.get(position)
        if (story is String) {
            return 1
        }
        if (story is Story) {
            return 0
        }
        return 0
    }

    /**
     * A header's span equals the column count: 4 when isPad(context) is true, otherwise 3. Stories
     * and any other item take a single span.
     */
    override fun getCustomerSpanSize(position: Int): Int {
        val story = datas?.get(position)
        var spanSize = 1
        if (story is String) {
            spanSize = if (isPad(context)) 4 else 3 // 等于列数
            return spanSize
        }
        if (story is Story) {
            spanSize = 1
            return spanSize
        }
        return spanSize
    }


    override fun OncreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder<*> {
        when (i) {
            0 -> return VideoStoryViewholder(viewGroup, showType)
            1 -> return AllvideostoryTopViewHolder(viewGroup)
            else -> {
                return VideoStoryViewholder(viewGroup, showType)
            }
        }
    }
}
