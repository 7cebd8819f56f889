/*
 * Sorts the home list's mixed items into view types and span sizes by their runtime class and, for
 * some classes, a record flag or a numeric type, then builds the matching view holder for each
 * type code. getItemType and OncreateViewHolder must agree on the codes, and getCustomerSpanSize
 * repeats the same class tests so an item's width follows its holder choice. The shared callBack
 * and seekBarListener reach only the ShipRadioViewHolder built for HomeGroup items.
 */
package com.prirorio.storyship.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.SeekBar

import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Ad
import com.prirorio.storyship.model.entity.BannerResult
import com.prirorio.storyship.model.entity.HomeGroup
import com.prirorio.storyship.model.entity.HomeGroupTitle
import com.prirorio.storyship.model.entity.IpBrandItem
import com.prirorio.storyship.model.entity.LessonGroupItem
import com.prirorio.storyship.model.entity.PaintStoryItem
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.ui.ViewHolder.HomeBannerViewHolder
import com.prirorio.storyship.ui.ViewHolder.HomeIpZoneViewHolder
import com.prirorio.storyship.ui.ViewHolder.HomePaintViewHolder
import com.prirorio.storyship.ui.ViewHolder.HomeProjectViewHolder
import com.prirorio.storyship.ui.ViewHolder.HomeTitleViewHolder
import com.prirorio.storyship.ui.ViewHolder.HomeZoneViewHolder
import com.prirorio.storyship.ui.ViewHolder.PadLessonViewHolder
import com.prirorio.storyship.ui.ViewHolder.PuzzleViewHolder
import com.prirorio.storyship.ui.ViewHolder.ShipAudioViewHolder
import com.prirorio.storyship.ui.ViewHolder.ShipItemSerialStoryViewHolder
import com.prirorio.storyship.ui.ViewHolder.ShipRadioViewHolder
import com.prirorio.storyship.ui.ViewHolder.ShipRecommentViewHolder
import com.prirorio.storyship.ui.ViewHolder.StoryViewHolder
import com.prirorio.storyship.utils.Callback

@Deprecated(message = "旧版本")
class HomeAdapter(context: Context,var callBack: Callback<Any>?,  var seekBarListener: SeekBar.OnSeekBarChangeListener?): LoadMoreAdapter<Any>(context) {
    var isSvip:Int?=null

    /**
     * Classes are tested in order and the first match wins; an item of any unlisted class falls
     * back to code 0, the title holder.
     */
    override fun getItemType(position: Int): Int {
        var data = datas[position]

        return when {
            data is HomeGroupTitle -> 0
            data is LessonGroupItem -> 1//优学
            data is BannerResult -> 2//中间大图
            // A Story with isRecordStory set gets its own code 9, which OncreateViewHolder turns
            // into a StoryViewHolder with show type 2; other stories get code 3.
            data is Story -> {//6个小图标的功能区
                //录制的故事单独一种类型
                (if (data.isRecordStory)
                {9}
                else
                {3})
            }
            data is Ad -> 4//广告栏位
            // SerialStory types map as 3 to 11, 5 to 7, 6 to 8 and 7 to 12; every other type,
            // including 1 and 4, shares code 5.
            data is SerialStory -> {
                var type = data.type
                when(type){//把3版特有的增加在2.0.3前端的排序后面
                    3 ->11
                    5 ->7
                    6 ->8//连载模板
                    7 ->12//心里图板
                    else ->5
                }
            }
            data is HomeGroup->10
            data is IpBrandItem->13
            data is PaintStoryItem->14
            else -> 0
        }
    }

    /**
     * Codes match those from getItemType; 6 has no branch and, like any other unlisted code, gets
     * a PadLessonViewHolder.
     */
    override fun OncreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return when (viewType) {
            0 ->HomeTitleViewHolder(viewGroup
                ,true)
            1 ->HomeLessonViewHolder(viewGroup)
            2 ->HomeBannerViewHolder(viewGroup)
            3 ->StoryViewHolder(viewGroup)
            4 ->ShipRecommentViewHolder(viewGroup)
            5 ->ShipItemSerialStoryViewHolder(viewGroup)
            7 ->HomeProjectViewHolder(viewGroup)
            8 ->HomeZoneViewHolder(viewGroup)
            9 ->StoryViewHolder(viewGroup).apply {
                setShowType(2) //2是录制的故事
            }
            10 ->ShipRadioViewHolder(viewGroup,callBack
                ,seekBarListener)
            11 ->PuzzleViewHolder(viewGroup)
            12 ->ShipAudioViewHolder(viewGroup)
            13 ->HomeIpZoneViewHolder(viewGroup)
            14 ->HomePaintViewHolder(viewGroup)
            else -> PadLessonViewHolder(viewGroup)
        }
    }

    /**
     * Spans follow the same class tests as getItemType. A SerialStory of type 3 (code 11) takes
     * 12, type 5 (code 7) takes 6, and types 6 and 7 take 4. A recorded Story takes 3 against 4
     * for a plain one, so four recorded stories fill the width of three plain ones.
     */
    override fun getCustomerSpanSize(position: Int): Int {
        var data = datas[position]
        return when {
            data is HomeGroupTitle -> 12
            data is BannerResult||data is Ad||data is HomeGroup
                    ||data is IpBrandItem->12
            data is LessonGroupItem||data is PaintStoryItem -> 6
            data is SerialStory -> when(data.type){
                3,4,1->12//横幅大图模板
                5->6//电台
                else->4
            }
            data is Story -> { (if (data.isRecordStory) 3 else 4) }
            else -> 4
        }
    }
}
