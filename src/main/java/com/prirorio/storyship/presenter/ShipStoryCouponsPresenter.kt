/*
 * Loads a user's story coupons in two variants, one filtered by a status string and one by an
 * expiry string, and sends every successful page to the same view method. Each variant keeps its
 * request's Disposable in its own field. Before a new request starts, the old handle is passed to
 * removeSubscribe, and the new one is then registered with addSubscribe. Each listener forwards
 * its start and finish status to showTips and hideTips together with the caller's isShowTips flag.
 * onDestory passes both handles to removeSubscribe before the base teardown runs.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.UserStoryCouponsApis
import com.prirorio.storyship.api.UserValidityStoryCouponsApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.CouponsResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipStoryCouponsContract

import io.reactivex.disposables.Disposable

class ShipStoryCouponsPresenter(view: ShipStoryCouponsContract.StoryCouponsView) : BasePresenter<ShipStoryCouponsContract.StoryCouponsView>(view), ShipStoryCouponsContract.StoryCouponsPresenterInterf, UserStoryCouponsApis, UserValidityStoryCouponsApis {
    /**
     * Handle of the latest status-filtered request, null until the first call; userCoupons plays
     * the same role for the expiry-filtered variant.
     */
    var userValidityCoupons: Disposable? = null
    var userCoupons: Disposable? = null

    /**
     * pageNo and pageSize are forwarded unchanged, so paging is left entirely to the caller.
     */
    override fun getUserValidityStoryCoupons(mContext: Context?, isShowTips: Boolean, status: String, pageNo: Int, pageSize: Int) {
        removeSubscribe(userValidityCoupons)
        userValidityCoupons = getUserValidityStoryCoupons(mContext, status, pageNo, pageSize, object : ShipResponseListener<CouponsResult> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: CouponsResult?) {
                showCouponsView(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

        })
        addSubscribe(userValidityCoupons)
    }

    override fun getUserStoryCoupons(mContext: Context?, isShowTips: Boolean, isExpire: String, pageNo: Int, pageSize: Int) {
        removeSubscribe(userCoupons)
        userCoupons = getUserStoryCoupons(mContext, isExpire, pageNo, pageSize, object : ShipResponseListener<CouponsResult> {
            override fun onStart(status: Int) {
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
        mView?.let {
            // A null result or null URL becomes an empty string, while a null list is passed on as
            // null. hasNext defaults to false, so a missing page object is treated as the last
            // page.
            val couponRuleUrl=couponsResult?.couponRuleUrl?:""
            val list=couponsResult?.couponStoryExchangeUserList
            val isHasNext = couponsResult?.page?.isHasNext?:false
            mView?.showStoryCouponsView(couponRuleUrl,list, isHasNext)
        }
    }

    override fun onDestory() {
        removeSubscribe(userCoupons)
        removeSubscribe(userValidityCoupons)
        super.onDestory()
    }

}
