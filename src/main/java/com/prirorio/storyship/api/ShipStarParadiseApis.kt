/*
 * Loads one page of star-paradise goods through the API's getGoodsPage call, as a default method
 * inherited by TipManagerInterf implementers. The listener gets a no-net, loading, no-data,
 * success or error tip, in the same request and validation order as the sibling API interfaces. A
 * response passes only if its status code is 1, it has a page object and its goodsList is
 * non-empty. It returns the Disposable, or null when offline.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.StarParadiseResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface ShipStarParadiseApis:TipManagerInterf {

    /**
     *明星大道
     */
    fun getStarParadise(
        mContext: Context?,
        pageNo: Int,
        pageSize: Int,
        onResponse: ShipResponseListener<in StarParadiseResult>?
    ): Disposable? {
        // If offline, no request is made: the method returns null and shows the no-net tip.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var mDisposable: Disposable? = null
        try {
            val mUser = AppContext.currentUser
            // The token is empty when no user is signed in or the user's token is null.
            var token = ""
            if (mUser != null) {
                token = mUser.token ?: ""
            }
            showLoadingTip(onResponse)
            // pageNo and pageSize go to getGoodsPage unchanged; no range check is done here.
            mDisposable = RetrofitHelper.getStoryShipApi().getGoodsPage(token, pageNo, pageSize)
                .compose<StarParadiseResult>(RxUtils.rxSchedulerHelper<StarParadiseResult>())
                .subscribe(Consumer<StarParadiseResult> { mStarParadiseResultEntity ->
                    if (mStarParadiseResultEntity == null) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    val mStatusEntity = mStarParadiseResultEntity.status
                    // The page is read before the status is checked, but it is only tested after
                    // the status code has passed.
                    var mPageEntity = mStarParadiseResultEntity.getPage()
                    if (mStatusEntity == null) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    val msg = mStatusEntity.msg

                    // A non-1 code toasts the server msg, or the generic no-data text when msg is
                    // empty, and then shows no data.
                    if (1 != mStatusEntity.code) {
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtils.showMessage(R.string.no_data)
                        } else {
                            ToastUtils.showMessage(msg)
                        }
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    // A successful status with no page object is still treated as no data.
                    if (mPageEntity == null) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    val goodsList = mStarParadiseResultEntity.goodsList
                    // An empty page (null or size 0 goodsList) shows the no-data tip without a
                    // toast, so an empty last page shows no toast.
                    if (goodsList == null || goodsList.size == 0) {
                        showNoDataTip(onResponse)
                        return@Consumer
                    }
                    // Reached only when the status code is 1, the page is present and at least one
                    // good was returned.
                    showSuccessTip(onResponse, mStarParadiseResultEntity)
                }, Consumer<Throwable> { e ->
                    showErrorTip(onResponse)
                    // Transport or parsing errors give the error tip plus a no-data toast.
                    ToastUtils.showMessage(R.string.no_data)
                })

        } catch (e: Exception) {

        }
        return mDisposable
    }

}
