/*
 * Fetches the detail of one serial story group by id and passes it to the view's showData. Each
 * getData call first hands the previous Disposable to removeSubscribe, then registers the new one.
 * Start and finish always call showTips with 5 and hideTips with 7, whatever status the request
 * reports. onDestory releases the held request before the base cleanup runs.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.SerialStroysApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.SerialStoryGroupStoryDetail
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.SerialStoryGroupContercat

import io.reactivex.disposables.Disposable

class SerialStoryGroupPresenter(view: SerialStoryGroupContercat.SerialStoryGroupView?) : BasePresenter<SerialStoryGroupContercat.SerialStoryGroupView>(view), SerialStoryGroupContercat.SerialStoryGroupInterf, SerialStroysApis {
    var disposable: Disposable? = null

    override fun onDestory() {
        removeSubscribe(disposable)
        super.onDestory()
    }

    override fun getData(context: Context?, serialStoryId: Int) {
        removeSubscribe(disposable)
        disposable = getSerialStoryGroupStoryDetail(context, serialStoryId,
                object : ShipResponseListener<SerialStoryGroupStoryDetail> {
                    override fun onSuccessed(info: SerialStoryGroupStoryDetail) {
                        getMView()?.showData(info)
                    }

                    override fun onStart(status: Int) {
                        showTips(5, true)
                    }

                    override fun onFinished(status: Int) {
                        hideTips(7, true)
                    }
                })
        addSubscribe(disposable)
    }
}
