/*
 * Requests the user's privilege data and passes it to the view's showData. getData replaces any
 * earlier request with a new one from the AddressApis mixin, keeps its Disposable in subscription
 * and registers it with the base presenter; onDestory removes it before the base teardown.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.AddressApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Privilege
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ReadPermissonContract

import io.reactivex.disposables.Disposable

class ReadPermissonPresenter constructor(view :ReadPermissonContract.ReadPermissonView) : BasePresenter<ReadPermissonContract.ReadPermissonView>(view), AddressApis {
    var subscription: Disposable? = null
    fun getData(mContext:Context) {
        removeSubscribe(subscription)
        val disposable = getPrivilege(mContext, object : ShipResponseListener<Privilege>{
            override fun onStart(status: Int) {
                // Forwards the callback's own status code, and the second argument is always false
                // for this presenter.
                showTips(status,false);
            }

            override fun onSuccessed(data: Privilege?) {
                getMView()?.showData(data);
            }

            override fun onFinished(status: Int) {
                hideTips(status,false);
            }
        })
        subscription = disposable
        addSubscribe(subscription)
    }
    override fun onDestory() {
        removeSubscribe(subscription)
        super.onDestory()
    }
}
