/*
 * Wraps three wallet server calls on an interface whose methods all have default bodies. Each
 * method returns null without any request, tip or toast when NetWorkUtils reports no data
 * connection. Otherwise it builds the call through RetrofitHelper, passes it through
 * RxUtils.rxSchedulerHelper and returns the subscription's Disposable so the caller can cancel it.
 * The two user calls send AppContext.currentUser's token, or an empty string when no user is set.
 * The Huawei notification call instead consumes, through the IAP client, every purchase the server
 * reports as successful.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Stars
import com.prirorio.storyship.model.entity.WalletResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

interface WalletApis : TipManagerInterf {

    /**
     * Because the companion object implements the interface, callers can write
     * WalletApis.getStars(...) directly without a class of their own that implements it.
     */
    companion object : WalletApis

    /**
     * Status code 1 hands the whole Stars result to showSuccessTip. Any other code, or a null
     * status, shows load_failed and a no-data tip. A null result shows only the toast, with no
     * tip. A stream error shows the error tip plus a no_data toast.
     */
    fun getStars(mActivity: Context?, pageNo: Int, pageSize: Int, onResponse: ShipResponseListener<Stars>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity)) {
            return null
        }

        try {
            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser!!.token
            }
            return RetrofitHelper.getStoryShipApi().getStars(token, pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if (result == null) {
                            ToastUtils.showMessage(R.string.load_failed)
                            return@subscribe;
                        }
                        val status = result.status
                        if (status != null && 1 == status.code) {
                            showSuccessTip(onResponse, result)
                        } else {
                            ToastUtils.showMessage(R.string.load_failed)
                            showNoDataTip(onResponse)
                        }
                    }, {
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }

        // Reached only when building or subscribing throws, because the catch block is empty.
        return null
    }

    /**
     * Only success reaches the listener, through onSuccessed. A null result gives a charge_failed
     * toast. A non-1 code, a null status or a stream error gives no callback and no tip.
     */
    fun getUserWallet(mActivity: Context?, onResponse: ShipResponseListener<WalletResult>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity)) {
            return null
        }
        try {
            var token = ""
            if (AppContext.currentUser != null) {
                token = AppContext.currentUser!!.token
            }
            return RetrofitHelper.getStoryShipApi().getWallet(token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ result ->
                        if (result == null) {
                            ToastUtils.showMessage(R.string.charge_failed)
                            return@subscribe;
                        }
                        val status = result.status
                        if (status != null) {
                            if (1 == status.code) {
                                onResponse?.onSuccessed(result)
                            }
                        }
                    }, {
                    })
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Context is non-null here because Iap.getIapClient needs it. No user token is sent, only the
     * message with the channel and version names from AppContext.
     */
    fun huaweiNotify(mActivity: Context, huaweiMsg: String, isPayNow: Boolean): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity)) {
            return null
        }

        try {
            return RetrofitHelper.getStoryShipApi().huaweiNotify(huaweiMsg, AppContext.channelName, AppContext.appVersion_name)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ t ->
                        if (t == null) {
                            return@subscribe
                        }
                        val status = t.status
                        if (status != null) {
                            // Purchases are consumed only when the server answers code 1 with at
                            // least one entry in successInAppPurchase.
                            if (status.code == 1 && t.successInAppPurchase != null && t.successInAppPurchase.size > 0) {
                                // When isPayNow is true, the method posts a RefreshEvent on the
                                // default EventBus before consuming. It sits in its own try so
                                // that a posting failure cannot skip consumption.
                                if(isPayNow){
                                    try {
                                        EventBus.getDefault().post(RefreshEvent(203))
                                    }catch (e :Exception){
                                    }
                                }
                                    // Consume every purchase the server has confirmed
                                    val req = ConsumeOwnedPurchaseReq();
                                    // One request object and one client serve every purchase. Each
                                    // pass overwrites purchaseToken and copies developerChallenge
                                    // only when the entry's value is non-empty.
                                    val client = Iap.getIapClient(mActivity);
                                    t.successInAppPurchase.forEach {

                                        // Each consume has its own try, so a failure on one
                                        // purchase still lets the later ones be consumed.
                                        try {
                                            req.purchaseToken = it.purchaseToken
                                            if (!TextUtils.isEmpty(it.developerChallenge)) {
                                                req.developerChallenge = it.developerChallenge
                                            }
                                            client.consumeOwnedPurchase(req)
                                        } catch (e: Exception) {
                                        }
                                    }
                            }
                        }
                    }, {
                    })
        } catch (e: Exception) {
        }
        return null
    }

}
