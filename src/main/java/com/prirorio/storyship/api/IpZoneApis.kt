/*
 * Wraps the backend calls for IP-zone screens (a group's stories, the group list, an IP's label
 * groups and an IP's paged stories) and reports each outcome through the listener's tip callbacks.
 * Every method follows the same path: check connectivity, signal loading, start the Retrofit
 * request through RxUtils.rxSchedulerHelper(), then sort the response into no-data,
 * server-message, empty-list or success outcomes. Network failures go to the error tip, and
 * exceptions thrown while building the request are silently dropped. The methods are interface
 * default methods, so any implementer of TipManagerInterf gets them and supplies the show*Tip
 * behaviour they call.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.GroupStorys
import com.prirorio.storyship.model.entity.Groups
import com.prirorio.storyship.model.entity.IpGroupResult
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * Holds no state of its own; each call is independent, and the only thing shared is the listener
 * passed in plus the tip methods inherited from TipManagerInterf.
 */
interface IpZoneApis : TipManagerInterf {



    //查询分组故事列表
    fun getGroupStorys(
        mContext: Context?,
        groupId: Int,
        pageNo: Int,
        pageSize: Int,
        orderBy: Int,
        onResponse: ShipResponseListener<in GroupStorys>
    ): Disposable? {
        // Offline is reported before any request is built, so the caller gets exactly one no-net
        // tip, no loading tip, and a null return instead of a Disposable.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        // Stays null if anything in the try block throws before subscribe returns, and that null
        // is what the caller receives.
        var disposable: Disposable? = null
        try {
            // When there is no current user or the user has no token, the request still goes out
            // with an empty token instead of being skipped.
            val token = AppContext.currentUser?.token ?: ""
            // The loading tip is raised before the request is created, so the listener always sees
            // loading before any later no-data, error or success tip.
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getGroupStorys(
                token,
                groupId,
                pageNo,
                pageSize,
                orderBy
            ).
            compose(RxUtils.rxSchedulerHelper()).
            subscribe({ storys: GroupStorys? ->
                if (null == storys) {
                    ToastUtils.showMessage(R.string.no_data)
                    showNoDataTip(onResponse)
                    return@subscribe
                }
                val status = storys.status
                if (null == status) {
                    ToastUtils.showMessage(R.string.no_data)
                    showNoDataTip(onResponse)
                    return@subscribe
                }

                val msg = status.msg
                // Only code 1 counts as success. For example, code 0 with msg "x" toasts "x",
                // while code 0 with an empty or null msg toasts the generic no-data string; both
                // then show the no-data tip.
                if (1 != status.code) {
                    if (TextUtils.isEmpty(msg)) {
                        ToastUtils.showMessage(R.string.no_data)
                    } else {
                        ToastUtils.showMessage(msg)
                    }
                    showNoDataTip(onResponse)
                    return@subscribe
                }
                // An empty story list is treated as no data but, unlike the earlier cases, shows
                // no toast, so a last empty page stays quiet.
                if (null == storys.storys || storys.storys.size == 0) {
                    showNoDataTip(onResponse)
                    return@subscribe
                }
                // Only reached when the response, its status, code 1 and a non-empty story list
                // all check out; the whole GroupStorys object is handed over, not just the list.
                showSuccessTip(onResponse, storys)
            }) { error: Throwable? ->
                showErrorTip(onResponse)
                // Covers failures reported through the stream, such as network or parsing errors;
                // the listener gets the error tip rather than the no-data tip.
                ToastUtils.showMessage(R.string.no_data)
            }
        } catch (e: Exception) {
        }
        // A null result here means either no network or an exception while building the request;
        // otherwise the caller can dispose the subscription to drop the pending response.
        return disposable
    }

    //分组列表
    fun getGroups(
        mContext: Context,
        onResponse: ShipResponseListener<in Groups>
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            val token = AppContext.currentUser?.token ?: ""
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getMoreGroups(
                token
            )
                .compose(RxUtils.rxSchedulerHelper()).subscribe(
                    { groups: Groups? ->
                        if (null == groups) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        val status = groups.status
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
                        // Unlike the other methods, no list inside Groups is checked, so a
                        // successful status with empty content still reaches the success tip.
                        showSuccessTip(onResponse, groups)
                    }) { error: Throwable? ->
                    showErrorTip(onResponse)
                    ToastUtils.showMessage(R.string.no_data)
                }
        } catch (e: Exception) {
        }
        return disposable
    }



    fun getIpGroups(
        mContext: Context?,
        ipId: String,
        onResponse: ShipResponseListener<in IpGroupResult>
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            // This request sends no user token, only the IP id.
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getIpZoneGroups(ipId).
            compose(RxUtils.rxSchedulerHelper()).subscribe(
                { result: IpGroupResult? ->
                    if (null == result) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@subscribe
                    }
                    val status = result.status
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
                    // A missing or empty label list ends as no data without a toast, the same
                    // quiet case as an empty story list.
                    if (null == result.ipLabelList || result.ipLabelList.size == 0) {
                        showNoDataTip(onResponse)
                        return@subscribe
                    }
                    showSuccessTip(onResponse, result)
                }) { error: Throwable? ->
                showErrorTip(onResponse)
                ToastUtils.showMessage(R.string.no_data)
            }
        } catch (e: Exception) {
        }
        return disposable
    }

    //IP专区故事列表
    fun getIpZoneStorys(
        mContext: Context?,
        pageNo: Int,
        ipId: String?,
        ipLabelId: String,
        onResponse: ShipResponseListener<in Storys>
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            disposable =
            RetrofitHelper.getStoryShipApi().getIpZoneStorys(pageNo, ipId, ipLabelId).
            compose(RxUtils.rxSchedulerHelper()).
            subscribe(
                { storys: Storys? ->
                    if (null == storys) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@subscribe
                    }
                    val status = storys.status
                    // The page is read before the status check but only tested after the code
                    // check, so a failed status is reported through its message first.
                    val page = storys.page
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
                    // A missing page is handled like a missing body, with a toast, whereas an
                    // empty story list below is reported without one.
                    if (null == page) {
                        ToastUtils.showMessage(R.string.no_data)
                        showNoDataTip(onResponse)
                        return@subscribe
                    }
                    if (null == storys.storys || storys.storys.size == 0) {
                        showNoDataTip(onResponse)
                        return@subscribe
                    }
                    showSuccessTip(onResponse, storys)
                }) { error: Throwable? ->
                showErrorTip(onResponse)
                ToastUtils.showMessage(R.string.no_data)
            }
        } catch (e: Exception) {
        }
        return disposable
    }



}
