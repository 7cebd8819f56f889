/*
 * Pages the bought items of one kind through TabShelfPresenter. The first visible load, a reload
 * and a pull-to-refresh all restart at page 1, and the adapter's load-more asks for the next page.
 * The presenter answers through onHasBuyStorys or onShowStorys, which clear the rows on page 1,
 * append the new ones and move pageNo on. refreshComplete ends the pull animation and frees the
 * adapter to load more.
 */
package com.prirorio.storyship.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.BookShelfStorysResult
import com.prirorio.storyship.model.entity.HasBuyStory
import com.prirorio.storyship.presenter.TabShelfPresenter
import com.prirorio.storyship.presenter.contract.TabShelfContract
import com.prirorio.storyship.ui.adapter.TabShelfAdapter

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

/**
 * 已购故事: one tab of the bought shelf, the series and single stories bought of one kind
 * (dataType 1 stories, 2 audio), page by page.
 */
class TabSingleShelfFragment : ShipBaseFragment<TabShelfPresenter>(), TabShelfContract.TabShelfView {

    /**
     * Rows asked for in each request.
     */
    private val pageSize = 20
    /**
     * The page the next request asks for; answers advance it and refreshes reset it.
     */
    private var pageNo = 1
    /**
     * Holds series and single records side by side, hence Any.
     */
    private var datas: ArrayList<Any>? = null
    private var shelfAdapter: TabShelfAdapter? = null

    /**
     * Kept in the arguments, so a fragment the system recreates keeps its kind.
     */
    fun setDataType(dataType: Int): TabSingleShelfFragment {
        // Reuses any existing arguments, so values already in them are kept.
        val bundle = arguments ?: Bundle()
        bundle.putInt("dataType", dataType)
        arguments = bundle
        return this
    }

    private fun getDataType(): Int {
        // Kind 1 when no kind was set.
        return arguments?.getInt("dataType", 1) ?: 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_shelf
    }

    override fun getRecyclerView(): RecyclerView? {
        return mMainView?.findViewById(R.id.recyclerView)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return shelfAdapter
    }

    override fun initData(inflater: LayoutInflater?) {
        setMPresenter(TabShelfPresenter(this))
        datas = ArrayList()
        shelfAdapter = TabShelfAdapter(mActivity)
        // Load-more keeps pageNo and shows no tips, so it asks for the page after the last one
        // answered.
        shelfAdapter?.setOnLoadMoreListener(LoadMoreAdapter.OnLoadMoreListener { loadData(false, false) })
        getRecyclerView()?.layoutManager = LinearLayoutManager(mActivity)
        getRecyclerView()?.adapter = shelfAdapter
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // A pull only starts when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, getRecyclerView(), header)
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // Restarts at page 1 without tips.
                loadData(true, false)
            }
        })
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        // First visible load: page 1 with tips.
        loadData(true, true)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true, true)
    }

    private fun loadData(isRefresh: Boolean, isShowTips: Boolean) {
        if (isRefresh) {
            // After two answered pages pageNo is 3; here it drops to 1, so the next answer clears
            // the rows first.
            pageNo = 1
        }
        mPresenter?.getHasBuyStory(mActivity, pageNo, pageSize, isShowTips, getDataType())
    }

    /**
     * Page 1 replaces the rows; the series come before the single stories.
     */
    override fun onHasBuyStorys(data: HasBuyStory?) {
        if (data == null) return
        // pageNo is read when the answer arrives, not when the request was sent.
        if (pageNo == 1) {
            datas?.clear()
        }
        data.serialStoryList?.let { datas?.addAll(it) }
        data.buyStoryRecords?.let { datas?.addAll(it) }
        // Advances even when both lists are empty; only the adapter's has-next flag stops further
        // loads.
        pageNo++
        shelfAdapter?.setDatas(datas, data.page?.isHasNext ?: false)
    }

    /**
     * This answer shape carries bought records only, with no series.
     */
    override fun onShowStorys(data: BookShelfStorysResult?) {
        if (data == null) return
        if (pageNo == 1) {
            datas?.clear()
        }
        data.buyStoryRecords?.let { datas?.addAll(it) }
        pageNo++
        shelfAdapter?.setDatas(datas, data.page?.isHasNext ?: false)
    }

    override fun refeshVisibleUI() {
        shelfAdapter?.notifyDataSetChanged()
    }

    override fun refreshComplete() {
        refreshFinish(mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
        // Clearing the flag lets the adapter fire load-more again.
        shelfAdapter?.isLoading = false
    }
}
