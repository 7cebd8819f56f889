/*
 * Requests the related content for one lesson item and reports the outcome through the
 * TipManagerInterf callbacks on the given listener. getLessonDetail gates on connectivity,
 * attaches the token, shows the loading tip, then runs a chain of checks on the reply that stops
 * at the first one that fails. Only a reply with status code 1 and at least one entry in
 * lessonItemRelateList is handed to showSuccessTip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.LessonDetailResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface LessonDetailApis : TipManagerInterf{

    //获取课程详情相关内容
    fun getLessonDetail(mContext: Context?, lessonItemIt : Int ,onResponse: ShipResponseListener<LessonDetailResult>): Disposable? {
        // When offline nothing is requested, and the caller receives null instead of a Disposable.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var subscribe: Disposable? = null
        try {
            var token = ""
            // The token falls back to empty when no user is set, so the request still goes out.
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser.token
            }
            showLoadingTip(onResponse)
            // lessonItemIt is passed unchanged as the second request argument.
            subscribe =  RetrofitHelper.getStoryShipApi().getLessonDetailResult(token, lessonItemIt)
                    .compose(RxUtils.rxSchedulerHelper())//线程调度
                    .subscribe(object : Consumer<LessonDetailResult> {
                        override fun accept(result: LessonDetailResult?) {
                            if (result == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            //拿到status对象
                            var status = result.status
                            if (status == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            var msg = status.msg
                            // A code other than 1 toasts the server's msg if it has one, and
                            // no_data if it is empty.
                            if (1 != status.code) {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                                showNoDataTip(onResponse)
                                return
                            }
                            var lessonItemRelateList = result.lessonItemRelateList
                            // Here emptiness is judged on lessonItemRelateList: size 0 gives the
                            // same no-data tip as null, with no toast.
                            if (lessonItemRelateList == null || lessonItemRelateList.size == 0) {
                                showNoDataTip(onResponse)
                                return
                            }
                            showSuccessTip(onResponse, result)
                        }
                    }, Consumer<Throwable> { e: Throwable? ->
                        showErrorTip(onResponse)
                        // Errors go to showErrorTip rather than showNoDataTip, so the listener can
                        // tell a failed request from an empty one, even though the toast text is
                        // the same.
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {

        }
        // This is null when offline or when subscribing threw before assignment.
        return subscribe
    }

}
