/*
 * Validates a new phone number and sends it to the server to change the user's phone, reporting
 * the outcome through toasts and the listener. Two overloads share the same steps and differ only
 * in where the token comes from: one reads AppContext.currentUser, the other takes the token as a
 * parameter. The checks run in order: connectivity, empty number, then StringUtils.checkMobile.
 * The first check that fails shows its own toast and returns null before any dialog or request.
 * After validation the dialog tip is shown, and every reply path hides it before showing a
 * message.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.Status
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

interface ChangePhoneApis: TipManagerInterf {

    /**
     * Uses the signed-in user's token, or an empty string when nobody is signed in.
     */
    fun changePhone(mContext: Context?, phone: String?, onResponse: ShipResponseListener<in BaseModel>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        // TextUtils.isEmpty is true for both null and "", so checkMobile below is only reached
        // with a non-empty string.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showMessage(R.string.no_phone_num)
            return null
        }
        if (!StringUtils.checkMobile(phone)) {
            ToastUtils.showMessage(R.string.is_uselues_phone_num)
            return null
        }
        showDialogTip(onResponse)
        var disposable: Disposable? = null
        try {
            var currentToken = ""
            if (AppContext.currentUser != null)
                currentToken = AppContext.currentUser.token
            disposable = RetrofitHelper.getStoryShipApi().changePhone(currentToken, phone)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ changePhoneModel->
                        hideDialogTip(onResponse)
                        // A null reply, a null status or any status code other than 1 all end as
                        // failure. Only code 1 reaches onSuccessed, which receives the whole reply
                        // model.
                        if (null == changePhoneModel) {
                            ToastUtils.showMessage(R.string.change_phone_failed)
                            return@subscribe
                        }
                        val status: Status = changePhoneModel.status ?: run {
                            ToastUtils.showMessage(R.string.change_phone_failed)
                            return@subscribe
                        }
                        val code = status.code
                        val msg = status.msg
                        // The server's msg is shown when non-empty, else the fixed change-failed
                        // text.
                        if (1 != code) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.change_phone_failed)
                            } else
                                ToastUtils.showMessage(msg)
                            return@subscribe
                        }
                        onResponse.onSuccessed(changePhoneModel)
                    }, { exception ->
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.change_phone_failed)
                    })
        } catch (e: Exception) {
        }

        return disposable
    }

    /**
     * Same flow as the overload above, but the caller supplies the token, which is forwarded
     * unchanged to the API call, even when null.
     */
    fun changePhone(token: String?, mContext: Context?, phone: String?, onResponse: ShipResponseListener<in BaseModel>): Disposable? {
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
        var disposable: Disposable? = null
        try {
            // The returned Disposable lets the caller stop the pending request. It stays null if
            // building the call throws.
            disposable = RetrofitHelper.getStoryShipApi().changePhone(token, phone)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe({ changePhoneModel->
                        hideDialogTip(onResponse)
                        if (null == changePhoneModel) {
                            ToastUtils.showMessage(R.string.change_phone_failed)
                            return@subscribe
                        }
                        val status: Status = changePhoneModel.status ?: run {
                            ToastUtils.showMessage(R.string.change_phone_failed)
                            return@subscribe
                        }
                        val code = status.code
                        val msg = status.msg
                        // Same rule as the first overload: only code 1 is success.
                        if (1 != code) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.change_phone_failed)
                            } else
                                ToastUtils.showMessage(msg)
                            return@subscribe
                        }
                        onResponse.onSuccessed(changePhoneModel)
                    }, { exception ->
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.change_phone_failed)
                    })
        } catch (e: Exception) {
        }

        return disposable
    }

}
