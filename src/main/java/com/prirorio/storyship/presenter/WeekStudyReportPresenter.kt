/*
 * Loads a week's study report for a plan id and style and forwards it to the view, showing a tip
 * while the request runs. The subscription field holds the latest request's Disposable between
 * calls.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.StudyPlanApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.WeekStudyReport
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.WeekStudyReportContract

import io.reactivex.disposables.Disposable

class WeekStudyReportPresenter(view : WeekStudyReportContract.WeekRecordView):BasePresenter<WeekStudyReportContract.WeekRecordView>(view),WeekStudyReportContract.WeekRecordInterf,StudyPlanApis{

    private var subscription: Disposable? = null

    fun getweekStudyReport(mContext: Context?, weekPlanId: String?, planStyle: String?) {
        // Passes the previous request's Disposable to removeSubscribe before the field is
        // overwritten by the new one.
        removeSubscribe(subscription)
        // The four-argument call resolves to the StudyPlanApis overload, not to this method.
        subscription = getweekStudyReport(mContext, weekPlanId, planStyle, object : ShipResponseListener<WeekStudyReport> {
            override fun onStart(status: Int) {
                showTips(5, true)
            }

            override fun onSuccessed(data: WeekStudyReport?) {
                mView?.showData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }
        })
        addSubscribe(subscription)
    }

    override fun onDestory() {
        // Releases the current request before the base presenter's own teardown.
        removeSubscribe(subscription)
        super.onDestory()
    }
}
