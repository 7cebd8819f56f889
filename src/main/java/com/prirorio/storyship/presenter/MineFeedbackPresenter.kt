/*
 * Loads one page of feedback entries through getFeedbacksByUserId and shows it in the view.
 * getData replaces any earlier request held in subscription and passes the start and finish
 * status, with isShowTips, to the tip helpers. The result goes to showData, and onDestory releases
 * the stored request before the base cleanup runs.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.ShipFeedBackApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Feedbacks
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.MineFeedbackContract

import io.reactivex.disposables.Disposable

class MineFeedbackPresenter(view: MineFeedbackContract.MineFeedbackView) : BasePresenter<MineFeedbackContract.MineFeedbackView>(view), MineFeedbackContract.MineFeedbackInterf, ShipFeedBackApis {
    var subscription: Disposable? = null
    override fun getData(context: Context?, pageNo: Int, pageSize: Int, isShowTips: Boolean) {
        removeSubscribe(subscription)
        var disposable = getFeedbacksByUserId(context, pageNo, pageSize, object : ShipResponseListener<Feedbacks> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            // Null data is still forwarded, and the call is skipped only when getMView returns
            // null.
            override fun onSuccessed(data: Feedbacks?) {
                getMView()?.showData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })

        subscription = disposable
        addSubscribe(disposable)
    }


    override fun onDestory() {
        removeSubscribe(subscription)
        super.onDestory()
    }
}
