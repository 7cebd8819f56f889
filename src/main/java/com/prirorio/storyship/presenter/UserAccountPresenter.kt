/*
 * Presenter behind a user account screen that starts requests for recharge prices, the wallet,
 * cash withdrawal or recharge, Alipay authorization and WeChat profile data, and passes each
 * result to the view. Most request methods follow one pattern: pass the previous handle of that
 * kind to removeSubscribe, store the new Disposable returned by the API mixin, register it with
 * addSubscribe, and show or hide tips in onStart and onFinished. Alipay login takes two steps:
 * getAliAuth fetches a sign string and hands it to AlpayApis with alpayInterf as the callback,
 * whose onAuthSuccess then calls getAliUserInfo.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.content.Context

import com.prirorio.storyship.api.AliAuthApi
import com.prirorio.storyship.api.AlpayApis
import com.prirorio.storyship.api.CashCountManagerApi
import com.prirorio.storyship.api.GetReChargeOrderApi
import com.prirorio.storyship.api.UserAccountApis
import com.prirorio.storyship.api.WXControllerApis
import com.prirorio.storyship.api.WalletApis
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AliAuth
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.OtherAccountInfo
import com.prirorio.storyship.model.entity.RechargePrice
import com.prirorio.storyship.model.entity.WalletResult
import com.prirorio.storyship.model.interf.OnResponseListener
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.UserAccountContract
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

class UserAccountPresenter(view: UserAccountContract.UserAccountView) :
    BasePresenter<UserAccountContract.UserAccountView>(view),
    UserAccountContract.UserAccountPresenterInterf,
    UserAccountApis,
    WalletApis,
    GetReChargeOrderApi,CashCountManagerApi,AliAuthApi {

    /**
     * Each field keeps the handle of the latest request of one kind, so a repeated call can drop
     * the earlier one and onDestory can release them all.
     */
    var rechargePriceSubscription: Disposable? = null
    var userWalletSubscription: Disposable? = null
    var rechargeOrderSubscription: Disposable? = null
    var dealCash: Disposable? = null
    var aliAuth: Disposable? = null
    var aliUserInfo: Disposable? = null

    /**
     * 申请提现，充值
     */
    override fun dealCashAccount(
        context: Context?,
        amount: String?,
        account: String?,
        type: String?,//CASH_WALLET 充值.CASH_BACK
        userInfo: String?
    ) {
        // Removing the earlier handle first means at most one cash request is tracked at a time,
        // and a repeated tap replaces it.
        removeSubscribe(dealCash)
        dealCash = cashBackManager(context, amount, account, type, userInfo, object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {
                showTips(status,true)
            }

            override fun onSuccessed(data: BaseModel?) {
                // type picks the message: AppConfig.CASH_WALLET counts as a recharge, and any
                // other value, null included, counts as a withdrawal application.
                if (AppConfig.CASH_WALLET == type){
                    ToastUtils.showMessage("充值成功")
                }else{
                    ToastUtils.showMessage("提现申请成功")
                }

                getMView()?.onDealCashSuccess()
            }

            override fun onFinished(status: Int) {
                hideTips(status,true)
            }

        })
        addSubscribe(dealCash)
    }

    override fun getDatas(mActivity: Activity) {
        removeSubscribe(rechargePriceSubscription)
        rechargePriceSubscription = getRechargePrice(mActivity, object : ShipResponseListener<RechargePrice> {
            override fun onStart(status: Int) {
                showTips(status,true)
            }

            override fun onSuccessed(data: RechargePrice?) {
                getMView()?.showDatasRechargePrice(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status,true)
            }
        })
        addSubscribe(rechargePriceSubscription)
    }

    fun getWallet(mActivity: Activity?) {
        removeSubscribe(userWalletSubscription)
        userWalletSubscription = getUserWallet(mActivity, object : ShipResponseListener<WalletResult> {
            override fun onStart(status: Int) {
                showTips(status,true)
            }

            override fun onSuccessed(data: WalletResult?) {
                getMView()?.showUserWallet(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status,true)
            }
        })
        addSubscribe(userWalletSubscription)
    }

    /**
     * 支付宝授权回调
     */
    internal var alpayInterf = object : AlpayApis.AlpayInterf {
        override fun onRequestFinish() {

        }

        override fun onPaySuccess() {

        }

        override fun onPayFailed() {

        }

        // Only a successful authorization does anything: it forwards the auth code and user id to
        // getAliUserInfo; the pay callbacks and onRequestFinish are left empty.
        override fun onAuthSuccess(
            authCode: String?,
            userId: String?
        ) {
            getAliUserInfo(authCode,userId)
        }




    }
    fun getAliAuth(mActivity: Activity?){
        removeSubscribe(aliAuth)
      // The two-argument call resolves to the AliAuthApi method rather than to this one-argument
      // function, so it does not recurse.
      aliAuth =  getAliAuth(mActivity,object :ShipResponseListener<AliAuth>{
            override fun onStart(status: Int) {
                showTips(status,true)
            }

            override fun onSuccessed(data: AliAuth?) {
                // alpayInterf is set on the shared instance before authAlipay, so the
                // authorization result comes back to this presenter.
                var aliApis = AlpayApis.getAlpayApisIntance()
                aliApis.setmInterf(alpayInterf)
                aliApis?.authAlipay(data?.strInfo,mActivity)
            }

            override fun onFinished(status: Int) {
                hideTips(status,true)
            }
        })
        addSubscribe(aliAuth)
    }
     fun getAliUserInfo(authCode:String?,userId:String?){
        removeSubscribe(aliUserInfo)
      aliUserInfo =  getAliUserInfo(authCode,userId,object :ShipResponseListener<AliAuth>{
            override fun onStart(status: Int) {
                showTips(status,true)
            }

            override fun onSuccessed(data: AliAuth?) {
                // Maps the Alipay reply onto the same OtherAccountInfo type used for WeChat, with
                // aliUserInfo as nickname and aliUserId as openId, so the view handles both
                // account kinds alike.
                var info = OtherAccountInfo()
                info.nickname = data?.aliUserInfo
                info.openId = data?.aliUserId
                getMView()?.onShowAliAuth(info)
            }

            override fun onFinished(status: Int) {
                hideTips(status,true)
            }
        })
        addSubscribe(aliUserInfo)
    }

    /**
     * 微信信息拉取,发送请求到微信，获取信息
     */
    fun sendRequestToWX(mContext:Context?){
        WXControllerApis.sendRequestToWX(mContext)
    }
    /**
     * Guards getWXInfo against overlapping calls; it is cleared in onSuccessed and both onFinished
     * overloads, and stays true if none of them fires, so later calls then return at once.
     */
    private var isRequest: Boolean = false
    override fun getWXInfo(mContext: Context?, unionid: String?) {
        if (isRequest) {
            return
        }
        isRequest = true
       // This request is not kept as a Disposable, so onDestory does not remove it; only isRequest
       // limits it.
       WXControllerApis.onGetWXInfo(mContext,unionid, object : OnResponseListener<OtherAccountInfo> {
           override fun onStart() {
               showTips(5,true)
           }

           override fun onSuccessed(data: OtherAccountInfo?) {
               isRequest = false
               hideTips(7,true)
               getMView()?.notifyWeChatInfo(data)
           }

           override fun onFinished() {
               isRequest = false
               hideTips(7,true)
           }

           override fun onFinished(status: Int) {
               isRequest = false
           }

           override fun onStart(status: Int) {

           }
       })
    }

    /**
     * Releases every stored handle before the base teardown runs.
     */
    override fun onDestory() {
        removeSubscribe(aliAuth)
        removeSubscribe(aliUserInfo)
        removeSubscribe(rechargePriceSubscription)
        removeSubscribe(userWalletSubscription)
        removeSubscribe(rechargeOrderSubscription)
        removeSubscribe(dealCash)
        super.onDestory()
    }
}
