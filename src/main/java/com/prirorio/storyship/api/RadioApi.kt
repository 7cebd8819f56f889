/*
 * Default methods that load radio screen data (the centre page, serial lists, a serial's story
 * categories, a paged story list and a paged liked-stories list) and report each outcome to a
 * ShipResponseListener through the TipManagerInterf tip methods. Every method follows one path: it
 * checks connectivity, shows a loading tip, builds the request from RetrofitHelper's API, applies
 * RxUtils' scheduler transformer and subscribes. A reply counts as success only when its status
 * code is 1. Otherwise the server message, or the no_data string when that message is empty, is
 * toasted and a no-data tip is sent, while a stream error gives an error tip. Callers keep the
 * returned Disposable to cancel the request, and it is null when there is no connection.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.RadioBabyLike
import com.prirorio.storyship.model.entity.RadioCenter
import com.prirorio.storyship.model.entity.RadioList
import com.prirorio.storyship.model.entity.RadioStoryList
import com.prirorio.storyship.model.entity.SerialStoryCategory
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

interface RadioApi:TipManagerInterf{
    /**
     * Passes the current user's token, or null when there is no current user.
     */
    fun getRadioCenterData(mContext: Context?,onResponse: ShipResponseListener<in RadioCenter>?):Disposable?{
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        // Stays null if building the request or subscribing throws, since the catch below lets the
        // method return whatever was assigned.
        var disposable: Disposable? = null
        try {

            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getRadioCenter(AppContext.currentUser?.token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if (result != null && result.status != null && result.status?.code == 1) {
                            // Success needs a non-null result, a non-null status and a code of
                            // exactly 1; for example, code 0 or a missing status falls to the
                            // branch below.
                            showSuccessTip(onResponse, result)
                        } else {
                            if (!TextUtils.isEmpty(result?.status?.msg)) {
                                ToastUtils.showMessage(result?.status?.msg)
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            // Sent after the toast on any non-success reply, including a null
                            // result.
                            showNoDataTip(onResponse)
                        }
                    }, {

                        // Network or parsing failures reach this error callback, which shows an
                        // error tip rather than a no-data tip but toasts the same no_data text.
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (t: Exception) {

        }

        return disposable
    }


    /**
     * isShowMSg controls only the user-facing feedback. When it is false, no toast and no no-net,
     * loading, no-data or error tip is produced, so a failed background load is silent, yet a
     * successful reply still reaches showSuccessTip. type and serialId are passed to getRadioList
     * unchanged.
     */
    fun getRadioListData(mContext: Context?, type: Int,  serialId: String, isShowMSg:Boolean,onResponse: ShipResponseListener<in RadioList>?):Disposable?{
        if (!NetWorkUtils.dataConnected(mContext)) {
            if(isShowMSg){
                ToastUtils.showMessage(R.string.no_net_work)
                showNoNetTip(onResponse)
            }
            // Returns null without a request in both modes, and the caller gets no tip at all when
            // isShowMSg is false.
            return null
        }
        var disposable: Disposable? = null
        try {

            if(isShowMSg){
                showLoadingTip(onResponse)
            }
            disposable = RetrofitHelper.getStoryShipApi().getRadioList(type,serialId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if (result != null && result.status != null && result.status?.code == 1) {
                            showSuccessTip(onResponse, result)
                        } else {
                            // With isShowMSg false a non-success reply is dropped entirely, so the
                            // listener hears nothing.
                            if(isShowMSg){
                                if (!TextUtils.isEmpty(result?.status?.msg)) {
                                    ToastUtils.showMessage(result?.status?.msg)
                                } else {
                                    ToastUtils.showMessage(R.string.no_data)
                                }
                                showNoDataTip(onResponse)
                            }

                        }
                    }, {
                        if(isShowMSg){
                            showErrorTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)
                        }

                    })
        } catch (t: Exception) {

        }

        return disposable
    }


    /**
     * Unlike getRadioListData, serialId is an Int here and feedback is always shown.
     */
    fun getRadioSerialStoryCategoryData(mContext: Context?, serialId: Int, onResponse: ShipResponseListener<in SerialStoryCategory>?):Disposable?{
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getSerialStoryCategory(serialId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if (result != null && result.status != null && result.status?.code == 1) {
                            showSuccessTip(onResponse, result)
                        } else {
                            if (!TextUtils.isEmpty(result?.status?.msg)) {
                                ToastUtils.showMessage(result?.status?.msg)
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            showNoDataTip(onResponse)
                        }
                    }, {

                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (t: Exception) {

        }

        return disposable
    }


    /**
     * pageNo and pagSize go to the server as given; no bounds are applied here, so the caller
     * tracks which page to ask for.
     */
    fun getRadioStoryListData(mContext: Context?, serialId: Int,pageNo: Int,pagSize: Int, onResponse: ShipResponseListener<in RadioStoryList>?):Disposable?{

        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            disposable = RetrofitHelper.getStoryShipApi().getRadioStoryList(serialId,pageNo,pagSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if (result != null && result.status != null && result.status?.code == 1) {
                            showSuccessTip(onResponse, result)
                        } else {
                            if (!TextUtils.isEmpty(result?.status?.msg)) {
                                ToastUtils.showMessage(result?.status?.msg)
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            showNoDataTip(onResponse)
                        }
                    }, {

                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (t: Exception) {

        }
        return disposable
    }


    /**
     * Derives the page from the previously loaded result. With page.pageNo 2 and hasNext true it
     * asks for page 3, and with a null radioBabyLike, a null page or hasNext false it restarts at
     * 0. A null hasNext is not false, so it also advances; then pageNo must be non-null or the !!
     * throws, the catch absorbs it and null is returned.
     */
    fun getRadioBabyLikeData(mContext: Context?,radioBabyLike:RadioBabyLike?, onResponse: ShipResponseListener<in RadioBabyLike>?):Disposable?{
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            // next page when the previous result says there is one, otherwise the first page
            disposable = RetrofitHelper.getStoryShipApi().getRadioBabyLike(AppContext.currentUser?.token,
                    if(radioBabyLike==null ||radioBabyLike?.page == null|| radioBabyLike?.page?.hasNext==false) 0 else radioBabyLike?.page?.pageNo!!+1)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if (result != null && result.status != null && result.status?.code == 1) {
                            showSuccessTip(onResponse, result)
                        } else {
                            if (!TextUtils.isEmpty(result?.status?.msg)) {
                                ToastUtils.showMessage(result?.status?.msg)
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            showNoDataTip(onResponse)
                        }
                    }, {

                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (t: Exception) {

        }

        return disposable
    }
}
