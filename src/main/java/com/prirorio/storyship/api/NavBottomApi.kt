/*
 * Requests the bottom navigation icon configuration and passes it to the listener only when it is
 * usable; being offline, failures and unusable replies stay silent, with no tips or toasts.
 */
package com.prirorio.storyship.api

import android.content.Context
import com.prirorio.storyship.model.entity.NavResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import io.reactivex.disposables.Disposable

interface NavBottomApi {


    //获取底部导航图标信息
    fun getNavIcon(
        mContext: Context?, onResponse: ShipResponseListener<in NavResult>?
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            return null
        }
        var disposable: Disposable? = null
        try {
            disposable = RetrofitHelper.getStoryShipApi().getNavIcon(
                "2"
            ).compose(RxUtils.rxSchedulerHelper()).subscribe({ data: NavResult? ->
                if (data == null) {
                    return@subscribe
                }
                // A missing response or status ends quietly; only status code 1 reaches the list
                // check.
                val status = data.status ?: return@subscribe
                if (status.code == 1) {
                    val datasList = data.appNavContainStyleList
                    // Only a non-null empty list is skipped; a null appNavContainStyleList still
                    // reaches onSuccessed, so listeners must handle it.
                    if (datasList != null && datasList.isEmpty()) {
                        return@subscribe
                    }
                    if (onResponse != null) {
                        onResponse.onSuccessed(data)
                    }
                }
            })
        } catch (e: Exception) {
        }
        return disposable
    }
}
