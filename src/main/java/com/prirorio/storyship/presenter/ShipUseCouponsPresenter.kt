/*
 * Requests one page of the user's coupons for a given price and gives the view the rule URL, the
 * coupon list and the page's has-next flag. One Disposable field tracks the request: the old one
 * goes to removeSubscribe, then the new one is stored and passed to addSubscribe. onStart and
 * onFinished forward their status and the caller's isShowTips flag to showTips and hideTips.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.UserValidityCouponsApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.CouponsResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipUseCouponsContract

import io.reactivex.disposables.Disposable

/**
 * Describe: 用户有效期优惠券P
 *
 */
class ShipUseCouponsPresenter(view: ShipUseCouponsContract.UseCouponsView) : BasePresenter<ShipUseCouponsContract.UseCouponsView>(view), ShipUseCouponsContract.UseCouponsPresenterInterf, UserValidityCouponsApis {


    /**
     * Holds only the most recent request and is null until the first call.
     */
    var subscription: Disposable? = null


    /**
     * 获取用户有效期优惠券列表
     */
    override fun getUserValidityCouponsP(mContext: Context?, price: Long, pageNo: Int, pageSize: Int, isShowTips: Boolean) {
        // The previous handle is passed on before this field is overwritten, because after that it
        // can no longer be reached.
        removeSubscribe(subscription)
        subscription =
                getUserValidityCoupons(mContext, price, pageNo, pageSize, object : ShipResponseListener<CouponsResult> {
                    override fun onStart(status: Int) {
                        showTips(status, isShowTips)
                    }

                    override fun onSuccessed(result: CouponsResult?) {
                        if (result == null) return
                        // A null result returns early with no view call, and the view is also
                        // skipped when mView is null.
                        mView?.showCouponsView(result.couponRuleUrl, result.couponUsers, result.page.isHasNext)
                    }

                    override fun onFinished(status: Int) {
                        hideTips(status, isShowTips)
                    }
                })
        addSubscribe(subscription)
    }

}
