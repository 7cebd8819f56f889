/*
 * Shows the growth-diary screen: a RecordFragment in fl_content, plus a timeline list inside a
 * right-side drawer. The fragment reports loaded records through onGetRecord, which fills the
 * timeline adapter and shows or hides the empty tip. A timeline click closes the drawer, then
 * opens the week screen for large weeks or scrolls the fragment to the item. initRecyclerView runs
 * before addFragment, so the adapter already exists when the fragment reports. On a first visit
 * the hint screen opens once, guarded by a UserManager flag.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.RecordItem
import com.prirorio.storyship.model.entity.RecordResult
import com.prirorio.storyship.presenter.ShipMainPresenter
import com.prirorio.storyship.ui.ViewHolder.RecordTimeLineViewHolder
import com.prirorio.storyship.ui.adapter.RecordTimeLineAdapter
import com.prirorio.storyship.ui.fragment.RecordFragment
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.permission.requestresult.RequestPermissionsResultSetApp

import kotlinx.android.synthetic.main.activity_record.*

/**
 * 成长日记Activity
 */
class ShipRecordactivity : ShipBaseActivity<ShipMainPresenter>(),
        RecordTimeLineViewHolder.OnTimeLineClickListener, RecordFragment.OnGetRecordListener {


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_record
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {

        initRecyclerView()
        addFragment()
        // The flag is set right after the hint starts, so later visits skip it.
        if (!UserManager.getShipRecordStatus()) {
            ActsUtils.startRecordHintAct(this)
            UserManager.setShipRecordtStatus()
        }
    }

    // An empty override, so this screen performs no work for the base class's fitSystemWindow
    // step.
    override fun fitSystemWindow(context: Activity?) {
    }


    private fun initRecyclerView() {
        timeLineAdapter = RecordTimeLineAdapter(getMActivity())
        timeLineAdapter?.setOnTimeLineClick(this)
        recyclerView?.layoutManager = LinearLayoutManager(getMActivity())
        recyclerView?.adapter = timeLineAdapter
    }


    
    private var mDiaryFragment: RecordFragment? = null

    private fun addFragment() {
        // Reuses a fragment the manager already holds, such as after recreation, so a second one
        // is not stacked in fl_content.
        mDiaryFragment = supportFragmentManager.findFragmentById(R.id.fl_content) as? RecordFragment
        if (mDiaryFragment != null) return
        mDiaryFragment = RecordFragment()
        var transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fl_content, mDiaryFragment ?: RecordFragment()).commit()
    }

    override fun onTimeLineClick(data: RecordItem?, title: String?) {
        showOrHideTimeLine()
        // Any exception from either branch is caught and ignored, and the screen stays as it is.
        try {
            // For example, a totalCount of 9 opens the week screen, while 8 or a null item scrolls
            // within the fragment.
            if ((data?.totalCount ?: 0) > 8) {
                ActsUtils.startWeekRecordAct(getMActivity(), data, title)
            } else
                mDiaryFragment?.scrollToSellectItem(data)
        } catch (e: Exception) {
        }

    }

    override fun onGetRecord(result: RecordResult?) {
        // The tip shows for a null result or an empty week list.
        if (result == null || result.growthDiaryWeekList?.isEmpty() == true) {
            tv_tips?.visibility = View.VISIBLE
        } else
            tv_tips?.visibility = View.GONE
        // The list is passed on even when null.
        timeLineAdapter?.setDatas(result?.growthDiaryWeekList)

    }

    private fun showOrHideTimeLine() {
        // Only closes the drawer, and only when it is open.
        if (drawerLayout?.isDrawerOpen(main_right_drawer_layout) == true) {
            drawerLayout?.closeDrawer(main_right_drawer_layout)

        }
    }

    private val requestPermissionsResult = RequestPermissionsResultSetApp.getInstance()



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The toast appears only when the helper reports success for these results.
        if (requestPermissionsResult.doRequestPermissionsResult(getMActivity(), permissions, grantResults)) {
            ToastUtils.showMessage("授权成功，请重新点击刚才的操作！")

        }
    }

    // Null until initRecyclerView, so calls made earlier through the safe calls are skipped.
    private var timeLineAdapter: RecordTimeLineAdapter? = null
}
