/*
 * Loads paged story lists for a group screen, either by target type and value or by category id,
 * and passes each page to the view. Each request keeps its disposable in its own field: the old
 * one goes to removeSubscribe before the new one is stored and passed to addSubscribe. onDestory
 * removes both. Results from either request go through showStorys, which treats page 1 as a
 * refresh. getScrollY estimates how far a grid list has scrolled from its first visible child.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.prirorio.storyship.api.ShipGroupMoreApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipGroupMoreContract
import io.reactivex.disposables.Disposable

class ShipGroupMorePresenter(view: ShipGroupMoreContract.ShipGroupMoreView) : BasePresenter<ShipGroupMoreContract.ShipGroupMoreView>(view),
        ShipGroupMoreApis, ShipGroupMoreContract.ShipGroupMoreInterf {

    var moreStorys: Disposable? = null

    var categoryIdStorys: Disposable? = null

    override fun getGroupMoreStorys(mContext: Context?, isShowTips: Boolean, targetType: Int, targetValue: Int, pageNo: Int, pageSize: Int) {

        // The old disposable is handed off before the field is overwritten, so a new page request
        // does not lose the previous one.
        removeSubscribe(moreStorys)

        moreStorys = super.getGroupMoreStorys(mContext, targetType, targetValue, pageNo, pageSize, object : ShipResponseListener<Storys> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: Storys?) {

                // Only page 1 counts as a refresh; for example, pageNo 2 passes false.
                showStorys(data, pageNo == 1)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

        })

        addSubscribe(moreStorys)
    }


    override fun getSotrysByCategoryId(isNew: Boolean, mContext: Context?, isShowTips: Boolean, categoryId: String, pageNo: Int, pageSize: Int) {

        removeSubscribe(categoryIdStorys)

        categoryIdStorys = super.getSotrysByCategoryId(isNew, mContext, categoryId, pageNo, pageSize, object : ShipResponseListener<Storys> {
            override fun onStart(status: Int) {

                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: Storys?) {

                showStorys(data, pageNo == 1)

            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

        })

        addSubscribe(categoryIdStorys)
    }



    private fun showStorys(storys: Storys?, isRefresh: Boolean) {
        checkNeedRecoverDatas(storys?.storys, isRefresh, false)
        // hasNext is true only when the page info says so; a null result or a null page gives
        // false.
        getMView()?.showStorys(storys?.page?.isHasNext == true, storys)
    }

    private fun refreshVisibleUI() {
        getMView()?.refeshVisibleUI()
    }

    override fun notifyRefreshUI(isNeedRefreshUI: Boolean) {
        super.notifyRefreshUI(isNeedRefreshUI)
        if (isNeedRefreshUI) {
            refreshVisibleUI()
        }
    }

    fun getScrollY(mRecyclerView: RecyclerView?): Int {
        var y = 0

        y = try {
            val c = mRecyclerView?.getChildAt(0)
            if (c == null) {
                y
            } else {
                // This cast throws if the layout manager is missing or is not a GridLayoutManager,
                // and the catch below turns that into 0.
                val firstVisibleItemPosition = mRecyclerView!!.layoutManager.run {
                    this as GridLayoutManager

                    this.findFirstVisibleItemPosition()
                }
                // The offset is the first child's height times the number of items above it, plus
                // how far that child sits past the top. For example, position 3, height 200 and
                // top -50 give 50 + 600 = 650.
                val top = c.top
                -top + firstVisibleItemPosition * c.height
            }
        } catch (e: Exception) {
            0
        }
        return y
    }

    override fun onDestory() {
        removeSubscribe(moreStorys)
        removeSubscribe(categoryIdStorys)
        super.onDestory()
    }

}
