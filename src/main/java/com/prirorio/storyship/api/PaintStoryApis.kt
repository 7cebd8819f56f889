/*
 * Loads a single paint story by id, and pages of paint stories, following the same pattern for
 * both. Each call checks the data connection, takes the current user's token or an empty string,
 * sends the request on the RxUtils schedulers and passes the result to the listener through the
 * TipManagerInterf tip methods. A response counts as success only when its status is present with
 * code 1. The paged call uses the landscape toast variant for its messages, while the single-story
 * call uses the normal toast. The companion object implements the interface itself, so callers can
 * invoke these methods on PaintStoryApis directly without their own implementing class.
 */
package com.prirorio.storyship.api

import android.content.Context
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.PaintStory
import com.prirorio.storyship.model.entity.PaintStorys
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

interface PaintStoryApis : TipManagerInterf{

    fun getPaintStory(mActivity: Context, paintStoryId: Int, onResponse: ShipResponseListener<in PaintStory>): Disposable? {
        if(!NetWorkUtils.dataConnected(mActivity)){
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            var token=""
            if(AppContext.currentUser!=null) {
                token= AppContext.currentUser.token
            }
            disposable = RetrofitHelper.getStoryShipApi()
                .getPaintStory( token,paintStoryId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({ result ->
                    if(result==null){
                        ToastUtils.showMessage(R.string.load_failed)
                        return@subscribe
                    }
                    // A null status or any code other than 1 gives a load-failed toast plus the
                    // no-data tip.
                    if(result.status != null && 1==result.status.code) {

                        showSuccessTip(onResponse,result)
                    }else{
                        ToastUtils.showMessage(R.string.load_failed)
                        showNoDataTip(onResponse)
                    }
                }, { e ->
                    showErrorTip(onResponse)
                    ToastUtils.showMessage(R.string.no_data)
                })

        } catch (e: Exception) {

        }
        return disposable
    }


    /**
     * pageNo and pageSize go to the server unchanged; an empty page gets no special handling here,
     * and any non-null result with code 1 is passed on as success.
     */
    fun getPaintStorys(mActivity: Context?, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in PaintStorys>): Disposable? {
        if(!NetWorkUtils.dataConnected(mActivity)){
            ToastUtils.showLandscapeMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        try {
            var token=""
            if(AppContext.currentUser!=null) {
                token= AppContext.currentUser.token
            }
            disposable = RetrofitHelper.getStoryShipApi()
                .getPaintStorys( token,pageNo,pageSize)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({ result ->
                    if(result==null){
                        ToastUtils.showLandscapeMessage(R.string.load_failed)
                        return@subscribe
                    }
                    if(result.status != null && 1==result.status.code) {

                        showSuccessTip(onResponse,result)

                    }else{
                        ToastUtils.showLandscapeMessage(R.string.load_failed)
                        showNoDataTip(onResponse)
                    }
                }, { e ->
                    showErrorTip(onResponse)
                    ToastUtils.showLandscapeMessage(R.string.no_data)
                })

        } catch (e: Exception) {

        }
        return disposable
    }

    /**
     * Empty body: all behaviour comes from the interface's default methods.
     */
    companion object : PaintStoryApis {

    }
}
