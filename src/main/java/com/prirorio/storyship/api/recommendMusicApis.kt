/*
 * Loads one page of recommended music without a user token. It reports the outcome through the
 * TipManagerInterf tips plus a toast. When offline it shows the no-network toast and tip and
 * returns null. Otherwise it shows the loading tip, subscribes, and returns the Disposable. The
 * response leads to success only when the status code is 1 and the music list has entries. Every
 * other outcome leads to the no-data or error tip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.MusicListResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

interface recommendMusicApis : TipManagerInterf {

    /**
     * pageNo and pageSize go to the server unchanged, with no range check here.
     */
    fun getRecommendMusic(mContext: Context?,pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<MusicListResult>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            // Placed after the connectivity check, so the offline path never shows the loading
            // tip.
            showLoadingTip(onResponse)
            return RetrofitHelper.getStoryShipApi().getRecommendMusic(pageNo,pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if (result == null) {
                            showNoDataTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)
                            return@subscribe;
                        }
                        val status = result.status
                        if (status != null) {
                            // msg is read before the code check but used only on the failure
                            // branch.
                            val msg = status.msg
                            if (1 == status.code) {
                                // A code of 1 is not enough on its own. For example, a result with
                                // status code 1 and an empty userGrowthDiaryMusicList takes the
                                // no-data tip and toast instead of success.
                                if (result.userGrowthDiaryMusicList == null || result.userGrowthDiaryMusicList!!.size == 0) {
                                    showNoDataTip(onResponse)
                                    ToastUtils.showMessage(R.string.no_data)
                                }else{
                                    showSuccessTip(onResponse, result)
                                }
                            } else {
                                showNoDataTip(onResponse)
                                // A non-empty server msg is shown through showTip with the
                                // context. An empty or null msg falls back to the no_data string.
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showTip(mContext, msg, true)
                                }
                            }
                        } else {
                            showNoDataTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)
                        }

                    }, {
                        // A stream error shows the error tip but the same no_data toast as the
                        // empty cases.
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        }catch (e :Exception){

        }
        // Reached only when showing the loading tip or building the request throws.
        return null

    }

}
