/*
 * Drives the phone sign-up screen: checking a phone number, fetching a number from a VerifyResult,
 * sending and checking SMS codes, and registering. Each network request first drops the previous
 * Disposable of its kind with removeSubscribe, then starts the new call and adds it with
 * addSubscribe, so only one call per kind is tracked at a time. Listener callbacks turn start and
 * finish into showTips and hideTips. Results go to private helpers that forward them to the
 * nullable mView, so nothing is delivered once the view is gone.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import cn.fly.verify.datatype.VerifyResult
import com.prirorio.storyship.api.ForgetPassWordApis
import com.prirorio.storyship.api.HWConfigControllerApis
import com.prirorio.storyship.api.PhoneLoginApis
import com.prirorio.storyship.api.ShipSMSControllerApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AccountInfo
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.MobPhone
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipRegistContract
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class ShipRegistPresenter(mActivity: Activity, view: ShipRegistContract.RegistView) : BasePresenter<ShipRegistContract.RegistView>(view), PhoneLoginApis, ShipSMSControllerApis, ShipRegistContract.RegistPresenterInterf, ForgetPassWordApis, HWConfigControllerApis {

    var subscription: Disposable? = null
    private var mobPhoneSubscription: Disposable? = null
    var registerSubscription: Disposable? = null

    /**
     * SMS callbacks handed to initSSM. A successful code check or code send reaches the view
     * through the private helpers. The end of any code exchange hides the tips with status 3 and
     * isShowTips false.
     */
    override var  interf: ShipSMSControllerApis.CodeDealInterf = object : ShipSMSControllerApis.CodeDealInterf {
        override fun onCheckCodeSuccess() {
            checkCodeSuccess()
        }

        override fun onGetCodeSuccess() {
            getCodeSuccess()
        }

        override fun onDealCodeFinish() {
            hideTips(3, isShowTips = false)
        }
    }

    override var mActivity: Activity= mActivity

    /**
     * This block runs after interf and mActivity are set, because Kotlin initializes properties
     * and init blocks in declaration order. Moved above interf, it would pass null.
     */
    init {
        initSSM(mActivity, interf)
    }

    override fun onCheckPhone(mActivity: Activity, phone: String) {
        removeSubscribe(subscription)
        // Reports true to the view only when the response status code equals 1, and false for any
        // other code. A null body reports nothing.
        subscription = checkPhone(mActivity, phone, object : ShipResponseListener<BaseModel>{
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: BaseModel?) {
               data?.let {
                   checkPhoneStatus(it.status.code==1)
               }
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        addSubscribe(subscription)
    }

    override fun mobGetPhone(mActivity: Activity?, data: VerifyResult) {
        removeSubscribe(mobPhoneSubscription)
        mobPhoneSubscription = mobGetPhone(mActivity, data, object : ShipResponseListener<MobPhone>{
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

    override fun onGetPhoneCode(mActivity: Activity?, phone: String?) {
        let {
            // getPhoneCode returns whether the request went out, and tip 5 is shown only then. The
            // result comes back later through interf rather than through a Disposable.
            if (getPhoneCode(mActivity, phone)) {
                showTips(5, true)
            }
        }
    }

    override fun onCheckPhoneCode(mActivity: Activity?, phone: String?, code: String, passworld: String) {
        let {
            // Tip 5 is shown only when checkPhoneCode reports that the request started. Success
            // arrives through interf.onCheckCodeSuccess.
            if (checkPhoneCode(mActivity, phone, code, passworld)) {
                showTips(5, true)
            }
        }
    }

    override fun onRegister(mActivity: Activity, phone: String, passworld: String, code: String){
        removeSubscribe(registerSubscription)
        registerSubscription = phoneRigist(mActivity, phone, passworld, code, object : ShipResponseListener<AccountInfo> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: AccountInfo?) {
                data?.let {
                    // A friend card flag of 1 posts RefreshEvent(247) on the default EventBus
                    // before the view is told. The view still gets onRegistSuccess when data is
                    // null.
                    if (it.isHasFriendCard == 1) {
                        EventBus.getDefault().post(RefreshEvent(247))
                    }
                }
                rigistSuccess()
            }

            override fun onFinished(status: Int) {
                // Passes false as the second argument, unlike the other requests here.
                hideTips(status, false)
            }
        })
        addSubscribe(registerSubscription)
    }



    private fun checkPhoneStatus(isCurrect: Boolean) {
        mView?.onCheckedPhone(isCurrect)
    }

    private fun getCodeSuccess() {
        mView?.onGetPhoneCodeSuccess()
    }
    private fun checkCodeSuccess() {
        mView?.onCheckPhoneCodeSuccess()
    }
    private fun rigistSuccess() {
        mView?.onRegistSuccess()
    }
    private fun mobGetPhoneSuccess(data: MobPhone?) {
        mView?.let{
            it.mobGetPhoneSuccess(data)
        }
    }
    /**
     * Only clears event handlers through unRegistAllEventHandler. The tracked subscriptions are
     * not disposed here.
     */
    fun reset() {
        unRegistAllEventHandler()
    }

}
