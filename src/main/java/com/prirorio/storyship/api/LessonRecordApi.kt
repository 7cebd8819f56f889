/*
 * Fetches the lesson view records for the current token and routes the outcome to a
 * ShipResponseListener through the TipManagerInterf tip methods. getLessonRecord sends only the
 * token, with no lesson id. It classifies the reply through ordered checks on the body, status,
 * code and lessonViewRecordList, and success is reported only when all of them pass.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.LessonRecordResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

//获取课程历史浏览
interface LessonRecordApi : TipManagerInterf {

    /**
     * Unlike the sibling requests, mContext is non-null here, and the listener uses an
     * in-projection, so a listener typed for a supertype of LessonRecordResult is also accepted.
     */
    fun getLessonRecord(mContext: Context, onResponse: ShipResponseListener<in LessonRecordResult>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            // No loading tip and no request come before this return, so the no-net tip is the only
            // callback when offline.
            return null
        }
        var subscribe: Disposable? = null
        try {
            var token = ""
            if (AppContext.currentUser != null) {
                // Without a current user the request carries an empty token.
                token = AppContext.currentUser.token
            }
            showLoadingTip(onResponse)
            subscribe =  RetrofitHelper.getStoryShipApi().getLessonRecord(token)
                    .compose(RxUtils.rxSchedulerHelper())//线程调度
                    .subscribe(object : Consumer<LessonRecordResult> {
                        override fun accept(result: LessonRecordResult?) {
                            if (result == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            //拿到status对象
                            var status = result.status
                            // A missing status is treated like a missing body: no_data toast, then
                            // the no-data tip.
                            if (status == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            var msg = status.msg

                            // Any code other than 1 ends here, after a toast of msg, or of no_data
                            // if msg is empty.
                            if (1 != status.code) {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                                showNoDataTip(onResponse)
                                return
                            }
                            // The local name shipArticleList holds lessonViewRecordList; an empty
                            // history counts as no data and shows no toast.
                            var shipArticleList = result.lessonViewRecordList
                            if (shipArticleList == null || shipArticleList.size == 0) {
                                showNoDataTip(onResponse)
                                return
                            }
                            showSuccessTip(onResponse, result)
                        }
                    }, Consumer<Throwable> { e: Throwable? ->
                        showErrorTip(onResponse)
                        // A failed request shows the error tip, then the no_data toast.
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {

        }
        // This is null when offline or when subscribing threw before assignment.
        return subscribe
    }
}
