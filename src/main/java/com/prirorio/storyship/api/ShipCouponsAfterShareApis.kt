/*
 * Loads the share-invite task and, after a share, the user's unread coupons, each with the current
 * user's token. When there is no data connection, both methods skip the request and return null
 * without a toast or tip. Results reach the caller only through ShipResponseListener. The coupon
 * method merges two response fields into one list and rewrites coupon type values before
 * delivering it.
 */
package com.prirorio.storyship.api

import android.content.Context
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.CouponsItem
import com.prirorio.storyship.model.entity.ReadRecord
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import io.reactivex.disposables.Disposable

/**
 * 功能描述: 获取分享任务、分享后的用户优惠券
 */
interface ShipCouponsAfterShareApis {
    /**
     * 获取分享任务
     */
    fun getShareInviteTask(mActivity: Context?,
                           onResponse: ShipResponseListener<in ReadRecord>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity))
            return null
        var disposable: Disposable? = null
        try {
            var token = ""
            val currentUser = AppContext.currentUser
            if (currentUser != null)
                token = currentUser.token
            // The emitted model is forwarded without any null or status check, and any stream
            // error is reported as onFinished(2).
            disposable = RetrofitHelper.getStoryShipApi().getShareInviteTask(token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ model ->
                        onResponse?.onSuccessed(model)
                    }, { throwable ->
                        onResponse?.onFinished(2)
                    })
        } catch (e: Exception) {
        }

        return disposable
    }

    /**
     * 分享成功后 获取 用户优惠券
     */
    fun getUserUnReadCoupons(mActivity: Context?,
                             onResponse: ShipResponseListener<in List<CouponsItem>>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity))
            return null

        var disposable: Disposable? = null
        try {
            var token = ""
            val currentUser = AppContext.currentUser
            if (currentUser != null)
                token = currentUser.token
            // Only a success callback is passed here, so stream errors reach neither the listener
            // nor a toast.
            disposable = RetrofitHelper.getStoryShipApi().getCouponsAfterShare(token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe { model ->
                        if (model == null) {
                            return@subscribe
                        }
                        // A missing model, a missing status or a code other than 1 ends the call
                        // silently, without notifying the listener.
                        val status = model.status ?: return@subscribe

                        if (1 != status.code) {
                            return@subscribe
                        }
                        // Story coupons of type 0 become type 3, and the user coupon is forced to
                        // type 1 and appended to the end of that same list, which is then
                        // delivered. For example, story types [0, 2] plus a user coupon of type 0
                        // give [3, 2, 1].
                        if (model.couponStoryUserList != null) {
                            for (i in model.couponStoryUserList!!.indices) {
                                if (model.couponStoryUserList!![i].type == 0) {
                                    model.couponStoryUserList!![i].type = 3
                                }
                            }
                            if (model.couponUser != null) {
                                model.couponUser!!.type = 1
                                model.couponStoryUserList!!.add(model.couponUser!!)
                            }
                            onResponse?.onSuccessed(model.couponStoryUserList)
                            return@subscribe
                        } else if (model.couponUser != null) {
                            if (model.couponUser!!.type == 0) {
                                model.couponUser!!.type = 1
                            }
                            val couponsItems = ArrayList<CouponsItem>()
                            couponsItems.add(model.couponUser!!)
                            onResponse?.onSuccessed(couponsItems)
                        }

                    }
        } catch (e: Exception) {}

        return disposable
    }
}
