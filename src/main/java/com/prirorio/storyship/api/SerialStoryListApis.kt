/*
 * Fetches paged story lists for a serial from the StoryShip Retrofit API and reports each outcome
 * to the listener through the TipManagerInterf callbacks. Both methods follow the same path: check
 * the data connection, read the current user's token, signal the start of the request, then
 * subscribe and sort the reply into no-data, error or success. The only shared state is
 * AppContext.currentUser, which is read once per call. Each method returns the subscription so the
 * caller can dispose it, or null when offline.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.Page
import com.prirorio.storyship.model.entity.Status
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The default methods call the tip methods of whatever class implements this interface, so an
 * override there changes what both requests report.
 */
interface SerialStoryListApis : TipManagerInterf {

    /**
     * Requests one page of stories by an integer serial id, passing pageNo and pageSize through
     * unchanged; the listener receives the whole Storys reply only when it holds at least one
     * story.
     */
    fun getStorysBySecondSerialId(mContext: Context?, serialStoryId: Int, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in Storys>?): Disposable? {
        // The offline check runs first, so no token is read and no start tip is shown; the
        // listener gets only showNoNetTip.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            // The token falls back to an empty string when there is no current user or the user's
            // token is null, so the API call always receives a non-null string.
            var userToken = ""
            if (AppContext.currentUser != null) {
                val token: String? = AppContext.currentUser.token
                if (token != null) userToken = token
            }
            // Unlike getStorysBySerialId, this variant signals the start of the request with
            // showDialogTip instead of showLoadingTip.
            showDialogTip(onResponse)
            disposable = RetrofitHelper
                    .getStoryShipApi()
                    .getStorysBySecondSerialId(userToken, serialStoryId, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer<Storys> {
                                // Checks run in a fixed order: null reply, null status, status
                                // code, null page, empty list. The first four each show a toast
                                // and then call showNoDataTip.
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
                                // Only code 1 counts as success. For example, code 0 with a
                                // non-empty msg toasts that msg, while code 0 with a null or empty
                                // msg toasts the no_data string instead.
                                if (1 != code) {
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.showMessage(msg)
                                    } else {
                                        ToastUtils.showMessage(R.string.no_data)
                                    }
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }


                                // The page is only checked for presence; its contents are not read
                                // here.
                                if (page == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val storyList = it.storys
                                // A null or empty story list counts as no data but, unlike the
                                // earlier checks, shows no toast.
                                if (storyList == null || storyList.size == 0) {
                                    showNoDataTip(onResponse)
                                } else {
                                    showSuccessTip(onResponse, it)
                                }
                            },
                            Consumer<Throwable> {
                                // Stream errors call showErrorTip rather than showNoDataTip, so a
                                // failed request and an empty result reach the listener through
                                // different callbacks.
                                showErrorTip(onResponse)
                                ToastUtils.showMessage(R.string.no_data)
                            }
                    )

        } catch (e: Exception) {
        }
        // Stays null if anything in the try block threw, because the exception is caught and
        // ignored.
        return disposable
    }

    /**
     * Same flow as getStorysBySecondSerialId, except that the serial id is a String, the start is
     * signalled with showLoadingTip, and every no-data case calls showNoDataTip without a toast.
     */
    fun getStorysBySerialId(mContext: Context?, serialStoryId: String, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in Storys>?): Disposable? {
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
                    .getStorysBySerialId(userToken, serialStoryId, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer<Storys> {
                                if (it == null) {
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val status: Status? = it.status
                                val page: Page? = it.page
                                if (status == null) {
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val msg: String? = status.msg
                                val code: Int = status.code
                                // Any code other than 1 goes straight to showNoDataTip, and no
                                // message is shown.
                                if (1 != code) {
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }


                                if (page == null) {
                                    showNoDataTip(onResponse)
                                    return@Consumer
                                }
                                val storyList = it.storys
                                if (storyList == null || storyList.size == 0) {
                                    showNoDataTip(onResponse)
                                } else {
                                    showSuccessTip(onResponse, it)
                                }
                            },
                            Consumer<Throwable> {
                                // Apart from the offline case, this error path is the only place
                                // in this method that shows a toast.
                                showErrorTip(onResponse)
                                ToastUtils.showMessage(R.string.no_data)
                            }
                    )

        } catch (e: Exception) {
        }
        return disposable
    }

}
