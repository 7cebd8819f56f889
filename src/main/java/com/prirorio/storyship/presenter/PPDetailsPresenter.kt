/*
 * Fetches the detail of one picture puzzle for the view and can start a template check, keeping
 * each as its own Disposable. Each call first removes its earlier Disposable, then registers the
 * new one with the base presenter. This lets a repeated call or teardown cancel work still in
 * flight, and onDestory removes both.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.R
import com.prirorio.storyship.api.PicturePuzzleApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.PicturePuzzleDetail
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.EasyContract
import com.prirorio.storyship.ui.activity.PPDetailsActivity
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.picturepuzzle.TemplateUtils

import io.reactivex.disposables.Disposable

class PPDetailsPresenter(view: EasyContract.EasyContractView<PicturePuzzleDetail>) : BasePresenter<EasyContract.EasyContractView<PicturePuzzleDetail>>(view), PicturePuzzleApis {
    /**
     * Holds the detail request in flight. Each getData call removes it and puts the new request in
     * its place.
     */
    var subscription: Disposable? = null
    var templateSubscription: Disposable? = null
    /**
     * The earlier request is cancelled first, so only the latest result reaches mView. The same
     * isShowTips flag goes to showTips and hideTips, so the tip is hidden under the same condition
     * it was shown.
     */
    fun getData(context: Context?, pinTuId: Int, isShowTips: Boolean) {
        removeSubscribe(subscription)
        subscription = getPicturePuzzleDetailData(context, pinTuId, object : ShipResponseListener<PicturePuzzleDetail> {
            override fun onStart(status: Int) {
                showTips(5, isShowTips)
            }

            override fun onSuccessed(data: PicturePuzzleDetail?) {
                mView?.showData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(7, isShowTips)
            }
        })
        addSubscribe(subscription)
    }

    fun checkTemplate(activity: PPDetailsActivity) {
        removeSubscribe(templateSubscription)
        // With no data connection the method ends after a toast: the old check is already removed
        // and no tip is shown.
        if (!NetWorkUtils.dataConnected(activity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return
        }
        showTips(5, true)
        templateSubscription = TemplateUtils.checkTemplate(activity, activity)
        addSubscribe(templateSubscription)
    }

    /**
     * Both subscriptions are removed before the base teardown runs.
     */
    override fun onDestory() {
        removeSubscribe(templateSubscription)
        removeSubscribe(subscription)
        super.onDestory()
    }
}
