/*
 * Feeds a mixed grid in which each item's class picks both its row kind and its span. getItemType
 * turns the item class into a code from 0 to 4, OncreateViewHolder turns that code into a holder,
 * and getCustomerSpanSize gives widths on a 60-unit scale. All three methods must stay in step
 * when a new item class is added.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.HomeDataResult3_0_0
import com.prirorio.storyship.model.entity.HomeGroupTitle
import com.prirorio.storyship.model.entity.MusciStart
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.ui.ViewHolder.HomeTitleViewHolder
import com.prirorio.storyship.ui.ViewHolder.HomeTopRecommentViewHolder
import com.prirorio.storyship.ui.ViewHolder.RadioMusicGridViewHolder
import com.prirorio.storyship.ui.ViewHolder.RadioMusicHorizontalHolder
import com.prirorio.storyship.ui.ViewHolder.SerialStoryViewHolder
import com.prirorio.storyship.utils.Callback

class RadioCenterAdapter : LoadMoreAdapter<Any> {
    @JvmField
    var topRecommentSize: Int = 4;

    fun setTopRecommentSize(topRecommentSize: Int) {
        this.topRecommentSize = topRecommentSize
    }

    /**
     * Classes not listed here fall through to 0, so they are drawn with the title holder.
     */
    override fun getItemType(position: Int): Int {
        if (datas?.get(position) is HomeGroupTitle) {
            return 0
        } else if (datas?.get(position) is Story) {
            // A Story with musicStyle 2 gets the horizontal holder (type 1); every other Story
            // gets the grid holder (type 2).
            if ((datas?.get(position) as Story)?.musicStyle == 2) {
                return 1
            }
            return 2

        } else if (datas?.get(position) is HomeDataResult3_0_0.TopRecommentAdsBean) {
            return 3
        } else if (datas?.get(position) is SerialStory) {
            return 4
        }
        return 0
    }

    var musicCall: Callback<MusciStart>

    constructor(context: Context?, musicCall: Callback<MusciStart>) : super(context) {
        this.musicCall = musicCall

    }

    override fun OncreateViewHolder(viewGroup: ViewGroup, type: Int): BaseRecyclerViewHolder<*> {

        if (type == 0) {
            return HomeTitleViewHolder(viewGroup, false)
        } else if (type == 1) {
            return RadioMusicHorizontalHolder(viewGroup, musicCall)
        } else if (type == 2) {
            return RadioMusicGridViewHolder(viewGroup, musicCall)
        } else if (type == 3) {
            return HomeTopRecommentViewHolder(viewGroup, false)
        } else if (type == 4) {
            return SerialStoryViewHolder(viewGroup)
        }
        return HomeTitleViewHolder(viewGroup, false)
    }

    /**
     * A title or a musicStyle-2 story takes the full 60, a grid story takes 20 (three to a row of
     * 60), and a serial story takes 30 (two to a row).
     */
    override fun getCustomerSpanSize(position: Int): Int {
        if (datas?.get(position) is HomeGroupTitle) {
            return 60
        } else if (datas?.get(position) is Story) {
            if ((datas?.get(position) as Story)?.musicStyle == 2) {
                return 60
            }
            return 20

        } else if (datas?.get(position) is HomeDataResult3_0_0.TopRecommentAdsBean) {
            // Integer division: with the default 4 each recommendation spans 15, and with 7 each
            // spans 8, leaving 4 units unused. A topRecommentSize of 0 throws ArithmeticException.
            return 60/topRecommentSize

        } else if (datas?.get(position) is SerialStory) {
            return 30

        }

        return 60
    }
}
