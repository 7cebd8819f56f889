/*
 * Drives the account-binding screen: it loads account data, runs the WeChat bind flow and unbinds,
 * and reports each result to the view through showResult or bindStatus. The bind flow is a chain:
 * getWXInfo looks up info for a unionid, and its success handler passes the returned string into
 * bindWX, which ends in bindStatus(true). The RxJava requests each keep their handle in a field,
 * which is paired with removeSubscribe and addSubscribe. The WeChat lookup is an OkHttp Call
 * cancelled directly. onDestory releases all four handles.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.api.AccountResultApis
import com.prirorio.storyship.api.WXBindAndUnBindApis
import com.prirorio.storyship.api.WXControllerApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AccountResult
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.AccountBindContract
import io.reactivex.disposables.Disposable
import okhttp3.Call

class AccountBindPresenter(view: AccountBindContract.AccountBindView) : BasePresenter<AccountBindContract.AccountBindView>(view), AccountBindContract.AccountBindInterf, WXBindAndUnBindApis, AccountResultApis {
    /**
     * Each handle holds the latest request of its kind, so a repeat call can release the earlier
     * one before it starts a new one.
     */
    private var accountBind: Disposable? = null
    private var bindWX: Disposable? = null
    private var unBindWX: Disposable? = null
    /**
     * An OkHttp Call rather than a Disposable, so it goes through cancel() instead of the
     * subscribe helpers.
     */
    private var getWXInfo: Call? = null
    override fun getAccoutResult(mContext: Context?) {
        // Releases any earlier account request first, so a second tap does not leave two responses
        // racing to showResult.
        removeSubscribe(accountBind)
        accountBind = getUserInfoData(mContext, object : ShipResponseListener<AccountResult> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: AccountResult?) {
                showData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        })
        addSubscribe(accountBind)
    }

    override fun sendRequestToWX(mContext: Context?) {
        WXControllerApis.sendRequestToWX(mContext)
    }

    override fun getWXInfo(mContext: Context?, unionid: String) {
        // Cancels an in-flight lookup, so only the newest unionid leads on to a bind.
        if (getWXInfo != null) {
            getWXInfo!!.cancel()
        }
        getWXInfo = WXControllerApis.onGetWXInfo(unionid, object : ShipResponseListener<String> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: String?) {
                // The two-argument call resolves to this presenter's bindWX override, so the
                // lookup's result string becomes the unionid for the bind request.
                bindWX(mContext, data!!)
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        })
    }

    override fun bindWX(mContext: Context?, unionid: String) {
        removeSubscribe(bindWX)
        // The three-argument bindWX comes from a supertype, not this method, so the call does not
        // recurse; its Disposable is stored in the field of the same name.
        bindWX = bindWX(mContext, unionid, object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: BaseModel?) {
                bindSuccess()
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        addSubscribe(bindWX)
    }

    override fun unBindWX(mContext: Context?) {
        removeSubscribe(unBindWX)
        unBindWX = unbindWX(mContext, object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: BaseModel?) {
                unBindSuccess()
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        addSubscribe(unBindWX)
    }

    private fun showData(data: AccountResult?) {
        mView?.showResult(data)
    }


    private fun bindSuccess() {
        mView?.bindStatus(true)
    }

    private fun unBindSuccess() {
        mView?.bindStatus(false)
    }

    override fun onDestory() {
        removeSubscribe(accountBind)
        removeSubscribe(bindWX)
        removeSubscribe(unBindWX)
        // Cancels the pending lookup and clears the field, so a late response cannot start a bind
        // after the presenter is torn down.
        getWXInfo?.cancel()
        getWXInfo = null
        super.onDestory();
    }
}
