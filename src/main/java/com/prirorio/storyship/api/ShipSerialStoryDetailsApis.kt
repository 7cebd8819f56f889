/*
 * Fetches a serial story's details and claims VIP for a serial story through the Retrofit story
 * API, as default methods that any TipManagerInterf implementer inherits. Both check connectivity
 * first, send the current user's token, run the call through RxUtils.rxSchedulerHelper, and treat
 * only a status code of 1 as success. getSerialStoryDetail reports every outcome to the listener
 * through the tip methods. receiveVip brackets the call with showDialogTip and hideDialogTip and
 * reports failures only as toasts. Each returns the subscription's Disposable, which the caller
 * owns and disposes.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.SerialStoryResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface ShipSerialStoryDetailsApis:TipManagerInterf {

    /**
     *系列故事详情
     */
    fun getSerialStoryDetail(
        mContext: Context?,
        serialStoryId: String,
        onResponse: ShipResponseListener<in SerialStoryResult>?
    ): Disposable? {
        // With no data connection, no request is made: the caller gets null and the listener gets
        // the no-net tip instead of a loading tip.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        // Stays null if anything in the try block throws before subscribe returns, so callers must
        // accept null even when online.
        var mDisposable: Disposable? = null
        try {
            val mUser = AppContext.currentUser
            // Falls back to an empty token when no user is signed in or the user's token is null;
            // the request is still sent.
            var token = ""
            if (mUser != null) {
                token = mUser.token ?: ""
            }
            // Once this loading tip is shown, every branch below ends in exactly one of the
            // no-data, success or error tips.
            showLoadingTip(onResponse)
            mDisposable = RetrofitHelper.getStoryShipApi().getSerialStoryDetail(token, serialStoryId)
                .compose<SerialStoryResult>(RxUtils.rxSchedulerHelper<SerialStoryResult>())
                .subscribe(Consumer<SerialStoryResult> { mSerialStoryResultEntity ->
                    if (mSerialStoryResultEntity == null) {
                        // A null result, a missing status, a non-1 code and a missing serialStory
                        // all end in the same no-data tip, so the listener cannot tell them apart.
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    val mStatusEntity = mSerialStoryResultEntity.status
                    if (mStatusEntity == null) {
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    val msg = mStatusEntity.msg

                    // Only code 1 passes. For example, code 0 with msg "x" toasts "x" and then
                    // shows no data, while code 0 with an empty msg shows the no-data tip without
                    // a toast.
                    if (1 != mStatusEntity.code) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showMessage(msg)
                        }
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    // A code of 1 is not enough on its own: the payload must also carry a
                    // serialStory before the result reaches showSuccessTip.
                    if (mSerialStoryResultEntity.serialStory == null) {
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    showSuccessTip(onResponse,mSerialStoryResultEntity)
                }, Consumer<Throwable> { e ->
                    showErrorTip(onResponse)
                    // Network and parsing errors produce both the error tip and a no-data toast.
                    ToastUtils.showMessage(R.string.no_data)
                })

        } catch (e: Exception) {

        }
        return mDisposable
    }


    /**
     *领取vip
     */
    fun receiveVip(
        mActivity: Context?,
        serialStoryId: String?,
        onResponse: ShipResponseListener<in BaseModel>
    ): Disposable? {
        // Unlike the detail call, going offline here only toasts, and the listener is never told.
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        // The dialog opens before the request is built, and both consumers call hideDialogTip
        // first, so every response closes it.
        showDialogTip(onResponse)
        var mDisposable: Disposable? = null
        try {

            val mUser = AppContext.currentUser
            var token = ""
            if (mUser != null) {
                token = mUser.token ?: ""
            }
            mDisposable = RetrofitHelper.getStoryShipApi().receiveVip(token, serialStoryId)
                .compose<BaseModel>(RxUtils.rxSchedulerHelper<BaseModel>())
                .subscribe(Consumer<BaseModel> { templateStoryModel ->
                    hideDialogTip(onResponse)
                    // Failures here are reported only as toasts; onSuccessed runs only when the
                    // status code is 1.
                    if (templateStoryModel == null) {
                        ToastUtils.showMessage(R.string.receive_fialed)
                        return@Consumer
                    }
                    val mStatusEntity = templateStoryModel.status
                    if (mStatusEntity == null) {
                        ToastUtils.showMessage(R.string.receive_fialed)
                        return@Consumer
                    }
                    if (1 != mStatusEntity.code) {
                        // For non-1 codes, the server's msg is toasted as given, without the empty
                        // check the other calls use.
                        ToastUtils.showMessage(mStatusEntity.msg)
                        return@Consumer
                    }
                    if(onResponse!=null)onResponse.onSuccessed(templateStoryModel)
                }, Consumer<Throwable> { hideDialogTip(onResponse)

                    // Transport or parsing errors show the same receive-failed toast as a null
                    // body or a missing status.
                    ToastUtils.showMessage(R.string.receive_fialed)
                })
        } catch (e: Exception) {

        }
        return mDisposable
    }

}
