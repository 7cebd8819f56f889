/*
 * Binds a RecordItem to one thumbnail cell. In grid mode (isTimeLine false) the constructor sizes
 * a square cover from the screen width, four per row on a phone and eight on a pad; timeline mode
 * only sets padding. Each setData call shows a count badge when needed, loads the thumbnail, and
 * installs a click listener. That listener forwards the item, its position and the cover view to
 * onTimeLineItemClick, which must be set before clicks do anything.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.RecordItem
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ViewUtils

class TimeLineItemViewHolder(viewGroup: ViewGroup, isTimeLine: Boolean) : BaseRecyclerViewHolder<RecordItem>(viewGroup, R.layout.item_time_line) {
    @JvmField
    var onTimeLineItemClick: OnTimeLineItemClickListener? = null

    fun setOnTimeLineItemClick(onTimeLineItemClick: OnTimeLineItemClickListener?) {
        this.onTimeLineItemClick = onTimeLineItemClick
    }
    /**
     * Declared above the init block, so its false initializer runs first and init then overwrites
     * it with the constructor argument.
     */
    var isTimeLine = false

    init {
        this.isTimeLine = isTimeLine
        // 5dp converted to pixels; the pad layout uses twice this as padding.
        var padma: Int = ViewUtils.dip2px(context, 5f)
        var imgWith: Int
        var imgHeight: Int
        if (!this.isTimeLine) {
            var containerParams: ViewGroup.LayoutParams? = itemView?.findViewById<ImageView>(R.id.iv_cover)?.layoutParams
            if (PhoneManager.isPad(context)) {
                itemView?.setPadding(0, 2 * padma, 2 * padma, 0)
                // Pad example: a 1536 px screen at density 2 gives 144dp = 288 px, so (1536 - 288)
                // / 8 = 156 px; integer division drops any remainder.
                imgWith = (ViewUtils.getScreenWidth(context) - ViewUtils.dip2px(context, 144f)) / 8
            } else {
                itemView?.setPadding(0, padma, padma, 0)
                // Phone example: a 1080 px screen at density 3 gives 45dp = 135 px, so (1080 -
                // 135) / 4 = 236 px.
                imgWith = (ViewUtils.getScreenWidth(context) - ViewUtils.dip2px(context, 45f)) / 4
            }
            imgHeight = imgWith

            containerParams?.width = (imgWith)
            containerParams?.height = (imgHeight)
            // The mutated params are set back on the view so it picks up the new size.
            itemView?.findViewById<ImageView>(R.id.iv_cover)?.setLayoutParams(containerParams)
        } else {
            itemView?.setPadding(0, padma, padma, 0)
        }

    }

    override fun setData(data: RecordItem?, position: Int) {
        super.setData(data, position)
        // Recycled holders keep the previous item's badge, so it is reset on every bind; INVISIBLE
        // keeps its space in the layout.
        itemView?.findViewById<LinearLayout>(R.id.rl_count)?.visibility = View.INVISIBLE
        // A null totalCount counts as 0, so the badge shows only in timeline mode with more than 8
        // items.
        if (isTimeLine && (data?.totalCount?:0) > 8){
            itemView?.findViewById<LinearLayout>(R.id.rl_count)?.visibility = View.VISIBLE
            itemView?.findViewById<TextView>(R.id.tv_count)?.text = "共" + data?.totalCount + "张"
        }
        // The thumbnail is always requested at 100x100, whatever cell size init computed.
        ImageLoadUtils.showDefaultThumImg(context, data?.path, itemView?.findViewById<ImageView>(R.id.iv_cover),100,100)
        itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onTimeLineItemClick?.onTimeLineItemClick(data, position, itemView?.findViewById<ImageView>(R.id.iv_cover) as View?)
            }

        })
    }


    interface OnTimeLineItemClickListener {
        fun onTimeLineItemClick(data: RecordItem?, position: Int, view: View?)
    }
}
