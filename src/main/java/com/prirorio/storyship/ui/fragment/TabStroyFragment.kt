/*
 * Shows a paged grid of stories for one label item taken from the fragment arguments, loading
 * pages through the IpZonePresenter and appending them to listData for the GroupItemAdapter.
 * Fetches start from four places: the first lazy load or reload, pull-to-refresh, the adapter's
 * load-more, and an EventBus RefreshEvent. All of them go through getStorys, which resets pageNo
 * and listData when the fetch is fresh. Results come back through showStorys, which advances
 * pageNo only for non-empty pages and passes the presenter's cache list to the BroadCastPresenter.
 * The broadcast receiver is registered in onResume and unregistered in onPause, and download
 * progress callbacks are forwarded to the presenter.
 */
package com.prirorio.storyship.ui.fragment

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.Groups
import com.prirorio.storyship.model.entity.IpGroupResult
import com.prirorio.storyship.model.entity.IpLabelItem
import com.prirorio.storyship.model.entity.Page
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.IpZonePresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.IpZoneContract
import com.prirorio.storyship.ui.adapter.GroupItemAdapter
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableHelper

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * IP详情页图书列表
 **/
class TabStroyFragment : ShipBaseFragment<IpZonePresenter>(), IpZoneContract.IpZoneView, BroadCastContract.BroadCastView, ScrollableHelper.ScrollableContainer {

    /**
     * Read from the "IP_LABEL_DATA" argument in initData; its ipId and id become the request
     * parameters.
     */
    private var labelItem: IpLabelItem? = null

    /**
     * Holds every page loaded so far; a fresh fetch replaces it with a new empty list, so old
     * pages are dropped before new results are appended.
     */
    private var listData: ArrayList<Story>? = null

    private var storysItemAdapter: GroupItemAdapter? = null

    private var contentView: View? = null

    private var broadPresenter: BroadCastPresenter? = null

    /**
     * The next page to request. It starts at 1 and grows after each non-empty page, so after two
     * non-empty pages it is 3.
     */
    private var pageNo: Int = 1

    override fun getScrollableView(): View? {
        return mMainView?.findViewById<View>(R.id.recyclerView)
    }

    override fun getRecyclerView(): RecyclerView? {
        return mMainView?.findViewById<View>(R.id.recyclerView) as RecyclerView?
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return storysItemAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_story_layout
    }

    override fun initData(inflater: LayoutInflater?) {
        //打开页面暂停全部下载
        AppContext.db_download.pauseAll()
        EventBus.getDefault().register(this)
        // The presenter must exist before any fetch, since getStorys reaches it through
        // mPresenter.
        setMPresenter(IpZonePresenter(this))
        broadPresenter = BroadCastPresenter(this)
        // If the argument is absent, labelItem stays null, so requests send a null ipId and "0" as
        // the id.
        labelItem = arguments?.getSerializable("IP_LABEL_DATA") as IpLabelItem?
        initRecyclerView()
        bindListeners()
    }

    override fun onReLoadData() {
        super.onReLoadData()
        // A fresh fetch that shows both kinds of tips and restarts from page 1.
        getStorys(true, true, true)

    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        onReLoadData()

    }

    private fun bindListeners() {
        mMainView?.findViewById<View>(R.id.ptframelayout)?.let {
            (it as PtrClassicFrameLayout).setRefreshStyle(2)
        }
        mMainView?.findViewById<View>(R.id.ptframelayout)?.let {
            (it as PtrClassicFrameLayout).setPtrHandler(object : PtrHandler {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    // Pull-to-refresh also restarts from page 1, but shows no tips.
                    getStorys(false, true, false)
                }

                override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                    // Checks the recycler view rather than the content view passed in, so a pull
                    // starts a refresh only when the list cannot scroll further up.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, mMainView?.findViewById(R.id.recyclerView), header)
                }
            })
        }

    }

    private fun initRecyclerView() {
        // Pads get four grid columns and phones get three.
        val column: Int = if (isPad(mActivity)) 4 else 3
        mMainView?.findViewById<View>(R.id.recyclerView)?.let {
            (it as RecyclerView).layoutManager = GridLayoutManager(mActivity, column)
        }
        mMainView?.findViewById<View>(R.id.recyclerView)?.let {
            (it as RecyclerView).clipChildren = false
        }
        mMainView?.findViewById<View>(R.id.recyclerView)?.let {
            (it as RecyclerView).clipToPadding = false
        }

        // Sets horizontal padding of 15dp on pads and 7.5dp on phones, plus 50dp at the bottom;
        // with clipToPadding off, items can scroll into the padding.
        isSetEmptyPadding()
        storysItemAdapter = GroupItemAdapter(mActivity, 1)
        if (isPad(mActivity)) storysItemAdapter?.showType = 3
        storysItemAdapter?.setOnLoadMoreListener(onLoadMoreListener)
        mMainView?.findViewById<View>(R.id.recyclerView)?.let {
            (it as RecyclerView).adapter = storysItemAdapter
        }
        contentView = mMainView?.findViewById(R.id.contentView)

    }

    private fun isSetEmptyPadding() {
        //ui 设置 距离上一部分吧
        var initPadding = 0
        if (isPad(mActivity)) {
            initPadding = ViewUtils.dip2px(mActivity, 15f)
        } else {
            initPadding = ViewUtils.dip2px(mActivity, 7.5f)
        }
        (mMainView?.findViewById<View>(R.id.recyclerView) as RecyclerView?)?.setPadding(initPadding, 0, initPadding, ViewUtils.dip2px(mActivity, 50f))

    }


    /**
     * Load-more continues from the current pageNo and appends to the existing list without
     * resetting it.
     */
    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? = object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            getStorys(false, false, false)
        }
    }

    /**
     * The flags are passed straight to the presenter except isFresh. For example, getStorys(false,
     * true, false) sets pageNo to 1, creates a new list and requests page 1.
     */
    fun getStorys(isShowTips: Boolean, isFresh: Boolean, isShowDialogTips: Boolean) {
        if (isFresh) {
            pageNo = 1
            listData = ArrayList()
        }
        // A null labelItem id falls back to 0, so the id parameter is never null; the ipId
        // parameter can be.
        mPresenter?.getIpZoneStorys(mActivity, isShowTips, isShowDialogTips, pageNo, labelItem?.ipId?.toString(), (labelItem?.id
                ?: 0).toString())
    }

    override fun showGroups(data: Groups?) {

    }

    override fun showGroupResult(result: IpGroupResult?) {
    }

    override fun showStorys(storys: ArrayList<Story>?, page: Page?) {
        mMainView?.findViewById<View>(R.id.recyclerView)?.let {
            (it as RecyclerView).visibility = View.VISIBLE
        }
        // A null or empty page leaves pageNo unchanged, so the next load-more asks for the same
        // page again. The adapter is still updated, with hasNext false when page is null.
        if (storys != null && !storys.isEmpty()) {
            pageNo++
            listData?.addAll(storys)
        }
        // The broadcast presenter is given the current cache list before the adapter receives the
        // merged data.
        initCastDatas()
        storysItemAdapter?.setDatas(listData, page?.isHasNext ?: false)
    }

    override fun onPause() {
        super.onPause()
        unRegistCast()
    }

    override fun onResume() {
        super.onResume()
        // Data is recovered first and the cache list is bound next, so the receiver is registered
        // only after its data list has been set.
        checkNeedRecoverDatas()
        initCastDatas()
        registCast()
    }

    fun refreshVisibilityUI(story: Story?, percent: Int) {
        // Passes the accumulated list, the story and its percent to the presenter.
        mPresenter?.refreshVisibilityUI(this, listData, story, percent)
    }

    override fun onShowProgress(story: Story?, position: Int, percent: Int) {
        this.refreshVisibilityUI(story, percent)

    }

    fun registCast() {
        broadPresenter?.registBroadCast(mActivity)
    }

    fun unRegistCast() {
        broadPresenter?.unRegistBroadCast(mActivity)
    }

    fun checkNeedRecoverDatas() {
        mPresenter?.checkNeedRecoverDatas(listData, true, true)
    }

    private fun initCastDatas() {
        broadPresenter?.setDataList(mPresenter?.getThisPageCacheList())
    }

    override fun refeshVisibleUI() {
        storysItemAdapter?.notifyDataSetChanged()
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Runs after both refreshes and load-more: it clears the adapter's loading flag and ends
        // the pull-to-refresh header.
        storysItemAdapter?.setLoading(false)
        refreshFinish(mMainView?.findViewById(R.id.ptframelayout))

    }

    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        val tag = event.tag
        // Only these two tags start a fresh reload from page 1; any other tag is ignored.
        if (tag == 202 || tag == 206) {
            getStorys(false, true, false)
        }
    }

    override fun onDestroy() {
        // The fragment's own references are released before super.onDestroy, and the EventBus
        // subscription is removed last.
        onLoadMoreListener = null
        listData?.clear()
        listData = null
        storysItemAdapter = null
        broadPresenter = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
