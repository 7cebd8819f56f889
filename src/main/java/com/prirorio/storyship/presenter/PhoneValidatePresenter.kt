/*
 * Drives the phone verification and rebinding screens: it reads the user's current phone, requests
 * and checks SMS codes, obtains a number from a VerifyResult, changes the bound phone and
 * invalidates tokens. Each network call follows the same pattern: dispose the previous
 * subscription kept in its field, start the request with a listener that shows and hides tips
 * around it, and pass a success to the view. SMS code outcomes arrive separately through the
 * interf callback object, which init hands to initSSM. Kotlin runs property initializers and init
 * blocks in declaration order, so interf is already assigned when init runs.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.content.Context

import cn.fly.verify.datatype.VerifyResult

import com.prirorio.storyship.api.ChangePhoneApis
import com.prirorio.storyship.api.ShipSMSControllerApis
import com.prirorio.storyship.api.UserInfoApi
import com.prirorio.storyship.api.UserTokenManageApi
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.MobPhone
import com.prirorio.storyship.model.entity.UserInfo
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.PhoneValidateContract

import io.reactivex.disposables.Disposable

class PhoneValidatePresenter(override var mActivity: Activity,view:PhoneValidateContract.PhoneValidateView)
    : BasePresenter<PhoneValidateContract.PhoneValidateView>(view), PhoneValidateContract.PhoneValidateInterf,
        UserInfoApi, ShipSMSControllerApis, UserTokenManageApi,ChangePhoneApis {
    /**
     * Each request kind has its own Disposable, so repeating a request cancels only the earlier
     * request of the same kind.
     */
    var subscription:Disposable?=null
    var mobPhoneSubscription:Disposable?=null
    var autoFailure:Disposable?=null
    var failureSelect:Disposable?=null

    /**
     * Receives SMS code outcomes: get and check successes are passed to the view, and each finish
     * hides the tip for status 7.
     */
    override var interf: ShipSMSControllerApis.CodeDealInterf = object:ShipSMSControllerApis.CodeDealInterf{
        override fun onGetCodeSuccess() {
            getCodeSuccess()
        }

        override fun onCheckCodeSuccess() {
            checkCodeSuccess()
        }

        override fun onDealCodeFinish() {
            hideTips(7,true)
        }
    }
    init {
        initSSM(mActivity,interf)
    }

    /**
     * The call inside resolves to the UserInfoApi overload, which takes a listener and returns a
     * Disposable, not to this contract method of the same name.
     */
    override fun getUserInfo(context: Context?) {
        removeSubscribe(subscription)
        subscription = getUserInfo(context,object:ShipResponseListener<UserInfo>{
            override fun onStart(status: Int) {
                showTips(status,true)
            }

            override fun onSuccessed(data: UserInfo?) {
                showDate(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status,true)
            }

        })
        addSubscribe(subscription)
    }

    /**
     * On success the view is told through failureTokenSuccess; changePhoneSuccess also reaches
     * this method after a phone change.
     */
    override fun autoFailureToken(mActivity: Activity?, userId: String?) {
        removeSubscribe(autoFailure)
        autoFailure = autoFailureToken(mActivity,userId,object:ShipResponseListener<BaseModel>{
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: BaseModel?) {
                failureTokenSuccess()
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        addSubscribe(autoFailure)
    }

    /**
     * A success here ends in the same view callback as autoFailureToken.
     */
    override fun failureSelectToken(mActivity: Activity?, tokenId: String?, token:String?) {
        removeSubscribe(failureSelect)
        failureSelect = failureSelectToken(mActivity, tokenId,token,object :ShipResponseListener<BaseModel>{
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: BaseModel?) {
                failureTokenSuccess()
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        addSubscribe(failureSelect)
    }

    /**
     * The VerifyResult is passed on as received, and the MobPhone that comes back goes to the
     * view.
     */
    override fun mobGetPhone(mActivity: Activity?, data: VerifyResult) {
        removeSubscribe(mobPhoneSubscription)
        mobPhoneSubscription = mobGetPhone(mActivity, data,object : ShipResponseListener<MobPhone>{
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: MobPhone?) {
                mobGetPhoneSuccess(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        addSubscribe(mobPhoneSubscription)
    }

    /**
     * getPhoneCode returns whether the request was sent, and only then is the tip for status 5
     * shown; the code result itself comes back through interf.
     */
    override fun onGetPhoneCode(mActivity: Activity?, phone: String?) {
        val requestCode = getPhoneCode(mActivity, phone)
        if (requestCode){
            showTips(5, true)
        }
    }

    override fun onCheckPhoneCode(mActivity: Activity?, phone: String?, code: String) {
        // Passes a fixed extra argument along with phone and code; as in onGetPhoneCode, a true
        // return only shows the status 5 tip, and success is reported by
        // interf.onCheckCodeSuccess.
        val afVerifyTwo = checkPhoneCode(mActivity, phone,code, "123456")
        if (afVerifyTwo){
            showTips(5, true)
        }
    }

    private fun failureTokenSuccess() {
        getMView()?.failureTokenSuccess()
    }

    private fun showDate(data: UserInfo?) {
        // Sends null when either the response or its user is missing; otherwise it sends the
        // user's phone, which may itself be null.
        getMView()?.showPhoneNum(if (data == null || data.user == null) null else data.user?.phone)
    }

    private fun getCodeSuccess() {
        if (getMView() != null){
            getMView()?.onGetPhoneCodeSuccess()
        }
    }

    private fun checkCodeSuccess() {
        if (getMView() != null){
            getMView()?.onCheckPhoneCodeSuccess()
        }
    }

    override fun onDestory() {
        removeSubscribe(subscription)
        removeSubscribe(autoFailure)
        removeSubscribe(failureSelect)
        super.onDestory()
    }

    /**
     * Unregisters every event handler through the inherited unRegistAllEventHandler.
     */
    fun reset(){
        unRegistAllEventHandler()
    }

    private var checkPhoneSubscription:Disposable?=null
    /**
     * On success, isAutoFailureToken picks the path: true chains into autoFailureToken with
     * userId, which uses its own subscription and tips, and false reports the new phone to the
     * view.
     */
    fun onChangePhone(mActivity: Activity?, phone: String, token: String?, userId: String?, isAutoFailureToken: Boolean) {
        removeSubscribe(checkPhoneSubscription)
        checkPhoneSubscription = changePhone(token,mActivity, phone,object:ShipResponseListener<BaseModel>{
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: BaseModel?) {
                if(isAutoFailureToken){
                    changePhoneSuccess(mActivity, userId)
                }else{
                    bindPhoneSuccess(phone)
                }
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        })
        addSubscribe(checkPhoneSubscription)
    }

    private fun bindPhoneSuccess(phone: String) {
        if(getMView() != null){
            getMView()?.bindPhoneSuccess(phone)
        }
    }

    /**
     * Starts a second request instead of notifying the view; the view learns of the result through
     * failureTokenSuccess once that request succeeds.
     */
    private fun changePhoneSuccess(mActivity: Activity?, userId: String?){
        autoFailureToken(mActivity,userId)
    }

    /**
     * Forwards the MobPhone as received, which may be null.
     */
    private fun mobGetPhoneSuccess(data: MobPhone?) {
        if (getMView() != null){
            getMView()?.mobGetPhoneSuccess(data)
        }
    }

}
