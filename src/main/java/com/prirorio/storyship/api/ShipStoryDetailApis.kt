/*
 * Fetches a story's detail and the user's subscription data from the shared story API, sending the
 * current user's token and running each request through RxUtils.rxSchedulerHelper(). Both methods
 * check connectivity first and return null when offline; otherwise they return the subscription's
 * Disposable so the caller can cancel it. Each response is checked in layers: null result, null
 * status, a status code other than 1, and for the detail a missing story. Every failure pairs a
 * toast with a TipManagerInterf callback. The detail method reports all outcomes through
 * showSuccessTip, passing null on failure, while the subscription method uses separate no-net,
 * no-data and error tips.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.StoryDetailResult
import com.prirorio.storyship.model.entity.SubscribeDataItem
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

interface ShipStoryDetailApis : TipManagerInterf {
    /**
     * Because the companion implements the interface, callers can invoke these methods on
     * ShipStoryDetailApis itself without an implementing class.
     */
    companion object : ShipStoryDetailApis

    /**
     * On every path that reaches the subscriber, the listener gets exactly one showSuccessTip
     * call: the whole StoryDetailResult when the code is 1 and a story is present, null otherwise;
     * storyId is passed through unchecked.
     */
    fun getShipStoryDetail(mContext: Context?, storyId: String?, onResponse: ShipResponseListener<in StoryDetailResult>): Disposable? {
        // When offline no request is made, the listener is told with null, and the caller gets no
        // Disposable.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showSuccessTip(onResponse, null)
            return null
        }
        var disposable: Disposable? = null
        try {
            val currentUser = AppContext.currentUser
            // Without a logged-in user the token is an empty string and the request is still sent.
            val token = currentUser?.token ?: ""
            // The dialog tip goes up before subscribing; completion is reported only through the
            // showSuccessTip calls inside the handlers.
            showDialogTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getStoryDetail(storyId, token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if (result == null) {
                            showSuccessTip(onResponse, null)
                            ToastUtils.showMessage(R.string.no_data)
                            return@subscribe
                        }
                        val status = result!!.status
                        if (status == null) {
                            showSuccessTip(onResponse, null)
                            ToastUtils.showMessage(R.string.no_data)
                            return@subscribe
                        }
                        val code = status!!.code
                        val msg = status!!.msg
                        // Any code other than 1 is a failure: code 0 with msg "x" toasts "x",
                        // while code 0 with an empty msg toasts no_data.
                        if (1 != code) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(status!!.msg)
                            }
                            showSuccessTip(onResponse, null)
                            return@subscribe
                        }
                        // A missing story is treated as no data even when the code is 1.
                        val story = result!!.story
                        if (story == null) {
                            showSuccessTip(onResponse, null)
                            ToastUtils.showMessage(R.string.no_data)
                            return@subscribe
                        }
                        // The listener receives the full result, including its status, not just
                        // the story.
                        showSuccessTip(onResponse, result)
                    }, { e ->
                        showSuccessTip(onResponse, null)
                        // Network and parsing errors are reported the same way as an empty result;
                        // the throwable itself is not shown.
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }

        // Stays null if building the request threw, because the catch only swallows the exception.
        return disposable
    }


    /**
     * Unlike the detail call, each outcome has its own tip, and mContext must be non-null because
     * the code-failure branch passes it to showTip.
     */
    fun getSubscribeData(mContext: Context, onResponse: ShipResponseListener<in SubscribeDataItem>): Disposable? {


        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null

        }
        var disposable: Disposable? = null
        try {
            var token: String = ""
            if (null != AppContext.currentUser) {
                token = AppContext.currentUser.token
            }

            showDialogTip(onResponse);
            disposable = RetrofitHelper.getStoryShipApi().getSubData(token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if (result == null) {
                            showNoDataTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)
                            return@subscribe
                        }
                        var status = result.status
                        if (status == null) {
                            showNoDataTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)
                            return@subscribe
                        }
                        val code = status!!.code
                        val msg = status!!.msg
                        // Server failures here are shown through ToastUtils.showTip with the
                        // context, not showMessage.
                        if (1 != code) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showTip(mContext, R.string.no_data, true)
                            } else {
                                ToastUtils.showTip(mContext, status.msg, true)
                            }

                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        // Code 1 alone counts as success; no payload field of the result is
                        // checked.
                        showSuccessTip(onResponse, result)
                    }, { e ->
                        showErrorTip(onResponse)
                        // Stream errors go to showErrorTip, kept apart from the no-data tip used
                        // for server-side failures.
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {
        }
        return disposable
    }


}
