/*
 * Wraps the app's server calls for check-in, star rules, ads details and reading plans, and turns
 * each Retrofit observable into callbacks on a ShipResponseListener. Every method first checks the
 * data connection. If it is down, the method shows a no-network toast, calls showNoNetTip and
 * returns null. Otherwise it announces the request, subscribes, and checks the reply in a fixed
 * order: body present, status present, status.code equal to 1. Only then does it pass the whole
 * reply to showSuccessTip. Implementors inherit the default methods along with the
 * TipManagerInterf helpers, while getAdsDetail sits on the companion object so it can be called
 * without one.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.AdsDetail
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.Checkin
import com.prirorio.storyship.model.entity.ReadPlanDetail
import com.prirorio.storyship.model.entity.UserReadPlanList
import com.prirorio.storyship.model.entity.UserStarRuleResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Two feedback styles share this interface. The dialog style (showDialogTip, then hideDialogTip on
 * any failure) sends no listener callback for empty or failed replies. The loading style
 * (showLoadingTip, then showNoDataTip or showErrorTip) tells the listener which kind of failure
 * happened.
 */
interface UserStarRuleApi : TipManagerInterf {
    /**
     * The companion also implements TipManagerInterf, so the tip helpers called inside
     * getAdsDetail resolve against the companion itself rather than against an implementing
     * instance.
     */
    companion object : TipManagerInterf {
        /**
         * Uses the dialog style. The id is handed to the service's getAdsDetail exactly as given,
         * null included, and no user token is sent.
         */
        fun getAdsDetail(mContext: Context?, id:String?, onResponse: ShipResponseListener<in AdsDetail>?): Disposable? {

            // Offline case: the caller gets null instead of a Disposable, so it must not assume a
            // subscription exists.
            if (!NetWorkUtils.dataConnected(mContext)) {
                ToastUtils.showMessage(R.string.no_net_work)
                showNoNetTip(onResponse)
                return null
            }
            var disposable: Disposable? = null

            try {

                // Every failure branch in the reply handler below calls hideDialogTip before
                // returning, while the success branch calls only showSuccessTip.
                showDialogTip(onResponse)

                disposable = (RetrofitHelper.getStoryShipApi().getAdsDetail(id)
                        .compose(RxUtils.rxSchedulerHelper()))
                        .subscribe(Consumer<AdsDetail> ({

                            // A missing body is reported like an empty reply: the no_data toast is
                            // shown and the dialog is hidden.
                            if (null == it) {
                                ToastUtils.showMessage(R.string.no_data)
                                hideDialogTip(onResponse)
                                return@Consumer
                            }
                            val status = it.status
                            if (null == status) {
                                ToastUtils.showMessage(R.string.no_data)
                                hideDialogTip(onResponse)
                                return@Consumer
                            }
                            val msg_error = status.msg
                            // Only code 1 counts as success. For example, code 0 with a non-empty
                            // msg toasts that msg, while code 0 with a null or empty msg toasts
                            // the no_data string; both cases then hide the dialog.
                            if (1 != status.code) {
                                if (TextUtils.isEmpty(msg_error)) {
                                    ToastUtils.showMessage(R.string.no_data)
                                } else {
                                    ToastUtils.showMessage(msg_error)
                                }

                                hideDialogTip(onResponse)
                                return@Consumer
                            }
                            showSuccessTip(onResponse, it)

                        }), Consumer<Throwable> {

                    // Errors raised by the observable end here, and they get the same no_data
                    // toast as an empty reply.
                    hideDialogTip(onResponse)
                    ToastUtils.showMessage(R.string.no_data)

                })

            } catch (ex: Exception) {
            }

            // This stays null if an exception was thrown before subscribe returned. Otherwise,
            // disposing it stops the consumers above from being called.
            return disposable
        }

    }


    /**
     * Check-in for the current user, using the loading style. Failures go to showNoDataTip and
     * observable errors go to showErrorTip.
     */
    fun checkIn(mContext: Context?, onResponse: ShipResponseListener<in Checkin>?): Disposable? {

        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null

        try {
            val currentUser = AppContext.currentUser
            // When no user is signed in, the token falls back to an empty string rather than null.
            var token= currentUser?.token ?: ""

            // The loading tip is raised before the request is built, so every later outcome
            // (success, no data, error) is reported after it.
            showLoadingTip(onResponse)

            disposable = (RetrofitHelper.getStoryShipApi().check_in(token)
                    .compose(RxUtils.rxSchedulerHelper()))
                    .subscribe(Consumer<Checkin> ({

                        if (null == it) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val status = it.status
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val msg_error = status.msg
                        // The success rule is the same as in getAdsDetail: any code other than 1
                        // toasts the server message, or no_data if that message is empty, and then
                        // calls showNoDataTip.
                        if (1 != status.code) {
                            if (TextUtils.isEmpty(msg_error)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg_error)
                            }

                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                        showSuccessTip(onResponse, it)


                    }), Consumer<Throwable> {


                // showErrorTip runs before the toast, which lets the listener show an error state
                // that differs from the empty-data one.
                showErrorTip(onResponse)

                ToastUtils.showMessage(R.string.no_data)

            })

        } catch (ex: Exception) {
        }

        return disposable
    }

    /**
     * Follows the same steps as checkIn but calls the service's getUserStarRule. On success the
     * full UserStarRuleResult, status included, goes to showSuccessTip.
     */
    fun getUserStarRuleDate(mContext: Context?, onResponse: ShipResponseListener<in UserStarRuleResult>?): Disposable? {

        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null

        try {
            val currentUser = AppContext.currentUser
            var token= currentUser?.token ?: ""

            showLoadingTip(onResponse)

            disposable = (RetrofitHelper.getStoryShipApi().getUserStarRule(token)
                    .compose(RxUtils.rxSchedulerHelper()))
                    .subscribe(Consumer<UserStarRuleResult> ({

                        if (null == it) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val status = it.status
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val msg_error = status.msg
                        if (1 != status.code) {
                            if (TextUtils.isEmpty(msg_error)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg_error)
                            }

                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                        showSuccessTip(onResponse, it)


                    }), Consumer<Throwable> {


                showErrorTip(onResponse)

                ToastUtils.showMessage(R.string.no_data)

            })

        } catch (ex: Exception) {
        }

        return disposable
    }

    /**
     * Dialog style, so an empty reply, a non-1 code or an error only hides the dialog and toasts.
     * The listener receives nothing beyond the tips raised here.
     */
    fun getReadPlanDetail(mContext: Context?, onResponse: ShipResponseListener<in ReadPlanDetail>?): Disposable? {

        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null

        try {
            val currentUser = AppContext.currentUser
            // There is no fallback here, unlike checkIn: with no signed-in user, a null token is
            // passed to the service.
            var token= currentUser?.token

            showDialogTip(onResponse)

            disposable = (RetrofitHelper.getStoryShipApi().getReadPlanDetail(token)
                    .compose(RxUtils.rxSchedulerHelper()))
                    .subscribe(Consumer<ReadPlanDetail> ({

                        if (null == it) {
                            ToastUtils.showMessage(R.string.no_data)
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        val status = it.status
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        val msg_error = status.msg
                        if (1 != status.code) {
                            if (TextUtils.isEmpty(msg_error)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg_error)
                            }

                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        showSuccessTip(onResponse, it)

                    }), Consumer<Throwable> {

                hideDialogTip(onResponse)
                ToastUtils.showMessage(R.string.no_data)

            })

        } catch (ex: Exception) {
        }

        return disposable
    }

    /**
     * Joins the reading plan named by planName, which must be non-null. The BaseModel reply is
     * judged only by its status.
     */
    fun joinReadPlan(mContext: Context?, planName: String,onResponse: ShipResponseListener<in BaseModel>?): Disposable? {

        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null

        try {
            val currentUser = AppContext.currentUser
            var token= currentUser?.token ?: ""

            showDialogTip(onResponse)

            disposable = (RetrofitHelper.getStoryShipApi().joinReadPlan(token,planName)
                    .compose(RxUtils.rxSchedulerHelper()))
                    .subscribe(Consumer<BaseModel> ({

                        if (null == it) {
                            ToastUtils.showMessage(R.string.no_data)
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        val status = it.status
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        val msg_error = status.msg
                        if (1 != status.code) {
                            if (TextUtils.isEmpty(msg_error)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg_error)
                            }

                            hideDialogTip(onResponse)
                            return@Consumer
                        }

                        showSuccessTip(onResponse, it)

                    }), Consumer<Throwable> {

                hideDialogTip(onResponse)
                ToastUtils.showMessage(R.string.no_data)

            })

        } catch (ex: Exception) {
            // Unlike the other methods, an exception here is logged under the tag "Tag", using its
            // message or, if there is none, its toString.
            Log.e("Tag", ex.message ?: ex.toString())
        }

        return disposable
    }

    /**
     * Same dialog-style flow as getReadPlanDetail. Both the token and planName may be null, and
     * they are passed to the service unchanged.
     */
    fun getUserReadPlanList(mContext: Context?, planName: String?,onResponse: ShipResponseListener<in UserReadPlanList>?): Disposable? {

        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null

        try {
            val currentUser = AppContext.currentUser
            var token= currentUser?.token

            showDialogTip(onResponse)

            disposable = (RetrofitHelper.getStoryShipApi().getUserReadPlanList(token,planName)
                    .compose(RxUtils.rxSchedulerHelper()))
                    .subscribe(Consumer<UserReadPlanList> ({

                        if (null == it) {
                            ToastUtils.showMessage(R.string.no_data)
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        val status = it.status
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            hideDialogTip(onResponse)
                            return@Consumer
                        }
                        val msg_error = status.msg
                        if (1 != status.code) {
                            if (TextUtils.isEmpty(msg_error)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg_error)
                            }

                            hideDialogTip(onResponse)
                            return@Consumer
                        }

                        showSuccessTip(onResponse, it)

                    }), Consumer<Throwable> {

                hideDialogTip(onResponse)
                ToastUtils.showMessage(R.string.no_data)

            })

        } catch (ex: Exception) {
        }

        // Null when offline or when an exception interrupted the subscription.
        return disposable
    }
}
