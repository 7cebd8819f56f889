/*
 * Loads the price options for a lesson and passes the outcome to a ShipResponseListener through
 * the tip methods from TipManagerInterf. getLessonPrices checks connectivity, attaches the current
 * user's token, shows the loading tip and subscribes to the price request. A reply is accepted
 * only if the body and status are present, the status code equals 1 and payLessonPriceList is
 * non-empty; any other reply ends in the no-data tip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.LessonPriceResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

//获取课程价格
interface LessonPriceApis : TipManagerInterf{

    /**
     * Returns the subscription so the caller can dispose it; a null return means no request was
     * made, or subscribing threw.
     */
    fun getLessonPrices(mContext: Context?, lessonId : Int ,onResponse: ShipResponseListener<LessonPriceResult>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var subscribe: Disposable? = null
        try {
            var token = ""
            if (AppContext.currentUser != null) {
                // Without a current user the token stays empty and the request proceeds anyway.
                token = AppContext.currentUser.token
            }
            showLoadingTip(onResponse)
            // lessonId selects which lesson's prices are requested.
            subscribe =  RetrofitHelper.getStoryShipApi().getLessonPriceResult(token, lessonId)
                    .compose(RxUtils.rxSchedulerHelper())//线程调度
                    .subscribe(object : Consumer<LessonPriceResult> {
                        override fun accept(result: LessonPriceResult?) {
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

                            // Worked case: code 2 with msg set toasts that msg, and code 2 with an
                            // empty msg toasts no_data; either way showNoDataTip follows.
                            if (1 != status.code) {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                                showNoDataTip(onResponse)
                                return
                            }
                            var payLessonPriceList = result.payLessonPriceList
                            // A lesson with status 1 but no price entries is reported as no data
                            // and shows no toast.
                            if (payLessonPriceList == null || payLessonPriceList.size == 0) {
                                showNoDataTip(onResponse)
                                return
                            }
                            // The full LessonPriceResult is handed over, so the listener reads the
                            // price list from it.
                            showSuccessTip(onResponse, result)
                        }
                    }, Consumer<Throwable> { e: Throwable? ->
                        showErrorTip(onResponse)
                        // On the error path showErrorTip runs before the toast.
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {

        }
        return subscribe
    }

}
