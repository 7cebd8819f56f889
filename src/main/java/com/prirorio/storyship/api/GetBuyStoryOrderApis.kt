/*
 * Loads one page of VIP friend cards for the current user and drives a page-state tip through the
 * inherited tip hooks instead of a dialog: no-net, then loading, then success, no-data or error. A
 * result is judged on status code 1 and a non-null page before the card list is examined.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.FriendCardPage
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.GetJsonDataUtil
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

/**
 *
 * RxAndroid2
 * Retrofit2
 *
 */

interface GetBuyStoryOrderApis : SubPriceListApis , GetJsonDataUtil {

    fun getVipFriendCardPage(
        mContext: Context?,
        pageNo: Int,
        pageSize: Int,
        onResponse: ShipResponseListener<in FriendCardPage>
    ): Disposable? {
        var disposable: Disposable? = null
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            // Offline triggers both a toast and the no-net tip before any request is made.
            showNoNetTip(onResponse)
            return disposable
        }
        showLoadingTip(onResponse)
        try {
            val token = if (AppContext.currentUser != null) AppContext.currentUser.token else ""
            val subscribe = RetrofitHelper.getStoryShipApi().getVipFriendCardPage(token, pageNo, pageSize)
                .compose(RxUtils.rxSchedulerHelper()).subscribe({ friendCardPage ->

                if (friendCardPage != null && friendCardPage.status != null && 1 == friendCardPage.status.code && friendCardPage.page != null) {
                    // An empty list counts as no data only on page 1: pageNo 3 with zero cards
                    // still goes to showSuccessTip, while a null list means no data on any page.
                    if (friendCardPage.vipFriendCardList == null || pageNo == 1 && friendCardPage.vipFriendCardList.size == 0) {
                        showNoDataTip(onResponse)
                    } else {
                        showSuccessTip(onResponse, friendCardPage)
                    }
                } else {
                    // A failure shows the server msg if there is one, else no_data, and in both
                    // cases ends in the no-data tip rather than the error tip.
                    if (friendCardPage != null && friendCardPage.status != null && !TextUtils.isEmpty(friendCardPage.status.msg)) {
                        ToastUtils.showMessage(friendCardPage.status.msg)
                    } else {
                        ToastUtils.showMessage(R.string.no_data)
                    }
                    showNoDataTip(onResponse)
                }
            }, {
                // Only a stream error reaches the error tip, and no toast is shown here.
                showErrorTip(onResponse)
            })
            disposable = subscribe

        } catch (e: Exception){

        }
        return disposable
    }

}
