/*
 * Fetches the current user's share info through the Retrofit story API, as a default method
 * inherited by TipManagerInterf implementers. The flow runs in this order: connectivity check,
 * token lookup, loading tip, request on RxUtils' schedulers, then validation of the status code.
 * Each failure branch both toasts and gives the listener the no-data tip. It returns the
 * Disposable for the caller to dispose, or null when offline.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.ShareInfo
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 获取分享信息
 */
interface ShipShareInfoApis:TipManagerInterf{

    fun getShareInfo(
        mContext: Context?,
        onResponse: ShipResponseListener<in ShareInfo>
    ): Disposable? {
        // If offline, the call returns null without a request, and the listener gets the no-net
        // tip rather than a loading tip.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var mDisposable: Disposable? = null
        try {
            val mUser = AppContext.currentUser
            // The token is empty when no user is signed in or the user's token is null; the call
            // is made either way.
            var token = ""
            if (mUser != null) {
                token = mUser.token ?: ""
            }
            showLoadingTip(onResponse)
            mDisposable = RetrofitHelper.getStoryShipApi().getShareInfo(token)
                .compose(RxUtils.rxSchedulerHelper<ShareInfo>())
                .subscribe(Consumer<ShareInfo> { mShareInfoEntity ->
                    if (mShareInfoEntity == null) {
                        // Unlike the serial-story detail call, each no-data branch here also shows
                        // a generic toast.
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    val mStatusEntity = mShareInfoEntity.status
                    if (mStatusEntity == null) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    val msg = mStatusEntity.msg

                    // Only code 1 is success. A non-1 code toasts the server msg, or the generic
                    // no-data text if msg is empty. For example, code 2 with an empty msg toasts
                    // no_data.
                    if (1 != mStatusEntity.code) {
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtils.showMessage(R.string.no_data)
                        } else {
                            ToastUtils.showMessage(msg)
                        }
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                  // Success needs only a status code of 1; no other field of ShareInfo is checked
                  // before it is handed on.
                  showSuccessTip(onResponse,mShareInfoEntity)

                }, Consumer<Throwable> { e ->
                    showErrorTip(onResponse)
                    // Errors give both the error tip and a no-data toast.
                    ToastUtils.showMessage(R.string.no_data)
                })

        } catch (e: Exception) {

        }
        return mDisposable
    }
}
