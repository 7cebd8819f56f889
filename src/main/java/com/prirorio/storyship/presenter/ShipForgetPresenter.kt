/*
 * Drives password reset: it requests and checks an SMS code, submits the new password, and looks
 * up a phone number from a verification result. The constructor stores the activity, builds the
 * code callback object and passes both to initSSM, so the SMS callbacks are wired before any code
 * is requested. Network calls follow one pattern: the previous disposable goes to removeSubscribe,
 * a new request starts, and the new disposable goes to addSubscribe. The listener maps start and
 * finish statuses to showTips and hideTips, and results reach the view only through private
 * helpers that check mView for null first.
 */
package com.prirorio.storyship.presenter

import android.app.Activity

import cn.fly.verify.datatype.VerifyResult

import com.prirorio.storyship.api.ForgetPassWordApis
import com.prirorio.storyship.api.ShipSMSControllerApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.MobPhone
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipForgetContract

import io.reactivex.disposables.Disposable

class ShipForgetPresenter(mActivity: Activity, view: ShipForgetContract.ForgetView) : BasePresenter<ShipForgetContract.ForgetView>(view), ShipForgetContract.ForgetPresenterInterf, ShipSMSControllerApis, ForgetPassWordApis {
    override lateinit var mActivity: Activity
    // Receives the SMS code callbacks registered through initSSM
    override lateinit var interf: ShipSMSControllerApis.CodeDealInterf
    /**
     * Latest disposables for the reset and phone-lookup requests. Each is null until its first
     * call and is overwritten on every later call.
     */
    private var forgetPasswordSubscription: Disposable? = null
    private var mobPhoneSubscription: Disposable? = null

    init {
        this.mActivity = mActivity
        interf = object : ShipSMSControllerApis.CodeDealInterf {
            override fun onCheckCodeSuccess() {
                checkCodeSuccess()
            }

            override fun onGetCodeSuccess() {
                getCodeSuccess()
            }

            override fun onDealCodeFinish() {
                // The SMS flow ends with the fixed status 7, not with one supplied by a listener.
                hideTips(7, true)
            }
        }
        initSSM(this.mActivity, interf)
    }

    override fun onGetPhoneCode(mActivity: Activity?, phone: String?) {
        // The tip is shown only when getPhoneCode returns true. A false result shows nothing.
        if (getPhoneCode(mActivity, phone))
            showTips(5, true)
    }

    override fun onCheckPhoneCode(mActivity: Activity?, phone: String?, code: String?, passworld: String?) {
        if (checkPhoneCode(mActivity, phone, code, passworld)) {
            showTips(5, true)
        }
    }

    private fun getCodeSuccess() {
        if (mView != null) {
            mView?.onGetPhoneCodeSuccess()
        }
    }

    private fun checkCodeSuccess() {
        if (mView != null) {
            mView?.onCheckPhoneCodeSuccess()
        }
    }

    override fun onForget(mActivity: Activity?, phone: String, passworld: String, code: String) {
        // The earlier disposable goes to removeSubscribe before the field is overwritten, so this
        // field tracks only one reset request at a time.
        removeSubscribe(forgetPasswordSubscription)
        forgetPasswordSubscription = forgetPassworld(mActivity, phone, passworld, code, object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: BaseModel?) {
                forgettSuccess()
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        addSubscribe(forgetPasswordSubscription)
    }

    private fun forgettSuccess() {
        if (mView != null) {
            mView?.onForgetSuccess()
        }
    }

    /**
     * The inner call on the next line passes a listener, so it resolves to the inherited
     * three-argument mobGetPhone and not back to this override.
     */
    override fun mobGetPhone(mActivity: Activity?, data: VerifyResult) {
        removeSubscribe(mobPhoneSubscription)
        mobPhoneSubscription = mobGetPhone(mActivity, data, object : ShipResponseListener<MobPhone> {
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

    private fun mobGetPhoneSuccess(data: MobPhone?) {
        if (mView != null) {
            mView?.mobGetPhoneSuccess(data)
        }
    }

    /**
     * Only unregisters the event handlers. Subscriptions stay untouched.
     */
    fun reset() {
        unRegistAllEventHandler()
    }

    /**
     * Removes the reset subscription before the base class cleanup runs.
     */
    override fun onDestory() {
        removeSubscribe(forgetPasswordSubscription)
        super.onDestory()
    }

}
