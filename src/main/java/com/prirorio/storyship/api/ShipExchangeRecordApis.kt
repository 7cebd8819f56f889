/*
 * Loads one page of the current user's exchange records and reports the result through the tip
 * helpers inherited from TipManagerInterf. After a connectivity check, it shows the loading tip
 * and subscribes to the paged request. Each response ends in exactly one of the success, no-data
 * or error tips. Success requires status code 1, a non-null page and a non-empty record list, and
 * the whole result object is passed to showSuccessTip. The returned Disposable can cancel the
 * request and is null when offline or when building the request throws.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.CurrentUser
import com.prirorio.storyship.model.entity.ExchangeRecordListResult
import com.prirorio.storyship.model.entity.Page
import com.prirorio.storyship.model.entity.Status
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

interface ShipExchangeRecordApis : TipManagerInterf {

    fun getExchangeRecord(
        mContext: Context?,
        pageNo: Int,
        pageSize: Int,
        onResponse: ShipResponseListener<in ExchangeRecordListResult>?
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            val user: CurrentUser? = AppContext.currentUser
            val token: String? = user?.token ?: ""
            showLoadingTip(onResponse)
            // pageNo and pageSize are passed through unchecked, so their numbering base and limits
            // are whatever the request accepts.
            disposable = RetrofitHelper.getStoryShipApi().getExchangeRecordPageByUserId(token, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({
                        if (null == it) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val status: Status? = it.status
                        // The page is read before the status check but is only consulted once the
                        // code is 1.
                        val page: Page? = it.page
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        var msg = status.msg
                        if (1 == status.code) {
                            // A success status with no page information is treated as no data,
                            // with a toast.
                            if (null == page) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return@subscribe
                            }
                            // An empty list counts as no data rather than success. So if page 5 of
                            // a 4-page history comes back empty, the no-data tip is shown and no
                            // toast appears.
                            if (null != it.exchangeRecordList && it.exchangeRecordList!!.size != 0) {
                                showSuccessTip(onResponse, it)
                                return@subscribe
                            } else {
                                showNoDataTip(onResponse)
                                return@subscribe
                            }
                        } else {
                            // Non-success codes toast the server message, or the generic no-data
                            // text when that message is empty or null.
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                    }, {
                        // Stream errors show the error tip instead of the no-data tip, with the
                        // same no-data toast.
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return disposable
    }
}
