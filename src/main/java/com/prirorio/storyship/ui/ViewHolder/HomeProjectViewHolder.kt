/*
 * Binds a serial story tile that shows its story count and a rounded icon, and opens the puzzle
 * detail screen with its banner and id on click. Any exception while binding is caught and
 * dropped, so a failure can leave the tile partly filled.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils

@Deprecated("旧版本")
class HomeProjectViewHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<SerialStory?>(viewGroup, R.layout.item_home_project) {

    override fun setData(data: SerialStory?, position: Int) {
        try {
            super.setData(data, position)
            itemView?.findViewById<TextView?>(R.id.tv_count)?.visibility = View.VISIBLE
            // A storyCount of 12 shows "12个", and a null item shows "null个".
            itemView?.findViewById<TextView?>(R.id.tv_count)?.text = "${data?.storyCount}个"
            ImageLoadUtils.showRoundConnerImg_CenterCrop(context, data?.icon, itemView?.findViewById<ImageView>(R.id.iv_cover), 20)
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // This runs at click time, outside the try, so a context that is not an
                    // Activity throws here.
                    ActsUtils.startPuzzleDetailAct(context as Activity, data?.banner, data?.id?.toString())
                }
            })
        } catch (e: Exception) {
        }
    }
}
