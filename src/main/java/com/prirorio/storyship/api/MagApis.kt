/*
 * Wraps the app's task-related server calls (fetching stories and task lists, a list's tasks,
 * finishing and rating a task) as default methods that all follow one flow. Each method first
 * checks connectivity, then shows a loading tip, sends the request with the current user's token
 * through RetrofitHelper, and applies RxUtils' scheduler transformer. The reply is routed to the
 * TipManagerInterf callbacks: success when the status code is 1, no-data plus a toast otherwise,
 * and an error tip plus a toast when the stream fails. Callers keep the returned Disposable to
 * cancel the call and must handle a null return.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.AccompanieTask
import com.prirorio.storyship.model.entity.Accompanies
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.SynMagStory
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * Implementing classes get the tip callbacks (showLoadingTip, showSuccessTip and the rest) from
 * TipManagerInterf, so each listener passed in is driven through that interface's states.
 */
interface MagApis : TipManagerInterf {


    //获取出任务的故事
    fun getSynMagStoryData(
        mContext: Context?,
        magStoryRelateType: Int,
        pageNo: Int,
        pageSize: Int,
        onResponse: ShipResponseListener<in SynMagStory>?
    ): Disposable? {
        // Offline: toast the no-network message, put the listener in the no-network state and
        // return null without building a request, so no loading tip is shown.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        // Stays null if building or subscribing throws; the empty catch below swallows that and
        // the method returns null.
        var disposable: Disposable? = null
        try {
            // Shown before subscribing, so the loading state comes before any success, no-data or
            // error callback.
            showLoadingTip(onResponse)
            // The token is read from the current user at call time and is null when no user is
            // set; magStoryRelateType, pageNo and pageSize are passed through unchanged.
            disposable = RetrofitHelper.getStoryShipApi().getSynMagStory(
                AppContext.currentUser?.token,
                magStoryRelateType, pageNo, pageSize
            )
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({ response ->
                    if (response != null && response.getStatus()?.code == 1) {
                        // Status code 1 is the only success case; a non-null response with any
                        // other code, or with a null status, falls to the else branch.
                        showSuccessTip(onResponse, response)
                    } else {   //未按正常逻辑返回数据
                        // Prefer the server's message: a reply with code 0 and msg set toasts that
                        // msg, while a null response or an empty msg toasts the generic no-data
                        // string.
                        if (!TextUtils.isEmpty(response?.status?.msg)) {
                            ToastUtils.showMessage(response?.getStatus()?.msg)
                        } else {
                            ToastUtils.showMessage(R.string.no_data)
                        }
                        showNoDataTip(onResponse)
                    }
                }, {
                    // Stream errors such as a network or parsing failure put the listener in the
                    // error state and still toast the no-data string, not a network message.
                    showErrorTip(onResponse)
                    ToastUtils.showMessage(R.string.no_data)
                })
        } catch (e: Exception) {
        }
        // Null when offline or when the request could not be built; otherwise disposing it stops
        // the callbacks from running.
        return disposable
    }

    //获取任务列表
    fun getMagAccompaniesData(
        mContext: Context?,
        onResponse: ShipResponseListener<in Accompanies>?
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            // Same flow as getSynMagStoryData, but the request carries only the token and a
            // successful reply is delivered as Accompanies.
            disposable = RetrofitHelper.getStoryShipApi().getMagAccompanies(
                AppContext.currentUser?.token
            )
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({ response ->
                    if (response != null && response.getStatus()?.code == 1) {
                        showSuccessTip(onResponse, response)
                    } else {   //未按正常逻辑返回数据
                        if (!TextUtils.isEmpty(response?.status?.msg)) {
                            ToastUtils.showMessage(response?.getStatus()?.msg)
                        } else {
                            ToastUtils.showMessage(R.string.no_data)
                        }
                        showNoDataTip(onResponse)
                    }
                }, {
                    showErrorTip(onResponse)
                    ToastUtils.showMessage(R.string.no_data)
                })
        } catch (e: Exception) {
        }
        return disposable
    }

    //完成任务
    fun finishTask(
        mContext: Context?,
        accompanyId: Int,
        onResponse: ShipResponseListener<in BaseModel>?
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            // accompanyId selects the task to finish; success is judged by the same status code 1
            // and reported with the plain BaseModel.
            disposable = RetrofitHelper.getStoryShipApi().finishTask(
                AppContext.currentUser?.token, accompanyId
            )
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({ response ->
                    if (response != null && response.getStatus()?.code == 1) {
                        showSuccessTip(onResponse, response)
                    } else {   //未按正常逻辑返回数据
                        if (!TextUtils.isEmpty(response?.status?.msg)) {
                            ToastUtils.showMessage(response?.getStatus()?.msg)
                        } else {
                            ToastUtils.showMessage(R.string.no_data)
                        }
                        showNoDataTip(onResponse)
                    }
                }, {
                    showErrorTip(onResponse)
                    ToastUtils.showMessage(R.string.no_data)
                })
        } catch (e: Exception) {
        }
        return disposable
    }

    //获取任务列表中的任务
    fun getMagAccompanyTasks(
        mContext: Context?,
        accompanyId: Int,
        onResponse: ShipResponseListener<in AccompanieTask>?
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            // Fetches the tasks of the list identified by accompanyId, delivered as AccompanieTask
            // on success.
            disposable = RetrofitHelper.getStoryShipApi().getMagAccompanyTasks(
                AppContext.currentUser?.token,
                accompanyId
            )
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({ response ->
                    if (response != null && response.getStatus()?.code == 1) {
                        showSuccessTip(onResponse, response)
                    } else {   //未按正常逻辑返回数据
                        if (!TextUtils.isEmpty(response?.status?.msg)) {
                            ToastUtils.showMessage(response?.getStatus()?.msg)
                        } else {
                            ToastUtils.showMessage(R.string.no_data)
                        }
                        showNoDataTip(onResponse)
                    }
                }, {
                    showErrorTip(onResponse)
                    ToastUtils.showMessage(R.string.no_data)
                })
        } catch (e: Exception) {
        }
        return disposable
    }

    //评价任务
    fun assessTask(
        mContext: Context?, accompanyId: Int,
        type: Int, onResponse: ShipResponseListener<in BaseModel>?
    ): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            // type is forwarded unchanged together with accompanyId; the listener learns only
            // success or failure through BaseModel's status.
            disposable = RetrofitHelper.getStoryShipApi().assessTask(
                AppContext.currentUser?.token, accompanyId, type
            )
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({ response ->
                    if (response != null && response.getStatus()?.code == 1) {
                        showSuccessTip(onResponse, response)
                    } else {   //未按正常逻辑返回数据
                        if (!TextUtils.isEmpty(response?.status?.msg)) {
                            ToastUtils.showMessage(response?.getStatus()?.msg)
                        } else {
                            ToastUtils.showMessage(R.string.no_data)
                        }
                        showNoDataTip(onResponse)
                    }
                }, {
                    showErrorTip(onResponse)
                    ToastUtils.showMessage(R.string.no_data)
                })
        } catch (e: Exception) {
        }
        return disposable
    }

}
