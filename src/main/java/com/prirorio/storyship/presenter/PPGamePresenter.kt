/*
 * Reports a finished puzzle round to the server in a signed request. On success it shows any star
 * reward, then tells the rest of the app to refresh through a broadcast and an EventBus event.
 * Only one report is tracked at a time: each call replaces the subscription, and onDestory removes
 * it.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import android.content.Intent

import com.prirorio.storyship.api.PicturePuzzleApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.FinishPicturePuzzle
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.PPGameContract
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

class PPGamePresenter(view: PPGameContract.PPGameView) : BasePresenter<PPGameContract.PPGameView>(view), PPGameContract.PPGameInf, PicturePuzzleApis {
    var subscription: Disposable? = null


    /**
     * Any earlier report is cancelled first. The values second and level are passed as arguments
     * and also feed the signature, so both must match what is sent.
     */
    fun finishPPNet(context: Context?, pinTuId: Int, second: Int, level: Int) {
        removeSubscribe(subscription)
        // request signature: MD5 of token + id + level + second + 'a'
        val md5Str = StringUtils.getMD5Str(AppContext.currentUser?.token + pinTuId + level + second + "a")
        subscription = finishPP(context, pinTuId, second, level, md5Str, object : ShipResponseListener<FinishPicturePuzzle> {
            override fun onStart(status: Int) {
                showTips(5, true)
            }

            override fun onSuccessed(data: FinishPicturePuzzle?) {
                // The star toast appears only when data is non-null and star is positive. The
                // broadcast and refresh event below are sent on every success, even with null
                // data.
                if (null != data && data.star > 0) {
                    ToastUtils.showStarMessage(data.starIntro)
                }
                // No broadcast is sent when context is null.
                context?.sendBroadcast(Intent("com.fenghui.changestarstoryship"))
                EventBus.getDefault().post(RefreshEvent(259))
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }
        })
        addSubscribe(subscription)
    }

    override fun onDestory() {
        removeSubscribe(subscription)
        super.onDestory()
    }
}
