/*
 * Loads one page of account records through ShipPayControllerApis and hands the records and the
 * has-next flag to the view.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.ShipPayControllerApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AccountRecoderResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipAccountRecoderContract

class ShipAccountRecoderPresenter(view: ShipAccountRecoderContract.AccountRecoderView)
    : BasePresenter<ShipAccountRecoderContract.AccountRecoderView>(view), ShipAccountRecoderContract.AccountRecoderPresenterInterf, ShipPayControllerApis {

    /**
     * When isShowDialogTips is true, the start tip always uses status 5 instead of the request's
     * status. The finish tip uses the reported status in both branches.
     */
    override fun getAccountRecoder( mContext:Context?,  pageNo:Int ,pageSize:Int ,isShowTips:Boolean,isShowDialogTips:Boolean ,walletStyle:String?,type:Int) {
        var buyRecoders=getBuyRecoders(mContext,pageNo,pageSize,walletStyle,type,object : ShipResponseListener<AccountRecoderResult> {
            override fun onStart(status: Int) {
                if(isShowDialogTips){
                    showTips(5,isShowTips)
                }else{
                    showTips(status,isShowTips)
                }
            }

            override fun onSuccessed(data: AccountRecoderResult?){
                showDatas(data)
            }

            override fun onFinished(status: Int) {
                if(isShowDialogTips){
                    hideTips(status,isShowTips)
                }else{
                    hideTips(status,isShowTips)
                }
            }
        })
        // Each call adds its disposable without removing earlier ones, so earlier page requests
        // stay registered alongside it.
        buyRecoders?.let { addSubscribe(it) }
    }

    private fun showDatas(result: AccountRecoderResult?) {
        // A null result passes a null list and a null flag to the view.
        mView?.showAccountView(result?.userAccountRecords,result?.page?.isHasNext)
    }

}
