/*
 * Chooses view types and span sizes for the home list's mixed items and builds the holder for each
 * type code. getItemType classifies each item by runtime class, OncreateViewHolder turns the code
 * into a holder, and getCustomerSpanSize gives widths where 60 is the full width used here, so 20
 * fits three items and 30 fits two in that width. topRecommentSize decides how the top ads split
 * their row, so it should be set before spans are requested.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.SeekBar

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.LabelList
import com.prirorio.storyship.model.entity.BannerResult
import com.prirorio.storyship.model.entity.HomeDataResult3_0_0
import com.prirorio.storyship.model.entity.HomeGroup
import com.prirorio.storyship.model.entity.HomeGroupCover
import com.prirorio.storyship.model.entity.HomeGroupTitle
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.ui.ViewHolder.HomeBannerViewHolder
import com.prirorio.storyship.ui.ViewHolder.HomeContentViewHolder
import com.prirorio.storyship.ui.ViewHolder.HomeGroupViewholder
import com.prirorio.storyship.ui.ViewHolder.HomeMiddadsViewHolder
import com.prirorio.storyship.ui.ViewHolder.HomeTitleLabelHolder
import com.prirorio.storyship.ui.ViewHolder.HomeTitleViewHolder
import com.prirorio.storyship.ui.ViewHolder.HomeTopRecommentViewHolder
import com.prirorio.storyship.ui.ViewHolder.ShipItemSerialStoryViewHolder
import com.prirorio.storyship.ui.ViewHolder.ShipRadioViewHolder
import com.prirorio.storyship.ui.ViewHolder.StoryViewHolder
import com.prirorio.storyship.utils.Callback

class HomeDataAdapter(context: Context,var callBack: Callback<Any>?,
                      var seekBarListener: SeekBar.OnSeekBarChangeListener?): LoadMoreAdapter<Any>(context) {
    /**
     * Number of top ad items sharing one 60-wide row; it divides 60 in getCustomerSpanSize, so it
     * must not be 0 or the Int division throws ArithmeticException.
     */
    @JvmField
    var topRecommentSize:Int = 4

    fun setTopRecommentSize(topRecommentSize: Int) {
        this.topRecommentSize = topRecommentSize
    }

    @JvmField
    var isSvip:Int?=null

    fun setSvip(isSvip: Int?) {
        this.isSvip = isSvip
    }

    /**
     * The first matching class wins and unlisted classes fall back to code 0; plain String items
     * get code 6 and the HomeContentViewHolder.
     */
    override fun getItemType(position: Int): Int {
        var data = datas[position]
        return when {
            data is HomeGroupTitle ->0
            data is HomeDataResult3_0_0.TopRecommentAdsBean->1//广告栏位

            data is BannerResult ->2//中间大图
            data is Story ->3//6个小图标的功能区型
            data is HomeDataResult3_0_0.MiddleRecommentAdsBean->4//广告栏位

            data is SerialStory ->5
            data is String ->6
            data is HomeGroup->10
            data is HomeGroupCover->11
            data is LabelList->12
            else -> 0
        }
    }

    override fun OncreateViewHolder(viewGroup: ViewGroup, type: Int): BaseRecyclerViewHolder<*> {
        return when (type) {
            0 ->HomeTitleViewHolder(viewGroup
                ,true)
            1 ->HomeTopRecommentViewHolder(viewGroup
                    ,true)
            // HomeMiddadsViewHolder is given this adapter itself.
            4 ->HomeMiddadsViewHolder(viewGroup
                    ,this)
            2 ->HomeBannerViewHolder(viewGroup)
            3 ->StoryViewHolder(viewGroup)
            5 ->ShipItemSerialStoryViewHolder(viewGroup)

            6 ->HomeContentViewHolder(viewGroup)

            10 ->ShipRadioViewHolder(viewGroup,callBack
                    ,seekBarListener)
            11 ->HomeGroupViewholder(viewGroup)
            12 ->HomeTitleLabelHolder(viewGroup)
            else -> HomeTitleViewHolder(viewGroup, true)
        }
    }

    override fun getCustomerSpanSize(position: Int): Int {
        var data = datas[position]
        return when {
            data is HomeGroupTitle ->60
            data is BannerResult->60
            data is HomeGroup->60
            // Int division truncates: the default 4 gives 15 each, while 7 would give 8 each and
            // leave 4 of the 60 unused.
            data is HomeDataResult3_0_0.TopRecommentAdsBean->60/topRecommentSize
            // 30 places two middle ads side by side.
            data is HomeDataResult3_0_0.MiddleRecommentAdsBean->30
            data is SerialStory ->60
            data is HomeGroupCover->60
            // 20 places three stories in one 60-wide row.
            data is Story -> {
                20

            }
            data is String->60
            else ->60
        }
    }
}
