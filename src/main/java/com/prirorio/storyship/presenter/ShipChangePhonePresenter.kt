/*
 * Presents the phone-number change flow: requesting an SMS code, checking it, submitting the new
 * number through changePhone, and reading a number from a VerifyResult through mobGetPhone. SMS
 * outcomes arrive through the interf callback object, which is handed to initSSM at construction
 * and forwards to private helpers that notify the view. Network calls return Disposables; each one
 * is disposed before the next request of its kind and registered with the base presenter
 * afterwards. Loading tips are shown when a request starts and hidden when it finishes, using the
 * status supplied by the listener.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.content.Context

import cn.fly.verify.datatype.VerifyResult

import com.prirorio.storyship.api.ChangePhoneApis
import com.prirorio.storyship.api.ShipSMSControllerApis
import com.prirorio.storyship.api.UserTokenManageApi
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.Config
import com.prirorio.storyship.model.entity.MobPhone
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipChangePhoneContract.ChangePhonePresenterInterf
import com.prirorio.storyship.presenter.contract.ShipChangePhoneContract.ChangePhoneView

import io.reactivex.disposables.Disposable

/**
 * ShipChangePhonePresenter
 * 修改手机号
 * An [UserTokenManageApi] instance.
 */

class ShipChangePhonePresenter(
    override var mActivity: Activity, view: ChangePhoneView
) :

    BasePresenter<ChangePhoneView>(view),
    ChangePhonePresenterInterf, UserTokenManageApi, ShipSMSControllerApis,
    ChangePhoneApis {
    private var checkPhoneSubscription: Disposable? = null
    var mobPhoneSubscription: Disposable? = null//mob获取手机号
    /**
     * Callback object given to initSSM. It must stay declared above the init block, because Kotlin
     * runs property initializers and init blocks in declaration order, so moving init higher would
     * hand an unassigned value to initSSM.
     */
    override var interf: ShipSMSControllerApis.CodeDealInterf = object :
        ShipSMSControllerApis.CodeDealInterf {
        override fun onCheckCodeSuccess() {
            checkCodeSuccess()
        }

        override fun onGetCodeSuccess() {
            getCodeSuccess()
        }

        override fun onDealCodeFinish() {
            hideTips(7, true)
        }
    }


    /**
     * Registers the SMS handler with the activity passed to the constructor. reset undoes this
     * through unRegistAllEventHandler.
     */
    init {
        initSSM(mActivity, interf);
    }

    /**
     * Tips appear only when checkPhoneCode returns true. They are hidden later by
     * interf.onDealCodeFinish, not by this method.
     */
    override fun onCheckPhoneCode(mActivity: Activity?, phone: String?, code: String?) {
        // 校验验证码，校验结果在回调中返回
        if (checkPhoneCode(mActivity, phone, code, "123456")) {
            showTips(5, true)
        }
    }

    /**
     * Same pattern as onCheckPhoneCode: a true return from getPhoneCode shows tips, and success is
     * reported later through interf.onGetCodeSuccess.
     */
    override fun onGetPhoneCode(mActivity: Activity?, phone: String?) {
        if (getPhoneCode(mActivity, phone)) {
            showTips(5, true)
        }
    }

    /**
     * Disposes any earlier change request before starting a new one, so checkPhoneSubscription
     * tracks at most one pending change-phone call. On success the view gets onChangePhoneSuccess.
     */
    override fun onChangePhone(mActivity: Activity?, phone: String?) {
        removeSubscribe(checkPhoneSubscription)
        checkPhoneSubscription =
            changePhone(mActivity, phone, object : ShipResponseListener<BaseModel> {
                override fun onSuccessed(data: BaseModel?) {
                    changePhoneSuccess()
                }

                override fun onStart(status: Int) {
                    showTips(status, true)
                }

                override fun onFinished(status: Int) {
                    hideTips(status, true)
                }
            })
        addSubscribe(checkPhoneSubscription)
    }


    /**
     * Delegates to the mobGetPhone overload that takes a listener, and keeps its Disposable in
     * mobPhoneSubscription the same way onChangePhone keeps its own.
     */
    override fun mobGetPhone(mActivity: Activity?, data: VerifyResult) {
        removeSubscribe(mobPhoneSubscription)
        mobPhoneSubscription =
            mobGetPhone(mActivity,data,object  :ShipResponseListener<MobPhone>{
                override fun onStart(status: Int) {
                    showTips(status,true)
                }



                override fun onSuccessed(data: MobPhone?) {
                    mobGetPhoneSuccess(data)
                }

                override fun onFinished(status: Int) {
                    hideTips(status,true)
                }

            });
        addSubscribe(mobPhoneSubscription)

    }

    /**
     * The view may have been detached, so callbacks arriving late are dropped rather than
     * forwarded.
     */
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

    private fun changePhoneSuccess() {
        if (mView != null) {
            mView?.onChangePhoneSuccess()

        }
    }

    /**
     * Unregisters the SMS event handlers set up in init.
     */
    fun reset() {
        unRegistAllEventHandler()
    }

    /**
     * Disposes the pending change-phone request before the base presenter's own teardown.
     */
    override fun onDestory() {
        removeSubscribe(checkPhoneSubscription)
        super.onDestory()
    }

    private fun mobGetPhoneSuccess(data: MobPhone?) {
        if (mView!=null){
            mView?.mobGetPhoneSuccess(data)
        }
    }


}
