/*
 * Fetches the middle layer data for an id and hands it to the view. getData drops the earlier
 * request in subscription, starts getMiddleLayer, and registers the new disposable. onDestory
 * releases that disposable before the base cleanup runs.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.SerialStroysApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.MiddleLayer
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.MiddleLayerContract

import io.reactivex.disposables.Disposable

class MiddleLayerPresenter(view: MiddleLayerContract.MiddleLayerView) : BasePresenter<MiddleLayerContract.MiddleLayerView>(view), MiddleLayerContract.MiddleLayerInterf, SerialStroysApis {
    var subscription: Disposable? = null
    override fun getData(context: Context?, id: Int) {
        removeSubscribe(subscription)
        var disposable = getMiddleLayer(context, id, object : ShipResponseListener<MiddleLayer> {

            // The status argument is ignored here and in onFinished. The tip helpers get the fixed
            // values 5 and 7 instead, and tips are always enabled.
            override fun onStart(status: Int) {
                showTips(5, true)
            }

            override fun onSuccessed(data: MiddleLayer?) {
                getMView()?.showMiddleLayerData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }

        })

        subscription = disposable
        addSubscribe(disposable)
    }


    override fun onDestory() {
        removeSubscribe(subscription)
        super.onDestory()
    }
}
