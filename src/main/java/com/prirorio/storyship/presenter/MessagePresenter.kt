/*
 * Loads one page of notices for the message screen, and each load also fires the set_to_read
 * request. getData drops both earlier requests held in the two fields before it starts new ones.
 * It passes the start and finish status, together with isShowTips, to the tip helpers, and
 * onDestory releases both requests. getScrollY is a separate helper that estimates how far a list
 * has scrolled vertically.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.prirorio.storyship.api.NoticeApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.NoticeList
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.MessageContract

import io.reactivex.disposables.Disposable

class MessagePresenter(view: MessageContract.MessageView) : BasePresenter<MessageContract.MessageView>(view), MessageContract.MessageInterf, NoticeApis {
    var noticeListSubscription: Disposable? = null
    var setReadSubscription: Disposable? = null
    override fun getData(context: Context?, pageNo: Int, pageSize: Int, isShowTips: Boolean) {
        removeSubscribe(noticeListSubscription)
        var subscribe = getNoticeList(context, pageNo, pageSize, object : ShipResponseListener<NoticeList> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: NoticeList?) {
                showDatas(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

        })
        noticeListSubscription = subscribe
        addSubscribe(subscribe)

        removeSubscribe(setReadSubscription)
        // Runs on every call, later pages included, whatever the outcome of the notice-list
        // request.
        setReadSubscription=set_to_read(context)
        addSubscribe(setReadSubscription)
    }


    private fun showDatas(data: NoticeList?) {
        getMView()?.showData(data)

    }
    /**
     * Assumes every row has the same height as the first visible child. With first visible
     * position 3, height 100 and top -40, the result is 40 + 300 = 340. A null list, or one with
     * no children, returns 0.
     */
    fun getScrollY(mRecyclerView: RecyclerView?): Int {
        if (mRecyclerView == null) {
            return 0;
        }
        var c = mRecyclerView.getChildAt(0) ?: return 0
        var scrollY = 0
        // any failure (e.g. a non-linear layout manager) leaves the offset at 0
        try {
            var firstVisiableChildPosition =
                    (mRecyclerView.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition();
            var itemHeight = c.getHeight();
            var top = c.getTop();
            scrollY = (-top + firstVisiableChildPosition * itemHeight);
        } catch (e: Exception) {

        }
        return scrollY

    }


    override fun onDestory() {
        removeSubscribe(noticeListSubscription)
        removeSubscribe(setReadSubscription)
        super.onDestory()
    }
}
