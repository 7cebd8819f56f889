/*
 * Loads the user's valid token list through UserValidTokenListApis and passes the list to the
 * view. getUserValidTokenListApis hands any earlier Disposable to removeSubscribe, then starts the
 * request and keeps and registers the new Disposable. onDestory releases it before the base
 * cleanup.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.UserValidTokenListApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.UserTokenListResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.EquipmentListContract

import io.reactivex.disposables.Disposable

class EquipmentListPresenter(view: EquipmentListContract.EquipmentListView) :
        BasePresenter<EquipmentListContract.EquipmentListView>(view),
        EquipmentListContract.EquipmentListInterf,
        UserValidTokenListApis {


    private var userValidTokenListSubscription: Disposable?=null

    override fun getUserValidTokenListApis(mContext: Context?, isShowTips: Boolean) {
        removeSubscribe(this.userValidTokenListSubscription)
        // The same isShowTips flag reaches both showTips and hideTips, so the start and finish
        // calls for one request agree on it.
        userValidTokenListSubscription=getUserValidTokenListApis(mContext,object:ShipResponseListener<UserTokenListResult>{

            override fun onStart(status: Int) {
                showTips(status,isShowTips)

            }

            override fun onFinished(status: Int) {
                hideTips(status,isShowTips)
            }

            override fun onSuccessed(data: UserTokenListResult?) {
                showData(data)

            }

        }).apply { addSubscribe(this) }

    }

    private fun showData(data: UserTokenListResult?) {
        // A null result becomes a null list for the view rather than being skipped.
        mView?.userValidTokenListResult(data?.userTokenList)
    }

    override fun onDestory() {
        removeSubscribe(this.userValidTokenListSubscription)
        super.onDestory()
    }
}
