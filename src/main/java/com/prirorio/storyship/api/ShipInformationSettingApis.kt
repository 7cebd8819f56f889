/*
 * Sends a goods purchase for the current user and reports the outcome to the listener through the
 * TipManagerInterf tip methods. The request comes from RetrofitHelper's API, is passed through
 * RxUtils.rxSchedulerHelper, and is subscribed with one consumer for results and one for errors.
 * The caller receives the subscription's Disposable to manage. The method returns null when it is
 * offline or when an exception is thrown before the Disposable is returned.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.ExchangeRecord
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface ShipInformationSettingApis : TipManagerInterf {

    /**
     * If there is no data connection, it shows the no-network toast and tip and returns null
     * without sending anything. Otherwise it shows the loading tip and then sends the request.
     * Each response path ends in exactly one of the no-data, error or success tips.
     */
    fun buyGoods(mContext: Context?, goodsId: String?, buyNumber: String?, amount: String?, receiver: String?, phone: String?, address: String?, onResponse: ShipResponseListener<in ExchangeRecord>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            // When AppContext.currentUser is null, the request is still sent, using an empty
            // token.
            val token = AppContext.currentUser?.token ?: ""
            showLoadingTip(onResponse)
            val disposable = RetrofitHelper.getStoryShipApi()
                    .buyGoods(token, goodsId, buyNumber, amount, receiver, phone, address)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer { result ->
                                if (result == null) {
                                    ToastUtils.showMessage(R.string.charge_failed)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val status = result.status
                                if (status == null) {
                                    ToastUtils.showMessage(R.string.charge_failed)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val msg = status.msg
                                // Only code 1 counts as success. Any other code toasts the server
                                // msg if it is non-empty, and charge_failed otherwise. For
                                // example, code 0 with an empty msg toasts charge_failed and shows
                                // the no-data tip.
                                if (1 != status.code) {
                                    if (TextUtils.isEmpty(msg))
                                        ToastUtils.showMessage(R.string.charge_failed)
                                    else
                                        ToastUtils.showMessage(msg)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }

                                // A successful status with no exchange record is treated as no
                                // data. This branch shows no toast, unlike the earlier failure
                                // branches.
                                val exchangeRecord = result.exchangeRecord
                                if (exchangeRecord == null) {
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                // The listener receives the parsed ExchangeRecord only here, not
                                // the whole response.
                                showSuccessTip(onResponse, exchangeRecord)
                            },
                            Consumer<Throwable> { showErrorTip(onResponse); ToastUtils.showMessage(R.string.no_data) })
            return disposable
        } catch (e: Exception) {
            // An exception thrown while the request is being built or subscribed lands here. It
            // reports an error tip, after which the method falls through and returns null.
            showErrorTip(onResponse)
        }

        return null
    }
}
