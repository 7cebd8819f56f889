/*
 * Asks the getVer endpoint for version information in two modes, both sending
 * AppContext.channelName, the constant "1" and AppContext.appVersion_name. getVerInfo is silent:
 * it shows no toast or tip and calls the optional listener's onSuccessed only when the status code
 * is 1 and ver is non-null. getVerInfoUpdate is the visible variant: it toasts when offline,
 * places showDialogTip before the request and calls hideDialogTip in both handlers, and toasts the
 * server message or no_data on failure. Both return the subscription's Disposable, or null when
 * offline.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.VersionInfo
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * desc 接口统一管理
 */

interface ShipVersionApis : TipManagerInterf {


    /**
     * Every failure, including stream errors caught by the empty handler, ends without any
     * callback, so the listener hears only about a successful version.
     */
    fun getVerInfo(mContext: Context?, onResponse: ShipResponseListener<in VersionInfo>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            // Offline returns null without telling the listener.
            return null
        }
        var disposable: Disposable? = null
        try {
            disposable = RetrofitHelper.getStoryShipApi()
                    .getVer(AppContext.channelName, "1", AppContext.appVersion_name)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if (result == null || result!!.status == null) {
                            return@subscribe
                        }
                        val status = result!!.status
                        // All three conditions must hold; for example, code 1 with a null ver
                        // delivers nothing.
                        if (status == null || status.code != 1 || result!!.ver == null) {
                            return@subscribe
                        }
                        // When no listener was passed, the version is dropped.
                        onResponse?.onSuccessed(result!!.ver)
                    }) { e -> }

        } catch (e: Exception) {
         }

        // Null either when the request could not be built or when the device was offline.
        return disposable
    }



    // 版本更新检测
    fun getVerInfoUpdate(mContext: Context?, onResponse: ShipResponseListener<in VersionInfo>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var disposable: Disposable? = null
        try {
            // Each handler below calls hideDialogTip first, so this dialog tip is paired with a
            // hide on every completed request.
            showDialogTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi()
                    .getVer(AppContext.channelName, "1", AppContext.appVersion_name)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        hideDialogTip(onResponse)
                        if (result == null || result!!.status == null) {
                            ToastUtils.showMessage(R.string.no_data)
                            return@subscribe
                        }
                        val status = result!!.status
                        // Code 1 passes result.ver to showSuccessTip without checking it, so the
                        // listener may receive null here, unlike in getVerInfo.
                        if (1 == status!!.code) {
                            showSuccessTip(onResponse, result!!.ver)
                            return@subscribe
                        } else {
                            // Other codes toast the server's msg when it is present, otherwise
                            // no_data; the listener gets no result.
                            if (!TextUtils.isEmpty(status!!.msg)) {
                                ToastUtils.showMessage(status!!.msg)
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            return@subscribe
                        }
                    }) { e ->
                        ToastUtils.showMessage(R.string.no_data)
                        // On error the toast comes before hideDialogTip, and the listener is not
                        // given a result.
                        hideDialogTip(onResponse)
                    }

        } catch (e: Exception) {

        }
        return disposable
    }
}
