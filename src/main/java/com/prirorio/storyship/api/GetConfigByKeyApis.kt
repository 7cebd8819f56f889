/*
 * Fetches a single Config entry by key and reports it through the loading, no-data, success and
 * error tips, with no connectivity check and no toasts. A response yields success only when it is
 * non-null, has status code 1 and carries a config.
 */
package com.prirorio.storyship.api

import com.prirorio.storyship.model.entity.Config
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import io.reactivex.disposables.Disposable

/**
 *
 * RxAndroid2
 * Retrofit2
 *
 */

interface GetConfigByKeyApis : TipManagerInterf {

    /**
     * Takes no Context, because nothing here checks the network.
     */
    fun getConfigByKey(
        key: String,
        onResponse: ShipResponseListener<in Config>
    ): Disposable? {
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {

            val subscribe = RetrofitHelper.getStoryShipApi().getConfigByKey(key)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({ baseModel ->
                    showNoDataTip(onResponse)
                    // The no-data tip is shown before any check, so a null model ends in that
                    // state; the later branches repeat it, and only a valid config moves on to
                    // showSuccessTip.
                    if (baseModel == null) {
                        return@subscribe
                    }
                    val status = baseModel.status
                    if (status == null) {
                        showNoDataTip(onResponse)
                        return@subscribe
                    }
                    if (1 != status.code) {
                        showNoDataTip(onResponse)
                        return@subscribe
                    }
                    val data = baseModel.config
                    if (data == null) {
                        showNoDataTip(onResponse)
                        return@subscribe
                    }
                    showSuccessTip(onResponse, data)
                }, {
                    showErrorTip(onResponse)
                })

            disposable = subscribe
        } catch (e: Exception) {

        }
        return disposable
    }
}
