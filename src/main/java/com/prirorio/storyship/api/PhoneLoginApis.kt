/*
 * Sends phone-based account requests to the story-ship API: password login, registration, a
 * phone-number check, and a login built from a VerifyResult. Each method validates its inputs
 * first. On the first failure it shows a toast and returns null; otherwise it shows a dialog tip
 * through the inherited TipManagerInterf helpers. It then subscribes through
 * RxUtils.rxSchedulerHelper and returns the Disposable so the caller can cancel the request. The
 * login and registration paths read a device token from shared preferences, fall back to the
 * device id, and send that value in two request fields. On a complete successful login or
 * registration, UserManager.saveUserInfo stores the returned user token before the listener is
 * told.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.os.Build
import android.text.TextUtils
import cn.fly.verify.datatype.VerifyResult
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.AccountInfo
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.GetDeviceId
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.SharePreUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.HashMap

interface PhoneLoginApis : TipManagerInterf {
    /**
     *使用手机号登录
     * */
    fun phoneLogin(mContext: Context?, phone: String?, password: String?, onResponse: ShipResponseListener<in AccountInfo>?): Disposable? {
        // The checks run in a fixed order: connection, empty phone, phone format, then empty
        // password. Only the first failing check shows its toast, so an empty phone never reaches
        // the format check.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showMessage(R.string.no_phone_num)
            return null
        }
        if (!StringUtils.checkMobile(phone)) {
            ToastUtils.showMessage(R.string.is_uselues_phone_num)
            return null
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showMessage(R.string.no_passwrld_num)
            return null
        }
        var suscription: Disposable? = null
        try {
            // The token stored under this preference key wins. When it is missing or empty, the
            // device id from GetDeviceId is used, and the same value fills both device-token
            // arguments of the request.
            var deviceToken = SharePreUtils.getString("version_prefer", "umeng_token_flag")
            if (TextUtils.isEmpty(deviceToken)) {
                deviceToken = GetDeviceId.getDeviceId(mContext)
            }
            // The dialog tip is shown before subscribing, and both consumers below start with
            // hideDialogTip, so the dialog closes whatever the response.
            showDialogTip(onResponse)
            // The password is sent as StringUtils.getMD5Str of the typed value, together with the
            // device model and the device name from AppContext.
            suscription = RetrofitHelper.getStoryShipApi()
                    .phoneLogin(phone, StringUtils.getMD5Str(password), Build.MODEL, AppContext.getDeviceName(),
                            deviceToken, deviceToken)
                    .compose(RxUtils.rxSchedulerHelper<AccountInfo>())
                    .subscribe(Consumer { accountInfo ->
                        hideDialogTip(onResponse)
                        // Code 1 counts as a login only if the response carries a userToken with a
                        // user. The token is then saved and the listener is given null, so no
                        // account data travels through the callback on this path.
                        if (accountInfo != null && accountInfo.status != null && 1 == accountInfo.status?.code) {
                            //登录成功
                            if (accountInfo.userToken != null && accountInfo.userToken?.user != null) {
                                UserManager.saveUserInfo(accountInfo.userToken)
                                showSuccessTip(onResponse, null)
                            } else {
                                // Code 1 without a user token or user is treated as a failed login
                                // and the listener is not notified.
                                ToastUtils.showMessage(R.string.login_failed)
                            }
                        } else if (accountInfo != null && accountInfo.status != null && 214 == accountInfo.status?.code) {
                            // Code 214 passes the whole AccountInfo to the listener without saving
                            // anything, leaving the caller to act on it.
                            showSuccessTip(onResponse, accountInfo)
                        } else {
                            // For any other result, the server's status message is toasted when
                            // present, otherwise the generic login_failed string. For example, a
                            // null body or a status with an empty msg both toast login_failed.
                            val status = accountInfo?.status
                            var message: String? = null
                            if (accountInfo != null && status != null) {
                                message = status.msg
                            }
                            if (TextUtils.isEmpty(message)) {
                                ToastUtils.showMessage(R.string.login_failed)
                            } else {
                                ToastUtils.showMessage(accountInfo?.status?.msg)
                            }
                        }
                    }, Consumer { e ->
                        hideDialogTip(onResponse)
                        // A network or parsing error only hides the dialog and toasts
                        // login_failed; the listener gets no error tip here.
                        ToastUtils.showMessage(R.string.login_failed)
                    })
        } catch (e: Exception) {
        }

        return suscription
    }

    /**
     *使用手机号注册
     * */
    fun phoneRigist(mContext: Context, phone: String, password: String, code: String,
                    onResponse: ShipResponseListener<in AccountInfo>): Disposable? {
        // The validation order matches phoneLogin, but the parameters here are non-null types, so
        // callers cannot pass null.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showMessage(R.string.no_phone_num)
            return null
        }
        if (!StringUtils.checkMobile(phone)) {
            ToastUtils.showMessage(R.string.is_uselues_phone_num)
            return null
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showMessage(R.string.no_passwrld_num)
            return null
        }
        // Here the dialog is shown before the token lookup and outside the try block, and is then
        // hidden in each failure branch of the consumer.
        showDialogTip(onResponse)
        var deviceToken = SharePreUtils.getString("version_prefer", "umeng_token_flag")
        var suscription: Disposable? = null
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = GetDeviceId.getDeviceId(mContext)
        }
        try {

            // Registration sends its fields as a map keyed by request parameter name; the password
            // is hashed with getMD5Str as in phoneLogin.
            val apiI = HashMap<String, String>()
            apiI["phone"] = phone
            apiI["password"] = StringUtils.getMD5Str(password)
            apiI["device"] = Build.MODEL
            apiI["deviceName"] = AppContext.getDeviceName()
            apiI["deviceUnique"] = deviceToken
            apiI["umengToken"] = deviceToken
            // The verification code is added only when it is not the empty string, so an empty
            // code is left out of the request rather than sent blank.
            if (code != "") {
                apiI["code"] = code
            }
            suscription = RetrofitHelper.getStoryShipApi()
                    .phoneRegist(apiI)
                    .compose(RxUtils.rxSchedulerHelper<AccountInfo>())
                    .subscribe(Consumer<AccountInfo>() { accountInfo ->
                        if (accountInfo == null) {
                            // Each early return below hides the dialog, toasts and stops. The
                            // checks cover a null body, a null status, a code other than 1, a
                            // missing userToken and a missing user. So saveUserInfo and
                            // showSuccessTip run only for a complete successful response.
                            hideDialogTip(onResponse)
                            ToastUtils.showMessage(R.string.regist_failed)
                            return@Consumer
                        }
                        val status = accountInfo.status
                        if (status == null) {
                            hideDialogTip(onResponse)
                            ToastUtils.showMessage(R.string.regist_failed)
                            return@Consumer
                        }
                        val code = status!!.code
                        val msg = status!!.msg
                        // For a code other than 1, the server's msg is toasted when it is
                        // non-empty, otherwise regist_failed.
                        if (1 != code) {

                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.regist_failed)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        val userToken = accountInfo.userToken
                        if (userToken == null) {
                            hideDialogTip(onResponse)
                            ToastUtils.showMessage(R.string.regist_failed)
                            return@Consumer
                        }
                        if (userToken!!.user == null) {
                            hideDialogTip(onResponse)
                            ToastUtils.showMessage(R.string.regist_failed)
                            return@Consumer
                        }
                        UserManager.saveUserInfo(userToken)
                        // Unlike login, success hands the full accountInfo to the listener after
                        // the user token has been saved.
                        showSuccessTip(onResponse, accountInfo)
                    }, Consumer { e ->
                        showErrorTip(onResponse)
                        // The error consumer calls showErrorTip rather than hideDialogTip, and
                        // toasts the check_failed string.
                        ToastUtils.showMessage(R.string.check_failed)
                    })
        } catch (e: Exception) {
        }

        return suscription
    }

    /**
     * Asks the server about a phone number. There is no password, so validation stops after the
     * connection, empty-phone and format checks.
     */
    fun checkPhone(mContext: Context, phone: String, onResponse: ShipResponseListener<in BaseModel>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showMessage(R.string.no_phone_num)
            return null
        }
        if (!StringUtils.checkMobile(phone)) {
            ToastUtils.showMessage(R.string.is_uselues_phone_num)
            return null
        }
        showDialogTip(onResponse)
        var suscription: Disposable? = null
        try {
            suscription = RetrofitHelper.getStoryShipApi()
                    .checkPhone(phone)
                    .compose(RxUtils.rxSchedulerHelper<BaseModel>())
                    .subscribe(Consumer<BaseModel>() { obj ->
                        hideDialogTip(onResponse)
                        // The dialog is already hidden at this point; a null body or a null status
                        // only toasts check_failed.
                        if (obj == null) {
                            ToastUtils.showMessage(R.string.check_failed)
                            return@Consumer
                        }
                        val status = obj.status
                        if (status == null) {
                            ToastUtils.showMessage(R.string.check_failed)
                            return@Consumer
                        }
                        val code = status.code
                        // Codes 1 and 13 both reach showSuccessTip with the response, while 14 and
                        // -1 get fixed toasts. Any other code leaves the listener unnotified and
                        // shows nothing further.
                        when (code) {
                            1, 13 -> {
                                showSuccessTip(onResponse, obj)
                            }
                            14 -> ToastUtils.showMessage("格式非法")
                            -1 -> ToastUtils.showMessage("获取数据失败")
                        }
                    }, Consumer { e ->
                        showErrorTip(onResponse)
                        // On error the listener gets the error tip and check_failed is toasted.
                        ToastUtils.showMessage(R.string.check_failed)
                    })
        } catch (e: Exception) {
        }

        return suscription
    }

    /**
     *使用 VerifyResult 中的校验数据登录
     * */
    fun flyLogin(mContext: Context?, data: VerifyResult, onResponse: ShipResponseListener<in AccountInfo>?): Disposable? {
        // Only connectivity is checked. The VerifyResult's token, opToken and operator are passed
        // to the request unchanged.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var suscription: Disposable? = null
        try {
            // The device token uses the same preference-then-device-id fallback as phoneLogin and
            // fills both token fields.
            var deviceToken = SharePreUtils.getString("version_prefer", "umeng_token_flag")
            if (TextUtils.isEmpty(deviceToken)) {
                deviceToken = GetDeviceId.getDeviceId(mContext)
            }
            showDialogTip(onResponse)
            suscription = RetrofitHelper.getStoryShipApi()
                    .flyLogin(data.token, data.opToken, data.operator, Build.MODEL, AppContext.getDeviceName(), deviceToken, deviceToken)
                    .compose(RxUtils.rxSchedulerHelper<AccountInfo>())
                    .subscribe(Consumer<AccountInfo>() { accountInfo ->
                        hideDialogTip(onResponse)
                        // Response handling mirrors phoneLogin: code 1 with a user saves the token
                        // and signals success with null, code 214 passes accountInfo through, and
                        // other results toast the server message or login_failed.
                        if (accountInfo != null && accountInfo.status != null && 1 == accountInfo.status?.code) {
                            //登录成功
                            if (accountInfo.userToken != null && accountInfo.userToken?.user != null) {
                                UserManager.saveUserInfo(accountInfo.userToken)
                                showSuccessTip(onResponse, null)
                            } else {
                                ToastUtils.showMessage(R.string.login_failed)
                            }
                        } else if (accountInfo != null && accountInfo.status != null && 214 == accountInfo.status?.code) {
                            showSuccessTip(onResponse, accountInfo)
                        } else {
                            val status = accountInfo?.status
                            var message: String? = null
                            if (accountInfo != null && status != null) {
                                message = status.msg
                            }
                            if (TextUtils.isEmpty(message)) {
                                ToastUtils.showMessage(R.string.login_failed)
                            } else {
                                ToastUtils.showMessage(accountInfo?.status?.msg)
                            }
                        }

                    }, Consumer { e ->
                        hideDialogTip(onResponse)
                        // Errors hide the dialog and toast login_failed without calling the
                        // listener's error tip.
                        ToastUtils.showMessage(R.string.login_failed)
                    })

        } catch (e: Exception) {
        }

        // The result is null when the connection check fails or when building the request throws
        // before subscribing.
        return suscription
    }
}
