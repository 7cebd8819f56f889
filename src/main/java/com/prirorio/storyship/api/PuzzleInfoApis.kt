/*
 * Fetches the advertisements of one fixed type, "YI_ZHI", and reports the result through the
 * TipManagerInterf hooks. It shows a loading tip rather than a dialog and sends no user token. A
 * reply counts as success only when the status code is 1 and adsList holds at least one entry.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.AdsByType
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface PuzzleInfoApis : TipManagerInterf {
    /**
     * 获取广告信息
     */
    fun getAdsByType(mContext: Context?, onResponse: ShipResponseListener<in AdsByType>): Disposable? {

        // Offline, a toast and showNoNetTip are issued and null is returned without starting a
        // request.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)

            return null
        }
        var disposable: Disposable? = null
        try {
            showLoadingTip(onResponse)

            disposable = RetrofitHelper.getStoryShipApi().getAdsByType("YI_ZHI").compose(RxUtils.rxSchedulerHelper()).subscribe(Consumer { type ->
                if (type != null) {
                    val status = type.status
                    if (status != null) {
                        val msg = status.msg
                        if (1 == status.code) {
                            val adsList = type.adsList
                            // A null or empty adsList gives showNoDataTip without a toast, unlike
                            // the failure branches below.
                            if (adsList != null && !adsList.isEmpty()) {
                                showSuccessTip(onResponse, type)
                            } else {
                                showNoDataTip(onResponse)
                            }

                        } else {
                            // The server msg is preferred, and an empty or null msg falls back to
                            // the no_data text.
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }

                            showNoDataTip(onResponse)
                        }
                    } else {
                        ToastUtils.showMessage(R.string.no_data)

                        showNoDataTip(onResponse)
                    }
                } else {
                    ToastUtils.showMessage(R.string.no_data)

                    showNoDataTip(onResponse)
                }
            }, Consumer<Throwable> { error ->
                showErrorTip(onResponse)
                ToastUtils.showMessage(R.string.no_data)

            })
        } catch (e: Exception) {
        }


        // This is null when the offline check returned early or when building the request threw
        // before subscribe returned.
        return disposable
    }
}
