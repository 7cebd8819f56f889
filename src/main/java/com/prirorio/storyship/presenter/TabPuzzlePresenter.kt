/*
 * Fetches puzzle detail for a puzzleId and flattens its serial story groups into one Story list
 * for the view. The request is disposed and restarted on each call, and the listener shows and
 * hides tips around it. The Disposable is registered and released again in onDestory. showData
 * skips groups with a null or empty storyList and copies each remaining group's name onto that
 * group's first story. It then runs checkNeedRecoverDatas and passes both the raw result and the
 * list to the view. notifyRefreshUI forwards to the view's refeshVisibleUI when a refresh is
 * requested.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.PuzzleDetailApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.PuzzleDetailResult
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.TabPuzzleContract

import io.reactivex.disposables.Disposable

class TabPuzzlePresenter : BasePresenter<TabPuzzleContract.TabPuzzleView>, TabPuzzleContract.TabPuzzleInterf, PuzzleDetailApis {

    private var puzzleDetailData: Disposable? = null

    constructor(view: TabPuzzleContract.TabPuzzleView) : super(view)

    override fun getPuzzleDetailData(mContext: Context?, puzzleId: String, isShowTips: Boolean) {
        removeSubscribe(puzzleDetailData)
        puzzleDetailData = getPuzzleDetailData(mContext, puzzleId, object : ShipResponseListener<PuzzleDetailResult> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: PuzzleDetailResult) {
                showData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })
        addSubscribe(puzzleDetailData)
    }

    /**
     * 详情里面的 二级分组的第一个故事播客的名称 赋值成组名
     */
    private fun showData(data: PuzzleDetailResult?) {
        val list = ArrayList<Story>()
        // A null result or null group list gives size 0, and 0..-1 is an empty range, so the view
        // gets an empty list.
        var serialGroupSize = data?.serialStoryGroupList?.size ?: 0
        for (i in 0..(serialGroupSize - 1)) {
            var serialGroup = data?.serialStoryGroupList?.get(i)
            // Skipping empty groups keeps get(0) from failing; groups of sizes 2, 0 and 3 yield a
            // 5-item list with the names on the 1st and 3rd items.
            if (serialGroup?.storyList == null || serialGroup?.storyList!!.isEmpty()) {
                continue
            }
            //把分组的名称赋值给 第一个播客
            serialGroup?.storyList?.get(0)?.puzzleGroupName = serialGroup?.name
            list.addAll(serialGroup?.storyList!!)
        }
        // The inherited check runs on the flattened list before it reaches the view.
        checkNeedRecoverDatas(list, true, false)
        mView?.showData(data, list)
    }

    private fun refreshVisibleUI() {
        mView?.refeshVisibleUI()
    }


    /**
     * The base handling always runs, and the view refresh is added only when isNeedRefreshUI is
     * true.
     */
    override fun notifyRefreshUI(isNeedRefreshUI: Boolean) {
        super.notifyRefreshUI(isNeedRefreshUI)
        if (isNeedRefreshUI) {
            refreshVisibleUI()
        }
    }


    override fun onDestory() {
        removeSubscribe(puzzleDetailData)
        super.onDestory()
    }


}
