/*
 * Fetches one story's details by id and passes the contained Story to the view's showStotyDetail.
 * Only one request is tracked at a time: the field holding its Disposable is passed to
 * removeSubscribe before each new call and again in onDestory. Tip calls use fixed codes and
 * ignore the status that the listener receives.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.ShipStoryDetailApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.StoryDetailResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipStoryDetectContract

import io.reactivex.disposables.Disposable

class ShipStoryDetectPresenter(view: ShipStoryDetectContract.ShipStoryDetectView) : BasePresenter<ShipStoryDetectContract.ShipStoryDetectView>(view), ShipStoryDetectContract.ShipStoryDetectInterf, ShipStoryDetailApis {
    private var getShipStoryDetail: Disposable? = null

    override fun getStoryDetail(mContext: Context?, storyId: String) {
        removeSubscribe(getShipStoryDetail)
        getShipStoryDetail = getShipStoryDetail(mContext, storyId, object : ShipResponseListener<StoryDetailResult> {

            override fun onStart(status: Int) {
                showTips(5, true)
            }

            override fun onSuccessed(data: StoryDetailResult?) {
                showTips(5, true)
                // data?.story gives null when the result is null, and that null is still passed to
                // the view.
                showStoryData(data?.story)
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }
        })

        addSubscribe(getShipStoryDetail)
    }

    private fun showStoryData(story: Story?) {
        mView?.let {
            mView?.showStotyDetail(story)
        }
    }

    override fun onDestory() {
        removeSubscribe(getShipStoryDetail)
        super.onDestory()
    }
}
