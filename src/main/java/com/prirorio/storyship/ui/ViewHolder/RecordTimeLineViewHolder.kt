/*
 * Binds one week row of the growth-diary timeline, showing a date range, an optional year label
 * and a nested four-column grid of images. The nested TimeLineItemAdapter is built once per holder
 * and receives new data on each bind. Grid taps come back through onTimeLineItemClick and are
 * forwarded to the outer OnTimeLineClickListener together with the week title computed in setData.
 * That listener can be set through the setter or the @JvmField property.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.RecordItem
import com.prirorio.storyship.model.entity.RecordWeekItem
import com.prirorio.storyship.ui.adapter.TimeLineItemAdapter
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.wrapviews.WrapHeightGridLayoutManager

/**
 * 表示一行日历记录
 */
class RecordTimeLineViewHolder(parent: ViewGroup?):  BaseRecyclerViewHolder<RecordWeekItem>(parent, R.layout.item_record_time_line)
        , TimeLineItemViewHolder.OnTimeLineItemClickListener{
    /**
     * Created once per holder and reused across binds; only its data is replaced.
     */
    private var timeLineItemAdapter = TimeLineItemAdapter(context, true)
    private var recordWeekItem: RecordWeekItem? = null
    @JvmField
    var onTimeLineItemClick: OnTimeLineClickListener? = null

    fun setOnTimeLineItemClick(onTimeLineItemClick: OnTimeLineClickListener?) {
        this.onTimeLineItemClick = onTimeLineItemClick
    }

    /**
     * The week title passed along with clicks; it stays empty until the first bind.
     */
    private var date: String = ""

    /**
     * With 4 columns, the cap of 8 images fills at most two rows.
     */
    init {
        timeLineItemAdapter.setOnTimeLineItemClick(this)
        itemView?.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = WrapHeightGridLayoutManager(context, 4)
        itemView?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = timeLineItemAdapter
    }

    /**
     * The item's position and view are dropped; only the RecordItem and the week title reach the
     * outer listener.
     */
    override fun onTimeLineItemClick(data: RecordItem?, position: Int, view: View?) {
        onTimeLineItemClick?.onTimeLineClick(data, date)
    }

    override fun setData(data: RecordWeekItem?, position: Int) {
            // Any exception during binding is swallowed, which can leave the row partly updated.
            try {
            super.setData(data, position)
            recordWeekItem = data
            // The start date uses parseDataFormatS's default format while the end uses month and
            // day only; a null time falls back to 0L.
            date = (DateUtil.parseDataFormatS(data?.beginTime ?: 0L)) + "-" + (DateUtil.parseMonthAndDayFormat(data?.endTime ?: 0L))

            itemView?.findViewById<TextView>(R.id.tv_time)?.text = DateUtil.parseMonthAndDayFormat(data?.beginTime ?: 0L) + "-" + DateUtil.parseMonthAndDayFormat(data?.endTime ?: 0L)
                val userGrowthDiaryImgList = data?.userGrowthDiaryImgList;
            // Lists longer than 8 are cut, so 12 images pass items 0 to 7, while rsCount is passed
            // unchanged.
            if(userGrowthDiaryImgList?.size ?: 0 > 8){
                timeLineItemAdapter?.setDatas(data?.userGrowthDiaryImgList?.subList(0,8), data?.page?.rsCount ?: 0)
            }else{
                timeLineItemAdapter.setDatas(data?.userGrowthDiaryImgList ?: null, data?.page?.rsCount ?: 0)
            }

            // INVISIBLE keeps the year's space; null data falls to the else branch and labels the
            // year of time 0.
            if (data != null && data.crossYear == 0) {//这一行不跨年
                itemView?.findViewById<TextView>(R.id.tv_year)?.visibility = View.INVISIBLE
            } else {
                itemView?.findViewById<TextView>(R.id.tv_year)?.visibility = View.VISIBLE
                itemView?.findViewById<TextView>(R.id.tv_year)?.text = "("+DateUtil.parseDataFormatS(data?.beginTime ?:0L, "yyyy")+")"
            }}catch (e:Exception){}
    }


    /**
     * Receives the tapped record and the week title built in setData.
     */
    interface OnTimeLineClickListener {
        fun onTimeLineClick(data: RecordItem?, title: String?)
    }
}
