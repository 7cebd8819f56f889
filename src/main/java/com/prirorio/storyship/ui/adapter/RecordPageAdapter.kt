/*
 * Pages through one week's diary images as cards. setData takes a RecordWeekItem, uses its image
 * list as the pages and refreshes the pager. Each page inflates a card whose height is worked out
 * once from the screen width, fills it with date, time, text and image, and reports a click as the
 * whole week item. Card height is computed only by the Activity constructor; the no-argument
 * constructor leaves it at 0.
 */
package com.prirorio.storyship.ui.adapter

import android.app.Activity
import android.support.v4.view.PagerAdapter
import android.support.v7.widget.CardView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.RecordItem
import com.prirorio.storyship.model.entity.RecordWeekItem
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ViewUtils

class RecordPageAdapter : PagerAdapter {
    private var context: Activity? = null
    private var list: List<RecordItem>? = null
    private var itemHeight = 0
    @JvmField
    var onRecordClick: OnRecordClickListener? = null

    fun setOnRecordClick(onRecordClick: OnRecordClickListener?) {
        this.onRecordClick = onRecordClick
    }
    private var weekItem: RecordWeekItem? = null

    constructor() : super()

    constructor(context: Activity) : this() {
        this.context = context
        getItemHeight()
    }

    /**
     * @Description : itemcard高度
     */
    private fun getItemHeight() {
        val screenWidth = ViewUtils.getScreenWidth(context)
        if (PhoneManager.isPad(context)) {
            // On a phone 1080 pixels wide, 1080*812/750 gives 1169 after integer division. The
            // tablet ratio is 1200/1536.
            itemHeight = screenWidth * 1200 / 1536
        } else {
            itemHeight = screenWidth * 812 / 750

        }
    }

    /**
     * @Description : 设置数据
     */
    fun setData(weekItem: RecordWeekItem?) {
        this.weekItem = weekItem
        list = weekItem?.userGrowthDiaryImgList
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return list?.size?:0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the inflated view as its key object, so matching by identity is
        // enough.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.item_record_layout, container, false)
        val cardview = itemView?.findViewById<CardView>(R.id.cardview)
        // If the layout has no cardview, params is null and the card's height is left unchanged.
        var params = if (itemView==null||cardview==null) null else cardview.layoutParams
        params?.height = itemHeight
        itemView?.findViewById<CardView>(R.id.cardview)?.layoutParams = params
        // Index 0 places the new page first in the container; the pager places it by position, not
        // by child order.
        container.addView(itemView, 0)
        bindData(itemView, position)
        return itemView!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * @Description : 数据绑定
     */
    private fun bindData(itemView: View?, position: Int) {
        try {
            // Any exception while binding, such as a position outside the list, is swallowed, and
            // the page stays unfilled.
            val item: RecordItem? = list?.get(position)
            // A missing recordDate is formatted as 0 rather than skipped.
            itemView?.findViewById<TextView>(R.id.tv_date)?.text = DateUtil.parseDataFormatS(item?.recordDate?:0, "yyyy.MM.dd")
            itemView?.findViewById<TextView>(R.id.tv_hour)?.text = DateUtil.parseDataFormatS(item?.recordDate?:0, "HH:mm")
            // Null or empty content shows the fixed placeholder text instead.
            itemView?.findViewById<TextView>(R.id.tv_intro)?.text = if (TextUtils.isEmpty(item?.content)) {
                "什么都没有留下～"
            } else item?.content

            ImageLoadUtils.showDefaultImgNoAnim(context, item?.path, itemView?.findViewById<ImageView>(R.id.imageView))

            // The listener is read when the click happens, so a listener set after the page was
            // built still receives the click.
            itemView?.setOnClickListener {
                if (onRecordClick != null) {
                    onRecordClick!!.onRecordClick(weekItem)
                }
            }
            //拦截点击事件
            itemView?.findViewById<View>(R.id.view_item)?.setOnClickListener {

            }
        } catch (e: Exception) {

        }

    }

    /**
     * Receives the full week item, not the single image that was clicked.
     */
    interface OnRecordClickListener {
        fun onRecordClick(weekItem: RecordWeekItem?)
    }

}
