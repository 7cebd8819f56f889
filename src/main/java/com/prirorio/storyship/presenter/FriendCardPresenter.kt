/*
 * Fetches a paged list of friend cards and a configuration value by key, and shows either the page
 * or a gift dialog on the view. Before each request, the Disposable held in its own field is
 * handed to removeSubscribe, and the new one is stored and registered through addSubscribe.
 * onDestory releases both before the base cleanup.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.api.GetBuyStoryOrderApis
import com.prirorio.storyship.api.GetConfigByKeyApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Config
import com.prirorio.storyship.model.entity.FriendCardPage
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.FriendCardContract

import io.reactivex.disposables.Disposable

class FriendCardPresenter(view: FriendCardContract.FriendCardView) :
        BasePresenter<FriendCardContract.FriendCardView>(view), GetBuyStoryOrderApis,
        GetConfigByKeyApis {
    var cardSubscription: Disposable? = null
    var friendConfigInfo:Disposable?=null

    fun getData(context: Context?,pageNo: Int,pageSize: Int, isShowTips: Boolean) {
        this.removeSubscribe(cardSubscription)
        // also returns the Disposable unchanged, so the field holds the same object that
        // addSubscribe registers.
        cardSubscription = getVipFriendCardPage(context,pageNo,pageSize,
                object : ShipResponseListener<FriendCardPage?> {

                    override fun onStart(status: Int) {
                        showTips(status, isShowTips)
                    }

                    override fun onFinished(status: Int) {
                        hideTips(status, isShowTips)
                    }

                    override fun onSuccessed(data: FriendCardPage?) {
                        showDatas(data)
                    }
                })
                .also { addSubscribe(it) }

    }

    private fun showDatas(data: FriendCardPage?) {
        mView?.showData(data)
    }

    fun getConfigByKey(mContext: Context?,key:String){

        this.removeSubscribe(this.friendConfigInfo)
        friendConfigInfo=getConfigByKey(key,object:ShipResponseListener<Config?>{
            override fun onSuccessed(data: Config?) {
                // A null config or an empty value ends here without telling the view. Only the key
                // app_vip_share_gift leads to showFriendGiftDialog, so other keys produce no view
                // call.
                if (data==null)return
                val giftString=data.`val`
                if (TextUtils.isEmpty(giftString))return

                if ("app_vip_share_gift".equals(key)){
                    mView?.showFriendGiftDialog(giftString)
                }

            }

            override fun onStart(status: Int) {
                // Fixed codes go to showTips and hideTips instead of the received status, with
                // tips turned off for this request.
                showTips(5,false)
            }

            override fun onFinished(status: Int) {
                hideTips(7,false)
            }

        })
        .also { addSubscribe(it) }

    }

    override fun onDestory() {
        this.removeSubscribe(this.cardSubscription)
        this.removeSubscribe(this.friendConfigInfo)
        super.onDestory()
    }

}
