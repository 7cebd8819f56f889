/*
 * Loads radio content for the radio screens: category lists, paged radio lists per serial, and
 * paged stories of a second-level serial, each through the Api interfaces the class implements.
 * Every request follows the same pattern. It replaces its stored Disposable, sends onStart and
 * onFinished to the tips, and passes the result to the view. onDestory passes all three
 * disposables to removeSubscribe before the base cleanup.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.api.SerialStoryListApis
import com.prirorio.storyship.api.ShipHomeApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.RadioCategoryResult
import com.prirorio.storyship.model.entity.RadipList
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipRadioContract
import io.reactivex.disposables.Disposable

class ShipRadioPresenter(view: ShipRadioContract.ShipRadioView) : BasePresenter<ShipRadioContract.ShipRadioView>(view), ShipRadioContract.ShipRadioInterf,ShipHomeApis,SerialStoryListApis  {

    /**
     * One Disposable per kind of request, each replaced on the next call of the same kind.
     */
    private var homeRadioCategoryData: Disposable? = null
    private var homeRadipData: Disposable? = null
    private var serialStoryDetailsData: Disposable? = null

    /**
     * Unlike the other two loaders, this one takes the tip status from the listener and lets the
     * caller decide through isShowTips whether tips show. The result, possibly null, goes to
     * showRadios.
     */
    fun getStorysBySecondSerialId(mContext: Context?, isShowTips: Boolean, serialStoryId: Int, pageNo: Int, pageSize: Int) {
        removeSubscribe(serialStoryDetailsData)
        serialStoryDetailsData = getStorysBySecondSerialId(mContext,serialStoryId,pageNo,pageSize,object : ShipResponseListener<Storys> {
            override fun onStart(status: Int) {
                showTips(status,isShowTips)
            }

            override fun onFinished(status: Int) {
                hideTips(status,isShowTips)
            }

            override fun onSuccessed(data: Storys?) {
                mView?.showRadios(data)
            }
        })
        addSubscribe(serialStoryDetailsData)
    }

    /**
     * Requests one page of radios for serialId without passing a page size. Tips are always
     * requested with true, whatever isShowTips says.
     */
    override fun getHomeRadioList(mContext: Context?, isShowTips: Boolean, serialId:String,pageNo: Int) {
        removeSubscribe(homeRadipData)
        homeRadipData = getRadioList219(mContext, serialId,pageNo, object : ShipResponseListener<RadipList> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: RadipList?) {
                // Results that arrive with no view attached are dropped.
                if(mView == null) return

                mView?.showHomeRadioReuslt(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        addSubscribe(homeRadipData)
    }

    /**
     * Category results take the same path as the radio list and are skipped when no view is
     * attached.
     */
    override fun getRadioCategroies(mContext: Context?) {
        removeSubscribe(homeRadioCategoryData)
        homeRadioCategoryData = getRadioCategory(mContext, object : ShipResponseListener<RadioCategoryResult> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: RadioCategoryResult?) {
                if(mView == null) return
                mView?.showHomeRadioCategory(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })

        addSubscribe(homeRadioCategoryData)
    }

    override fun onDestory() {
        removeSubscribe(homeRadipData)
        removeSubscribe(homeRadioCategoryData)
        removeSubscribe(serialStoryDetailsData)
        super.onDestory()
    }
}
