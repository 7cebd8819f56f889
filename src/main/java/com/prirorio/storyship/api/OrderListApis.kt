/*
 * Fetches one page of the user's pay orders, optionally filtered by status, and reports the result
 * to a listener through the tip methods that come via CancelUserPayOrderApis. The loading tip is
 * shown before the request starts. The response is then checked in order for a null result, a
 * missing status, a status code other than 1, a missing page and an empty order list, and each
 * failed check ends with the no-data tip. Only a result that passes all of these checks reaches
 * showSuccessTip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.entity.PayOrdersResult
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

interface OrderListApis : CancelUserPayOrderApis{


    fun getOrderList(mContext: Context?, status: String?, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<in PayOrdersResult>) : Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            // When offline, both a toast and the no-net tip are shown, and null is returned so no
            // request is made.
            showNoNetTip(onResponse)
            return null;
        }
        var disposable: Disposable? = null
        try {
            var token=""
            if(AppContext.currentUser!=null) {
                token= AppContext.currentUser.token
            }
            // Shown before subscribing, so the listener sees the loading tip before any success,
            // no-data or error tip.
            showLoadingTip(onResponse)
            disposable =
                RetrofitHelper.getStoryShipApi().getUserPayOrder(token,status, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if(result==null){
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        var status = result!!.status
                        var page = result.page
                        if( status==null){
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        var msg=status.msg
                        // The code field must equal 1 for success; for example, code 0 with
                        // message text toasts that text, while code 0 with an empty message toasts
                        // the generic no-data string.
                        if(1!=status.code){
                            if(TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            }else{
                                ToastUtils.showMessage(msg)
                            }
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        if(page==null){
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@subscribe
                        }
                        var orderList = result!!.payOrders
                        // An empty list means no data on any page, including later pages.
                        if (orderList == null || orderList!!.size == 0) {
                            showNoDataTip(onResponse)
                        } else {
                            showSuccessTip(onResponse,result)
                        }

                    }, { e ->
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                        Log.e("===========", e.toString())
                    })

        } catch (e: Exception) {

        }
        return disposable
    }
}
