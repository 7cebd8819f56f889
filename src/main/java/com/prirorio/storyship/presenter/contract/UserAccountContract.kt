/*
 * Defines the user account screen. The presenter withdraws cash to an account, loads account data
 * and fetches WeChat info by unionid. The view shows recharge prices, the wallet and third-party
 * account info, and confirms a withdrawal. getDatas needs a non-null Activity, while the other two
 * methods accept a nullable Context.
 */
package com.prirorio.storyship.presenter.contract

import android.app.Activity
import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.OtherAccountInfo
import com.prirorio.storyship.model.entity.RechargePrice
import com.prirorio.storyship.model.entity.WalletResult

interface UserAccountContract {
    interface UserAccountPresenterInterf {

        /**
         * 提现服务
         */
        fun dealCashAccount(
            context: Context?, amount: String?,
            account: String?, type: String?, userInfo: String?
        )

        /**
         * 获取数据
         */
        fun getDatas(mActivity: Activity)

        /**
         * 通过UNIONID获取微信openId信息
         */
        fun getWXInfo(mContext: Context?, unionid: String?)

    }

    /**
     * All data-carrying callbacks here take nullable values.
     */
    interface UserAccountView : BaseView {
        /**
         * 数据页面数据
         */
        fun showDatasRechargePrice(data: RechargePrice?)

        //得到钱包信息
        fun showUserWallet(data: WalletResult?)

        // 得到微信信息
        fun notifyWeChatInfo(weChatInfo: OtherAccountInfo?)

        /**
         * Carries no data, so the view refreshes the wallet itself if needed.
         */
        fun onDealCashSuccess()

        /**
         * aliInfo is nullable, like the argument to notifyWeChatInfo, so the view must handle
         * missing account info.
         */
        fun onShowAliAuth(aliInfo: OtherAccountInfo?)
    }
}
