/*
 * Loads the wallet star records page by page through WalletApis, with a fixed page size of 30.
 * Each call removes the previous subscription before starting a new one, then passes the data to
 * mView.showData and shows or hides loading tips around the request depending on isShowTips.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.WalletApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Stars
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.MyStarCountConTract

import io.reactivex.disposables.Disposable

class MyStarCountPresenter(view: MyStarCountConTract.MyStarCountConView) : BasePresenter<MyStarCountConTract.MyStarCountConView>(view), MyStarCountConTract.MyStarCountConInterf, WalletApis {
    private var subscription: Disposable? = null

    override fun getData(context: Context?, pageNo: Int, isShowTips: Boolean) {
        removeSubscribe(subscription)
        subscription = getStars(context, pageNo, 30, object : ShipResponseListener<Stars> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)

            }

            override fun onSuccessed(data: Stars?) {
                mView?.showData(data)

            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })
        addSubscribe(subscription)
    }
}
