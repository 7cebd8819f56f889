/*
 * Wraps each picture-puzzle server call in one shared flow: check connectivity, show a loading
 * tip, subscribe to the Retrofit request through the RxUtils scheduler transformer, then send the
 * reply to the listener through the TipManagerInterf tip methods. A reply counts as success only
 * when it and its status are non-null and the status code is 1. Any other reply raises a no-data
 * tip, and a stream error raises an error tip. Each method returns the Disposable so the caller
 * can cancel the request. It returns null when offline or when building the subscription throws.
 */
package com.prirorio.storyship.api

import android.content.Context
import android.text.TextUtils

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.FinishPicturePuzzle
import com.prirorio.storyship.model.entity.PPTemplate
import com.prirorio.storyship.model.entity.PicturePuzzleByGroup
import com.prirorio.storyship.model.entity.PicturePuzzleDetail
import com.prirorio.storyship.model.entity.PicturePuzzleHome
import com.prirorio.storyship.model.entity.UserDayTaskStatus
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Every method has a default body, so an implementing class only supplies the TipManagerInterf tip
 * methods. Each method passes its nullable onResponse straight to those tip methods.
 */
interface PicturePuzzleApis : TipManagerInterf {


    /**
     * 获取拼图游戏首页的数据
     */
    fun getPicturePuzzleHomeData(
        mContext: Context?, pageNo: Int, pageSize: Int,
        onResponse: ShipResponseListener<in PicturePuzzleHome>?
    ): Disposable? {
        //有网状态检查
        if (!NetWorkUtils.dataConnected(mContext)) {
            // When offline, the user gets a toast and the listener a no-net tip, with no loading
            // tip. The null return means nothing is in flight, so callers must allow for a null
            // Disposable.
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        // Declared outside the try so the method can still return it after a swallowed exception.
        var netDisposable: Disposable? = null
        try {
            // The loading tip is raised before subscribing, so it always comes before the success,
            // no-data or error tip from the consumers below.
            showLoadingTip(onResponse)
            // The consumers run on whatever schedulers RxUtils.rxSchedulerHelper sets. The first
            // consumer handles each emitted reply and the second handles a failed request.
            netDisposable =
                RetrofitHelper.getStoryShipApi().getPicturePuzzleHome(pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer<PicturePuzzleHome> { picturePuzzleHome ->
                        if (picturePuzzleHome != null
                            && picturePuzzleHome.status != null
                            && picturePuzzleHome.status!!.code == 1
                        ) {
                            // Example: a reply whose status code is 1 comes here, while code 0 or
                            // a reply with no status falls to the else branch.
                            showSuccessTip(onResponse, picturePuzzleHome)
                        } else {
                            // The server's status message is toasted when present, and an empty or
                            // missing message falls back to the generic no-data text. In both
                            // cases the listener then gets the no-data tip.
                            if (!TextUtils.isEmpty(picturePuzzleHome?.status?.msg)) {
                                ToastUtils.showMessage(picturePuzzleHome?.status?.msg)
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            showNoDataTip(onResponse)
                        }
                    }, Consumer<Throwable> {
                        // A thrown error, such as a connection lost mid-request, gives the
                        // listener an error tip rather than the no-data tip, while the user sees
                        // the same no-data toast.
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        // Stays null if subscribing threw, because the catch swallows the exception. The loading
        // tip already shown is then followed by no other tip.
        return netDisposable
    }

    /**
     * 获取拼图版本号信息
     */
    fun getPicturePuzzleVerData(
        mContext: Context?,
        onResponse: ShipResponseListener<in PPTemplate>?
    ): Disposable? {
        //有网状态检查
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var netDisposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            // Same flow as the home request, but this request takes no parameters.
            netDisposable =
                RetrofitHelper.getStoryShipApi().getPPTemplate()
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer<PPTemplate> { template ->
                        if (template != null && template.status != null
                            && template.status!!.code == 1

                        ) {
                            showSuccessTip(onResponse, template)
                        } else {
                            TextUtils.isEmpty(template?.status?.msg)
                            // On a failed version reply nothing is toasted, and the listener gets
                            // only the no-data tip.
                            showNoDataTip(onResponse)
                        }
                    }, Consumer<Throwable> {
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return netDisposable
    }

    /**
     * 获取拼图详情数据
     */
    fun getPicturePuzzleDetailData(
        mContext: Context?,
        pinTuId: Int,
        onResponse: ShipResponseListener<in PicturePuzzleDetail>?
    ): Disposable? {
        //有网状态检查
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var netDisposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            // pinTuId goes to the API unchanged, with no range check here, so an unknown id shows
            // up only through the reply's status.
            netDisposable =
                RetrofitHelper.getStoryShipApi().getPicturePuzzleDetail(pinTuId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer<PicturePuzzleDetail> { picturePuzzleDetail ->
                        if (picturePuzzleDetail != null
                            && picturePuzzleDetail.status != null
                            && picturePuzzleDetail.status!!.code == 1
                        ) {
                            showSuccessTip(onResponse, picturePuzzleDetail)
                        } else {
                            if (!TextUtils.isEmpty(picturePuzzleDetail?.status?.msg)) {
                                ToastUtils.showMessage(picturePuzzleDetail?.status?.msg)
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            showNoDataTip(onResponse)
                        }
                    }, Consumer<Throwable> {
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return netDisposable
    }

    /**
     * 获取拼图分组下的拼图数据
     */
    fun getPicturePuzzleByGroupData(
        mContext: Context?,
        pinTuGroupId: Int,
        onResponse: ShipResponseListener<in PicturePuzzleByGroup>?
    ): Disposable? {
        //有网状态检查
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var netDisposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            // Same flow as the detail request, keyed by pinTuGroupId instead of a single puzzle
            // id.
            netDisposable =
                RetrofitHelper.getStoryShipApi().getPicturePuzzleByGroup(pinTuGroupId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer<PicturePuzzleByGroup> { picturePuzzleByGroup ->
                        if (picturePuzzleByGroup != null
                            && picturePuzzleByGroup.status != null
                            && picturePuzzleByGroup.status!!.code == 1
                        ) {
                            showSuccessTip(onResponse, picturePuzzleByGroup)
                        } else {
                            if (!TextUtils.isEmpty(picturePuzzleByGroup?.status?.msg)) {
                                ToastUtils.showMessage(picturePuzzleByGroup?.status?.msg)
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            showNoDataTip(onResponse)
                        }
                    }, Consumer<Throwable> {
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return netDisposable
    }

    /**
     * 完成拼图请求
     */
    fun finishPP(
        mContext: Context?,
        pinTuId: Int,
        second: Int,
        level: Int,
        sign: String,
        onResponse: ShipResponseListener<in FinishPicturePuzzle>?
    ): Disposable? {
        //有网状态检查
        if (!NetWorkUtils.dataConnected(mContext)) {
            // The finish request is not queued when offline, so the values passed in are dropped
            // once this returns null.
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var netDisposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            // pinTuId, second, level and sign are forwarded in that order, and sign is sent
            // exactly as the caller built it, with no check here.
            netDisposable =
                RetrofitHelper.getStoryShipApi().finishPicturePuzzle(pinTuId, second, level, sign)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer<FinishPicturePuzzle> { finishPicturePuzzle ->
                        if (finishPicturePuzzle != null
                            && finishPicturePuzzle.status != null
                            && finishPicturePuzzle.status!!.code == 1
                        ) {
                            // The listener receives the whole FinishPicturePuzzle reply, so
                            // reading its fields beyond status is left to the caller.
                            showSuccessTip(onResponse, finishPicturePuzzle)
                        } else {
                            if (!TextUtils.isEmpty(finishPicturePuzzle?.status?.msg)) {
                                ToastUtils.showMessage(finishPicturePuzzle?.status?.msg)
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            showNoDataTip(onResponse)
                        }
                    }, Consumer<Throwable> {
                        showErrorTip(onResponse)
                        // A failed finish request is not retried, so the listener gets the error
                        // tip and the result is not sent again from here.
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return netDisposable
    }


    /**
     * 获取用户当天的任务状态
     */
    fun getUserDayTaskStatus(
        mContext: Context?,
        onResponse: ShipResponseListener<in UserDayTaskStatus>?
    ): Disposable? {
        //有网状态检查
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            return null
        }
        var netDisposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            // The token is read from the current user at call time. If AppContext.getUser_2()
            // returns null, a null token is sent and the call still goes ahead.
            netDisposable =
                RetrofitHelper.getStoryShipApi().getUserDayTaskStatus(AppContext.getUser_2()?.token)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer<UserDayTaskStatus> { userDayTaskStatus ->
                        if (userDayTaskStatus != null
                            && userDayTaskStatus.status != null
                            && userDayTaskStatus.status!!.code == 1
                        ) {
                            showSuccessTip(onResponse, userDayTaskStatus)
                        } else {
                            if (!TextUtils.isEmpty(userDayTaskStatus?.status?.msg)) {
                                ToastUtils.showMessage(userDayTaskStatus?.status?.msg)
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            showNoDataTip(onResponse)
                        }
                    }, Consumer<Throwable> {
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return netDisposable
    }

    /**
     * 解锁拼图
     */
    fun unlockPP(
        mContext: Context?,
        pinTuId: Int,
        onResponse: ShipResponseListener<in BaseModel>?
    ): Disposable? {
        //有网状态检查
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work)
            showNoNetTip(onResponse)
            // Unlocking also stops at the offline check, so no unlock request is attempted without
            // a data connection.
            return null
        }
        var netDisposable: Disposable? = null
        try {
            showLoadingTip(onResponse)
            // Unlocking replies with a plain BaseModel, so only its status code decides between
            // success and no-data.
            netDisposable =
                RetrofitHelper.getStoryShipApi().unlockPicturePuzzle(pinTuId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(Consumer<BaseModel> { baseModel ->
                        if (baseModel != null
                            && baseModel.status != null
                            && baseModel.status!!.code == 1
                        ) {
                            showSuccessTip(onResponse, baseModel)
                        } else {
                            if (!TextUtils.isEmpty(baseModel?.status?.msg)) {
                                ToastUtils.showMessage(baseModel?.status?.msg)
                            } else {
                                ToastUtils.showMessage(R.string.no_data)
                            }
                            showNoDataTip(onResponse)
                        }
                    }, Consumer<Throwable> {
                        showErrorTip(onResponse)
                        ToastUtils.showMessage(R.string.no_data)
                    })
        } catch (e: Exception) {
        }
        return netDisposable
    }

}
