/*
 * Loads one page of the video list for a given id and passes it to the view. The isShowTips flag
 * passed to getData decides whether the load start and finish are shown through showTips and
 * hideTips. Only the latest request's handle is kept, and onDestory releases it.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.api.IpZoneGroupApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AllVideoList
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.AllVideoListContract
import io.reactivex.disposables.Disposable

class AllVideoListPresenter(view: AllVideoListContract.AllVideoListView) : BasePresenter<AllVideoListContract.AllVideoListView>(view), AllVideoListContract.AllVideoListInterf, IpZoneGroupApis {
    private var disposable: Disposable? = null
    override fun getData(mContext: Context, id: Int, pageNo: Int, pageSize: Int, isShowTips: Boolean) {
        // Releases the previous page request, so a quick page change cannot deliver an older page
        // after a newer one.
        removeSubscribe(disposable)
        disposable = getAllVideoList(mContext, id, pageNo, pageSize, object : ShipResponseListener<AllVideoList> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: AllVideoList?) {
                // A null result is dropped silently, and the view keeps whatever it last showed.
                if (data != null)
                    mView?.showResult(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })
        addSubscribe(disposable)
    }

    override fun onDestory() {
        removeSubscribe(disposable)
        super.onDestory()
    }
}
