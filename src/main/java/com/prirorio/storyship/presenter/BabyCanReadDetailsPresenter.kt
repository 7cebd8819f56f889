/*
 * Loads the ability plan privilege for a details screen and passes it to the view. Only one
 * request is held at a time, in the subscription field, and it is also registered with the base
 * presenter's subscription tracking.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.StudyPlanApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AbilityPlanPrivilege
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.BabyCanReadDetailsContract

import io.reactivex.disposables.Disposable

/**
 * 宝贝会读
 */
class BabyCanReadDetailsPresenter(view: BabyCanReadDetailsContract.BabyCanReadDetailsView) : BasePresenter<BabyCanReadDetailsContract.BabyCanReadDetailsView>(view), BabyCanReadDetailsContract.BabyCanReadDetailsInterf ,StudyPlanApis {
    var subscription: Disposable? = null

    override fun getData(mActivity: Context?, isShowTips: Boolean) {
        // Hands the previous request to removeSubscribe before the field is overwritten, because
        // no reference to it remains afterwards.
        removeSubscribe(subscription)
        subscription = getAbilityPlanPrivilege(mActivity, object : ShipResponseListener<AbilityPlanPrivilege?> {
            override fun onStart(status: Int) {
                // isShowTips decides whether loading tips appear, and the same flag goes to
                // hideTips so both ends of the request agree.
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: AbilityPlanPrivilege?) {
                mView?.showData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })
        addSubscribe(subscription)
    }

    public override fun onDestory() {
        super.onDestory()
        removeSubscribe(subscription)
    }


}
