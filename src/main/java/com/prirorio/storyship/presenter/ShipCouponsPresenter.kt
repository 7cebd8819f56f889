/*
 * Loads one page of the user's coupons for a given type and hands the view a rule URL, the coupon
 * list and a flag saying whether more pages exist. The presenter implements the coupon API
 * interfaces itself, and getCoupons calls the inherited getUserCoupons, whose Disposable is kept
 * in the userCoupons field. Each call passes the previous subscription to removeSubscribe before
 * starting the next page request, then registers the new one with addSubscribe. onDestory repeats
 * the removal before the base teardown.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.api.UserCouponsApis
import com.prirorio.storyship.api.UserValidityCouponsApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.CouponsResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipCouponsContract
import io.reactivex.disposables.Disposable

class ShipCouponsPresenter : BasePresenter<ShipCouponsContract.CouponsView>,
        ShipCouponsContract.CouponsPresenterInterf,UserCouponsApis,UserValidityCouponsApis{


    var userCoupons : Disposable ?=null

    constructor(view: ShipCouponsContract.CouponsView):super(view)


    override fun getCoupons(mContext: Context?, isShowTips: Boolean, type: String, pageNo: Int, pageSize: Int) {
        // Hands the earlier page request's subscription to removeSubscribe before the field is
        // overwritten.
        removeSubscribe(userCoupons)
        userCoupons = getUserCoupons(mContext, type, pageNo, pageSize,
                object : ShipResponseListener<CouponsResult?> {
                    override fun onStart(status: Int) {
                        // Tips follow the request's start and finish, gated by the caller's
                        // isShowTips flag.
                        showTips(status, isShowTips)
                    }

                    override fun onSuccessed(data: CouponsResult?) {
                        showCouponsView(data)
                    }

                    override fun onFinished(status: Int) {
                        hideTips(status, isShowTips)
                    }
                })
        addSubscribe(userCoupons)
    }


    private fun showCouponsView(couponsResult: CouponsResult?) {
        // Nothing is delivered when no view is attached.
        mView?.let {
            // A null result or null URL becomes an empty string, so the view always receives a
            // non-null URL.
            var couponRuleUrl = couponsResult?.couponRuleUrl ?: ""
            // The list may still be null and is passed through as-is.
            var list = couponsResult?.couponUsers
            // A missing result or page object counts as having no next page. For example, a
            // response whose page is null yields hasNext false.
            var hasNext = couponsResult?.page?.isHasNext ?: false
            it.showCouponsView(couponRuleUrl, list, hasNext)
        }
    }

    override fun onDestory() {
        // Removes the coupons subscription before the base presenter's own teardown runs.
        removeSubscribe(userCoupons)
        super.onDestory()
    }
}
