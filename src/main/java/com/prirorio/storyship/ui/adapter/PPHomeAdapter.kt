/*
 * Lays out a mixed list of PicturePuzzleHome objects, PinTuBean items and PinTuGroupBean groups,
 * held as Any. getItemType and getCustomerSpanSize both inspect the runtime class of the item: the
 * home object and groups take span 2 with view types 0 and 2, while single PinTuBean items take
 * span 1 with type 1. OncreateViewHolder remembers the most recent ad holder so that startScroll
 * and stopScroll can drive it.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.os.Handler
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.PicturePuzzleHome
import com.prirorio.storyship.ui.ViewHolder.PPHomeAdHolder
import com.prirorio.storyship.ui.ViewHolder.PPHomeGroupHolder
import com.prirorio.storyship.ui.ViewHolder.PPHomeHolder
import com.prirorio.storyship.utils.Callback

/*
 * 拼图首页
 * */
class PPHomeAdapter : LoadMoreAdapter<Any> {
    var handler: Handler? = null
    var adHolder: PPHomeAdHolder? = null
    var callback: Callback<PicturePuzzleHome.PinTuBean>? = null

    constructor(context: Context?, handler: Handler?, callback: Callback<PicturePuzzleHome.PinTuBean>?) : super(context) {
        this.handler = handler
        this.callback = callback
    }

    override fun getItemType(position: Int): Int {
        var item = datas.get(position);
        var itemType: Int = 0
        // Unknown item classes fall back to type 0, the ad row.
        itemType = when (item) {
            is PicturePuzzleHome -> {
                0
            }
            is PicturePuzzleHome.PinTuBean -> {
                1
            }
            is PicturePuzzleHome.PinTuGroupBean -> {
                2
            }
            else -> {
                0
            }
        }
        return itemType;
    }

    override fun getCustomerSpanSize(position: Int): Int {
        var item = datas.get(position);
        var size: Int = 2
        // A span of 1 is half of 2, so two consecutive PinTuBean items fit in the width one group
        // or home row takes.
        size = when (item) {
            is PicturePuzzleHome -> {
                2
            }
            is PicturePuzzleHome.PinTuBean -> {
                1
            }
            is PicturePuzzleHome.PinTuGroupBean -> {
                2
            }
            else -> {
                2
            }
        }
        return size;
    }

    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        when (viewType) {
            0 -> {
                // Each new ad holder replaces the stored one, so scroll calls reach only the last
                // one created.
                adHolder = PPHomeAdHolder(viewGroup, handler)
                return adHolder!!;
            }
            1 -> {
                return PPHomeHolder(viewGroup, callback)
            }
            2 -> {
                return PPHomeGroupHolder(viewGroup)
            }
            else -> {
                adHolder = PPHomeAdHolder(viewGroup, handler)
                return adHolder!!;
            }
        }
    }

    /**
     * Does nothing until an ad holder has been created.
     */
    fun startScroll() {
        adHolder?.startScroll()
    }

    fun stopScroll() {
        adHolder?.stopScroll()
    }

}
