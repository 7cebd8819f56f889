/*
 * Shows one week of growth-diary images as a horizontally paged carousel inside a recycler row,
 * and loads more images for that week in pages of 8. setData stores the week item and calls
 * refreshData, which builds a new RecordPageAdapter and restores the saved page. If the week holds
 * fewer than 8 images and the server reports more, refreshData schedules a fetch. Selecting the
 * last page also calls getWeekRecord, which uses the item's isFreshing flag and page info to skip
 * duplicate or useless requests. The reply is merged into the matching week item, and a
 * RefreshEvent is posted over EventBus.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.os.Handler
import android.support.v4.view.ViewPager
import android.support.v7.widget.CardView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.prirorio.storyship.R
import com.prirorio.storyship.api.UserWeekGrowthRecordApis
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.model.entity.RecordWeekItem
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.ui.adapter.RecordPageAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.transformer.RecordPageTransformer
import com.prirorio.storyship.wrapviews.RecordViewPager

import org.greenrobot.eventbus.EventBus

/**
 * The holder is its own page-change listener for the pager, and UserWeekGrowthRecordApis supplies
 * the getWeekRecordData call used by getWeekRecord.
 */
class RecordViewHolder(viewGroup: ViewGroup) : BaseRecyclerViewHolder<RecordWeekItem>(viewGroup, R.layout.item_record),
        ViewPager.OnPageChangeListener
        , UserWeekGrowthRecordApis {
    // Passed to RecordPageTransformer in init; 26/30 is about 0.867.
    private var defaultScale: Float = 26f / 30f
    // Assigned in init before any bind; refreshData hands it to each new adapter, and a tap passes
    // the week item and iv_temp to ActsUtils.startShowPhotoAct.
    lateinit var onRecordClick: RecordPageAdapter.OnRecordClickListener
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // Saving the page on the week item lets a later rebind restore it through refreshData. With 8
    // images, selecting position 7 marks the last page and triggers getWeekRecord. With no images,
    // size-1 is -1, which no position matches.
    override fun onPageSelected(position: Int) {
        try {
            currentPosition = position
            recordWeekItem?.selectPosition = position
            var size = recordWeekItem?.userGrowthDiaryImgList?.size?:0
            isLastPage=position==size-1
            if (isLastPage) {
                getWeekRecord(recordWeekItem)
            }
        } catch (e: Exception) {
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    private var recordWeekItem: RecordWeekItem? = null
    private var currentPosition: Int = 0
    private var isLastPage: Boolean = false
    // Computed once by getDefault and read by initView; all stay 0 if getDefault throws.
    private var screenWidth: Int = 0
    private var itemWidth: Int = 0
    private var itemHeight: Int = 0
    private var itemPadding: Int = 0

    // getDefault must run before initView, because initView reads itemPadding and itemHeight for
    // the margins and card height.
    init {
        getDefault()
        initView()
        itemView?.findViewById<RecordViewPager>(R.id.viewPager)?.setPageTransformer(true, RecordPageTransformer(defaultScale))
        itemView?.findViewById<RecordViewPager>(R.id.viewPager)?.setNestedpParent(itemView?.findViewById<RecordViewPager>(R.id.viewPager)?.parent as ViewGroup)
        onRecordClick=object :RecordPageAdapter.OnRecordClickListener{
            override fun onRecordClick(weekItem: RecordWeekItem?) {
                ActsUtils.startShowPhotoAct(context as Activity, weekItem, true, itemView?.findViewById<ImageView>(R.id.iv_temp), "imageView")
            }
        }
    }


    // Derives the card size from the screen width with fixed ratios (pad 858x1200 per 1536, phone
    // 580x812 per 750) and centers the card with equal side padding. For a phone 1080 wide: height
    // 1169, width 835, padding (1080-835)/2 = 122 by integer division.
    private fun getDefault() {
        try {
            screenWidth = ViewUtils.getScreenWidth(context)
            if (PhoneManager.isPad(context)) {
                itemHeight = screenWidth * 1200 / 1536
                itemWidth = screenWidth * 858 / 1536
            } else {
                itemHeight = screenWidth * 812 / 750
                itemWidth = screenWidth * 580 / 750
            }
            itemPadding = (screenWidth - itemWidth) / 2
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        try {
            var params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // The pager and the card share the same side margins, so both have the centered width;
            // the card also gets a fixed itemHeight.
            params.leftMargin = itemPadding
            params.rightMargin = itemPadding
            params.height = itemHeight
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            val lp = itemView?.findViewById<RecordViewPager>(R.id.viewPager)?.layoutParams as RelativeLayout.LayoutParams
            lp.leftMargin = itemPadding
            lp.rightMargin = itemPadding
            itemView?.findViewById<RecordViewPager>(R.id.viewPager)?.setLayoutParams(lp)
            itemView?.findViewById<CardView>(R.id.ll_trans_content)?.setLayoutParams(params)
            // Keeps three pages on each side of the current one attached.
            itemView?.findViewById<RecordViewPager>(R.id.viewPager)?.setOffscreenPageLimit(3)
            itemView?.findViewById<RecordViewPager>(R.id.viewPager)?.addOnPageChangeListener(this)
            // Forwards every touch on the row to the pager, so swipes that start in the side
            // margins still turn pages; returns false when the pager is missing.
            itemView?.setOnTouchListener { v, event ->
                return@setOnTouchListener itemView?.findViewById<RecordViewPager>(R.id.viewPager)?.dispatchTouchEvent(event)?:false
            }

            // The left view is made exactly as wide as the left margin.
            val leftViewParams = itemView?.findViewById<View>(R.id.view_left)?.layoutParams
            leftViewParams?.width = itemPadding
            itemView?.findViewById<View>(R.id.view_left)?.setLayoutParams(leftViewParams)
            itemView?.findViewById<View>(R.id.view_left)?.setOnClickListener {

            }
        } catch (e: Exception) {
        }
    }

    override
    // Holders are reused, so each bind stores the new item before refreshData reads it and
    // rebuilds the pager.
    fun setData(data: RecordWeekItem?, position: Int) {
        try {
            super.setData(data, position)
            this.recordWeekItem = data
            refreshData()
        } catch (e: Exception) {
        }
    }

    private var adapter: RecordPageAdapter? = null

    // Moving the pager here fires onPageSelected, which records the position and may start
    // loading.
    fun selectePosition(position: Int) {
        try {
            itemView?.findViewById<RecordViewPager>(R.id.viewPager)?.setCurrentItem(position)
        } catch (e: Exception) {
        }
    }

    // Other week items of the list; refreshData(current, response) searches them when a reply
    // arrives for a week this holder no longer shows.
    @JvmField
    var recordList: List<RecordWeekItem?>? = null

    fun setRecordList(recordList: List<RecordWeekItem?>?) {
        this.recordList = recordList
    }

    // Creates a new adapter on every call instead of reusing the old one, then jumps to the saved
    // selectPosition, or to 0 if none is saved.
    fun refreshData() {
        try {
            adapter = RecordPageAdapter(context as Activity)
            adapter?.setOnRecordClick(onRecordClick)
            itemView?.findViewById<RecordViewPager>(R.id.viewPager)?.adapter = adapter
            adapter?.setData(recordWeekItem)
            itemView?.findViewById<RecordViewPager>(R.id.viewPager)?.setCurrentItem(recordWeekItem?.selectPosition?:0)
            var Num = recordWeekItem?.userGrowthDiaryImgList?.size ?:0
            // A week with fewer than 8 images and page.isHasNext true gets one more page requested
            // after 500 ms. If page is null, nothing is scheduled.
            if (Num < 8) {
                recordWeekItem?.apply {
                    if(recordWeekItem?.page?.isHasNext ==true){
                        Handler().postDelayed({
                            getWeekRecord(recordWeekItem)
                        }, 500)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    // Returns early for a null item, weekNum 0, a request already running, no data connection, or
    // page info that says no more data. A null page does not block, so the first request goes
    // ahead.
    private fun getWeekRecord(weekItem: RecordWeekItem?) {
        try {
            if ((weekItem == null || weekItem?.weekNum == 0) || weekItem.isFreshing) {
                return
            }
           ///判断有无网路
            if(!NetWorkUtils.dataConnected(context)){
                return
            }
            if (weekItem?.page != null && weekItem?.page?.isHasNext == false) {
                return
            }
            // Set before the request, so repeat calls from page selection or refreshData are
            // ignored until refreshData(current, response) clears it.
            weekItem?.isFreshing = true
            // The cursor is the id of the last loaded image. An empty list gives lastIndex -1 and
            // pageId 0, and a missing id also gives 0. The 8 is the page size requested.
            var onLyId = weekItem?.userGrowthDiaryImgList?.lastIndex
            val pageId = if (onLyId != -1) weekItem?.userGrowthDiaryImgList?.get(onLyId ?: 0)?.id ?: 0 else 0
            getWeekRecordData(context, weekItem, weekItem.weekNum, pageId, 8, object : WeekRecordResponseListener<RecordWeekItem> {
                override fun onSuccessed(currentWeekItem: RecordWeekItem?, responseWeekItem: RecordWeekItem?) {
                    refreshData(currentWeekItem, responseWeekItem)
                }

                override fun onFinished(currentWeekItem: RecordWeekItem?) {
                    refreshData(currentWeekItem, null)
                }
            })
        } catch (e: Exception) {
        }
    }

    // Always clears isFreshing on the week that started the request. Only a reply with status code
    // 1 and at least one image is merged.
    private fun refreshData(currentWeekItem: RecordWeekItem?, responseWeekItem: RecordWeekItem?) {
        try {
            currentWeekItem?.isFreshing = false
            if (responseWeekItem != null && responseWeekItem?.status?.code == 1 && (responseWeekItem?.userGrowthDiaryImgList?.size ?: 0) != 0) {
                // If the holder still shows that week, the images are appended and the adapter is
                // updated in place. Otherwise the holder was rebound, so the images go to the
                // recordList entries with the same weekNum, and this pager is left unchanged.
                if (responseWeekItem?.weekNum == recordWeekItem?.weekNum) {
                    recordWeekItem?.page = responseWeekItem.page
                    recordWeekItem?.userGrowthDiaryImgList?.addAll(responseWeekItem?.userGrowthDiaryImgList!!)
                    adapter?.setData(recordWeekItem)
                } else {
                    for (i in 0..(recordList?.size ?: 0) - 1) {
                        recordList?.get(i)?.apply {
                            if (this.weekNum == responseWeekItem?.weekNum) {
                                this.page = responseWeekItem.page
                                this.userGrowthDiaryImgList?.addAll(responseWeekItem?.userGrowthDiaryImgList!!)
                            }
                        }
                    }
                }
                // Posted after either merge; the code 234 is passed as it stands.
                EventBus.getDefault().post(RefreshEvent(234))
            }
        } catch (e: Exception) {
        }
    }
    // onSuccessed carries the reply, and onFinished passes none. Both lead to refreshData, so
    // isFreshing is reset in either case.
    interface WeekRecordResponseListener<T> {
        fun onSuccessed(currentWeekItem: T?, responseWeekItem: T?)
        fun onFinished(currentWeekItem: T?)
    }
}
