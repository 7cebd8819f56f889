/*
 * Loads one page of episode stories for a series. It picks one of two API calls by the type code
 * and always hands the view a RadioStoryList. getData tracks one request at a time: the previous
 * one goes to removeSubscribe, and the new one is stored and passed to addSubscribe. onDestory
 * releases both fields before the base cleanup.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.IpZoneApis
import com.prirorio.storyship.api.RadioApi
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.GroupStorys
import com.prirorio.storyship.model.entity.RadioStoryList
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.EasyContract

import io.reactivex.disposables.Disposable

/**
 * 分集列表接口合集
 */
class RadioListPresenter(view: EasyContract.EasyContractView<RadioStoryList>) :
    BasePresenter<EasyContract.EasyContractView<RadioStoryList>>(view), RadioApi,
    IpZoneApis {
    var subscription: Disposable? = null
    var startsubscription: Disposable? = null
    //type 4 电台故事列表, 5 分组故事列表
    fun getData(context: Context?,isShowTips:Boolean,serialId:Int,pageNo:Int,pagSize:Int,type:Int) {
        removeSubscribe(subscription)
        // Type values other than 4 and 5 start no new request.
        when(type){
            4 -> {
                subscription = getRadioStoryListData(context,serialId,pageNo,pagSize,(object : ShipResponseListener<RadioStoryList>{
                    override fun onStart(status: Int) {
                        showTips(5, isShowTips)
                    }
                    override fun onSuccessed(data: RadioStoryList?) {
                        // Type 4 already returns the view's type, so the result is passed through
                        // unchanged.
                        mView?.showData(data)
                    }
                    override fun onFinished(status: Int) {
                        hideTips(7, isShowTips)
                    }
                }))
            }
            5 -> {
                subscription = getGroupStorys(context,serialId,pageNo,pagSize,1,(object :ShipResponseListener<GroupStorys>{
                    override fun onStart(status: Int) {
                        showTips(5, isShowTips)
                    }
                    override fun onSuccessed(data: GroupStorys?) {
                        // Group results are copied into a RadioStoryList (stories, status, page)
                        // so the view handles both sources with one type. Null data leaves those
                        // fields null.
                        var r = RadioStoryList()
                        r.stories = data?.storys
                        r?.status = data?.status
                        r?.page = data?.page
                        mView?.showData(r)
                    }
                    override fun onFinished(status: Int) {
                        hideTips(7, isShowTips)
                    }

                }))
            }
        }
        addSubscribe(subscription)
    }
    override fun onDestory() {
        removeSubscribe(subscription)
        removeSubscribe(startsubscription)
        super.onDestory()
    }
}
