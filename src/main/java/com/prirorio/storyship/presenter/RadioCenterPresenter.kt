/*
 * Drives the radio center screen: getData loads the page content and then chains the bottom "baby
 * like" request, while startMusicWithRadioList fetches a story list for the tapped region and
 * opens the voice player. Each request is kept in its own Disposable field. That field is handed
 * to removeSubscribe before it is replaced and to addSubscribe after, and onDestory releases all
 * three. Results reach the view through mView, which every display callback null-checks.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.content.Context

import com.prirorio.storyship.api.RadioApi
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.MusciStart
import com.prirorio.storyship.model.entity.RadioBabyLike
import com.prirorio.storyship.model.entity.RadioCenter
import com.prirorio.storyship.model.entity.RadioList
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.RadioCenterContract
import com.prirorio.storyship.utils.ActsUtils

import io.reactivex.disposables.Disposable

class RadioCenterPresenter(view: RadioCenterContract.RadioCenterView) : BasePresenter<RadioCenterContract.RadioCenterView>(view),
    RadioApi {
    var subscription: Disposable? = null
    var startsubscription: Disposable? = null
    var radioBabyLikeSubscription: Disposable? = null
    var radioBabyLike:RadioBabyLike? = null
    /**
     * Only the center request uses the caller's isShowTips; the bottom request chained at the end
     * is always started with false.
     */
    fun getData(context: Context?, isShowTips: Boolean) {
        removeSubscribe(subscription)
        subscription = getRadioCenterData(context,(object : ShipResponseListener<RadioCenter> {
            override fun onStart(status: Int) {
                showTips(5,isShowTips)
            }
            override fun onSuccessed(data: RadioCenter?) {
                mView?.showData(data)
            }
            override fun onFinished(status: Int) {
                hideTips(7,isShowTips)
            }
        }))
        addSubscribe(subscription)
        getDataRadioBabyLike(context,false)
    }

    /**
     * The last stored RadioBabyLike is sent with the request, and a successful response replaces
     * it, so each call passes on the result of the one before.
     */
    fun getDataRadioBabyLike(context: Context?, isShowTips: Boolean) {
        removeSubscribe(radioBabyLikeSubscription)
        radioBabyLikeSubscription = getRadioBabyLikeData(context,radioBabyLike, (object : ShipResponseListener<RadioBabyLike> {
            override fun onStart(status: Int) {
                showTips(5,isShowTips)
            }
            override fun onSuccessed(data: RadioBabyLike?) {
                this@RadioCenterPresenter.radioBabyLike = data
                mView?.showBottomView(data)
            }
            override fun onFinished(status: Int) {
                hideTips(7,isShowTips)
            }
        }))
        addSubscribe(radioBabyLikeSubscription)
    }

    fun startMusicWithRadioList(
        context: Context?,
        musciStart: MusciStart,
        tpye1Position: Int,
        tpye2Position: Int,
        serialIdData: String
    ) {
        removeSubscribe(startsubscription)
        //判断当前点击的在哪个区域
        var type = 1;
        var serialId = "0";
        // Both limits are exclusive. With tpye1Position 3 and tpye2Position 8, position 2 gives
        // type 1, 5 gives type 2, and 8 or more gives type 3. Type 3 is the only case that sends
        // serialIdData instead of "0".
        if(musciStart.position < tpye1Position){
            type = 1;
            serialId = "0";
        }else if(musciStart.position < tpye2Position){
            type = 2;
            serialId = "0";
        }else{
            type = 3;
            serialId = serialIdData;
        }
        startsubscription = getRadioListData(context,type,serialId,true, (object : ShipResponseListener<RadioList> {
            override fun onStart(status: Int) {
                showTips(5,true)
            }
            override fun onSuccessed(data: RadioList?) {
                // A missing story list is replaced by an empty one, so the player still opens with
                // no stories.
                if(data?.stories == null){
                    data?.stories = ArrayList()
                }
                // The cast requires the caller to pass an Activity as context.
                ActsUtils.startVoicePlayerAct(
                    context as Activity,
                    musciStart.data,
                    data?.stories!!,
                    false
                )
            }
            override fun onFinished(status: Int) {
                hideTips(7,true)
            }
        }))
        addSubscribe(startsubscription)
    }

    /**
     * Releases all three requests before the base presenter's cleanup runs.
     */
    override fun onDestory() {
        removeSubscribe(startsubscription)
        removeSubscribe(radioBabyLikeSubscription)
        removeSubscribe(subscription)
        super.onDestory()
    }
}
