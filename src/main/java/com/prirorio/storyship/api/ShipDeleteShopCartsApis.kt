/*
 * Deletes shopping-cart entries for the current user and uses the dialog helpers it inherits
 * through ShipGetShipCartApis. A dialog tip is shown before the request. Both the success and the
 * error callback hide it first, so it is dismissed whatever the response. Each outcome is also
 * toasted, and only a response with status code 1 reaches onSuccessed, which receives the whole
 * BaseModel.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.Status
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

interface ShipDeleteShopCartsApis : ShipGetShipCartApis {
    /**
     * 删除购物车
     */
    fun deleteShopCarts(mContext: Context?, cartIds: String?, onResponse: ShipResponseListener<in BaseModel>): Disposable? {
        // When offline, only a toast is shown; no dialog is opened, so there is nothing to hide.
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        showDialogTip(onResponse)
        var disposable: Disposable? = null
        try {
            var token = ""
            val currentUser = AppContext.currentUser
            if (currentUser != null)
                token = currentUser.token
            // cartIds is sent as a single string, exactly as given.
            disposable = RetrofitHelper.getStoryShipApi().deleteShoppingCart(token, cartIds)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe({
                    hideDialogTip(onResponse)
                    // A null response or a null status counts as a failed delete.
                    if (null == it) {
                        ToastUtils.showMessage(R.string.delete_failed)
                        return@subscribe
                    }
                    val status: Status? = it.status
                    if (null == status) {
                        ToastUtils.showMessage(R.string.delete_failed)
                        return@subscribe
                    }
                    val msg = status.msg
                    if (1 == status.code) {
                        ToastUtils.showMessage(R.string.delete_success)
                        onResponse?.onSuccessed(it)
                    } else {
                        // Failure toasts use the server message and fall back to the generic
                        // delete-failed text when it is empty or null.
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtils.showMessage(R.string.delete_failed)
                        } else {
                            ToastUtils.showMessage(msg)
                        }
                    }
                }, {
                    hideDialogTip(onResponse)
                    ToastUtils.showMessage(R.string.delete_failed)
                })
        } catch (ignored: Exception) {
        }

        return disposable
    }

}
