/*
 * Loads a page of picture puzzle home data for the view and, on the first page, also starts a
 * template version check. Each request's Disposable is kept in a field so that a new call can hand
 * the previous one to removeSubscribe before registering the new one with addSubscribe. onDestory
 * releases both before the base teardown runs. The isShowTips flag is passed to both showTips and
 * hideTips.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.PicturePuzzleHome
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.PicturePuzzleHomeContract
import com.prirorio.storyship.utils.picturepuzzle.TemplateUtils

import io.reactivex.disposables.Disposable

import com.prirorio.storyship.api.PicturePuzzleApis

class PPHomePresenter(view: PicturePuzzleHomeContract.PPHomeView) : BasePresenter<PicturePuzzleHomeContract.PPHomeView>(view), PicturePuzzleApis {


    var subscription: Disposable? = null
    fun getPPHomeData(context: Context, pageNo: Int, pageSize: Int, isShowTips: Boolean) {
        // Passing the prior request to removeSubscribe before starting another means only the
        // newest home-data load is registered with the presenter.
        removeSubscribe(subscription)
        subscription = getPicturePuzzleHomeData(context, pageNo, pageSize, object : ShipResponseListener<PicturePuzzleHome> {
            override fun onStart(status: Int) {
                showTips(5, isShowTips)
            }

            override fun onSuccessed(data: PicturePuzzleHome) {
                // The safe call skips the update whenever mView is null.
                mView?.showHomeData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(7, isShowTips)
            }
        })
        addSubscribe(subscription)
        // Only the first page triggers the version check, so later pages do not repeat it.
        if (pageNo == 1) {
            getVerData(context)
        }
    }

    var verSubscription: Disposable? = null
    fun getVerData(context: Context){
        removeSubscribe(verSubscription)
        verSubscription = TemplateUtils.checkPPVer(context)
        addSubscribe(verSubscription)
    }

    override fun onDestory() {
        removeSubscribe(verSubscription)
        removeSubscribe(subscription)
        super.onDestory()
    }
}
