/*
 * Fetches paged story lists from the story API and turns each response into one outcome for a
 * caller-supplied listener, alongside toast messages. Both methods follow the same path: check
 * connectivity, read the current user's token, signal loading, build a request, pass it through
 * RxUtils.rxSchedulerHelper via compose, then subscribe with a success consumer that validates the
 * Storys envelope step by step and an error consumer. Each validation failure ends in exactly one
 * no-data tip, and only a fully populated response reaches showSuccessTip. The returned Disposable
 * is the caller's handle to cancel the subscription, and it is null when offline.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.CurrentUser
import com.prirorio.storyship.model.entity.Page
import com.prirorio.storyship.model.entity.Status
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.ArrayList

interface ShipGroupMoreApis: TipManagerInterf{

    /**
     * Loads one page of stories for a group given by targetType and targetValue. pageNo and
     * pageSize go to the API unchanged, and the result is reported to onResponse rather than
     * returned.
     */
    fun getGroupMoreStorys(
            mContext: Context?,
            targetType:Int,
            targetValue:Int,
            pageNo:Int,
            pageSize:Int,
            onResponse: ShipResponseListener<in Storys>?
    ): Disposable? {
        // When offline, no request is built, the listener gets the no-network tip, and null is
        // returned, so callers must accept a null Disposable.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }

        var disposable: Disposable? = null

        try {
            val currentUser: CurrentUser? = AppContext.currentUser
            // With no signed-in user, or a user without a token, an empty string is sent as the
            // token instead of failing.
            val token = currentUser?.token ?: ""
            // The loading tip goes out before the request is built, so the listener sees loading
            // first and later one success, no-data or error tip from the consumers below.
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getGroupMoreStorys(token, targetType, targetValue, pageNo, pageSize)
                    .compose<Storys>(RxUtils.rxSchedulerHelper<Storys>())
                    .subscribe(object : Consumer<Storys?> {
                        @Throws(Exception::class)
                        override fun accept(storys: Storys?) {
                            // Checks run in a fixed order and each one ends the callback: null
                            // body, missing status, non-1 status code, missing page, then an empty
                            // story list.
                            if (storys == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            val status: Status? = storys.status
                            val page: Page? = storys.page
                            if (status == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            val msg = status.msg
                            // A status code other than 1 is treated as failure, and the server's
                            // msg is shown when it is non-empty. For example, code 0 with msg "x"
                            // toasts "x", while code 0 with an empty msg toasts R.string.no_data,
                            // and both then send the no-data tip.
                            if (1 != status.code) {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                                showNoDataTip(onResponse)
                                return
                            }
                            if (page == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            val mStory: ArrayList<Story>? = storys.storys
                            // An empty or missing list sends the no-data tip without a toast,
                            // unlike the earlier checks.
                            if (mStory == null || mStory.size == 0) {
                                showNoDataTip(onResponse)
                                return
                            }
                            // The whole Storys envelope is delivered, not just the list, so the
                            // listener can read page along with the stories.
                            showSuccessTip(onResponse,storys)
                        }
                    }, object : Consumer<Throwable?> {
                        @Throws(Exception::class)
                        override fun accept(throwable: Throwable?) {
                            // Any error signalled by the stream lands here as an error tip plus
                            // the generic no-data toast.
                            showErrorTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)
                        }
                    })
        } catch (e: Exception) {
        }
        // This holds the subscription when setup succeeded and stays null if anything in the try
        // block threw.
        return disposable
    }

    /**
     * Loads one page of stories for a category. isNew picks the endpoint, getNewGroupStoryList
     * when true and getSotrysByCategoryId otherwise, and both branches use identical response
     * handling.
     */
    fun getSotrysByCategoryId(
            isNew: Boolean,
            mContext: Context?,
            categoryId: String,
            pageNo: Int,
            pageSize: Int,
            onResponse: ShipResponseListener<in Storys>
    ): Disposable? {

        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }

        var disposable: Disposable? = null

        try {
            val currentUser: CurrentUser? = AppContext.currentUser
            val token = currentUser?.token ?: ""
            showLoadingTip(onResponse)

            // The if/else is an expression, so whichever branch runs assigns its subscription to
            // disposable.
            disposable=if (isNew)
                RetrofitHelper.getStoryShipApi().getNewGroupStoryList(token, categoryId, pageNo, pageSize)
                        .compose<Storys>(RxUtils.rxSchedulerHelper<Storys>())
                        .subscribe(object : Consumer<Storys?> {
                            @Throws(Exception::class)
                            override fun accept(storys: Storys?) {
                                if (storys == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return
                                }
                                val status: Status? = storys.status
                                val page: Page? = storys.page
                                // A missing status, a non-1 code and a missing page are folded
                                // into one check here, so a failure code shows the generic no-data
                                // text rather than the server's msg.
                                if (status == null || 1 != status.code || page == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return
                                }
                                val msg = status.msg
                                if (1 != status.code) {
                                    if (TextUtils.isEmpty(msg)) {
                                        ToastUtils.showMessage(R.string.no_data)
                                    } else {
                                        ToastUtils.showMessage(msg)
                                    }
                                    showNoDataTip(onResponse)
                                    return
                                }
                                val mStory: ArrayList<Story>? = storys.storys
                                // As in getGroupMoreStorys, an empty list gets the no-data tip
                                // with no toast.
                                if (mStory == null || mStory.size == 0) {
                                    showNoDataTip(onResponse)
                                    return
                                }
                                showSuccessTip(onResponse,storys)
                            }
                        }, object : Consumer<Throwable?> {
                            @Throws(Exception::class)
                            override fun accept(throwable: Throwable?) {
                                showErrorTip(onResponse)
                                ToastUtils.showMessage(R.string.no_data)
                            }
                        })
            else
                RetrofitHelper.getStoryShipApi().getSotrysByCategoryId(token, categoryId, pageNo, pageSize)
                        .compose<Storys>(RxUtils.rxSchedulerHelper<Storys>())
                        .subscribe(object : Consumer<Storys?> {
                            @Throws(Exception::class)
                            override fun accept(storys: Storys?) {
                                if (storys == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return
                                }
                                val status: Status? = storys.status
                                val page: Page? = storys.page
                                // This is the same combined check as in the isNew branch, so code
                                // 2 with a page present still ends here with R.string.no_data and
                                // the no-data tip.
                                if (status == null || 1 != status.code || page == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                    return
                                }
                                val msg = status.msg
                                if (1 != status.code) {
                                    if (TextUtils.isEmpty(msg)) {
                                        ToastUtils.showMessage(R.string.no_data)
                                    } else {
                                        ToastUtils.showMessage(msg)
                                    }
                                    showNoDataTip(onResponse)
                                    return
                                }
                                val mStory: ArrayList<Story>? = storys.storys
                                if (mStory == null || mStory.size == 0) {
                                    showNoDataTip(onResponse)
                                    return
                                }
                                showSuccessTip(onResponse,storys)
                            }
                        }, object : Consumer<Throwable?> {
                            @Throws(Exception::class)
                            override fun accept(throwable: Throwable?) {
                                showErrorTip(onResponse)
                                ToastUtils.showMessage(R.string.no_data)
                            }
                        })
        } catch (e: Exception) {
        }
        // Callers get either the subscription from the chosen branch or null if setup threw.
        return disposable
    }
}
