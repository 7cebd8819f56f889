/*
 * Loads the user's subscription records through the SubRecoderApis request and flattens the
 * current and history groups into one list for the view. getSubRecoder disposes any pending
 * request, then starts a new one. Its listener shows tips when the request starts and hides them
 * when it finishes, and the returned Disposable is registered so onDestory can cancel it. On
 * success, showSubData emits each non-empty group as a title entry, then its items, then an end
 * marker: current purchases use id -1 and history uses id -2. A null or empty group adds nothing.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.SubRecoderApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.SubRecoderResult
import com.prirorio.storyship.model.entity.Subscription
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.SubManagerContract

import io.reactivex.disposables.Disposable

class SubManagerPresenter : BasePresenter<SubManagerContract.SubManagerView>, SubManagerContract.SubManagerInterf, SubRecoderApis {


    var subRecoder: Disposable? = null

    constructor(view: SubManagerContract.SubManagerView) : super(view)

    override fun getSubRecoder(context: Context?, isShowTips: Boolean) {
        // Disposing the previous request first means only the newest response can reach
        // showSubData.
        removeSubscribe(subRecoder)
        subRecoder = getSubRecoder(context, object : ShipResponseListener<SubRecoderResult> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: SubRecoderResult) {
                showSubData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

        })
        addSubscribe(subRecoder)
    }

    fun showSubData(subResult: SubRecoderResult?) {
        // 每组前加一个标题bean, 组末尾加一个结束bean
        var list = ArrayList<Subscription>()
        var historylist: ArrayList<Subscription>? = subResult?.historySubscription
        var currentlist: ArrayList<Subscription>? = subResult?.currentSubscription
        if (currentlist != null && !currentlist.isEmpty()) {
            var intruBean = Subscription()
            intruBean.intro = "当前购买"
            list.add(intruBean)
            var last: Int = currentlist.size
            for (index in 0 until currentlist.size) {
                var cur: Subscription = currentlist[index]
                cur.currentSub = true
                // Every current item gets currentSub, but only index size-1 gets lastItem; with 3
                // items, all three are flagged current and only index 2 is last.
                if (index == last - 1) {
                    cur.lastItem = true
                }
            }
            list.addAll(currentlist)
            // 加item
            var bootBean = Subscription()
            // The marker ids differ, so -1 ends the current group and -2 ends the history group.
            bootBean.id = -1
            list.add(bootBean)
        }
        if (historylist != null && !historylist.isEmpty()) {
            var last: Int = historylist.size
            var intruBean = Subscription()
            intruBean.intro = "历史购买"
            list.add(intruBean)
            // History items keep their currentSub value as received, and only the final one is
            // flagged lastItem.
            historylist.get(last - 1).lastItem = true
            list.addAll(historylist)
            var bootBean = Subscription()
            bootBean.id = -2
            list.add(bootBean)
        }

        // A null result, or two empty groups, sends the view an empty list.
        mView?.showSubRecoder(list)

    }



    override fun onDestory() {
        // The request is disposed before the base cleanup runs.
        removeSubscribe(subRecoder)
        super.onDestory()
    }


}
