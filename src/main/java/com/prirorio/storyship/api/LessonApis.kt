/*
 * Fetches the lesson catalogue and a single lesson's contents from the StoryShip API, and reports
 * each outcome to a ShipResponseListener through tip methods inherited from TipManagerInterf. Both
 * methods follow the same sequence: check connectivity, read the current user's token, signal
 * loading, subscribe to the RetrofitHelper request, then classify the reply. The reply is checked
 * in order for a null body, a null status, a code other than 1, and an empty list. The first check
 * that fails ends with the no-data tip, and only a reply that passes all four reaches
 * showSuccessTip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.LessonResult
import com.prirorio.storyship.model.entity.Lessons
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The bodies are default interface methods, so any class implementing LessonApis inherits both
 * requests and must also satisfy TipManagerInterf.
 */
interface LessonApis : TipManagerInterf{
    //获取课程目录
    fun getLessons(mContext: Context?, onResponse: ShipResponseListener<Lessons>): Disposable? {
        // The offline check comes first: it toasts, calls showNoNetTip and returns null, so no
        // loading tip is shown and no request is sent.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var subscribe: Disposable? = null
        try {
            // With no current user the token stays empty, and the request is still sent with it.
            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser.token
            }
            // Loading is signalled before subscribing, so every outcome on this path follows a
            // loading tip.
            showLoadingTip(onResponse)
            subscribe =  RetrofitHelper.getStoryShipApi().getLessons(token)
                    .compose(RxUtils.rxSchedulerHelper())//线程调度
                    .subscribe(object : Consumer<Lessons> {
                        override fun accept(lessons: Lessons?) {
                            if (lessons == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            //拿到status对象
                            var status = lessons.status
                            // A body without a status cannot be classified, so it is handled the
                            // same way as a missing body.
                            if (status == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            var msg = status.msg

                            // Only code 1 counts as success. For example, code 0 with an empty msg
                            // toasts the no_data string, and code 0 with a server message toasts
                            // that message; both cases then show the no-data tip.
                            if (1 != status.code) {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                                showNoDataTip(onResponse)
                                return
                            }
                            var articles = lessons.lessons
                            // A reply with code 1 but a null or zero-length lessons list still
                            // counts as no data, but unlike the branches above it shows no toast.
                            if (articles == null || articles.size == 0) {
                                showNoDataTip(onResponse)
                                return
                            }
                            // The whole Lessons object is passed on, with its status, not just the
                            // list.
                            showSuccessTip(onResponse, lessons)
                        }
                    }, Consumer<Throwable> { e: Throwable? ->
                        showErrorTip(onResponse)
                        // Any error emitted by the request lands here: the error tip is shown
                        // first, then the same no_data toast used for empty replies.
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {

        }
        // This is null when offline, or when an exception is thrown before subscribe is assigned;
        // otherwise the caller can dispose it to drop the pending reply.
        return subscribe
    }

    //获取课程详情
    fun getLessonResult(mContext: Context?, lessonId : Int ,onResponse: ShipResponseListener<LessonResult>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var subscribe: Disposable? = null
        try {
            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser.token
            }
            showLoadingTip(onResponse)
            // lessonId is sent alongside the token, and the reply type is LessonResult rather than
            // Lessons.
            subscribe =  RetrofitHelper.getStoryShipApi().getLessonResult(token, lessonId)
                    .compose(RxUtils.rxSchedulerHelper())//线程调度
                    .subscribe(object : Consumer<LessonResult> {
                        override fun accept(result: LessonResult?) {
                            if (result == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            //拿到status对象
                            var status = result.status
                            if (status == null) {
                                ToastUtils.showMessage(R.string.no_data)
                                showNoDataTip(onResponse)
                                return
                            }
                            var msg = status.msg
                            // This is the same status rule as getLessons: only code 1 goes on, and
                            // any other code toasts msg, or no_data when msg is empty.
                            if (1 != status.code) {
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(msg)
                                }
                                showNoDataTip(onResponse)
                                return
                            }
                            var lessonItemList = result.lessonItemList
                            // Success here needs a non-empty lessonItemList, so a lesson with
                            // status 1 but no items is reported as no data.
                            if (lessonItemList == null || lessonItemList.size == 0) {
                                showNoDataTip(onResponse)
                                return
                            }
                            showSuccessTip(onResponse, result)
                        }
                    }, Consumer<Throwable> { e: Throwable? ->
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {

        }
        return subscribe
    }

}
