/*
 * Issues the notice-related server calls: a page of notices, the notice status, and marking
 * notices as read. Each method first checks the data connection and takes the current user's
 * token, or an empty string when nobody is signed in. It then sends the request through
 * RetrofitHelper with the RxUtils scheduler transformer and reports the outcome to the listener
 * through the tip methods inherited from TipManagerInterf. The listener is called later from the
 * subscription, so each method returns at once with the Disposable, or null when offline or when
 * building the call threw.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.Notice
import com.prirorio.storyship.model.entity.NoticeList
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

interface NoticeApis : TipManagerInterf{


    fun getNoticeList(mContext: Context?, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in NoticeList>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var disposable: Disposable? = null
        try {
            // Stays empty when no user is signed in, so the request is still sent, only with an
            // empty token.
            var token=""
            if(AppContext.currentUser!=null) {
                token= AppContext.currentUser.token
            }
            disposable = RetrofitHelper.getStoryShipApi().get_notice_list(token,pageNo,pageSize)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({ list ->
                    if (list != null && list.status != null && 1 == list.status.code && list.page != null) {
                        // A first page with an empty list counts as no data, but a later page with
                        // an empty list is still passed on as success; for example, pageNo 2 with
                        // zero notices reaches showSuccessTip, while pageNo 1 with zero notices
                        // reaches showNoDataTip.
                        if (list.noticeList != null && (pageNo != 1 || list.noticeList.size != 0)) {
                            showSuccessTip(onResponse, list)
                        } else {
                            showNoDataTip(onResponse)
                        }
                    } else {
                        // Shows the server's own message when there is one and otherwise the
                        // generic no-data text; in both cases the listener then gets the no-data
                        // tip.
                        if (list != null && list.status != null && !TextUtils.isEmpty(list.status.msg)) {
                            ToastUtils.showMessage(list.status.msg!!)
                        } else {
                            ToastUtils.showMessage(R.string.no_data)
                        }
                        showNoDataTip(onResponse)
                    }
                }, { e ->
                    showErrorTip(onResponse)
                })
        } catch (e: Exception) {
            showErrorTip(onResponse)
        }

        return disposable
    }

    /**
     * 获取通知状态
     */
    fun getNoticeStatus(mActivity:Context, onResponse: ShipResponseListener<in Notice>): Disposable? {

        if (!NetWorkUtils.dataConnected(mActivity)) {
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null

        try {
            var token=""
            if(AppContext.currentUser!=null) {
                token= AppContext.currentUser.token
            }else{
                showErrorTip(onResponse)
            }
            disposable = RetrofitHelper.getStoryShipApi()
                .get_status(token)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({ result ->
                    showSuccessTip(onResponse,result)
                }, { t: Throwable ->
                    showErrorTip(onResponse)
                })

        } catch (e: Exception) {
            showErrorTip(onResponse)
        }
        return disposable
    }

    /**
     * Takes no listener, so the caller learns nothing of the outcome beyond the returned
     * Disposable; when offline it returns null without showing a toast.
     */
    fun set_to_read( mContext: Context?):Disposable? {

        if (!NetWorkUtils.dataConnected(mContext)) {
            return null
        }
        var disposable: Disposable? = null
        try {
            var token=""
            if(AppContext.currentUser!=null) {
                token= AppContext.currentUser.token
            }

            disposable = RetrofitHelper.getStoryShipApi().set_to_read(token)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({ model ->

                }, {t ->

                })
        } catch (e: Exception) {

        }

        return disposable
    }

}
