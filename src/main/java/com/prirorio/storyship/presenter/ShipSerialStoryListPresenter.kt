/*
 * Presenter that loads one serial's story list page by page through the SerialStoryListApis
 * request and hands each page to the view. A new load first drops the request still held in
 * serialStoryDetailsData, so only the latest page request stays subscribed. onDestory drops it
 * again before the base teardown runs.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.SerialStoryListApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipSerialStoryListContract
import com.prirorio.storyship.utils.UserManager

import io.reactivex.disposables.Disposable

class ShipSerialStoryListPresenter(viwe: ShipSerialStoryListContract.ShipSerialStoryListView): BasePresenter<ShipSerialStoryListContract.ShipSerialStoryListView>(viwe)
            , ShipSerialStoryListContract.ShipSerialStoryListInterf
            , SerialStoryListApis
{
    private var serialStoryDetailsData: Disposable? = null

    override fun getStorysBySerialId(mContext: Context?, isShowTips: Boolean, isBuy: Boolean, serialStoryId:String, pageNo: Int, pageSize: Int){
        removeSubscribe(serialStoryDetailsData)
        // Calls the inherited request overload that takes no tip flags, so isShowTips is applied
        // here in onStart and onFinished.
        serialStoryDetailsData= getStorysBySerialId(mContext,serialStoryId,pageNo,pageSize,object : ShipResponseListener<Storys>{
            override fun onSuccessed(data: Storys?) {
                if(pageNo==1){
                    // Only the first page is cached, in a JSON file whose name includes
                    // serialStoryId, e.g. serial_story_list_info42.json for id 42.
                    UserManager.saveJSONInfo(data, "serial_story_list_info" + serialStoryId + ".json")
                }
                showSerialStoryDetails(data, pageNo === 1, isBuy)
            }
            override fun onStart(status: Int) {
                showTips(status,isShowTips)
            }
            override fun onFinished(status: Int) {
                hideTips(status,isShowTips)
            }
        })
        addSubscribe(serialStoryDetailsData)
    }

    fun showSerialStoryDetails(data: Storys?,isRefresh:Boolean,isBuy:Boolean){
        if(isBuy){
            checkNeedRecoverDatas(data?.storys,isRefresh,false)
        }
        // A missing page block or hasNext flag is read as having no next page.
        mView?.showSerialStoryList(data?.page?.isHasNext?:false,data)
    }

    private fun refreshVisibleUI() {
        mView?.refeshVisibleUI()
    }

    override fun notifyRefreshUI(isNeedRefreshUI: Boolean) {
        super.notifyRefreshUI(isNeedRefreshUI)
        // The visible UI is refreshed only after the base handling has run, and only when the flag
        // asks for it.
        if(isNeedRefreshUI) {
            refreshVisibleUI()
        }
    }

    override fun onDestory() {
        removeSubscribe(serialStoryDetailsData)
        super.onDestory()
    }

}
