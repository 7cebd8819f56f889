/*
 * Wraps the study-plan endpoints of the Retrofit API from RetrofitHelper as default interface
 * methods that any TipManagerInterf implementer can call. Each method first checks for a data
 * connection and returns null without sending a request if there is none. Otherwise it hands the
 * listener to showLoadingTip, subscribes to the API observable through RxUtils.rxSchedulerHelper,
 * and returns the Disposable so the caller can cancel the request. Replies are unpacked through
 * getStatus(): only a status code of 1 reaches showSuccessTip with the whole response object,
 * while a null body, a null status or any other code shows a toast instead. The methods differ
 * mainly in which extra tip, if any, they report to the listener when a call fails.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.AbilityOpt
import com.prirorio.storyship.model.entity.AbilityPlanPrivilege
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.StudyPlayStauts
import com.prirorio.storyship.model.entity.StudyVideoDetail
import com.prirorio.storyship.model.entity.WeekPlanListResult
import com.prirorio.storyship.model.entity.WeekPlanTaskList
import com.prirorio.storyship.model.entity.WeekStudyReport
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Extends TipManagerInterf so these default bodies can call the loading, no-net, error, no-data
 * and success tip methods on the implementing object. No state is held here, so each call is
 * independent and nothing stops several requests from running at once.
 */
interface StudyPlanApis : TipManagerInterf {


    /**
     * Fetches the study play status. When offline it only shows a toast and returns null, with no
     * tip sent to the listener. A successful reply reaches the listener through showSuccessTip.
     * Every failure is reported only as a toast after hideDialogTip, so the listener never
     * receives an error callback from this method.
     */
    fun getStudyStatus(mActivity: Context?, onResponse: ShipResponseListener<in StudyPlayStauts>?): Disposable? {

        // The connection is checked before showLoadingTip, so an offline call never opens a
        // loading tip that would later need hiding.
        if (!NetWorkUtils.dataConnected(mActivity)) {

            ToastUtils.showMessage(R.string.no_net_work)

            return null
        }
        // Stays null if reading the API or subscribing throws. The empty catch below then makes
        // the method return null, the same result as the offline case.
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {
            // The subscribe callbacks run after this method has returned the Disposable. Disposing
            // it before a reply arrives drops both callbacks, so no tip or toast follows.
            disposable = RetrofitHelper.getStoryShipApi().getStudyPlayStatus()
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { stauts ->
                        hideDialogTip(onResponse)
                        // This guard is defensive: the success path needs a non-null body because
                        // showSuccessTip receives the full response, not just its status.
                        if (null == stauts) {
                            ToastUtils.showMessage(R.string.no_data)
                            return@Consumer
                        }

                        // The status object carries the code and message that decide between
                        // success and failure. None of the payload fields of stauts are read in
                        // this callback.
                        val status = stauts?.getStatus()
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)

                            return@Consumer
                        }
                        val msg = status.getMsg()


                        // Only code 1 counts as success. For example, code 0 with msg set shows
                        // that text as the toast, while code 0 with a null or empty msg falls back
                        // to the no_data string. In both cases the method returns without calling
                        // showSuccessTip.
                        if (1 != status.getCode()) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }

                            return@Consumer
                        }
                        // Passes the whole response, status included, so the listener reads the
                        // payload fields itself.
                        showSuccessTip(onResponse, stauts)
                    }, Consumer<Throwable> {
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {


        }

        // A null return means no request is in flight: either the device was offline or the setup
        // threw.
        return disposable
    }


    /**
     * Fetches the ability plan privilege. Unlike getStudyStatus, every failure also reaches the
     * listener. Being offline triggers showNoNetTip. A null body, a null status, a code other than
     * 1, or a thrown error each trigger showErrorTip after the toast.
     */
    fun getAbilityPlanPrivilege(mActivity: Context?, onResponse: ShipResponseListener<in AbilityPlanPrivilege>?): Disposable? {

        if (!NetWorkUtils.dataConnected(mActivity)) {

            ToastUtils.showMessage(R.string.no_net_work)
            // Runs after the toast and before returning null, so the listener learns of the
            // offline state even though it gets no Disposable.
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {
            disposable = RetrofitHelper.getStoryShipApi().getAbilityPlanPrivilege()
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { stauts ->
                        hideDialogTip(onResponse)
                        if (null == stauts) {
                            ToastUtils.showMessage(R.string.no_data)
                            showErrorTip(onResponse)
                            return@Consumer
                        }

                        val status = stauts?.getStatus()
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            showErrorTip(onResponse)
                            return@Consumer
                        }
                        val msg = status.getMsg()


                        // Uses the same code-1 rule as getStudyStatus. The toast shows the server
                        // msg when there is one, and showErrorTip follows in both branches.
                        if (1 != status.getCode()) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            showErrorTip(onResponse)

                            return@Consumer
                        }
                        showSuccessTip(onResponse, stauts)
                    }, Consumer<Throwable> {
                        hideDialogTip(onResponse)
                        // The loading tip is hidden before the error tip is reported, keeping the
                        // same order as the success callback, where hideDialogTip always comes
                        // first.
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {
        }

        return disposable
    }
    /**
     * Follows the same flow and failure tips as getAbilityPlanPrivilege but calls
     * getAbilityPlanPrice on the API. The reply is still typed AbilityPlanPrivilege, so one
     * listener type serves both calls.
     */
    fun getAbilityPlanPrice(mActivity: Context?, onResponse: ShipResponseListener<in AbilityPlanPrivilege>?): Disposable? {

        if (!NetWorkUtils.dataConnected(mActivity)) {

            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {
            disposable = RetrofitHelper.getStoryShipApi().getAbilityPlanPrice()
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { stauts ->
                        hideDialogTip(onResponse)
                        if (null == stauts) {
                            ToastUtils.showMessage(R.string.no_data)
                            showErrorTip(onResponse)
                            return@Consumer
                        }

                        val status = stauts?.getStatus()
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            showErrorTip(onResponse)
                            return@Consumer
                        }
                        val msg = status.getMsg()


                        if (1 != status.getCode()) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            showErrorTip(onResponse)

                            return@Consumer
                        }
                        showSuccessTip(onResponse, stauts)
                    }, Consumer<Throwable> {
                        hideDialogTip(onResponse)
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {
        }

        return disposable
    }
    /**
     * Follows the same flow as getAbilityPlanPrivilege for the AbilityOpt reply. Every failure is
     * again reported through showNoNetTip or showErrorTip as well as a toast.
     */
    fun getAbilityOpt(mActivity: Context?, onResponse: ShipResponseListener<in AbilityOpt>?): Disposable? {

        if (!NetWorkUtils.dataConnected(mActivity)) {

            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {
            disposable = RetrofitHelper.getStoryShipApi().getAbilityOpt()
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { stauts ->
                        hideDialogTip(onResponse)
                        if (null == stauts) {
                            ToastUtils.showMessage(R.string.no_data)
                            showErrorTip(onResponse)
                            return@Consumer
                        }

                        val status = stauts?.getStatus()
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            showErrorTip(onResponse)
                            return@Consumer
                        }
                        val msg = status.getMsg()


                        if (1 != status.getCode()) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            showErrorTip(onResponse)

                            return@Consumer
                        }
                        showSuccessTip(onResponse, stauts)
                    }, Consumer<Throwable> {
                        hideDialogTip(onResponse)
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {
        }

        return disposable
    }


    /**
     * Loads the week plan list. Once a request has started, failures go to showNoDataTip rather
     * than showErrorTip, so the listener is shown an empty state. When offline, the listener still
     * gets showNoNetTip.
     */
    fun getWeekStudyList(mActivity: Context?, onResponse: ShipResponseListener<in WeekPlanListResult>?): Disposable? {

        if (!NetWorkUtils.dataConnected(mActivity)) {

            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {
            // The Consumer is typed explicitly as WeekPlanListResult, the same type the listener
            // accepts in showSuccessTip.
            disposable = RetrofitHelper.getStoryShipApi().getStudyPlanList()
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer<WeekPlanListResult> { stauts ->
                        hideDialogTip(onResponse)
                        if (null == stauts) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@Consumer
                        }

                        val status = stauts?.getStatus()
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)
                            showNoDataTip(onResponse)
                            return@Consumer
                        }
                        val msg = status.getMsg()


                        // A code other than 1 shows the server msg or no_data as a toast and still
                        // routes to showNoDataTip before returning.
                        if (1 != status.getCode()) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            showNoDataTip(onResponse)

                            return@Consumer
                        }
                        showSuccessTip(onResponse, stauts)
                    }, Consumer<Throwable> {
                        hideDialogTip(onResponse)
                        // On error, the listener gets both hideDialogTip and showNoDataTip, in
                        // that order, before the toast.
                        showNoDataTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {
        }

        return disposable
    }


    /**
     * Fetches the study report for one week plan. weekPlanId and planStyle are forwarded
     * unchanged, nulls included. As in getStudyStatus, failures and the offline case only show
     * toasts. The listener gets showLoadingTip, then hideDialogTip and, only on code 1,
     * showSuccessTip.
     */
    fun getweekStudyReport(mActivity: Context?, weekPlanId: String?, planStyle: String?, onResponse: ShipResponseListener<in WeekStudyReport>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)

            return null
        }
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {

            // The token is read from AppContext.currentUser on every call, so a user change
            // between calls is picked up. With no current user, the request is sent with an empty
            // token.
            val currentUser = AppContext.currentUser
            var token: String? = ""
            if (null != currentUser) {
                // The elvis operator also covers a user whose token is null, so the token passed
                // to the API is never null.
                token = currentUser?.token ?: ""
            }

            // The call is built inside the try, so an exception while reading the user or building
            // the request is caught and the method returns null.
            disposable = RetrofitHelper.getStoryShipApi().getweekStudyReport(token, weekPlanId, planStyle)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { stauts ->
                        hideDialogTip(onResponse)
                        if (null == stauts) {
                            ToastUtils.showMessage(R.string.no_data)
                            return@Consumer
                        }

                        val status = stauts?.getStatus()
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)

                            return@Consumer
                        }
                        val msg = status.getMsg()


                        if (1 != status.getCode()) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            return@Consumer

                        }
                        showSuccessTip(onResponse, stauts)


                    }, Consumer<Throwable> {
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {


        }

        return disposable
    }

    /**
     * Sends magPlanId and studyPlanId with the user's token to setFinishMagazineTask. Failure
     * handling matches getStudyStatus: only toasts, with no error tip for the listener.
     */
    fun setFinishMagazineTask(mActivity: Context?, magPlanId: String?, studyPlanId: String?, onResponse: ShipResponseListener<in BaseModel>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)

            return null
        }
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {

            val currentUser = AppContext.currentUser
            var token: String? = ""
            if (null != currentUser) {
                token = currentUser?.token ?: ""
            }

            // The literal "DEFAULT" is always sent as the third argument, between magPlanId and
            // studyPlanId. Callers cannot change it.
            disposable = RetrofitHelper.getStoryShipApi().setFinishMagazineTask(token, magPlanId, "DEFAULT", studyPlanId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { stauts ->
                        hideDialogTip(onResponse)
                        if (null == stauts) {
                            ToastUtils.showMessage(R.string.no_data)
                            return@Consumer
                        }

                        val status = stauts?.getStatus()
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)

                            return@Consumer
                        }
                        val msg = status.getMsg()


                        if (1 != status.getCode()) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            return@Consumer

                        }
                        showSuccessTip(onResponse, stauts)


                    }, Consumer<Throwable> {
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {


        }

        return disposable
    }

    /**
     * Sends weekPlanId with the user's token to finishShowStar. The listener is typed for
     * BaseModel, so the status check is the only signal it receives. Code 1 leads to
     * showSuccessTip; anything else only shows a toast.
     */
    fun finishShowStar(mActivity: Context?, weekPlanId: String?, onResponse: ShipResponseListener<in BaseModel>?): Disposable? {

        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {

            val currentUser = AppContext.currentUser
            var token: String? = ""
            if (null != currentUser) {
                token = currentUser?.token ?: ""
            }
            // No offline tip and no error tip go to the listener. If this call never succeeds, the
            // listener's only callbacks are showLoadingTip and hideDialogTip.
            disposable = RetrofitHelper.getStoryShipApi().finishShowStar(token, weekPlanId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { stauts ->
                        hideDialogTip(onResponse)
                        if (null == stauts) {
                            ToastUtils.showMessage(R.string.no_data)
                            return@Consumer
                        }

                        val status = stauts?.getStatus()
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)

                            return@Consumer
                        }
                        val msg = status.getMsg()


                        if (1 != status.getCode()) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            return@Consumer

                        }
                        showSuccessTip(onResponse, stauts)


                    }, Consumer<Throwable> {
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {


        }

        return disposable
    }

    /**
     * Fetches the details of one video by videoId, using the same token lookup as the report
     * calls. When offline it only shows a toast and returns null.
     */
    fun getStudyVideoDetail(mActivity: Context?, videoId: String?, onResponse: ShipResponseListener<in StudyVideoDetail>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {
            val currentUser = AppContext.currentUser
            var token: String? = ""
            if (null != currentUser) {
                token = currentUser?.token ?: ""
            }
            disposable = RetrofitHelper.getStoryShipApi().getStudyVideoDetail(token, videoId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { stauts ->
                        hideDialogTip(onResponse)
                        if (null == stauts) {
                            ToastUtils.showMessage(R.string.no_data)
                            return@Consumer
                        }

                        val status = stauts?.getStatus()
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)

                            return@Consumer
                        }
                        val msg = status.getMsg()


                        if (1 != status.getCode()) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            return@Consumer

                        }
                        showSuccessTip(onResponse, stauts)

                    }, Consumer<Throwable> {
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {


        }

        return disposable
    }

    /**
     * Fetches the task list for one week plan within a study plan. Every failure reaches the
     * listener: offline through showNoNetTip, and every later failure through showNoDataTip.
     */
    fun getweekPlanTaskList(mActivity: Context?, weekPlanId: String?, studyPlanId: String?, onResponse: ShipResponseListener<in WeekPlanTaskList>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity)) {
            // Here the listener tip is issued before the toast, the reverse of the order used in
            // the other methods.
            showNoNetTip(onResponse)
            ToastUtils.showMessage(R.string.no_net_work)
            return null
        }
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {
            val currentUser = AppContext.currentUser
            var token: String? = ""
            if (null != currentUser) {
                token = currentUser?.token ?: ""
            }
            // The literal "DEFAULT" is sent between weekPlanId and studyPlanId, the same argument
            // layout as setFinishMagazineTask.
            disposable = RetrofitHelper.getStoryShipApi().getweekPlanTaskList(token, weekPlanId, "DEFAULT", studyPlanId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer<WeekPlanTaskList> { stauts ->
                        if (null == stauts) {
                            showNoDataTip(onResponse)
                            ToastUtils.showMessage(R.string.no_data)

                            return@Consumer
                        }

                        val status = stauts?.getStatus()
                        if (null == status) {
                            showNoDataTip(onResponse)

                            ToastUtils.showMessage(R.string.no_data)

                            return@Consumer
                        }
                        val msg = status.getMsg()


                        if (1 != status.getCode()) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            showNoDataTip(onResponse)
                            return@Consumer

                        }
                        showSuccessTip(onResponse, stauts)

                    }, Consumer<Throwable> {
                        // On error, showNoDataTip runs before the toast, so the listener sees the
                        // same empty state as for a bad status code.
                        showNoDataTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {

        }
        return disposable
    }


    /**
     * Joins a study plan of the given studyStyle. No token is read here, unlike the report and
     * task calls, so the API receives only studyStyle. Failures and the offline case only show
     * toasts.
     */
    fun joinStudyPlan(mActivity: Context?, studyStyle: String?, onResponse: ShipResponseListener<in BaseModel>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)

            return null
        }
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {

            disposable = RetrofitHelper.getStoryShipApi().joinStudyPlan(studyStyle)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { stauts ->
                        hideDialogTip(onResponse)
                        if (null == stauts) {
                            ToastUtils.showMessage(R.string.no_data)
                            return@Consumer
                        }

                        val status = stauts?.getStatus()
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)

                            return@Consumer
                        }
                        val msg = status.getMsg()


                        if (1 != status.getCode()) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            return@Consumer

                        }
                        showSuccessTip(onResponse, stauts)


                    }, Consumer<Throwable> {
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {


        }

        return disposable
    }

    /**
     * Sends a sign record of type "READ_TYPE" without any user feedback. There is no offline
     * toast, no loading tip, no toast on failure and no tip method call. The listener is called
     * only on code 1, through onSuccessed rather than showSuccessTip.
     */
    fun addReportRecord(mContext: Context?, onResponse: ShipResponseListener<in BaseModel>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mContext)) {

            return null
        }
        var disposable: Disposable? = null
        try {
            disposable = RetrofitHelper.getStoryShipApi().addSignRecord("READ_TYPE")
                    .compose(RxUtils.rxSchedulerHelper())

                    .subscribe(Consumer { model ->
                        val status = model?.getStatus()
                        // The ?. chain makes a null model or null status produce null, which is
                        // not equal to 1, so nothing is called in those cases.
                        if (status?.getCode() == 1) {
                            // onSuccessed receives null rather than the model, so the listener
                            // learns only that code 1 came back.
                            onResponse?.onSuccessed(null)

                        }
                    }, Consumer {
                        /**
                         * 报告记录失败无所谓
                         */
                    })

        } catch (e: Exception) {
        }

        return disposable
    }


    /**
     * Sends studyPlanId to the updatePlanType endpoint. studyPlanId is non-null here, unlike the
     * ids in the other methods. When offline, the listener is told through showNoNetTip, but later
     * failures only show toasts.
     */
    fun addPlanType(mActivity: Context?, studyPlanId: String, onResponse: ShipResponseListener<in BaseModel>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)

            return null
        }
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {

            // If this call never succeeds, the listener only sees showLoadingTip followed by
            // hideDialogTip. Callers that need to react to a failure cannot rely on a callback
            // from this method.
            disposable = RetrofitHelper.getStoryShipApi().updatePlanType(studyPlanId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { stauts ->
                        hideDialogTip(onResponse)
                        if (null == stauts) {
                            ToastUtils.showMessage(R.string.no_data)
                            return@Consumer
                        }

                        val status = stauts?.getStatus()
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)

                            return@Consumer
                        }
                        val msg = status.getMsg()


                        if (1 != status.getCode()) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            return@Consumer

                        }
                        showSuccessTip(onResponse, stauts)


                    }, Consumer<Throwable> {
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {
        }

        return disposable
    }


    /**
     * Sends isSwitch to updatePlanJoinSwitch exactly as given, without validation. Failures, the
     * offline case included, only show toasts. On code 1 the listener receives the BaseModel reply
     * through showSuccessTip.
     */
    fun addPlanJoinSwithc(mActivity: Context?, isSwitch: String, onResponse: ShipResponseListener<in BaseModel>?): Disposable? {
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)

            return null
        }
        var disposable: Disposable? = null
        showLoadingTip(onResponse)
        try {

            disposable = RetrofitHelper.getStoryShipApi().updatePlanJoinSwitch(isSwitch)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer { stauts ->
                        hideDialogTip(onResponse)
                        if (null == stauts) {
                            ToastUtils.showMessage(R.string.no_data)
                            return@Consumer
                        }

                        val status = stauts?.getStatus()
                        if (null == status) {
                            ToastUtils.showMessage(R.string.no_data)

                            return@Consumer
                        }
                        val msg = status.getMsg()


                        if (1 != status.getCode()) {
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.showMessage(R.string.no_data)
                            } else {
                                ToastUtils.showMessage(msg)
                            }
                            return@Consumer

                        }
                        showSuccessTip(onResponse, stauts)


                    }, Consumer<Throwable> {
                        // As in every method that opens a loading tip except getweekPlanTaskList,
                        // the error callback hides it before showing the toast.
                        hideDialogTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })

        } catch (e: Exception) {


        }

        // Returns null when the setup threw. Otherwise it returns the live Disposable, which the
        // caller should dispose if the screen goes away before a reply arrives.
        return disposable
    }
}
