/*
 * Declares a paged wallet log request and a view that receives each page as a nullable list with a
 * nullable has-next flag.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.AccountRecoder

interface ShipAccountRecoderContract {

    interface AccountRecoderPresenterInterf{
        /**
         * @param mContext Context
         */
        fun getAccountRecoder(mContext: Context?,pageNo:Int,pageSize:Int,isShowTips:Boolean,isShowDialogTips:Boolean,walletStyle:String?,type:Int)
    }

    /**
     * isHaveNext is Boolean?, so the view must handle null apart from false.
     */
    interface AccountRecoderView:BaseView{
        /**
         * @param list List<AccountRecoder>
         * @param isHaveNext Boolean?
         * 更新钱包日志列表
         */
        fun showAccountView(list: List<AccountRecoder>?, isHaveNext: Boolean?)
    }
}
