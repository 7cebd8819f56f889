/*
 * Loads serial-story data from the StoryShip Retrofit API (a middle layer by id, a paged list of
 * serials, and the group detail of one serial) and routes each result to TipManagerInterf
 * callbacks on the caller's listener. Every method checks the data connection, reads the token
 * from AppContext.currentUser and calls showLoadingTip. It then subscribes and checks the reply in
 * a fixed order before choosing showNoDataTip, showErrorTip or showSuccessTip. The returned
 * Disposable lets the caller cancel the subscription; it is null when offline or when setting up
 * the request threw.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.MiddleLayer
import com.prirorio.storyship.model.entity.Page
import com.prirorio.storyship.model.entity.SerialStoryGroupStoryDetail
import com.prirorio.storyship.model.entity.SerialStorysResult
import com.prirorio.storyship.model.entity.Status
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * As in SerialStoryListApis, each default method relies on the implementer's TipManagerInterf
 * callbacks, so overriding one of them changes what every request here reports.
 */
interface SerialStroysApis : TipManagerInterf {
    /**
     * Fetches the middle layer for the given id. Success needs only a non-null reply with status
     * code 1; there is no page or list check.
     */
    fun getMiddleLayer(mContext: Context?, id: Int, onResponse: ShipResponseListener<in MiddleLayer>?): Disposable? {
        // When offline, the method toasts no_net_work, calls showNoNetTip and returns null before
        // any token is read or the loading tip is shown.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            // The token defaults to an empty string when AppContext.currentUser is null or its
            // token is null.
            var userToken = ""
            if (AppContext.currentUser != null) {
                val token: String? = AppContext.currentUser.token
                if (token != null) userToken = token
            }
            showLoadingTip(onResponse)
            disposable = RetrofitHelper
                    .getStoryShipApi()
                    .getMiddleLayer(userToken, id)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer<MiddleLayer> {
                                // A null reply and a null status are handled the same way: a
                                // no_data toast followed by showNoDataTip.
                                if (it == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val status: Status? = it.status
                                if (status == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val msg: String? = status.msg
                                val code: Int = status.code
                                // Any code other than 1 is a failure. The server's msg is toasted
                                // when it is non-empty, otherwise no_data is shown, and the
                                // listener gets showNoDataTip rather than showErrorTip.
                                if (1 != code) {
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.showMessage(msg)
                                    } else {
                                        ToastUtils.showMessage(R.string.no_data)
                                    }
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                // The whole MiddleLayer reply, including its status, is passed to
                                // the listener.
                                showSuccessTip(onResponse, it)
                            },
                            Consumer<Throwable> {
                                // showErrorTip is called before the no_data toast, so the listener
                                // is told of the failure even though the same toast text is used
                                // as for an empty reply.
                                showErrorTip(onResponse)
                                ToastUtils.showMessage(R.string.no_data)
                            }
                    )

        } catch (e: Exception) {
        }
        return disposable
    }


    /**
     * Fetches one page of the serial list, passing pageNo and pageSize to getSerial_story_list
     * unchanged. Success requires status code 1, a page object and a non-empty serialStoryList.
     */
    fun getSerialStoryList(mContext: Context?, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in SerialStorysResult>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            var userToken = ""
            if (AppContext.currentUser != null) {
                val token: String? = AppContext.currentUser.token
                if (token != null) userToken = token
            }
            showLoadingTip(onResponse)
            // The subscription is created inside the try block. If an exception is thrown here,
            // disposable stays null and no tip beyond showLoadingTip is called.
            disposable = RetrofitHelper
                    .getStoryShipApi()
                    .getSerial_story_list(userToken, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer<SerialStorysResult> {
                                if (it == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val status: Status? = it.status
                                val page: Page? = it.page
                                if (status == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val msg: String? = status.msg
                                val code: Int = status.code
                                if (1 != code) {
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.showMessage(msg)
                                    } else {
                                        ToastUtils.showMessage(R.string.no_data)
                                    }
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }


                                // This check comes after the status code, so a failing code is
                                // reported with the server message even when the page is also
                                // missing. For example, code 2 with msg set and no page toasts
                                // msg, not no_data.
                                if (page == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val serialStoryList = it.serialStoryList
                                // A null or empty list counts as no data but shows no toast. For
                                // example, code 1 with a page present and an empty list leads to
                                // showNoDataTip only.
                                if (serialStoryList == null || serialStoryList.size == 0) {
                                    showNoDataTip(onResponse)
                                } else {
                                    showSuccessTip(onResponse, it)
                                }
                            },
                            Consumer<Throwable> {
                                // Any error from the subscribed stream ends here, with
                                // showErrorTip, instead of reaching the checks above.
                                showErrorTip(onResponse)
                                ToastUtils.showMessage(R.string.no_data)
                            }
                    )

        } catch (e: Exception) {
        }
        return disposable
    }


    /**
     * Fetches the group story detail of one serial. Success needs a non-null reply with a status
     * and code 1; unlike getSerialStoryList, there is no page or list check before showSuccessTip.
     */
    fun getSerialStoryGroupStoryDetail(mContext: Context?, serialStoryId: Int, onResponse: ShipResponseListener<in SerialStoryGroupStoryDetail>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            var userToken = ""
            if (AppContext.currentUser != null) {
                val token: String? = AppContext.currentUser.token
                if (token != null) userToken = token
            }
            showLoadingTip(onResponse)
            disposable = RetrofitHelper
                    .getStoryShipApi()
                    .getSerial_story_group_story_detail(userToken, serialStoryId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer<SerialStoryGroupStoryDetail> {
                                if (it == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val status: Status? = it.status
                                val page: Page? = it.page
                                if (status == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val msg: String? = status.msg
                                val code: Int = status.code
                                // Same code rule as the other requests: only 1 succeeds, and on
                                // failure a non-empty server msg is preferred over the no_data
                                // string.
                                if (1 != code) {
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.showMessage(msg)
                                    } else {
                                        ToastUtils.showMessage(R.string.no_data)
                                    }
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                // The full detail reply is handed to the listener once the status
                                // checks pass.
                                showSuccessTip(onResponse, it)
                            },
                            Consumer<Throwable> {
                                showErrorTip(onResponse)
                                ToastUtils.showMessage(R.string.no_data)
                            }
                    )

        } catch (e: Exception) {
        }
        // Null here means the request was never subscribed, either because the device was offline
        // or because the try block threw.
        return disposable
    }


}
