/*
 * Loads home-screen data and radio content from the story API and reports each outcome to a
 * listener through tip callbacks, with toasts for most failures. Every method checks connectivity
 * first and returns null when offline. Otherwise it signals a pending state, subscribes through
 * RxUtils.rxSchedulerHelper, and validates the response before calling showSuccessTip. Only
 * getHomeData sends a user token and maps stream errors to the error tip, while the radio methods
 * send no token and report stream errors and setup exceptions as no data. getRadioCategory and
 * getRadioList219 signal the pending state with showDialogTip, and the others use showLoadingTip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.CurrentUser
import com.prirorio.storyship.model.entity.HomeDataResult3_0_0
import com.prirorio.storyship.model.entity.HomeGroup
import com.prirorio.storyship.model.entity.RadioCategoryResult
import com.prirorio.storyship.model.entity.RadipList
import com.prirorio.storyship.model.entity.Status
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface ShipHomeApis: TipManagerInterf{


    /**
     * Fetches the home payload with the current user's token, or with an empty string when nobody
     * is signed in.
     */
    fun getHomeData(mContext: Context?, onResponse: ShipResponseListener<in HomeDataResult3_0_0>?): Disposable? {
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
            disposable = RetrofitHelper.getStoryShipApi().getHomeData(token)
                    .compose<HomeDataResult3_0_0>(RxUtils.rxSchedulerHelper<HomeDataResult3_0_0>())
                    .subscribe(object : Consumer<HomeDataResult3_0_0?> {
                        @Throws(Exception::class)
                        override fun accept(result: HomeDataResult3_0_0?) {
                            if (result == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip((onResponse))
                                return
                            }
                            // The status is read through getStatus(), and a missing status is
                            // treated like a missing body.
                            val status: Status? = result.getStatus()
                            if (status == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip((onResponse))
                                return
                            }
                            val msg = status.msg
                            // Code 1 is the only success value. For any other code the server msg
                            // is toasted when present, else R.string.no_data, followed by the
                            // no-data tip.
                            if (1 != status.code) {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                                showNoDataTip((onResponse))
                                return
                            }
                            // No content checks follow the status, so a code-1 result is delivered
                            // whatever its other fields hold.
                            showSuccessTip(onResponse,result)
                        }
                    }, object : Consumer<Throwable?> {
                        @Throws(Exception::class)
                        override fun accept(throwable: Throwable?) {
                            showErrorTip((onResponse))
                            ToastUtils.showMessage(R.string.no_data)
                        }
                    })
        } catch (e: Exception) {
            // Unlike the radio methods below, an exception while building the request is reported
            // as an error rather than as no data.
            showErrorTip((onResponse))
        }
        return disposable
    }

    /**
     * Fetches the radio category list without a token, and success requires a non-empty
     * serialCategories.
     */
    fun getRadioCategory(
            mContext: Context?,
            onResponse: ShipResponseListener<in RadioCategoryResult>?
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            showNoNetTip((onResponse))
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var disposable: Disposable? = null
        try {
            // A dialog tip, not the loading tip, marks the request as pending here.
            showDialogTip((onResponse))
            val api: StoryShipApi = RetrofitHelper.getStoryShipApi()
            disposable = api.getRadioCategory()
                    .compose(RxUtils.rxSchedulerHelper<RadioCategoryResult>())
                    .subscribe(object : Consumer<RadioCategoryResult?> {
                        @Throws(Exception::class)
                        override fun accept(result: RadioCategoryResult?) {
                            if (result == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip((onResponse))
                                return
                            }
                            // A null or empty serialCategories counts as no data, so an empty
                            // category list never reaches showSuccessTip.
                            if (result.serialCategories == null || result.serialCategories.size == 0) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip((onResponse))
                                return
                            }
                            showSuccessTip(onResponse,result)
                        }
                    }, object : Consumer<Throwable?> {
                        @Throws(Exception::class)
                        override fun accept(throwable: Throwable?) {
                            // Stream errors are reported as no data, not through showErrorTip, so
                            // listeners of this method cannot tell a failed request from an empty
                            // one.
                            showNoDataTip((onResponse))
                            ToastUtils.showMessage(R.string.no_data)
                        }
                    })
        } catch (e: Exception) {
            showNoDataTip((onResponse))
        }
        return disposable
    }

    /**
     * Fetches the stories of one radio serial as a HomeGroup, and serialId is passed through as
     * given, including null.
     */
    fun getRadioList(
            mContext: Context?,
            serialId: String?,
            onResponse: ShipResponseListener<in HomeGroup>?
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            showNoNetTip((onResponse))
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var disposable: Disposable? = null
        try {
            showLoadingTip((onResponse))
            disposable = RetrofitHelper.getStoryShipApi().getRadipList(serialId)
                    .compose<HomeGroup>(RxUtils.rxSchedulerHelper<HomeGroup>())
                    .subscribe(object : Consumer<HomeGroup?> {
                        @Throws(Exception::class)
                        override fun accept(group: HomeGroup?) {
                            if (group == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip((onResponse))
                                return
                            }
                            // Success requires at least one entry in storys, and a null or empty
                            // list ends with the no-data toast and tip.
                            if (group.storys == null || group.storys.size == 0) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip((onResponse))
                                return
                            }
                            showSuccessTip(onResponse,group)
                        }
                    }, object : Consumer<Throwable?> {
                        @Throws(Exception::class)
                        override fun accept(throwable: Throwable?) {
                            showNoDataTip((onResponse))
                            ToastUtils.showMessage(R.string.no_data)
                        }
                    })
        } catch (e: Exception) {
            showNoDataTip((onResponse))
        }
        return disposable
    }

    /**
     * A paged form of getRadioList that returns a RadipList, with pageNo taken from the caller.
     */
    fun getRadioList219(
            mContext: Context?,
            serialId: String?,
            pageNo: Int,
            onResponse: ShipResponseListener<in RadipList>?
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            showNoNetTip((onResponse))
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var disposable: Disposable? = null
        try {
            showDialogTip((onResponse))
            // The third argument is fixed at 30 rather than taken from a parameter.
            disposable = RetrofitHelper.getStoryShipApi().getRadipList219(serialId, pageNo, 30)
                    .compose<RadipList>(RxUtils.rxSchedulerHelper<RadipList>())
                    .subscribe(object : Consumer<RadipList?> {
                        @Throws(Exception::class)
                        override fun accept(list: RadipList?) {
                            if (list == null) {
                                showNoDataTip((onResponse))
                                return
                            }
                            // Both levels must be present, serialStory and its storys list, and
                            // the list must be non-empty. Failures here send only the no-data tip,
                            // with no toast.
                            if (list.serialStory == null || list.serialStory?.storys == null || list.serialStory.storys.size==0) {
                                showNoDataTip((onResponse))
                                return
                            }
                            showSuccessTip(onResponse,list)
                        }
                    }, object : Consumer<Throwable?> {
                        @Throws(Exception::class)
                        override fun accept(throwable: Throwable?) {
                            // Errors are reported only by the no-data tip, and this method shows
                            // no toast on its response or error paths.
                            showNoDataTip((onResponse))
                        }
                    })
        } catch (e: Exception) {
            showNoDataTip((onResponse))
        }
        // If setup throws, null is returned, and the dialog tip sent above is followed by the
        // no-data tip.
        return disposable
    }

}
