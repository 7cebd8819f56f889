/*
 * Fetches the help questions through ShipFeedBackApis and shows them on the view. getData hands
 * any earlier Disposable to removeSubscribe and starts getQuestions with a listener that passes
 * isShowTips to both showTips and hideTips. It then stores and registers the new Disposable, and
 * onDestory releases it before the base cleanup.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.ShipFeedBackApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Questions
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.HelpManagerContract

import io.reactivex.disposables.Disposable

class HelpManagerPresenter(view: HelpManagerContract.HelpManagerView) :
        BasePresenter<HelpManagerContract.HelpManagerView>(view), HelpManagerContract.HelpManagerInterf, ShipFeedBackApis {

    var subscription: Disposable? = null
    override fun getData(context: Context?, isShowTips: Boolean) {
        this.removeSubscribe(subscription)
        subscription = getQuestions(context,object:ShipResponseListener<Questions?>{
            override fun onSuccessed(data: Questions?) {
                // Data is forwarded as it arrives, including null; no check is made here.
                mView?.showData(data)
            }

            override fun onStart(status: Int) {
                showTips(status,isShowTips)
            }

            override fun onFinished(status: Int) {
                hideTips(status,isShowTips)
            }

        }).apply { addSubscribe(this) }
    }

    override fun onDestory() {
        this.removeSubscribe(subscription)
        super.onDestory()
    }

}
