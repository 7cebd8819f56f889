/*
 * Fetches an AdsByType object and passes it to the view's showData when it is non-null. The
 * current request is held in puzzleData. It is passed to removeSubscribe before each new call, and
 * again in onDestory before the base teardown. Tip display wraps the request using the listener
 * status and the caller's isShowTips flag.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.PuzzleInfoApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AdsByType
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.EasyContract

import io.reactivex.disposables.Disposable

class SpecialPresenter : BasePresenter<EasyContract.EasyContractView<AdsByType>>,PuzzleInfoApis{


    private var puzzleData: Disposable? = null
    constructor(view:EasyContract.EasyContractView<AdsByType>):super(view)

    /**
     * 获取data
     */
    fun getData(context: Context?, isShowTips: Boolean) {
        removeSubscribe(puzzleData)
        puzzleData = getAdsByType(context, object : ShipResponseListener<AdsByType> {
            override fun onSuccessed(data: AdsByType?) {
                data?.let {
                    mView?.showData(it)
                }
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }
        })
        addSubscribe(puzzleData)
    }

    /**
     * Passes the last request to removeSubscribe before super.onDestory runs the base teardown.
     */
    override fun onDestory() {
        removeSubscribe(puzzleData)
        super.onDestory()
    }

}
