/*
 * Wraps three feedback-related server calls as default interface methods that report progress and
 * outcome to a ShipResponseListener through the TipManagerInterf tip callbacks. Each method first
 * checks connectivity, then calls showDialogTip, subscribes to a RetrofitHelper request composed
 * with RxUtils.rxSchedulerHelper, and returns the Disposable so the caller can dispose it. In each
 * result handler hideDialogTip runs first; a status code of 1 leads to showSuccessTip, and
 * anything else leads to a toast and showNoDataTip. The error consumer hides the dialog and toasts
 * but calls no other tip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.Feedbacks
import com.prirorio.storyship.model.entity.Questions
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Implementers inherit these bodies as they are, and the show and hide tip methods they call come
 * from TipManagerInterf.
 */
interface ShipFeedBackApis:TipManagerInterf {//用户反馈
    fun getFeedbacksByUserId(mContext:Context?,pageNo:Int,pageSize:Int,onResponse: ShipResponseListener<in Feedbacks>):Disposable?{
        // When offline, the listener gets showNoNetTip, a toast is shown and null is returned, so
        // no request is made and callers must accept a null Disposable.
        if(!NetWorkUtils.dataConnected(mContext)){
            showNoNetTip(onResponse)
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var disposable:Disposable? =null
        try {
            showDialogTip(onResponse)
            // Without a logged-in user the request is still sent, with an empty token.
            val token:String = if (AppContext.currentUser!=null)AppContext.currentUser.token else ""
            disposable = RetrofitHelper.getStoryShipApi().getFeedbacksByUserId(token, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer {t ->
                        hideDialogTip(onResponse)
                        // Success needs a non-null body, a non-null status and a code of exactly
                        // 1; for example, code 0 falls to the else branch.
                        if(t!=null&&t.status!=null&&1==t.status.code){
                            showSuccessTip(onResponse,t)
                        }else{
                            // The server's msg is preferred for the toast; a null body, a null
                            // status or an empty msg falls back to the no_data string.
                            if(t!=null&&t.status!=null&&!TextUtils.isEmpty(t.status.msg)){
                                ToastUtils.showMessage(t.status.msg)
                            }else{
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            showNoDataTip(onResponse)
                        }
                    },object :Consumer<Throwable>{
                        override fun accept(e: Throwable?) {
                            hideDialogTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)
                        }

                    })
        }catch (e:Exception){

        }
        // Stays null if anything in the try block threw, because the catch does nothing, so that
        // case looks the same to callers as being offline.
        return disposable
    }

    /**
     * Unlike the other two methods, this request carries no user token.
     */
    fun getQuestions(mContext:Context?,onResponse: ShipResponseListener<in Questions>):Disposable?{
        if(!NetWorkUtils.dataConnected(mContext)){
            showNoNetTip(onResponse)
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var disposable:Disposable? =null
        try {
            showDialogTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().questions
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer {t ->
                        hideDialogTip(onResponse)
                        if(t!=null&&t.status!=null&&1==t.status.code){
                            showSuccessTip(onResponse,t)
                        }else{
                            if(t!=null&&t.status!=null&&!TextUtils.isEmpty(t.status.msg)){
                                ToastUtils.showMessage(t.status.msg)
                            }else{
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            showNoDataTip(onResponse)
                        }
                    },object :Consumer<Throwable>{
                        override fun accept(e: Throwable?) {
                            hideDialogTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)
                        }

                    })
        }catch (e:Exception){

        }
        return disposable
    }

    /**
     * Checks run in the order connectivity, content, contact info; ver is passed through
     * unchecked.
     */
    fun userFeedBack(mContext:Context?,content:String,contactInfo:String,ver:String,onResponse: ShipResponseListener<in BaseModel>):Disposable?{
        if(!NetWorkUtils.dataConnected(mContext)){
            showNoNetTip(onResponse)
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        // Empty content only toasts and returns null: no tip callback reaches the listener, and
        // the dialog tip was never shown.
        if(TextUtils.isEmpty(content)){
            ToastUtils.showMessage(R.string.input_feed_back_content)
            return null
        }
        if(TextUtils.isEmpty(contactInfo)){
            ToastUtils.showMessage(R.string.input_feed_back_connect)
            return null
        }
        var disposable:Disposable? =null
        try {
            showDialogTip(onResponse)
            val token:String = if (AppContext.currentUser!=null)AppContext.currentUser.token else ""
            disposable = RetrofitHelper.getStoryShipApi().userfFeedBack(token, content,contactInfo,ver)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer {t ->
                        hideDialogTip(onResponse)
                        if(t!=null&&t.status!=null&&1==t.status.code){
                            showSuccessTip(onResponse,t)
                            // The success toast is called after showSuccessTip, so the listener is
                            // notified first.
                            ToastUtils.showMessage(R.string.feed_back_success)
                        }else{
                            if(t!=null&&t.status!=null&&!TextUtils.isEmpty(t.status.msg)){
                                ToastUtils.showMessage(t.status.msg)
                            }else{
                                ToastUtils.showMessage(R.string.feed_back_failed)
                            }
                            showNoDataTip(onResponse)
                        }
                    },object :Consumer<Throwable>{
                        // A network or parsing failure toasts feed_back_failed; the listener only
                        // sees hideDialogTip, not showNoDataTip.
                        override fun accept(e: Throwable?) {
                            hideDialogTip(onResponse)
                            ToastUtils.showMessage(R.string.feed_back_failed)
                        }

                    })
        }catch (e:Exception){

        }
        return disposable
    }
}
