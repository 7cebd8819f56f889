/*
 * Gives any implementer of TipManagerInterf ready-made methods to add, edit, delete and list
 * addresses and to fetch privilege status through the StoryShip Retrofit API. Each method checks
 * the data connection, reads the current user's token, starts a tip on the listener, and
 * subscribes to the request after composing it with the RxUtils scheduler transformer. A response
 * counts as success only when its status.code is 1. Otherwise a toast shows the server message or
 * a fallback string. The three write calls pair showDialogTip with hideDialogTip or
 * showSuccessTip, while the two reads pair showLoadingTip with showErrorTip or showSuccessTip.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.AddressList
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.CurrentUser
import com.prirorio.storyship.model.entity.Privilege
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Extends TipManagerInterf so that the default methods below can call its tip methods on whichever
 * listener is passed in.
 */
interface AddressApis : TipManagerInterf {
    /**
     * 添加地址
     */
    fun addAddress(mContext: Context?,
                             receiver: String?,
                             phone: String?,
                             address: String?,
                             province: String?,
                             city: String?,
                             county: String?,
                             onResponse: ShipResponseListener<in BaseModel>): Disposable? {
        // When offline, no request is made: the listener gets the no-network tip and null is
        // returned, so callers must accept a null Disposable.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            val currentUser: CurrentUser? = AppContext.currentUser

            // With no logged-in user, or a user whose token is null, an empty token is sent rather
            // than the request being skipped.
            var token: String = currentUser?.token ?: ""

            // The dialog tip opens before subscribing; each callback branch below then calls
            // either hideDialogTip or showSuccessTip.
            showDialogTip(onResponse)
            // The returned Disposable is the live subscription, and disposing it stops the
            // callbacks below from running.
            return RetrofitHelper.getStoryShipApi().addAddress(token, receiver, phone, address, province, city, county)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { model: BaseModel?  ->
                        if (model == null || model.status == null || model.status.code !=1) {
                            // Reached when the model or its status is missing or status.code is
                            // anything but 1. For example, code 0 with a non-empty msg toasts that
                            // msg, and code 0 with an empty msg toasts post_failed. Either way the
                            // dialog is hidden and the listener never gets a success call.
                            if (model == null || model.status == null || TextUtils.isEmpty(model.status.msg)) {
                                ToastUtils.showMessage(R.string.post_failed)
                            } else {
                                ToastUtils.showMessage(model.status.msg)
                            }
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        // Only a response with status code 1 gets here, and the whole model is
                        // handed to the listener through showSuccessTip.
                        showSuccessTip(onResponse, model)
                    }
                    , Consumer { t: Throwable? ->
                        hideDialogTip(onResponse)
                        // Errors from the request stream end the same way as a failed status: the
                        // dialog is hidden and the generic post_failed toast is shown.
                        ToastUtils.showMessage(R.string.post_failed)
                    })
        } catch (e: Exception) {
        }
        // Reached only when something inside the try block throws before subscribe returns; the
        // catch block ignores it, so the caller gets null.
        return null
    }

    /**
     *修改地址
     */
    fun editAddress(mContext: Context?,
                    id:String?,
                   receiver: String?,
                   phone: String?,
                   address: String?,
                   province: String?,
                   city: String?,
                   county: String?,
                    onResponse: ShipResponseListener<in BaseModel>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            val currentUser: CurrentUser? = AppContext.currentUser

            var token: String = currentUser?.token ?: ""

            showDialogTip(onResponse)
            // Same flow as addAddress, with the id sent right after the token and ahead of the
            // address fields.
            return RetrofitHelper.getStoryShipApi().editAddress(token,id, receiver, phone, address, province, city, county)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { model: BaseModel?  ->
                        if (model == null || model.status == null || model.status.code !=1) {
                            if (model == null || model.status == null || TextUtils.isEmpty(model.status.msg)) {
                                ToastUtils.showMessage(R.string.post_failed)
                            } else {
                                ToastUtils.showMessage(model.status.msg)
                            }
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        showSuccessTip(onResponse, model)
                    }
                    , Consumer { t: Throwable? ->
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.post_failed)
                    })
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * 删除地址
     */
    fun deleteAddress(mContext: Context?,
                     id:String?,
                    onResponse: ShipResponseListener<in BaseModel>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            val currentUser: CurrentUser? = AppContext.currentUser

            var token: String = currentUser?.token ?: ""

            showDialogTip(onResponse)
            // Only the token and id are sent; the response is judged by the same code-1 rule and
            // the same toasts as addAddress.
            return RetrofitHelper.getStoryShipApi().deleteAddress(token,id)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { model: BaseModel?  ->
                        if (model == null || model.status == null || model.status.code !=1) {
                            if (model == null || model.status == null || TextUtils.isEmpty(model.status.msg)) {
                                ToastUtils.showMessage(R.string.post_failed)
                            } else {
                                ToastUtils.showMessage(model.status.msg)
                            }
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        showSuccessTip(onResponse, model)
                    }
                    , Consumer { t: Throwable? ->
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.post_failed)
                    })
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * 获取地址列表
     */
    fun getAddressList(mContext: Context?,
                     onResponse: ShipResponseListener<in AddressList>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            val currentUser: CurrentUser? = AppContext.currentUser

            var token: String = currentUser?.token ?: ""

            // Reads use the loading tip instead of the dialog tip, so failures below end in
            // showErrorTip rather than hideDialogTip.
            showLoadingTip(onResponse)
            return RetrofitHelper.getStoryShipApi().getAddressList(token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { addressList: AddressList?  ->
                        if (addressList == null || addressList.status == null || addressList.status.code !=1) {
                            // For fetches, the fallback toast is no_data rather than post_failed;
                            // a non-empty server msg is still shown as is.
                            if (addressList == null || addressList.status == null || TextUtils.isEmpty(addressList.status.msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(addressList.status.msg)
                            }
                            showErrorTip(onResponse)
                            return@Consumer
                        }
                        showSuccessTip(onResponse, addressList)
                    }
                    , Consumer { t: Throwable? ->
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * 获取特权状态
     */
    fun getPrivilege(mContext: Context?,
                       onResponse: ShipResponseListener<in Privilege>): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        try {
            val currentUser: CurrentUser? = AppContext.currentUser

            var token: String = currentUser?.token ?: ""

            showLoadingTip(onResponse)
            // Same shape as getAddressList, but the listener is typed for Privilege.
            return RetrofitHelper.getStoryShipApi().getPrivilege(token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { privilege: Privilege?  ->
                        if (privilege == null || privilege.status == null || privilege.status.code !=1) {
                            if (privilege == null || privilege.status == null || TextUtils.isEmpty(privilege.status.msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(privilege.status.msg)
                            }
                            showErrorTip(onResponse)
                            return@Consumer
                        }

                        // The Privilege body reaches the listener only when status.code is 1.
                        showSuccessTip(onResponse, privilege)
                    }
                    , Consumer { t: Throwable? ->
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return null
    }
}
