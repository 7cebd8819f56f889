/*
 * Presenter for a serial story's intro screen: it fetches the serial's details and claims VIP for
 * it through the ShipSerialStoryDetailsApis requests, then forwards the results to the view. Each
 * action keeps its own Disposable, which is replaced on every call, so a repeated request cancels
 * the earlier one of the same kind. The two actions never cancel each other, and onDestory drops
 * both before the base teardown.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.ShipSerialStoryDetailsApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.SerialStoryResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipSerialStoryContract

import io.reactivex.disposables.Disposable

class ShipSerialStoryPresenter(viwe: ShipSerialStoryContract.ShipSerialStoryIntroView): BasePresenter<ShipSerialStoryContract.ShipSerialStoryIntroView>(viwe)
            , ShipSerialStoryContract.ShipSerialStoryIntroInterf
            , ShipSerialStoryDetailsApis
{
    private var serialStoryDetailsData: Disposable? = null
    private var recevievip:Disposable?=null
    override fun getSerialStoryDetails(mContext: Context?, isShowTips: Boolean, serialStoryId:String){
        removeSubscribe(serialStoryDetailsData)
        // The detail request's status codes go straight to showTips and hideTips, gated by
        // isShowTips.
        serialStoryDetailsData= getSerialStoryDetail(mContext,serialStoryId,object : ShipResponseListener<SerialStoryResult>{
            override fun onSuccessed(data: SerialStoryResult?) {
                showSerialStoryDetails(data)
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

    override fun receiveVip(mContext: Context?, serialStoryId: String?) {
        removeSubscribe(recevievip)

        // Only a successful reply tells the view; the returned BaseModel is not inspected here.
        recevievip = receiveVip(mContext,serialStoryId,object : ShipResponseListener<BaseModel>{
            override fun onSuccessed(data: BaseModel?) {
                receiveSuccess()
            }
            override fun onStart(status: Int) {
                // Tips are always shown for this request, with the fixed codes 5 and 7 used in
                // place of the status the request passes in.
                showTips(5,true)
            }
            override fun onFinished(status: Int) {
                hideTips(7,true)
            }
        })
        addSubscribe(recevievip)
    }

    private fun receiveSuccess() {
        mView?.receiveVipSuccess()
    }

    fun showSerialStoryDetails(data: SerialStoryResult?){
        mView?.showSerialStoryDetails(data)
    }


    override fun onDestory() {
        removeSubscribe(serialStoryDetailsData)
        removeSubscribe(recevievip)
        super.onDestory()
    }


}
