/*
 * Loads one page of paster items from the story-ship API and feeds them into a list adapter.
 * getDataForNet calls getPasers with a listener that appends each page to a list the caller owns.
 * The same listener tells the adapter whether more pages may follow, and the returned Disposable
 * is added to the caller's CompositeDisposable. getPasers checks connectivity first, then
 * subscribes to the request and reports the outcome through the inherited TipManagerInterf
 * helpers: no network, loading, no data, success or error.
 */
package com.prirorio.storyship.api

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.Pasers
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.model.interf.TipManagerInterf
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.ui.adapter.PaserAdapter
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface PasersApis : TipManagerInterf {

    /**
     * 获取数据
     * */
    fun getDataForNet(
        mCompositeSubscription: CompositeDisposable?, activity: Activity, pageNo: Int, pageSize: Int, mAdapter: PaserAdapter?,
        datas: ArrayList<Pasers.PasterListBean>
    ) {
        // The listener appends to datas, which the caller keeps across pages, so successive calls
        // keep growing the same list that is handed back to the adapter.
        val subscription = getPasers(activity, pageNo, pageSize, object : ShipResponseListener<Pasers> {
            override fun onSuccessed(data: Pasers?) {
                mAdapter?.isLoading = false
                datas.addAll(data!!.pasterList)
                // The "more" flag is true only when the page came back full: with pageSize 20, a
                // 20-item page allows another load, while a 7-item page marks the end of the list.
                mAdapter?.setDatas(datas, if (data.pasterList!!.size >= pageSize) true else false)
            }

            override fun onStart(status: Int) {

            }

            // onFinished also clears isLoading, so a request that ends without onSuccessed does
            // not leave the adapter in its loading state.
            override fun onFinished(status: Int) {
                mAdapter?.isLoading = false
            }
        })
        // A null subscription means getPasers returned early without a connection or the subscribe
        // call threw, so there is nothing to track.
        if (subscription != null && mCompositeSubscription != null) {
            try {
                mCompositeSubscription.add(subscription)
            } catch (e: Exception) {
            }

        }


    }

    /**
     * 获取数据基本方法体
     * */
    fun getPasers(mActivity: Context?,
                 pageNo: Int, pageSize: Int,
                 onResponse: ShipResponseListener<in Pasers>?): Disposable? {
        // Without a data connection no request is made, the listener gets the no-network tip, and
        // the caller receives null.
        if (!NetWorkUtils.dataConnected(mActivity)) {
            showNoNetTip(onResponse)
            return null
        }
        var subscription: Disposable? = null
        try {
            showLoadingTip(onResponse)
            subscription = RetrofitHelper.getStoryShipApi()
                    .getPasers(pageNo, pageSize)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            Consumer { it ->
                                if (it != null && it!!.status != null) {
                                    // Only status code 1 with a non-empty pasterList reaches
                                    // showSuccessTip; code 1 with a null or empty list is reported
                                    // as no data.
                                    if (1 == it!!.status.code) {
                                        if (it!!.pasterList == null || it!!.pasterList.size == 0) {
                                            showNoDataTip(onResponse)
                                            return@Consumer
                                        }
                                        showSuccessTip(onResponse, it)
                                        return@Consumer
                                    }
                                }
                                if (it != null && it!!.status != null && !TextUtils.isEmpty(it.status.msg)) {
                                    val errorMessage = it.status.msg
                                }
                                // Every other outcome reaches the no-data tip: a null body, a
                                // missing status, or a code other than 1.
                                showNoDataTip(onResponse)
                            },
                            Consumer { e ->
                                showErrorTip(onResponse)
                                // A transport or parsing error shows the error tip and also toasts
                                // the no_data string.
                                ToastUtils.showMessage(R.string.no_data)
                            }
                    )
        } catch (e: Exception) {
        }
        return subscription
    }
}
