/*
 * Pairs a presenter that sends the WX request, fetches WX info, binds or unbinds by unionid and
 * reads the account result with a view that shows the AccountResult and a boolean bind status.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.AccountResult

interface AccountBindContract {

    interface AccountBindInterf{
        fun sendRequestToWX(mContext: Context?)
        fun getWXInfo(mContext: Context?,unionid:String)
        fun bindWX(mContext: Context?,unionid:String)
        fun unBindWX(mContext: Context?)
        fun getAccoutResult(mContext: Context?)
    }

    interface AccountBindView:BaseView{
        fun showResult(result: AccountResult?)
        fun bindStatus(isBind:Boolean)
    }



}
