package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.BookShelfGroups
import com.prirorio.storyship.model.entity.BookShelfStorysResult
import com.prirorio.storyship.model.entity.CurrentUser
import com.prirorio.storyship.model.entity.HasBuyStory
import com.prirorio.storyship.model.entity.StudyRecordResult
import com.prirorio.storyship.model.entity.WeekPlanType
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * Each default method checks connectivity first, drives the listener through the TipManagerInterf
 * callbacks, and returns the request's Disposable, or null if nothing was subscribed.
 */
interface BookShelfGroupStorysApis : TipManagerInterf {

    /**
     * Companion version of getWeekPlanType, callable without an implementing class; unlike the
     * instance method it shows toasts on every failure.
     */
    companion object : TipManagerInterf {

        fun getWeekPlanType(mContext : Context?,
                            onResponse: ShipResponseListener<WeekPlanType>): Disposable? {
            // When offline, only a toast is shown and null is returned; the listener receives no
            // tip at all.
            if (!NetWorkUtils.dataConnected(mContext)) {
                ToastUtils.showMessage(R.string.no_net_work)
                return null
            }
            try {
                var disposable: Disposable? = null
                // The loading tip is shown before subscribing; on a bad response or an error only
                // a toast follows, with no further listener callback.
                showLoadingTip(onResponse)
                disposable = RetrofitHelper.getStoryShipApi().weekPlanType
                        .compose(RxUtils.rxSchedulerHelper<WeekPlanType>())//网络，在io线程，回调，在主线程
                        .subscribe({ weekPlanType: WeekPlanType? ->
                            run {
                                // Success needs a response, a status and code 1; a missing
                                // response, a missing status or any other code falls through to
                                // the no_data toast.
                                if ((weekPlanType != null)&&(weekPlanType.status!=null)) {
                                    val status = weekPlanType.status
                                    if (status!!.code === 1) {
                                        showSuccessTip(onResponse ,weekPlanType)
                                        return@subscribe
                                    }
                                }
                                ToastUtils.showMessage(R.string.no_data)
                            }
                        }, { error: Throwable? ->
                            ToastUtils.showMessage(R.string.no_data)
                        })
                // The Disposable is returned so the caller can dispose it and stop callbacks that
                // arrive after the screen is gone.
                return disposable
            } catch (e: Exception) {
            }
            // Reached only when building or subscribing the request threw; the exception is
            // swallowed, so the caller sees null just as when offline.
            return null
        }


    }


    /**
     * 获取周计划类型（无网络或失败时不提示）
     */
    fun getWeekPlanType(mContext: Context?, onResponse: ShipResponseListener<WeekPlanType>): Disposable? {
        // Silent variant: when offline it returns null with no toast and no tip.
        if (!NetWorkUtils.dataConnected(mContext)) {
            return null
        }
        var disposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().weekPlanType
                    .compose(RxUtils.rxSchedulerHelper<WeekPlanType>())//网络，在io线程，回调，在主线程
                    .subscribe({ weekPlanType: WeekPlanType? ->
                        run {
                            // Only code 1 reaches the listener; a bad response or a network error
                            // does nothing after the loading tip.
                            if ((weekPlanType != null)&&(weekPlanType.status!=null)) {
                                val status = weekPlanType.status
                                if (status!!.code === 1) {
                                    showSuccessTip(onResponse, weekPlanType)
                                }
                            }
                        }
                    }, { error: Throwable? ->
                    })
        } catch (e: Exception) {
        }
        // Still null if setting up the request threw.
        return disposable
    }


    /**
     * 获取分组故事详情
     */
    fun getShelfGroupStorysData(mContext: Context?, type: Int, groupId: Int, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in BookShelfStorysResult>): Disposable? {
        // When offline, both a toast and the no-net tip are shown, so the listener can switch to
        // its offline state.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }

        var disposable: Disposable? = null
        try {
            // With no current user, or a user without a token, the request is still sent with an
            // empty token.
            var token: String = ""
            var currentUser : CurrentUser ?= AppContext.currentUser
            if (currentUser != null) token = currentUser.token ?: ""
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getUserStorys(token, type, groupId, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper<BookShelfStorysResult>())//网络，在io线程，回调，在主线程
                    .subscribe({ s ->
                        run {
                            if (s != null) {
                                var status = s.status
                                var page = s.page
                                // A page object is required as well as a status; without either
                                // the response is treated as no data.
                                if (status == null || page == null) {
                                    ToastUtils.showMessage(R.string.no_data)
                                    showNoDataTip(onResponse)
                                } else {
                                    var msg = status.msg
                                    // A null code also counts as failure. The server's msg is
                                    // shown when it is non-empty, otherwise the generic no_data
                                    // text.
                                    if (1 != status.code) {
                                        if (TextUtils.isEmpty(msg)) {
                                            ToastUtils.showMessage(R.string.no_data)
                                        } else {
                                            ToastUtils.showMessage(msg)
                                        }
                                        showNoDataTip(onResponse)
                                    } else {
                                        // A successful call with no records gives the no-data tip
                                        // without a toast, so an empty shelf is not reported as an
                                        // error.
                                        if (s.buyStoryRecords == null || s.buyStoryRecords.size == 0) {
                                            showNoDataTip(onResponse)
                                        } else {
                                            showSuccessTip(onResponse, s)
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                            }
                        }
                    }, { error -> run { showErrorTip(onResponse); ToastUtils.showMessage(R.string.no_data) } })
        } catch (e: Exception) {
        }
        // Null when offline or when setup threw; otherwise the caller owns disposing it.
        return disposable
    }

    /**
     * 获取书架分组
     */
    fun getBookShelfGroups(mContext: Context?, onResponse: ShipResponseListener<in BookShelfGroups>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }

        var disposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().newStoryGroup
                    .compose(RxUtils.rxSchedulerHelper<BookShelfGroups>())//网络，在io线程，回调，在主线程
                    .subscribe({ s ->
                        run {
                            // The checks run in order and each one returns, so exactly one tip
                            // reaches the listener for each response.
                            if (s == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return@subscribe
                            }
                            var status = s.status
                            if (status == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return@subscribe
                            }
                            var msg = status.msg
                            // A null code counts as failure. The server msg is preferred over the
                            // generic text.
                            if (1 != status.code) {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                                showNoDataTip(onResponse)
                                return@subscribe
                            }

                            showSuccessTip(onResponse, s)
                        }
                    }, { error -> run { showErrorTip(onResponse); ToastUtils.showMessage(R.string.no_data) } })
        } catch (e: Exception) {
        }
        return disposable
    }

    /**
     * 获取已购买的故事
     */
    fun getHasBuyStory(mContext: Context?, hasBuyType: Int, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in HasBuyStory>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        // Left unassigned here; it is only read inside the try after assignment, and the catch
        // path returns null instead.
        var disposable: Disposable?
        try {
            // An empty token is sent when there is no user or no token.
            var token: String = ""
            var currentUser : CurrentUser ?= AppContext.currentUser
            if (currentUser != null) token = currentUser.token ?: ""
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getHasBuyStory(token, hasBuyType, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper<HasBuyStory>())//网络，在io线程，回调，在主线程
                    .subscribe({ s ->
                        run {
                            if (s == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return@subscribe
                            }
                            var status = s.status
                            var page = s.page
                            // Status and page must both be present before the lists are inspected.
                            if (status == null || page == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return@subscribe
                            }
                            var msg = status.msg
                            if (1 != status.code) {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                                showNoDataTip(onResponse)
                                return@subscribe
                            }
                            // No-data only when both lists are empty. For example, 0 buy records
                            // and 3 serial stories counts as success.
                            if ((s.buyStoryRecords == null || s.buyStoryRecords.size == 0) && (s.serialStoryList == null || s.serialStoryList.size == 0)) {
                                showNoDataTip(onResponse)
                                return@subscribe
                            }

                            showSuccessTip(onResponse, s)
                        }
                    }, { error -> run { showErrorTip(onResponse); ToastUtils.showMessage(R.string.no_data) } })
            // Returned from inside the try; setup exceptions fall through to the null below.
            return disposable
        } catch (e: Exception) {
        }
        return null
    }


    /**
     * 获取学习计划对应的数据
     */
    fun getUserTotalStatistic(mContext: Context?, planStyle: String?, studyPlanId: String?, onResponse: ShipResponseListener<StudyRecordResult>) : Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable?
        try {
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getStudyPlanData(planStyle , studyPlanId)
                    .compose(RxUtils.rxSchedulerHelper<StudyRecordResult>())//网络，在io线程，回调，在主线程
                    .subscribe({ s ->
                        run {
                            // This block returns only on code 1. The repeated null check below
                            // chooses between the server msg and the generic toast.
                            if ((s != null)&&(s.status!=null)) {
                                var status = s.status
                                if (status!!.code === 1) {
                                    showSuccessTip(onResponse, s)
                                    return@subscribe
                                }
                            }
                            if ((s != null)&&(s.status!=null)) {
                                var status = s.status
                                if (TextUtils.isEmpty(status!!.msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(status.msg)
                                }
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            // Reached for a non-1 code, a missing status or a null response alike.
                            showNoDataTip(onResponse)

                        }
                    }, { error ->
                        run {
                            showErrorTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)
                        }
                    })
            return disposable
        } catch (e: Exception) {
        }
        return null
    }

    //添加签到打卡记录
    fun addSignRecord(mContext: Context?, signRecordStyle: String?, onResponse: ShipResponseListener<BaseModel>) : Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable?
        try {
            // Uses a blocking dialog instead of the loading tip, so every failure path below must
            // call hideDialogTip.
            showDialogTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().addSignRecord(signRecordStyle)
                    .compose(RxUtils.rxSchedulerHelper<BaseModel>())//网络，在io线程，回调，在主线程
                    .subscribe({ s ->
                        run {
                            // Only code 1 is success. Anything else hides the dialog after a
                            // toast.
                            if ((s != null)&&(s.status!=null)) {
                                var status = s.status
                                if (status!!.code === 1) {
                                    showSuccessTip(onResponse, s)
                                    return@subscribe
                                }
                            }
                            if ((s != null)&&(s.status!=null)) {
                                var status = s.status
                                if (TextUtils.isEmpty(status!!.msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(status.msg)
                                }
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            // Failure paths close the dialog here; the success path passes the
                            // response to showSuccessTip without calling hideDialogTip here.
                            hideDialogTip(onResponse)

                        }
                    }, { error ->
                        run {
                            // Network errors also close the dialog before the toast.
                            hideDialogTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)
                        }
                    })
            return disposable
        } catch (e: Exception) {
        }
        return null
    }

}
