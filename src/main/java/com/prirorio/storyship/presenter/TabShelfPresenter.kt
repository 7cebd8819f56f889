/*
 * Fetches shelf story pages and purchased-story pages and passes them to the view. Both fetches
 * keep their request in the one storysData handle, so starting either one replaces any request
 * still held there. Page 1 counts as a refresh, and only page 1 is saved to a local JSON file.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.BookShelfGroupStorysApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BookShelfStorysResult
import com.prirorio.storyship.model.entity.HasBuyStory
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.TabShelfContract
import com.prirorio.storyship.utils.UserManager

import io.reactivex.disposables.Disposable

class TabShelfPresenter(view: TabShelfContract.TabShelfView) : BasePresenter<TabShelfContract.TabShelfView>(view), TabShelfContract.TabShelfInterf, BookShelfGroupStorysApis {
    /**
     * Holds the handle for whichever fetch ran last; onDestory removes it again.
     */
    private var storysData: Disposable? = null

    override fun getBookShelfStorys(context: Context?, type: Int, groupId: Int, pageNo: Int, pageSize: Int, isShowTips: Boolean) {
        // The old handle goes to removeSubscribe before the field is overwritten, so no earlier
        // request is left outside the presenter's tracking.
        removeSubscribe(storysData)
        storysData = getShelfGroupStorysData(context, type, groupId, pageNo, pageSize, object : ShipResponseListener<BookShelfStorysResult> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: BookShelfStorysResult?) {
                showData(data, pageNo == 1)
                // Results are cached only for page 1 with a logged-in user. With user id 7, type 1
                // and groupId 3, the file is "7_shelf_group_storys_info13.json".
                if (pageNo == 1 && AppContext.currentUser != null) {
                    UserManager.saveJSONInfo(data, "" + AppContext.currentUser?.id + "_" + "shelf_group_storys_info" +
                            type + groupId + ".json")
                }
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })
        addSubscribe(storysData)
    }

    fun getHasBuyStory(context: Context?, pageNo: Int, pageSize: Int, isShowTips: Boolean, hasBuyType: Int) {
        // Reuses storysData, so this call also replaces a pending getBookShelfStorys request, and
        // the reverse holds too.
        removeSubscribe(storysData)
        storysData = getHasBuyStory(context, hasBuyType, pageNo, pageSize, object : ShipResponseListener<HasBuyStory> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: HasBuyStory?) {
                showHasBuyStorys(data, pageNo == 1)
                // Unlike the shelf cache, this file name carries no user id, type or group.
                if (pageNo == 1 && data != null) {
                    UserManager.saveJSONInfo(data, "shelf_group_storys_info.json")
                }
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })
        addSubscribe(storysData)
    }

    private fun showData(data: BookShelfStorysResult?, isRefresh: Boolean) {
        // Only the buyStoryRecords list goes to checkNeedRecoverDatas, while the view still gets
        // the whole result.
        checkNeedRecoverDatas(data?.buyStoryRecords, isRefresh, false)
        mView?.onShowStorys(data)
    }

    private fun showHasBuyStorys(data: HasBuyStory?, isRefresh: Boolean) {
        checkNeedRecoverDatas(data, isRefresh, false)
        mView?.onHasBuyStorys(data)
    }

    override fun notifyRefreshUI(isNeedRefreshUI: Boolean) {
        // The base handling runs first, and the visible rows are refreshed only when asked.
        super.notifyRefreshUI(isNeedRefreshUI)
        if (isNeedRefreshUI) {
            refreshVisibleUI()
        }
    }

    private fun refreshVisibleUI() {
        mView?.refeshVisibleUI()
    }

    override fun onDestory() {
        removeSubscribe(storysData)
        super.onDestory()
    }

}
