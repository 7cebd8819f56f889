/*
 * Shows one diary day as a date title above a grid of its growth images and opens a photo viewer
 * when an image is tapped. The constructor wires a TimeLineItemAdapter to a grid with 8 columns on
 * pads and 4 on other devices, and registers this holder as its click listener. setData keeps the
 * bound item so that onTimeLineItemClick can pass that day's full image list together with the
 * tapped index.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.DiaryRecordItem
import com.prirorio.storyship.model.entity.RecordItem
import com.prirorio.storyship.model.entity.RecordWeekItem
import com.prirorio.storyship.ui.adapter.TimeLineItemAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.wrapviews.WrapHeightGridLayoutManager

class WeekRecordViewHolder : BaseRecyclerViewHolder<DiaryRecordItem>, TimeLineItemViewHolder.OnTimeLineItemClickListener {

    private var adapter: TimeLineItemAdapter? = null
    private var diaryRecordItem: DiaryRecordItem? = null

    constructor(viewGroup: ViewGroup) : super(viewGroup, R.layout.item_week_record) {
        var spanCount = if (PhoneManager.isPad(context)) 8 else 4
        adapter = TimeLineItemAdapter(context, false)
        itemView?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = adapter
        adapter?.setOnTimeLineItemClick(this)
        itemView?.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = WrapHeightGridLayoutManager(context, spanCount);
    }

    override fun setData(data: DiaryRecordItem?, position: Int) {
        // Any exception during binding is caught, which leaves the cell showing what it held
        // before.
        try {
            super.setData(data, position)
            // Kept for onTimeLineItemClick, which has only the tapped image and its index.
            diaryRecordItem = data

            // A missing record date is formatted as 0.
            itemView?.findViewById<TextView>(R.id.tv_title)?.text = DateUtil.parseDataFormatS(data?.recordDate?:0, "MM月dd日")

            adapter?.setDatas(data?.userGrowthDiaryImgList)
        } catch (e: Exception) {
        }
    }

    /**
     * The viewer gets the whole day's image list with selectPosition set to the tapped index;
     * recordKey falls back to 0 when nothing is bound. The tapped view and the string "imageView"
     * are passed along with it.
     */
    override fun onTimeLineItemClick(recordItem: RecordItem?, position: Int, view: View?) {

        var recordWeekItem = RecordWeekItem()
        recordWeekItem.recordKey = diaryRecordItem?.recordKey?:0
        recordWeekItem.userGrowthDiaryImgList = diaryRecordItem?.userGrowthDiaryImgList
        recordWeekItem.selectPosition = position


        ActsUtils.startShowPhotoAct(context as Activity?, recordWeekItem, false, view,"imageView")
    }

}
