/*
 * Loads hot search labels and paged story search results for the search screen. Each call drops
 * the previous Disposable of its kind, starts a new one and registers it with addSubscribe.
 * onDestory removes both before the base cleanup. Results go to the nullable mView, and a page
 * number of 1 marks a search result as a refresh.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.HotSearchLabels
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipSearchContract
import io.reactivex.disposables.Disposable

class ShipSearchPresenter(view: ShipSearchContract.ShipSearchView) : BasePresenter<ShipSearchContract.ShipSearchView>(view), ShipSearchContract.ShipSearchInterf, ShipSearchStoryApis {

    var hotSearchLabels : Disposable? = null
    var searchStory : Disposable? = null

    override fun getHotSearchLabels( mContext: Context?) {
        removeSubscribe(hotSearchLabels)
        hotSearchLabels= getHotRecommendLabel(mContext, object : ShipResponseListener<HotSearchLabels> {
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: HotSearchLabels?) {
                showHotWorlds(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }
        })
        addSubscribe(hotSearchLabels)
    }

    /**
     * isShowTips is forwarded unchanged to both showTips and hideTips, so one flag governs the
     * start and finish tips of this search.
     */
    override fun searchStorys(mContext: Context?, content: String?, type: Int, pageNo: Int, pageSize: Int, isShowTips: Boolean) {
        removeSubscribe(searchStory)
        searchStory= searchStory(mContext, content, type, pageNo, pageSize, object : ShipResponseListener<Storys>{
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: Storys?) {
                // Only the first page counts as a refresh. For example, pageNo 1 gives isRefresh
                // true and pageNo 2 gives false.
                showStorys(data as Storys, pageNo == 1)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })
        addSubscribe(searchStory)
    }

    private fun showHotWorlds(hotSearchLabels: HotSearchLabels?) {
        mView?.showLable(hotSearchLabels?.hotwords)
    }

    private fun showStorys(storys: Storys, isRefresh: Boolean) {
        // The story list goes to checkNeedRecoverDatas with the refresh flag before the view
        // receives the has-next flag from the page info.
        checkNeedRecoverDatas(storys.storys, isRefresh, false)
        mView?.showStorys( storys.page.isHasNext, storys)
    }

    /**
     * Runs the base behaviour first. It then asks the view to redraw its visible items only when
     * isNeedRefreshUI is true.
     */
    override fun notifyRefreshUI(isNeedRefreshUI: kotlin.Boolean) {
        super.notifyRefreshUI(isNeedRefreshUI)
        let {
            if(isNeedRefreshUI){
                refreshVisibleUI()
            }
        }
    }

    private fun refreshVisibleUI() {
        mView?.let {
            it.refeshVisibleUI()
        }
    }

    /**
     * Both searches are removed before super.onDestory, so neither tracked request remains when
     * the base teardown runs.
     */
    override fun onDestory() {
        removeSubscribe(hotSearchLabels)
        removeSubscribe(searchStory)
        super.onDestory()
    }

}
