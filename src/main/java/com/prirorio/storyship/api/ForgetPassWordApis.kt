/*
 * Resets a password and fetches a verified phone number through the story-ship API, each as a
 * default interface method that returns the Disposable of its request. Both follow the same
 * sequence: a connectivity check, showDialogTip, a scheduled Retrofit call, hideDialogTip at the
 * start of either callback, then a branch on the response status where code 1 means success. The
 * reset path validates phone and password locally before any dialog appears, so a rejected input
 * never opens a dialog.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import android.util.Log
import cn.fly.verify.datatype.VerifyResult
import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.MobPhone
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import java.util.HashMap

/**
 *
 * RxAndroid2
 * Retrofit2
 *
 */

interface ForgetPassWordApis : TipManagerInterf {


    /**
     * 重置密码
     */
    fun forgetPassworld(
        mContext: Context?,
        phone: String,
        password: String,
        code: String,
        onResponse: ShipResponseListener<in BaseModel>
    ): Disposable? {
        // Returned as null from every early exit, so a caller can tell that no request was
        // started.
        var disposable: Disposable? = null
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return disposable
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showMessage(R.string.no_phone_num)
            return disposable
        }
        // Format is checked only after emptiness, so an empty phone gets no_phone_num rather than
        // the invalid-number message.
        if (!StringUtils.checkMobile(phone)) {
            ToastUtils.showMessage(R.string.is_uselues_phone_num)
            return disposable
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showMessage(R.string.no_passwrld_num)
            return disposable
        }

        showDialogTip(onResponse)
        try {
            val map = HashMap<String, String>()
            map["phone"] = phone
            // The password goes into the map as the MD5 string from StringUtils, not as typed.
            map["password"] = StringUtils.getMD5Str(password)
            // The verification code is added only when non-empty, so a blank code leaves the key
            // out of the request.
            if(code != ""){
                map["code"] = code
            }
            val subscribe = RetrofitHelper.getStoryShipApi().forgetPassworld(map)
                .compose(RxUtils.rxSchedulerHelper()).subscribe({ model ->
                    hideDialogTip(onResponse)
                    // Branches are tried in order: a null model and a null status are ruled out
                    // before status.code is read; then code 1 succeeds, and any other code shows
                    // the server msg if there is one, else reset_failed.
                    when {
                        model == null -> {
                            ToastUtils.showMessage(R.string.reset_failed)
                            return@subscribe
                        }
                        model.status == null -> {
                            ToastUtils.showMessage(R.string.reset_failed)
                            return@subscribe
                        }
                        1 == model.status.code -> {
                            // Success passes null to the listener and shows no toast, leaving any
                            // message to the caller.
                            onResponse.onSuccessed(null)
                        }
                        TextUtils.isEmpty(model.status.msg) -> {
                            ToastUtils.showMessage(R.string.reset_failed)
                        }
                        else -> {
                            ToastUtils.showMessage(model.status.msg)
                        }
                    }

                }, {
                    hideDialogTip(onResponse)
                    ToastUtils.showMessage(R.string.reset_failed)
                })
            disposable = subscribe

        } catch (e: Exception){
            // A failure while building or subscribing is only logged and leaves disposable null.
            Log.e("TAG", "forgetPassworld: ", e)
        }
        return disposable
    }

    /**
     * Exchanges the token, opToken and operator of a VerifyResult for the user's phone number;
     * unlike the reset call, it does no local validation.
     */
    fun mobGetPhone(
        mContext: Context?,
        data: VerifyResult,
        onResponse: ShipResponseListener<in MobPhone>
    ): Disposable? {
        var disposable: Disposable? = null
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return disposable
        }

        showDialogTip(onResponse)
        try {
            val subscribe = RetrofitHelper.getStoryShipApi().mobGetPhone(data.token,data.opToken,data.operator)
                .compose(RxUtils.rxSchedulerHelper()).subscribe({ model ->
                    hideDialogTip(onResponse)
                    when {
                        model == null -> {
                            ToastUtils.showMessage(R.string.reset_failed)
                            return@subscribe
                        }
                        model.status == null -> {
                            ToastUtils.showMessage(R.string.reset_failed)
                            return@subscribe
                        }
                        1 == model.status.code -> {
                            // Unlike the reset call, the listener gets the MobPhone model itself.
                            onResponse.onSuccessed(model)
                        }
                        TextUtils.isEmpty(model.status.msg) -> {
                            ToastUtils.showMessage(R.string.reset_failed)
                        }
                        else -> {
                            ToastUtils.showMessage(model.status.msg)
                        }
                    }

                }, {
                    hideDialogTip(onResponse)
                    ToastUtils.showMessage(R.string.reset_failed)
                })
            disposable = subscribe

        } catch (e: Exception){
        }

        return disposable
    }
}
