/*
 * Shows a paged grid of video stories for the id passed in the launching intent. onCreateDelay
 * reads that id, creates the presenter, builds the grid and its adapter, attaches listeners, then
 * requests page 1. Pull-to-refresh and load-more both go through loadData, which sets pageNo
 * before calling the presenter. The presenter answers through showResult, which fills the one list
 * shared with the adapter.
 */
package com.prirorio.storyship.ui.activity

import android.os.Bundle
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.AllVideoList
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.AllVideoListPresenter
import com.prirorio.storyship.presenter.contract.AllVideoListContract
import com.prirorio.storyship.ui.adapter.VideoStoryAdapter
import com.prirorio.storyship.wrapviews.WrapHeightGridLayoutManager

import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import kotlinx.android.synthetic.main.activity_allvideolist.*

class AllVideoListActivity : ShipBaseActivity<AllVideoListPresenter>(), AllVideoListContract.AllVideoListView {


    // Read from the "id" intent extra (0 if absent) and sent with every page request.
    var id: Int = 0
    private var videoAdapter: VideoStoryAdapter? = null
    private var datas: ArrayList<Any>? = null
    // Page 1 also tells showResult to clear the list before adding items.
    internal var pageNo = 1
    internal var pageSize = 36

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        getIntent().getIntExtra("id",0).let {
            id = it
        }
        setMPresenter(AllVideoListPresenter(this))
        // Must run before bindListeners, because it creates videoAdapter; otherwise the load-more
        // listener would be attached to null and never fire.
        setWulalaRecyclerView()
        bindListeners()
        loadData(true, true)
    }

    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(ptframelayout)
    }

    /**
     * @param isRefresh  如果是刷新页数就设置为1，否则就自动累加
     * @param isShowTips 刷新的时候是否显示提示
     */
    private fun loadData(isRefresh: Boolean, isShowTips: Boolean) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        mPresenter?.getData(this@AllVideoListActivity, id, pageNo, pageSize, isShowTips)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_allvideolist
    }


    private fun bindListeners() {
        RxUtils.rxClick(iv_navigation_left, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View) {
                finish()
            }
        })
        ptframelayout?.let {
            it.setTransation(true)
            it.setPtrHandler(object : PtrHandler {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    loadData(true, false)
                }

                override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                    // Tests the recycler view rather than the given content view, so a pull only
                    // starts a refresh when the grid is scrolled to its top.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header)
                }
            })
        }
        videoAdapter?.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                loadData(false, false)
            }

        })
    }


    private fun setWulalaRecyclerView() {
        recyclerView?.let {
            it.setVisibility(View.VISIBLE)
        }
        recyclerView?.let {
            // Four columns on a pad, three otherwise.
            it.setLayoutManager(WrapHeightGridLayoutManager(mActivity, if (isPad(this)) 4 else 3))
        }
        recyclerView?.let {
            it.setClipChildren(false)
        }
        recyclerView?.let {
            it.setClipToPadding(false)
        }

        val leftPadding = resources.getDimension(R.dimen.videostory_item_left_padding).toInt()
        val rightPadding = resources.getDimension(R.dimen.ip_zone_group_right_padding).toInt()
        recyclerView?.let {
            // Both sides get the same inset, right padding minus item left padding; for example 16
            // and 6 give 10 on each side.
            it.setPadding(rightPadding - leftPadding, 0, rightPadding - leftPadding, 0)
        }
        videoAdapter = VideoStoryAdapter(this, 1)
        recyclerView.adapter = videoAdapter
        // This list instance is kept and mutated by showResult, then handed to the adapter again.
        datas = ArrayList<Any>()
        videoAdapter?.setDatas(datas)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true, true)
    }


    override fun showResult(data: AllVideoList) {
        tv_navigation_tittle?.let {
            it.setText(data.name)
        }
        // A first-page result replaces all items and puts data.icon at position 0 ahead of the
        // stories; a null icon throws here.
        if (pageNo == 1) {
            datas?.let {
                it.clear()
            }
            datas?.add(data.icon!!)
        }

        datas?.let {
            it.addAll(data.videoStories)
        }
        // Uses the server's page flag when present; otherwise a full page means more may follow,
        // e.g. 36 stories with pageSize 36 enables load-more, while 20 does not.
        if (data.page != null) {
            videoAdapter?.let {
                it.setDatas(datas, data.page!!.isHasNext())
            }
        } else {
            videoAdapter?.let {
                it.setDatas(datas, data.videoStories.size == pageSize)
            }
        }

        // Reveals the grid when the list has any items.
        if (datas == null || datas!!.size != 0) {
            recyclerView?.let {
                it.setVisibility(View.VISIBLE)
            }
        }
    }

}
