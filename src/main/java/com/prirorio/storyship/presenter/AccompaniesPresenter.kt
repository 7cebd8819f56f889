/*
 * Presenter that loads accompanies data and passes it to the view, sending the request's start and
 * finish statuses to the base presenter's tip handling.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.MagApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Accompanies
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.EasyContract

import io.reactivex.disposables.Disposable

class AccompaniesPresenter(view: EasyContract.EasyContractView<Accompanies>) : BasePresenter<EasyContract.EasyContractView<Accompanies>>(view), MagApis {
    var subscription: Disposable? = null
    fun getData(context: Context?, isShowTips: Boolean) {
        // The field holds only one subscription, so the previous one goes to removeSubscribe
        // before it is replaced.
        removeSubscribe(subscription)
        subscription = getMagAccompaniesData(context,object : ShipResponseListener<Accompanies> {
            override fun onStart(status: Int) {
                // isShowTips is forwarded, so the caller decides whether statuses produce tips.
                showTips(status, isShowTips)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

            override fun onSuccessed(data: Accompanies) {
                // mView is null-checked, so a result that arrives with no view attached is
                // dropped.
                mView?.showData(data)
            }
        })
        addSubscribe(subscription)
    }

    override fun onDestory() {
        // The stored subscription is removed before the base cleanup runs.
        removeSubscribe(subscription)
        super.onDestory()
    }
}
