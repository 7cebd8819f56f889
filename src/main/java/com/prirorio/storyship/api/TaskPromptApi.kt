/*
 * Fetches task-prompt data for the current user and shows its taskFinishInfo as a star message
 * list through ToastUtils. getTaskPrompt wraps getTaskPromptNet with a listener whose only action
 * is that toast, then gives the returned Disposable to the presenter to keep. getTaskPromptNet can
 * also be called on its own with any listener.
 */
package com.prirorio.storyship.api

import android.content.Context

import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.ReadRecord
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

interface TaskPromptApi {
    //获取星星提示工具函数
    fun getTaskPrompt(mContext: Context?, presenter: BasePresenter<*>?, type: Int?, value: String?) {
        // A null type is sent as 0.
        val getTaskPrompt = getTaskPromptNet(mContext, type?:0, value, object :ShipResponseListener<ReadRecord>{
            override fun onSuccessed(data: ReadRecord?) {
                ToastUtils.showStarMessageList(data?.taskFinishInfo,mContext)
            }

            override fun onFinished(status: Int) {

            }

            override fun onStart(status: Int) {

            }


        })
        // When no request was started, null is what reaches addSubscribe.
        presenter?.addSubscribe(getTaskPrompt)
    }
    //获取星星信息
    fun getTaskPromptNet(mContext: Context?,  type: Int, value: String?, onResponse: ShipResponseListener<in ReadRecord>?):Disposable?{
        // When offline, the listener gets onFinished(2) and no request is made; a failed request
        // reports the same value.
        if (!NetWorkUtils.dataConnected(mContext)){
            onResponse?.onFinished(2)
            return null
        }
        try {
            // With no user or token, an empty string is sent as the token. If building the request
            // throws, the exception is caught, the listener hears nothing and null is returned.
            val getTaskPrompt = RetrofitHelper.getStoryShipApi().getTaskPrompt(AppContext.currentUser?.token?:"",type,value)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({
                        onResponse?.onSuccessed(it)
                    },{
                        onResponse?.onFinished(2)
                    })
            return getTaskPrompt
        }catch (e:Exception){

        }
        return null
    }
}
