/*
 * Loads the puzzles of one group and hands them to the view's showData. The request is tracked as
 * a Disposable, so a repeated call or destroy cancels it.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.PicturePuzzleApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.PicturePuzzleByGroup
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.EasyContract

import io.reactivex.disposables.Disposable

class PPGroupPresenter(view: EasyContract.EasyContractView<PicturePuzzleByGroup>) : BasePresenter<EasyContract.EasyContractView<PicturePuzzleByGroup>>(view), PicturePuzzleApis {


    var subscription: Disposable? = null
    /**
     * The earlier request is removed first, so only the latest group's data reaches the view. The
     * same isShowTips flag controls showTips and hideTips.
     */
    fun getData(context: Context?, pinTuGroupId: Int, isShowTips: Boolean) {
        removeSubscribe(subscription)
        subscription = getPicturePuzzleByGroupData(context, pinTuGroupId, object : ShipResponseListener<PicturePuzzleByGroup> {
            override fun onStart(status: Int) {
                showTips(5, isShowTips)
            }

            override fun onSuccessed(data: PicturePuzzleByGroup?) {
                mView?.showData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(7, isShowTips)
            }
        })
        addSubscribe(subscription)
    }

    /**
     * Cancels any pending group request before the base teardown.
     */
    override fun onDestory() {
        removeSubscribe(subscription)
        super.onDestory()
    }
}
