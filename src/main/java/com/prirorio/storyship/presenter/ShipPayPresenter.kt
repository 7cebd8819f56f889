/*
 * Drives the payment screen: it fetches recharge orders, wallet data and balance payments through
 * the Api interfaces it implements, and hands each result to the PayView held in mView.
 * getRechargeOrderSuccess routes a fetched order to an Alipay, Huawei or WeChat payment call
 * depending on payType, while a web order can instead be settled from balance. Each request keeps
 * its Disposable in a field and replaces the previous one through removeSubscribe and
 * addSubscribe, and onDestory releases all four before the base class tears down.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.api.AlpayApis
import com.prirorio.storyship.api.BalancePaymentApi
import com.prirorio.storyship.api.GetConfigByKeyApis
import com.prirorio.storyship.api.GetReChargeOrderApi
import com.prirorio.storyship.api.WXPayApis
import com.prirorio.storyship.api.WalletApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.ReChargeOrderResult
import com.prirorio.storyship.model.entity.WalletResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipPayContract
import com.prirorio.storyship.utils.OtherPayutils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

class ShipPayPresenter(view: ShipPayContract.PayView) : BasePresenter<ShipPayContract.PayView>(view), ShipPayContract.PayPresenterInterf,WalletApis,GetReChargeOrderApi,GetConfigByKeyApis,BalancePaymentApi {
    /**
     * Each of these four fields holds the Disposable of the newest request of its kind, so a
     * repeat call and onDestory can pass it to removeSubscribe.
     */
    private var rechargeOrderSubscription: Disposable? = null
    private var webRechargeOrderSubscription: Disposable? = null
    private var wallet: Disposable? = null
    private var balancePay: Disposable? = null
    fun resetSource() {

    }
    /**
     * payType is turned into a string for getRechargeOrderSuccess, so 1 picks Alipay, 2 picks
     * Huawei and any other value picks WeChat; type and priceId go only to the order request.
     */
    override fun getReChargeOrder(activity: Activity?, orderId: String?, payType: Int, type: Int, priceId: String) {
        removeSubscribe(rechargeOrderSubscription)
        rechargeOrderSubscription = getRechargeOrder(activity, orderId, type, priceId, object : ShipResponseListener<ReChargeOrderResult> {
            override fun onStart(status: Int) {
                showTips(5, true)
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }

            override fun onSuccessed(data: ReChargeOrderResult?) {
                data?.apply {
                    getRechargeOrderSuccess(activity, this, "" + payType)
                }
            }
        })
        addSubscribe(rechargeOrderSubscription)
    }
    /**
     * The success URL is sent to the view before payment starts. payType 3 skips the payment SDKs
     * and settles the order from balance with the original orderId and orderStyle, which starts a
     * second request from inside this callback.
     */
    override fun getWebReChargeOrder(activity: Activity?, orderId: String?, payType:Int,orderStyle:String?) {
        removeSubscribe(webRechargeOrderSubscription)
        webRechargeOrderSubscription = getWebRechargeOrder(activity, orderId, object : ShipResponseListener<ReChargeOrderResult> {
            override fun onStart(status: Int) {
                showTips(5, true)
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }

            override fun onSuccessed(data: ReChargeOrderResult?) {
                data?.apply {
                    mView?.onGetPaysuccessUrl(payRechargeOrder?.appPaySuccessUrl)
                    if(3 == payType){
                        onBalancePayment(activity,orderId,orderStyle)
                    }else{
                        getRechargeOrderSuccess(activity, this, "" + payType)
                    }
                }
            }
        })
        addSubscribe(webRechargeOrderSubscription)
    }

    /**
     * Unlike the order requests, this one calls the tips with false as the second argument.
     */
    override fun getWallet(mContext: Context?) {
        removeSubscribe(wallet)
        wallet = getUserWallet(mContext, object : ShipResponseListener<WalletResult> {
            override fun onStart(status: Int) {
                showTips(5, false)
            }

            override fun onSuccessed(data: WalletResult) {
                mView?.showWallet(data)
            }

            override fun onFinished(status: Int) {
                hideTips(7, false)
            }
        })
        addSubscribe(wallet)
    }

    /**
     * Makes no request, and the view is always told to hide the Huawei payment option.
     */
    override fun getConfigByKey(mContext: Context?) {
        //todo 这里写死, 现在不调用接口判断了
        showOrHideHWPay(false)
    }

    /**
     * Only a successful response reaches paySuccess, while onStart and onFinished just drive the
     * tips.
     */
    override fun onBalancePayment(mContext: Context?,orderId: String?, orderStyle: String?) {
        removeSubscribe(balancePay)
        balancePay = balancePayment(mContext,orderId,orderStyle,object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {
                showTips(5, false)
            }

            override fun onFinished(status: Int) {
                hideTips(7, false)
            }

            override fun onSuccessed(data: BaseModel?) {
                paySuccess()
            }
        })
        addSubscribe(balancePay)
    }

    /**
     * Returns quietly when no view is attached.
     */
    private fun paySuccess() {
        if(mView == null) return
        mView?.onSuccess()
    }

    private fun showOrHideHWPay(isShow: Boolean) {
        mView?.showOrHideHWPay(isShow)
    }

    /**
     * Callback given to the Alipay wrapper before each payment: success hides the tips and
     * notifies the view, failure only hides the tips, and the auth and finish callbacks do
     * nothing.
     */
    internal var alpayInterf: AlpayApis.AlpayInterf = object : AlpayApis.AlpayInterf{
        override fun onAuthSuccess(authCode: String, userId: String) {
        }
        override fun onPaySuccess() {
            hideTips(7,true)
            paySuccess()
        }
        override fun onPayFailed() {
            hideTips(7,true)
        }
        override fun onRequestFinish() {

        }
    }
    /**
     * payData must be non-null because every branch dereferences it with !!, and both callers pass
     * the non-null result from data?.apply.
     */
    private fun getRechargeOrderSuccess(activity: Activity?, payData: ReChargeOrderResult?, payType: String) {
        if("1" == ""+payType){
            // An empty orderString shows the order-empty toast instead of starting the Alipay
            // payment.
            if(TextUtils.isEmpty(payData!!.payRechargeOrder.orderString)){
                ToastUtils.showMessage(R.string.order_empty)
            }else{
                // amount is divided by 100 and turned into a decimal string, so 1999 gives 19.99
                // and 100 gives 1.0. The Huawei branch below gets the raw amount instead.
                val price: String = ""+payData!!.payRechargeOrder.amount*1.0/100.0
                AlpayApis.getAlpayApisIntance()?.apply{
                    setmInterf(alpayInterf)
                    aplyPay(activity,price,payData!!.payRechargeOrder.orderCode,payData!!.payRechargeOrder.iosAliPayNotifyUrl, payData!!.payRechargeOrder.orderString)
                }
            }
        }else if("2" == ""+payType){
            OtherPayutils.payHuawei(activity,payData!!.payRechargeOrder.amount.toString(),payData!!.payRechargeOrder.orderCode,payData!!.payRechargeOrder.huaweiPayNotifyUrl)
        }else{
            WXPayApis.getWxPayApisInstance()?.apply{
                payReq(activity,payData!!.wxOrder)
            }
        }
    }
    /**
     * Passes all four request disposables to removeSubscribe before the base class cleanup.
     */
    override fun onDestory() {
        removeSubscribe(rechargeOrderSubscription)
        removeSubscribe(webRechargeOrderSubscription)
        removeSubscribe(wallet)
        removeSubscribe(balancePay)
        super.onDestory()
    }

    override fun onHWPayResult(requestCode: Int, resultCode: Int, data: Intent) {

    }
}
