/*
 * Loads the execution record for one week through WeekDetailApi and passes it to the view.
 * getWeekRecordData disposes any earlier request before starting a new one, so only the most
 * recently requested weekNum can reach showData.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.api.WeekDetailApi
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.WeekRecordResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.WeekRecordContract
import io.reactivex.disposables.Disposable

/**
 * @方法  WeekRecordPreseneter
 * @Description: 七天计划执行记录的Presneter
 */
class WeekRecordPreseneter : BasePresenter<WeekRecordContract.WeekRecordView>, WeekRecordContract.WeekRecordInterf, WeekDetailApi {

    private var weekSubscription: Disposable? = null

    constructor(view: WeekRecordContract.WeekRecordView):super(view)


    override fun getWeekRecordData(mContext: Context?, weekNum: Int, isShowTips: Boolean) {
        removeSubscribe(weekSubscription)
        // The listener hands the request status to showTips and hideTips, gated by isShowTips.
        weekSubscription=getWeekRecord(mContext, weekNum, object : ShipResponseListener<WeekRecordResult?> {
            override fun onStart(status: Int) {
                showTips(status,isShowTips)
            }

            override fun onSuccessed(data: WeekRecordResult?) {
                showData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status,isShowTips)
            }
        })
        addSubscribe(weekSubscription)
    }

    private fun showData(result: WeekRecordResult?) {
        mView?.showData(result)
    }

    /**
     * Here the base cleanup runs before weekSubscription is disposed, the reverse of the order
     * used in WeekPlanPresenter.
     */
    override fun onDestory() {
        super.onDestory()
        removeSubscribe(weekSubscription)
    }
}
