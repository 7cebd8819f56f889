/*
 * Fetches the story category of one radio serial and passes it to the view's showData. getData
 * hands the earlier Disposable back to the base presenter and starts a new request through the
 * RadioApi mixin. It then keeps the new Disposable in subscription and registers it, and onDestory
 * removes it before the base teardown.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.RadioApi
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.SerialStoryCategory
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.EasyContract

import io.reactivex.disposables.Disposable

class RadioTabListPresenter constructor(view :EasyContract.EasyContractView<SerialStoryCategory>):
        BasePresenter<EasyContract.EasyContractView<SerialStoryCategory>>(view), RadioApi {
    var subscription: Disposable? = null
    public fun getData(context: Context, isShowTips: Boolean, serialId: Int) {
        // Runs before the new request, so the previous Disposable is handed back to the base
        // presenter before subscription is overwritten.
        removeSubscribe(subscription)
        val disposable = getRadioSerialStoryCategoryData(context, serialId, object :ShipResponseListener<SerialStoryCategory>{
            override fun onStart(status: Int) {
                // The tip codes are fixed here, 5 on start and 7 on finish, rather than taken from
                // the callback's status; isShowTips is passed through unchanged.
                showTips(5, isShowTips);
            }

            override fun onSuccessed(data: SerialStoryCategory?) {
                getMView()?.showData(data);
            }

            override fun onFinished(status: Int) {
                hideTips(7, isShowTips);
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
