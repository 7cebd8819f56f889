/*
 * Sends user feedback to the server through the inherited userFeedBack call and passes the outcome
 * to the feedback view. The listener hands its start and finish statuses to showTips and hideTips,
 * and a success calls the view's onFeedBackSuccess. The returned handle is registered with
 * addSubscribe.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.ShipFeedBackApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipFeedBackContract

class ShipFeedBackPresenter(view: ShipFeedBackContract.FeedBackView) : BasePresenter<ShipFeedBackContract.FeedBackView>(view), ShipFeedBackContract.FeedBackPresenterInterf, ShipFeedBackApis {

    override fun upUserFeedBack(mContext: Context?, content: String, connect: String, ver: String) {
        userFeedBack(mContext, content, connect, ver, object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {
                showTips(status,true)
            }

            override fun onSuccessed(data: BaseModel?) {
                feedBackSuccess()
            }

            override fun onFinished(status: Int) {
                hideTips(status,true)
            }
        })?.let { addSubscribe(it) }
    }

    private fun feedBackSuccess() {
        mView?.onFeedBackSuccess()
    }

}
