/*
 * Loads one page of the user's seal coupons and gives the view the expired mix coupon list and the
 * page's has-next flag. A single Disposable field tracks the request. It is passed to
 * removeSubscribe before a new call replaces it, and the new one goes to addSubscribe afterwards.
 * Tips are shown and hidden around the request using the listener status and the caller's flag.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.ShipPayControllerApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.CouponsResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipUserSealContract

import io.reactivex.disposables.Disposable

/**
 * Describe: 用户印章礼包P
 *
 */
class ShipUserSealPresenter : BasePresenter<ShipUserSealContract.SealCouponsView> ,ShipUserSealContract.SealCouponsPresenterInterf, ShipPayControllerApis{


    /**
     * Only the latest request is kept here, and it is null before the first load.
     */
    var subscription: Disposable?=null
    constructor(view:ShipUserSealContract.SealCouponsView):super(view)


    /**
     * 获取用户印章礼包列表
     */
    override fun getSealCoupons(mContext: Context, pageNo: Int, pageSize: Int, isShowTips: Boolean) {
        removeSubscribe(subscription)
        subscription = getUserSealCoupons(mContext, pageNo, pageSize, object : ShipResponseListener<CouponsResult> {
            override fun onSuccessed(data: CouponsResult?) {
                // Null data skips showDatas, so the view gets nothing for this page.
                if(data!=null)showDatas(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }
        })
        addSubscribe(subscription)
    }

    /**
     * Unpacks the result into the two values that the view method takes.
     */
    private fun showDatas(result: CouponsResult) {
        mView?.showSearlCouponsView(result.expiredMixCoupons, result.page.isHasNext)
    }
}
