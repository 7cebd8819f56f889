/*
 * Loads one page of the signed-in user's view records and turns them into Story objects stamped
 * with their view time. It hands them to the view with a has-next flag, and only the newest
 * request is kept in userReadedStorys. notifyRefreshUI adds a redraw of the view's visible UI when
 * asked.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.ShipViewRecoderApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ReadingLogContract
import com.prirorio.storyship.utils.UserManager

import io.reactivex.disposables.Disposable

/**
 * Loads and shows the stories the user has read.
 */
class ReadingLogPresenter constructor(view :ReadingLogContract.ReadingLogView) : BasePresenter<ReadingLogContract.ReadingLogView >(view),ReadingLogContract.ReadingLogPresenterInterf, ShipViewRecoderApis{

    var userReadedStorys: Disposable? = null

    override fun getData(mContext: Context?, pageNo: Int, pageSize: Int,isShowTips: Boolean) {
        // Without a current user no request is made; status 1 is shown as a tip and the call
        // returns.
        if (AppContext.currentUser == null) {
            showTips(1,isShowTips)
            return
        }
        removeSubscribe(userReadedStorys)
        val disposable = getUserViewRecoderStorys(mContext, pageNo, pageSize,object: ShipResponseListener<com.prirorio.storyship.model.entity.Storys> {
            override fun onSuccessed(data: Storys?) {
                // The has-next flag is true only when the page object exists and reports another
                // page; a null response gives an empty list and false.
                showDatas(getStorys(data?.viewrecords), data?.page != null && data!!?.page!!.isHasNext())
                if (pageNo == 1) {
                    // Only page 1 is written to the file, so it holds the latest first page rather
                    // than the last page loaded.
                    UserManager.saveJSONInfo(data, "reading_log_info.json")
                }
            }
            override fun onStart(status: Int) {
                showTips(status,isShowTips)
            }
            override fun onFinished(status: Int) {
                hideTips(status,isShowTips)
            }
        })
        userReadedStorys = disposable
        addSubscribe(userReadedStorys)
    }
    /**
     * 显示数据
     */
    fun showDatas(result: List<Story>?, isHasNext: Boolean) {
        checkNeedRecoverDatas(result, true, false)
        getMView()?.showView(result, isHasNext)
    }
    /**
     * 刷新可见界面
     */
    private fun refreshVisibleUI() {
        getMView()?.refeshVisibleUI()
    }

    override fun notifyRefreshUI(isNeedRefreshUI: Boolean) {
        super.notifyRefreshUI(isNeedRefreshUI)
        if (isNeedRefreshUI) {
            refreshVisibleUI()
        }
    }

    /**
     * 获取story,并绑定时间
     * @param viewRecords
     * @return
     */
    public fun getStorys(viewRecords: List<Storys.ViewRecord>?):List<Story> {
        // Each story is taken from its record and its watchTime is overwritten in place with the
        // record's createTime; two records give two stories in the same order, and a null list
        // gives an empty one.
        var storys : MutableList<Story> = mutableListOf<Story>()
        if (viewRecords != null) {
            for (viewRecord in viewRecords) {
                val story = viewRecord.story
                story.watchTime=viewRecord.createTime
                storys.add(story)
            }
        }
        return storys;
    }
}
