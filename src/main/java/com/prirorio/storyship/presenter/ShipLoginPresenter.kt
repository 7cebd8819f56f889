/*
 * Runs the login screen's sign-in flows: phone and password, a VerifyResult-based login, WeChat,
 * Huawei account sign-in, and a Huawei option gated by channel and remote config. Each network
 * flow first removes its previous Disposable, then starts a request through the inherited API
 * interfaces and registers the new Disposable with the base presenter, while the listener shows
 * and hides tips around the call. Login results converge: a null AccountInfo is reported to the
 * view as success, and a non-null one goes to phoneTransFinite, which opens the phone validation
 * screen. Third-party login falls back to registration when the server answers with status code 5.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import cn.fly.verify.datatype.VerifyResult
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.service.AccountAuthService
import com.prirorio.storyship.api.HWConfigControllerApis
import com.prirorio.storyship.api.PhoneLoginApis
import com.prirorio.storyship.api.WXBindPhoneApis
import com.prirorio.storyship.api.WXControllerApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AccountInfo
import com.prirorio.storyship.model.entity.ConfigResult
import com.prirorio.storyship.model.entity.OtherAccountInfo
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.interf.OnResponseListener
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipLoginContract
import com.prirorio.storyship.ui.activity.ShipLoginActivity
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * The view may be null, so every view call goes through getMView()?. The activity is kept so
 * WeChat results can be stored on it.
 */
class ShipLoginPresenter(view: ShipLoginContract.ShipLoginView?, mShipLoginActivity: ShipLoginActivity) : BasePresenter<ShipLoginContract.ShipLoginView>(view), ShipLoginContract.ShipLoginInterf, WXBindPhoneApis,PhoneLoginApis,HWConfigControllerApis {


    /**
     * There is one Disposable per flow, so repeating a flow replaces only its own pending request.
     */
    private var hwSuscription: Disposable? = null
    private var phoneLogin: Disposable? = null
    private var otherLogin: Disposable? = null
    private var otherRegist: Disposable? = null
    private var flyLogin: Disposable? = null


    /**
     * This is lateinit, but it is assigned in init, so it is set once construction finishes.
     */
    lateinit var mShipLoginActivity: ShipLoginActivity

    /**
     * 是否正在请求
     */

    private var isRequest = false


    /**
     * These are filled by sendRequestToHW and reused on every call rather than being cached.
     */
    private var mAuthParam: AccountAuthParams? = null
    private var mAuthManager: AccountAuthService? = null

    init {
        this.mShipLoginActivity = mShipLoginActivity
    }

    /**
     * The method returns early unless the channel name is non-empty and contains "huawei" or
     * "test". For example, "huawei_store" passes and "xiaomi" does not.
     */
    override fun getHWConfig(context: Context?) {
        if (TextUtils.isEmpty(AppContext.channelName)) {
            return
        }
        if ("storyship" != "storyship") {
            return
        }
        if (!AppContext.channelName.contains("huawei") && !AppContext.channelName.contains("test")) {
            return
        }
        // The previous config request is dropped before the field is overwritten, so its
        // Disposable is not lost.
        removeSubscribe(hwSuscription)
        hwSuscription = getHWConfing(context, "huawei_login", object : ShipResponseListener<ConfigResult> {
            override fun onStart(status: Int) {
                showTips(status, false)
            }

            override fun onSuccessed(data: ConfigResult?) {
                // A missing result, config or val falls back to "0", so only an explicit "1" shows
                // the Huawei login.
                val value = data?.config?.`val` ?: "0"
                if ("1" == value) {
                    showHwLogin()
                }
            }

            override fun onFinished(status: Int) {
                hideTips(status, false)
            }

        })
        addSubscribe(hwSuscription)
    }

    private fun showHwLogin() {
        getMView()?.showHWLogin()
    }

    override fun phoneLogin(mContext: Context?, phone: String?, password: String?) {
        removeSubscribe(phoneLogin)
        phoneLogin = phoneLogin(mContext, phone, password, object : ShipResponseListener<AccountInfo> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: AccountInfo?) {
                // A null account is treated as a finished login. Any returned account still needs
                // the phone validation step.
                if (data == null) {
                    loginSuccess()
                } else {

                    phoneTransFinite(mContext, data)


                }
            }


            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        })
        addSubscribe(phoneLogin)
    }

    /**
     * This mirrors phoneLogin but sends the VerifyResult instead of phone and password, and routes
     * the result the same way.
     */
    override fun flyLogin(mContext: Context?, data: VerifyResult) {
        removeSubscribe(flyLogin)
        flyLogin = flyLogin(mContext, data, object : ShipResponseListener<AccountInfo> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(info: AccountInfo?) {
                if (info == null) {
                    loginSuccess()
                } else {
                    phoneTransFinite(mContext, info)

                }
            }


            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        })
        addSubscribe(flyLogin)
    }

    /**
     * Status code 215 shows the server message and opens validation in "bind_phone" mode. Every
     * other case, including null data, uses "phone_check_login", with a null token when data is
     * null. The context must be an Activity for the cast.
     */
    private fun phoneTransFinite(context: Context?, data: AccountInfo?) {

        if (data != null) {
            if (data.status != null && data.status?.code == 215) {
                ToastUtils.showMessage(data.status?.msg + "")
                ActsUtils.startPhoneValidateAct(context as Activity?, data?.userToken, "bind_phone")
                return
            }
        }
        ActsUtils.startPhoneValidateAct(context as Activity?, data?.userToken, "phone_check_login")


    }

    override fun sendRequestToWX(mContext: Context?) {
        WXControllerApis.sendRequestToWX(mContext)
    }

    /**
     * The isRequest flag drops repeat calls while a WeChat lookup is pending. It is cleared in
     * onSuccessed and in both onFinished variants, so the next tap works again.
     */
    override fun getWXInfo(mContext: Context?, unionid: String?) {
        if (isRequest) {
            return
        }
        isRequest = true
        WXControllerApis.onGetWXInfo(mContext, unionid, object : OnResponseListener<OtherAccountInfo> {
            override fun onStart() {
                // The no-argument callbacks carry no status, so fixed values are passed to the tip
                // helpers.
                showTips(5, true)
            }

            override fun onSuccessed(data: OtherAccountInfo?) {
                isRequest = false
                mShipLoginActivity?.mOtherAccountInfo = data
                // The info is stored on the activity so it can be reused later, then login
                // continues as third-party type "1".
                otherLogin(mContext, "1", data)
            }


            override fun onFinished() {
                isRequest = false
                hideTips(7, true)
            }

            override fun onStart(status: Int) {

            }

            override fun onFinished(status: Int) {
                isRequest = false
            }

        })


    }

    override fun sendRequestToHW(activity: Activity?) {
        // This requests both an ID token and an access token. The activity must match request code
        // 1002 when it handles the sign-in result.
        mAuthParam = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setIdToken().setAccessToken().createParams()
        mAuthManager = AccountAuthManager.getService(activity, mAuthParam)
        activity?.startActivityForResult(mAuthManager?.signInIntent, 1002)
    }

    override fun hwSignOut() {


    }

    override fun otherRegist(mActivity: Context?, type: String?, otherAccountInfo: OtherAccountInfo?) {
        removeSubscribe(otherRegist)
        otherRegist = otherRegist(mActivity, type, otherAccountInfo, object : ShipResponseListener<AccountInfo> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: AccountInfo?) {

                // The refresh event is posted before routing, so it fires whether the login then
                // succeeds directly or needs validation.
                if (data != null && data.isHasFriendCard == 1) {
                    EventBus.getDefault().post(RefreshEvent(247))

                }
                if (data == null) {
                    loginSuccess()
                } else {
                    phoneTransFinite(mActivity, data)

                }
            }


            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        })
        addSubscribe(otherRegist)
    }

    override fun otherLogin(mContext: Context?, type: String?, otherAccountInfo: OtherAccountInfo?) {
        removeSubscribe(otherLogin)
        otherLogin = otherLogin(mContext, type, otherAccountInfo, object : ShipResponseListener<AccountInfo> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: AccountInfo?) {
                if (data == null) {
                    loginSuccess()
                } else {
                    // Code 5 makes the presenter register with the same type and account info. The
                    // registration result then goes through the same null-or-validate routing.
                    if (data.status != null && data.status?.code == 5) {

                        otherRegist(mContext, type, otherAccountInfo)
                    } else {
                        phoneTransFinite(mContext, data)
                    }

                }
            }


            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        })
        addSubscribe(otherLogin)
    }



    private fun loginSuccess() {
        getMView()?.onLoginSuccess()
    }

    /**
     * This cancels the Huawei config, phone, third-party login and registration requests before
     * the base presenter tears down.
     */
    override fun onDestory() {
        removeSubscribe(hwSuscription)
        removeSubscribe(phoneLogin)
        removeSubscribe(otherLogin)
        removeSubscribe(otherRegist)
        super.onDestory()
    }


   
}
