/*
 * Shows one week's growth diary records, loaded by WeekRecordPreseneter for the week number passed
 * in the intent and refreshed by pulling down. It listens on EventBus for RefreshEvent tag 233 and
 * removes the matching diary image from its local copy without reloading. When the screen closes
 * it posts tag 235 with the week number and the remaining record count. The count starts at -1 and
 * is only posted after showData has stored a real count.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.DiaryRecordItem
import com.prirorio.storyship.model.entity.RecordItem
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.WeekRecordResult
import com.prirorio.storyship.presenter.WeekRecordPreseneter
import com.prirorio.storyship.presenter.contract.WeekRecordContract
import com.prirorio.storyship.ui.adapter.WeekRecordAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 时光周记
 */

class WeekRecordActivity : ShipBaseActivity<WeekRecordPreseneter>(), WeekRecordContract.WeekRecordView {
    private var recordItem: RecordItem? = null
    private var weekRecordAdapter: WeekRecordAdapter? = null
    private var weekRecordResult: WeekRecordResult? = null
    private var title:String?=null
    /**
     * The value -1 means no result has arrived, and syncTotalCount posts nothing while it stays
     * -1.
     */
    private var totalCount = -1

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        // Registers before loading so deletions sent while the screen is open reach
        // onEventMainThread, and onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // Must run before onReLoadData because it creates the presenter, and getData does nothing
        // while mPresenter is null.
        getPreData()
        initRecyclerView()
        bindListener()
        this.onReLoadData()
    }

    override fun fitSystemWindow(activity: Activity?) {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_week_record
    }

    private fun getPreData() {
        setMPresenter(WeekRecordPreseneter(this))
        // Gives null when the extra is missing, and requests then use week number 0.
        recordItem = intent.getSerializableExtra(ActsUtils.RECORD_ITEM) as RecordItem?
        title=intent.getStringExtra(ActsUtils.WEEK_TITLE)
        val tv_navigation_tittle = findViewById<TextView>(R.id.tv_navigation_tittle);
        if (tv_navigation_tittle != null) {
            tv_navigation_tittle.text = title
        }
    }

    private fun initRecyclerView() {
        (findViewById(R.id.recyclerView) as RecyclerView?)?.setLayoutManager(LinearLayoutManager(mActivity))
        weekRecordAdapter = WeekRecordAdapter(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = weekRecordAdapter
        //设置拖拽回弹默认效果
        OverScrollDecoratorHelper.setUpOverScroll(findViewById<RecyclerView>(R.id.recyclerView), OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }

    private fun bindListener() {
        val iv_navigation_left = findViewById<ImageView>(R.id.iv_navigation_left)
        if (iv_navigation_left != null) {
            iv_navigation_left.setOnClickListener { finish() }
        }
        (findViewById(R.id.ptframelayout) as PtrClassicFrameLayout?)?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // Pull-to-refresh passes false, while onReLoadData passes true to show tips.
                this@WeekRecordActivity.getData(false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // Allows pulling only when the RecyclerView can't scroll further up, and checks it
                // rather than the content argument.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        })
    }

    override fun onReLoadData() {
        super.onReLoadData()
        this.getData(true)
    }

    private fun getData(isShowTips: Boolean) {
        if (mPresenter != null) {
            mPresenter!!.getWeekRecordData(mActivity, recordItem?.weekNum ?: 0, isShowTips)
        }
    }

    /**
     * 显示数据
     *
     * @param result
     */
    override fun showData(result: WeekRecordResult?) {
     findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        // A null result sets -1, which stops the count from being posted on finish.
        totalCount = result?.rsCount ?: -1
        this.weekRecordResult = result
        weekRecordAdapter?.apply {
            setDatas(result?.growthDiaryDayList)
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Ends the pull header's refreshing state once the presenter reports the load is done.
        this.refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }

    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // 233: a growth record was deleted
        if (event.tag == 233) {
            // For tag 233 the event data must be a RecordItem, or the cast throws.
            deleteData(event.data as RecordItem)
        }
    }

    private fun deleteData(item: RecordItem?) {
        if (item == null) {
            return
        }
        // Returns early when there's no result or the day list is empty. A null list passes this
        // check, but size is then 0, so the loop doesn't run.
        if (weekRecordResult == null || (weekRecordResult!!.growthDiaryDayList != null) && weekRecordResult!!.growthDiaryDayList.isEmpty()) {
            return
        }
        val size = weekRecordResult?.growthDiaryDayList?.size ?:0
        // Walks indexes from last to first, so removeAt(i) and removeAt(j) don't shift entries
        // that haven't been checked yet.
        for (i in (size - 1)  downTo 0){
            val day: DiaryRecordItem? = weekRecordResult?.growthDiaryDayList?.get(i)
            if (day != null) {
                // The day is matched by recordKey and its images by diaryId. The loop breaks after
                // the first matching day, even when it removed no image.
                if(item!!.recordKey == day.recordKey){
                    val subCount = day.userGrowthDiaryImgList?.size ?: 0
                    for (j in (subCount -1) downTo 0){
                        val subItem = day.userGrowthDiaryImgList?.get(j)
                        if(subItem != null && subItem.diaryId == item.diaryId){
                            day.userGrowthDiaryImgList?.removeAt(j)
                            // Each removed image lowers the count, floored at 0. For example, with
                            // a count of 1 and two matching images, the count goes to 0, then to
                            // -1, and is reset to 0.
                            totalCount--
                            if(totalCount<0){
                                totalCount = 0;
                            }
                        }
                    }
                    // Removes a day once its image list is empty, but keeps a day whose image list
                    // is null.
                    if (day.userGrowthDiaryImgList != null && day.userGrowthDiaryImgList.isEmpty()){
                        weekRecordResult?.growthDiaryDayList?.removeAt(i)
                    }
                    break
                }
            }
        }
        // Passes the changed list to the adapter again so the removal is shown.
        weekRecordAdapter?.apply {
            setDatas(weekRecordResult?.growthDiaryDayList)
        }
    }

     private fun syncTotalCount() {
        if (totalCount > -1) {
            // The payload is [weekNum, totalCount], so week 3 with 4 records left posts [3, 4].
            val event =  RefreshEvent(235, arrayOf<Any>(recordItem?.weekNum ?: 0, totalCount))
            EventBus.getDefault().post(event)
        }
    }

    override fun finish() {
        // Posts the count before the activity closes. It only runs through finish(), not when the
        // activity is destroyed another way.
        syncTotalCount()
        super.finish()
    }

    override fun onDestroy() {
        // Unregisters after super.onDestroy and clears references. Any exception thrown here is
        // swallowed.
        try {
            super.onDestroy()
            EventBus.getDefault().unregister(this)
            recordItem = null
            weekRecordAdapter = null
            weekRecordResult = null
            title  = null
        } catch (e: Exception) {

        }
    }
}
