/*
 * Presenter for an accompaniment's task list and two task actions, rating and finishing. Each of
 * the three requests has its own subscription field, which is passed to removeSubscribe before
 * each new call. All three are removed in onDestory before the base cleanup.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.MagApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AccompanieTask
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.AccompanyTasksContract

import io.reactivex.disposables.Disposable

class AccompanyTasksPresenter(view: AccompanyTasksContract.AccompanyTasksView) : BasePresenter<AccompanyTasksContract.AccompanyTasksView>(view), MagApis, AccompanyTasksContract.AccompanyTasksInf {
    var dataSubscription: Disposable? = null
    var assessTaskSubscription: Disposable? = null
    var finishTaskSubscription: Disposable? = null
    override fun getData(context: Context, accompanyId: Int, refreshList: Boolean, isShowTips: Boolean) {
        removeSubscribe(dataSubscription)
        dataSubscription = getMagAccompanyTasks(context, accompanyId, object : ShipResponseListener<AccompanieTask> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

            override fun onSuccessed(data: AccompanieTask) {
                // refreshList is passed unchanged to the view together with the data.
                mView?.showData(data, refreshList)
            }
        })
        addSubscribe(dataSubscription)
    }

    fun assessTask(context: Context,accompanyId: Int, type: Int) {
        removeSubscribe(assessTaskSubscription)
        // The listener argument selects the four-argument assessTask from MagApis, not this
        // three-argument method.
        assessTaskSubscription = assessTask(context,accompanyId, type, object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {
                // The received status is ignored: both actions always send 5 to showTips and 7 to
                // hideTips with tips forced on, whereas getData forwards the listener's status and
                // isShowTips.
                showTips(5, true)
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }

            override fun onSuccessed(data: BaseModel) {
                mView?.assessSuccess()
            }
        })
        addSubscribe(assessTaskSubscription)
    }

    fun finishTask(context: Context,accompanyId: Int, index: Int) {
        removeSubscribe(finishTaskSubscription)
        // index is not part of the request; it is captured only so the view learns which row
        // finished.
        finishTaskSubscription = finishTask(context,accompanyId, object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {
                showTips(5, true)
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }

            override fun onSuccessed(data: BaseModel) {
                // The view gets back the same accompanyId and index that the caller passed in.
                mView?.finishSuccess( accompanyId,index)
            }
        })
        addSubscribe(finishTaskSubscription)
    }

    override fun onDestory() {
        // All three subscriptions are removed before super.onDestory.
        removeSubscribe(finishTaskSubscription)
        removeSubscribe(assessTaskSubscription)
        removeSubscribe(dataSubscription)
        super.onDestory()
    }
}
