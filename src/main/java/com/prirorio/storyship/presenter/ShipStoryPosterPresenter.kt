/*
 * Reports share-task completion and then checks for unread coupons. getShareInviteTaskData runs
 * only for a logged-in user. On success it may show a task-finish toast, and 2000 ms later it
 * calls getUserUnReadCoupons. That call returns early when no user is set, or when the stored
 * coupons status already equals the user id joined with the date string. A non-null coupon list is
 * passed to the view's showCoupons, and onDestory passes both request handles to removeSubscribe.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import android.os.Handler

import com.prirorio.storyship.api.ShipCouponsAfterShareApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.CouponsItem
import com.prirorio.storyship.model.entity.ReadRecord
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipStoryPosterContract
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager

import io.reactivex.disposables.Disposable

class ShipStoryPosterPresenter(view: ShipStoryPosterContract.ShipStoryPosterView?) : BasePresenter<ShipStoryPosterContract.ShipStoryPosterView>(view), ShipStoryPosterContract.ShipStoryPosterInterf, ShipCouponsAfterShareApis {

    var unReadCoupons: Disposable? = null
    var shareInviteTaskSubscription: Disposable? = null

    override fun getUserUnReadCoupons(mContext: Context?) {
        if (AppContext.currentUser == null) return
            // Example: for user id 42 the key is "42" followed by DateUtil.dateToString(). The
            // request runs only while the stored status differs from that key.
            if ((AppContext.currentUser.id.toString() + DateUtil.dateToString()) != UserManager.getCouponsStatus()) {
                removeSubscribe(unReadCoupons)
                unReadCoupons = getUserUnReadCoupons(mContext, object : ShipResponseListener<List<CouponsItem>?> {
                    override fun onSuccessed(data: List<CouponsItem>?) {
                        showCoupons(data)
                    }

                    override fun onFinished(status: Int) {}

                    override fun onStart(status: Int) {}
                })
                addSubscribe(unReadCoupons)
            }
    }

    fun getShareInviteTaskData(mContext: Context?) {
        if (!UserManager.isLoginUnStartActivity()) return
            removeSubscribe(shareInviteTaskSubscription)
            shareInviteTaskSubscription = getShareInviteTask(mContext, object : ShipResponseListener<ReadRecord> {
                override fun onSuccessed(data: ReadRecord?) {
                    if (data != null && data.taskFinishInfo != null) {
                        ToastUtils.showStarMessageList(data.taskFinishInfo, mContext)
                    }
                    // This line runs even when data or taskFinishInfo is null, so every successful
                    // share-task response leads to the delayed unread-coupons check.
                    Handler().postDelayed({ getUserUnReadCoupons(mContext) }, 2000)
                }

                override fun onFinished(status: Int) {}

                override fun onStart(status: Int) {}
            })
            addSubscribe(shareInviteTaskSubscription)
    }

    private fun showCoupons(couponsItem: List<CouponsItem>?) {
        // A null list is dropped here, but an empty list still reaches the view.
        if (couponsItem != null) {
            mView?.let {
                mView?.showCoupons(couponsItem)
            }
        }
    }

    override fun onDestory() {
        removeSubscribe(unReadCoupons)
        removeSubscribe(shareInviteTaskSubscription)
        super.onDestory()
    }
}
