/*
 * Loads the user's charge-code list and drives the listener through tip states instead of a
 * dialog. It shows the loading tip first, then, once a reply or error arrives, one of the no-data,
 * success or error tips. When offline it shows a toast and returns null before the loading tip. A
 * reply counts as data only when it is non-null, carries a status with code 1 and has a non-empty
 * codes list. In that case the whole CodeResult is handed to showSuccessTip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.CodeItem
import com.prirorio.storyship.model.entity.CodeResult
import com.prirorio.storyship.model.entity.Status
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

interface ChargeCodeListApi: TipManagerInterf {

    fun getChargeCodeList(mActivity: Context?, onResponse: ShipResponseListener<in CodeResult>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var disposable: Disposable? = null
        try {
            var currentToken = ""
            if (AppContext.currentUser != null)
                currentToken = AppContext.currentUser.token
            // The loading tip is shown only after the token is read and just before the request is
            // built, so an offline call never shows it.
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getCodesList(currentToken)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ codeResult->
                        if (null == codeResult) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val status: Status? = codeResult.status
                        codeResult.page
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val msg = status.msg
                        // A code other than 1 shows the server's msg when non-empty, else the
                        // no-data text, then switches to the no-data tip.
                        if (1 != status.code) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else
                                ToastUtils.showMessage(msg)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val codeList: ArrayList<CodeItem>? = codeResult.codes
                        // A missing or empty list shows the no-data tip without any toast, unlike
                        // the failure paths above.
                        if (codeList == null || codeList.size == 0) {
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        showSuccessTip(onResponse, codeResult)
                    }, { exception ->
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return disposable
    }

}
