/*
 * Defines the main screen's presenter and view. The presenter receives a Context or Activity and
 * starts work such as loading navigation icons, version info, configuration and unused coupons,
 * and it binds, unbinds and stops a service. None of its methods returns a value, so results can
 * reach the screen only through the view's show callbacks for the nav bar and the two image
 * dialogs.
 */
package com.prirorio.storyship.presenter.contract

import android.app.Activity
import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.NavResult

/**
 * Both nested interfaces are static in Kotlin, so callers refer to them as
 * ShipMainContract.ShipMainView without an instance.
 */
interface ShipMainContract {
    /**
     * 逻辑接口
     */
    interface ShipMainPresenterInterf {
        /**
         * 获取NAV导航栏图标
         */
        fun getNavIcon(mContext: Context)

        /**
         * 绑定服务
         */
        fun bindService(context: Context?)

        /**
         * 解绑服务
         */
        fun unBindService(context: Context?)

        /**
         * 停止服务
         */
        fun stopService()

        /**
         * 获取版本信息
         */
        fun getVerInfo(mContext: Context?)

        /**
         * 删除故事缓存
         */
        fun deleteStoryCache()

        /**
         * 根据KEY获取相关配置信息
         */
        fun getConfigByKey(mContext: Context?)

        /**
         * 获取用户未使用优惠卷
         */
        fun getUserUnReadCoupons(mContext: Context?)

        /**
         * 请求一键登录失败，更换登录方式
         */
        fun failureSelectToken(mActivity: Activity?, tokenId: String?, token: String?)
    }

    /**
     * 视图接口
     */
    interface ShipMainView : BaseView {
        //显示导航栏
        fun showNavIcon(result: NavResult?)

        // 显示图片弹窗
        fun showImageTipDialog(imageUrl: String?)

        /**
         * Like showImageTipDialog, it takes a nullable image URL, so the view must handle null.
         */
        fun showFriendGiftDialog(imageUrl: String?)
    }
}
