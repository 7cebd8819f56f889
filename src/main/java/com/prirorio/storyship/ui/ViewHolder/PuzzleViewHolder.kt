/*
 * Binds a SerialStory to a full-width banner row. The constructor sizes the image view once, from
 * the screen width and the device type, so a recycled holder keeps that size across binds. setData
 * loads the image that matches the device and wires a click that opens the puzzle detail screen.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ViewUtils

/**
 * 拼图
 */
@Deprecated(message = "旧版本")
class PuzzleViewHolder : BaseRecyclerViewHolder<SerialStory> {


    constructor(viewGroup: ViewGroup) : super(viewGroup, R.layout.item_puzzle_layout) {

        val layoutParams = itemView?.findViewById<ImageView>(R.id.iv_icon)?.layoutParams
        val maxWidth = ViewUtils.getScreenWidth(context) - ViewUtils.dip2px(context, 30f);
        layoutParams?.width = maxWidth
        // The width is the screen width minus 30dp, and the height follows the banner's aspect
        // ratio. Multiplying before dividing keeps integer precision: a 990px phone width gives
        // 990*138/698 = 195px.
        if(PhoneManager.isPad(context)){//Ipad图片比例1458x232
            layoutParams?.height = maxWidth * 232 / 1458
        }else{//Iphone图片比例698x138
            layoutParams?.height = maxWidth * 138/698
        }
        itemView?.findViewById<ImageView>(R.id.iv_icon)?.layoutParams = layoutParams
    }

    override fun setData(data: SerialStory?, position: Int) {
        super.setData(data, position)
        val imageUrl = if(PhoneManager.isPad(context)) data?.ossPadImg else data?.ossImg//Ipad用不同的壁纸
        ImageLoadUtils.showRoundConnerImg_CenterCrop(context, imageUrl, itemView?.findViewById<ImageView>(R.id.iv_icon), 8)
        itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MtjUtils.puzzleZoneClick(context)
                // context must be an Activity or this cast throws; a null id is passed on as null.
                ActsUtils.startPuzzleDetailAct(context as Activity, data?.banner, data?.id?.toString())
            }
        })
    }

}
