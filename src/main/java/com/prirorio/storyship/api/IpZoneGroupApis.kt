/*
 * Wraps the backend calls for IP detail content (video lists, an IP's groups and serial stories,
 * radio recommendations and their "more" page) and turns each response into a listener tip. Each
 * method checks connectivity, raises a loading or dialog tip, starts the Retrofit request through
 * RxUtils.rxSchedulerHelper() and then decides between no-data, server-message, error and success.
 * The methods differ mainly in which content field decides emptiness and in whether a loading tip
 * or a dialog tip opens the call. As interface default methods, they rely on the implementer's
 * TipManagerInterf tip methods and keep no state between calls.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.AllVideoList
import com.prirorio.storyship.model.entity.IpZoneGroupResult
import com.prirorio.storyship.model.entity.RadioRecomment
import com.prirorio.storyship.model.entity.RadioRecommentMore
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * Any class implementing this interface gets all four request methods; the listener argument is
 * the only per-call channel for results.
 */
interface IpZoneGroupApis : TipManagerInterf {


//视频列表
    fun getAllVideoList(
        mContext: Context,
        id: Int,
        pageNo: Int,
        pageSize: Int,
        onResponse: ShipResponseListener<in AllVideoList>
    ): Disposable? {
        // Without a data connection the method toasts, shows the no-net tip and returns null
        // without starting a request or a loading tip.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        // Remains null if building or subscribing throws, since the catch below swallows the
        // exception and no tip is shown for it.
        var disposable: Disposable? = null
        try {
            // This request carries no user token; only the id and paging values are sent.
            showLoadingTip(onResponse)
            disposable =
            RetrofitHelper.getStoryShipApi().getAllVideoList(id, pageNo, pageSize)
            .compose(RxUtils.rxSchedulerHelper()).
            subscribe({ allVideoList: AllVideoList? ->
                if (null == allVideoList) {
                    ToastUtils.showMessage(R.string.no_data)
                    showNoDataTip(onResponse)
                    return@subscribe
                }
                val status = allVideoList.status
                if (null == status) {
                    ToastUtils.showMessage(R.string.no_data)
                    showNoDataTip(onResponse)
                    return@subscribe
                }
                val msg = status.msg
                if (1 != status.code) {
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtils.showMessage(R.string.no_data)
                    } else {
                        ToastUtils.showMessage(msg)
                    }
                    showNoDataTip(onResponse)
                    return@subscribe
                }
                // Only a null video list counts as no data; an empty but present list still goes
                // to the success tip, unlike the list checks in the other methods.
                if (null == allVideoList.videoStories) {
                    showNoDataTip(onResponse)
                    return@subscribe
                }
                // The listener receives the whole AllVideoList, status included, not just the
                // videos.
                showSuccessTip(onResponse, allVideoList)
            }) { error: Throwable? ->
                showErrorTip(onResponse)
                ToastUtils.showMessage(R.string.no_data)
            }
        } catch (e: Exception) {
        }
        // The caller can dispose this to drop the pending response; a null value means the request
        // was never started.
        return disposable
    }


//IP详情页内容
    fun getIpZoneGroups(
        mContext: Context?,
        ipBrandId: String?,
        onResponse: ShipResponseListener<in IpZoneGroupResult>
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            // A null ipBrandId is passed to the request as-is, with no check beforehand.
            disposable =
            RetrofitHelper.getStoryShipApi().getIpZoneGroupResult(ipBrandId)
                .compose(RxUtils.rxSchedulerHelper()).subscribe(
                    { ipZoneGroupResult: IpZoneGroupResult? ->
                        if (null == ipZoneGroupResult) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val status = ipZoneGroupResult.status
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val msg = status.msg
                        // Any code other than 1 is a server-side refusal: the server's msg is
                        // toasted when present, otherwise the generic no-data string.
                        if (1 != status.code) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            showNoDataTip(onResponse)
                            return@subscribe
                        }

                        val ipLabelList = ipZoneGroupResult.ipLabelList
                        val serialStories = ipZoneGroupResult.serialStories
                        // No data only when both lists are missing or empty; for example, zero
                        // labels with two serial stories still succeeds, and so do three labels
                        // with a null story list.
                        if (
                            (null == ipLabelList ||  ipLabelList.size == 0) &&
                            (null == serialStories ||  serialStories.size == 0) ) {
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        showSuccessTip(onResponse, ipZoneGroupResult)
                    }) { throwable: Throwable? ->
                    showErrorTip(onResponse)
                    // Stream errors show the error tip first and then the generic no-data toast,
                    // the same order used by every method here.
                    ToastUtils.showMessage(R.string.no_data)
                }
        } catch (e: Exception) {
        }
        return disposable
    }

//电台推荐
    fun getRadioRecomment(
        mContext: Context?,
        onResponse: ShipResponseListener<in RadioRecomment>
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            // This method opens with the dialog tip rather than the loading tip, so the listener
            // sees a different waiting state than for the video or group calls.
            showDialogTip(onResponse)
            disposable =
            RetrofitHelper.getStoryShipApi().getRadioRecomment().compose(RxUtils.rxSchedulerHelper()).subscribe(
                {
                        radioRecomment: RadioRecomment? ->
                    if (null == radioRecomment) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@subscribe
                    }
                    val status = radioRecomment.status
                    if (null == status) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@subscribe
                    }
                    val msg = status.msg
                    if (1 != status.code) {
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtils.showMessage(R.string.no_data)
                        } else {
                            ToastUtils.showMessage(msg)
                        }
                        showNoDataTip(onResponse)
                        return@subscribe
                    }
                    val serialStoryList = radioRecomment.serialStoryList
                    // A missing or empty serial story list ends as no data with no toast, after
                    // the status checks have already passed.
                    if (null == serialStoryList || serialStoryList.size == 0) {
                        showNoDataTip(onResponse)
                        return@subscribe
                    }
                    showSuccessTip(onResponse, radioRecomment)
                }) { throwable: Throwable? ->
                showErrorTip(onResponse)
                ToastUtils.showMessage(R.string.no_data)
            }
        } catch (e: Exception) {
        }
        return disposable
    }

//更多推荐
    fun getRadioRecommentMore(
        mContext: Context?,
        serialId: Int,
        onResponse: ShipResponseListener<in RadioRecommentMore>
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            // Like getRadioRecomment, this uses the dialog tip for its waiting state; serialId is
            // sent with no validation.
            showDialogTip(onResponse)
            disposable =
            RetrofitHelper.getStoryShipApi().getRadioRecommentMore(serialId).
            compose(RxUtils.rxSchedulerHelper()).
            subscribe({ radioRecommentMore: RadioRecommentMore? ->
                if (null == radioRecommentMore) {
                    ToastUtils.showMessage(R.string.no_data)
                    showNoDataTip(onResponse)
                    return@subscribe
                }
                val status = radioRecommentMore.status
                if (null == status) {
                    ToastUtils.showMessage(R.string.no_data)
                    showNoDataTip(onResponse)
                    return@subscribe
                }
                val msg = status.msg
                if (1 != status.code) {
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtils.showMessage(R.string.no_data)
                    } else {
                        ToastUtils.showMessage(msg)
                    }
                    showNoDataTip(onResponse)
                    return@subscribe
                }
                // Success requires a single non-null serialStory rather than a non-empty list; its
                // contents are not checked here.
                if (null == radioRecommentMore.serialStory) {
                    showNoDataTip(onResponse)
                    return@subscribe
                }
                showSuccessTip(onResponse, radioRecommentMore)
            }) { throwable: Throwable? ->
                showErrorTip(onResponse)
                // The toast follows the error tip, so the listener's error state is set before the
                // message appears.
                ToastUtils.showMessage(R.string.no_data)
            }
        } catch (e: Exception) {
        }
        return disposable
    }
}
