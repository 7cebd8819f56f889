/*
 * Shows a single top banner image whose data is expected to be an image address string.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.ViewGroup
import android.widget.ImageView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.utils.ImageLoadUtils

class AllvideostoryTopViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<Any>(viewGroup, R.layout.item_allvideostory_top) {
    override fun setData(data: Any?, position: Int) {
        super.setData(data, position)
        // Non-string data skips loading and leaves the recycled view's image as it was, while null
        // still reaches the default image loader.
        if(data==null || data is String){
            ImageLoadUtils.showDefaultImg(context,data as String?,itemView?.findViewById<ImageView>(R.id.img))
        }
    }

}
