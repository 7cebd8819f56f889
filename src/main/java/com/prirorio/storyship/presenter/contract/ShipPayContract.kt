/*
 * Defines the payment screen. The presenter loads the wallet, creates recharge orders for native
 * or web payment, and pays from the balance. It also takes a platform payment result in the
 * requestCode, resultCode and Intent form that Activity results use. It reports back through the
 * view's wallet, success and success-URL callbacks. The two order-creating methods need an
 * Activity rather than a plain Context.
 */
package com.prirorio.storyship.presenter.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.WalletResult

interface ShipPayContract {
    interface PayPresenterInterf {
        /**
         * 获取钱包数据
         */
        fun getWallet(mContext: Context?)

        /**
         * 生成支付订单
         */
        fun getReChargeOrder(mContext: Activity?, orderId: String?, payType: Int, type: Int, priceId: String)

        /**
         * 华为支付结果监听
         */
        fun onHWPayResult(requestCode: Int, resultCode: Int, data: Intent)

        /**
         * 购买成功后获取成功页面信息
         */
        fun getConfigByKey(mContext: Context?)

        /**
         * h5获取
         */
        fun getWebReChargeOrder(mContext: Activity?, orderId: String?, payType: Int, orderStyle: String?)

        /**
         * 余额支付
         */
        fun onBalancePayment(mContext: Context?, orderId: String?, orderStyle: String?)
    }

    /**
     * onSuccess carries no data, so the view has to fetch any result details itself, for example
     * through onGetPaysuccessUrl.
     */
    interface PayView : BaseView {

        fun showWallet(walletResult: WalletResult?)

        /**
         * A single Boolean lets the presenter switch one payment option on or off after it has
         * decided whether that option is available.
         */
        fun showOrHideHWPay(isShow: Boolean)

        fun onSuccess()

        /**
         * The URL is nullable, so the view must decide what to show when none arrives.
         */
        fun onGetPaysuccessUrl(paysuccessUrl: String?)
    }
}
