package com.prirorio.storyship.ui.fragment

import android.os.Handler
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.ReadingLogPresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.ReadingLogContract
import com.prirorio.storyship.ui.adapter.ReadingLogAdapter
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

/**
 * 我的阅读
 */
class TabReadingRecordFragment : ShipBaseFragment<ReadingLogPresenter>(),
    ReadingLogContract.ReadingLogView, BroadCastContract.BroadCastView {

    override fun getLayoutId(): Int = R.layout.fragment_tab_reading_record

    private var isHaveCacheDate: Boolean = false
    private var broadPresenter: BroadCastPresenter? = null


    override fun getRecyclerView(): RecyclerView?
        = mMainView?.findViewById(R.id.recyclerView)

    var dailyTasksAdapter: ReadingLogAdapter? = null

    private var datas: ArrayList<Story>? = null
    private val pageSize = 20
    private var pageNo = 1

    override fun getAdatper(): BaseRecyclerViewAdapter<*>?
        = dailyTasksAdapter

    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener = object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            // Load-more keeps the current pageNo and shows no tip.
            loadData(false, false)
        }
    }

    override fun initData(inflater: LayoutInflater?) {
        bindListeners()
        // This must run before getLocalData, which shows cached rows through mPresenter and the
        // adapter created here.
        initData()
        getLocalData()
    }

    private fun bindListeners() {
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)
            ?.setTransation(true)
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)
            ?.setPtrHandler(object : PtrHandler {
                override fun checkCanDoRefresh(
                    frame: PtrFrameLayout,
                    content: View,
                    header: View
                ): Boolean {
                    // Pull-to-refresh may start only when the recycler view is scrolled to its
                    // top.
                    return PtrDefaultHandler.checkContentCanBePulledDown(
                        frame,
                        mMainView?.findViewById<RecyclerView>(R.id.recyclerView),
                        header
                    )
                }

                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    // A logged-out user is only shown cached records. The pull header is closed
                    // after 1000 ms because no request will call refreshComplete.
                    if (AppContext.currentUser == null) {
                        getLocalData()
                        Handler().postDelayed({refreshComplete()}, 1000)
                        return
                    }
                    loadData(true, false)
                }
            })
    }

    private fun initData() {
        mPresenter = ReadingLogPresenter(this)
        broadPresenter = BroadCastPresenter(this)
        datas = ArrayList()
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(0, 0, 0, resources.getDimension(R.dimen.padding_30).toInt())
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
        LinearLayoutManager(mActivity)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator = DefaultItemAnimator()
        dailyTasksAdapter =
        ReadingLogAdapter(mActivity)
        dailyTasksAdapter?.setOnLoadMoreListener(onLoadMoreListener)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = dailyTasksAdapter
        OverScrollDecoratorHelper.setUpOverScroll(mMainView?.findViewById<RecyclerView>(R.id.recyclerView)!!, 0)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        // The loading tip is shown only when no cached records are already on screen.
        loadData(true, !isHaveCacheDate)
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        loadData(true, !isHaveCacheDate)
    }

    fun getLocalData() {
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        // A logged-out user's local read list takes priority. If it is null or empty, this falls
        // through to the saved reading_log_info.json.
        if (AppContext.currentUser == null) {
            //尝试取缓存内容
            val list = UserManager.getReadStorys()
            if (list != null && !list.isEmpty()) {
                isHaveCacheDate = true
                mPresenter?.showDatas(list, false)
                return
            }
        }

        val storys = UserManager.getJsonInfo(Storys::class.java, "reading_log_info.json")
        if (storys != null && storys.viewrecords.size > 0) {
            isHaveCacheDate = true
            mPresenter?.showDatas(mPresenter!!.getStorys(storys.viewrecords), false)

        }
    }

    fun loadData(isRefresh: Boolean, isShowTips: Boolean) {
        // Requests made before initData has created the presenter are ignored.
        if (mPresenter == null) {
            return
        }
        // Resetting to page 1 makes showView clear the old rows when the result arrives.
        if (isRefresh) {
            pageNo = 1
        }
        mPresenter?.getData(mActivity, pageNo, pageSize, isShowTips)
    }

    override fun showView(list: List<Story>?, isHaveNext: Boolean?) {
        // Page 1 means a refresh, so the previous rows are dropped before appending. pageNo
        // advances only when a list arrives, so a null result retries the same page next time.
        // When the list is non-null, isHaveNext must be non-null too.
        if (pageNo == 1) {
            datas?.clear()
        }
        if (list != null) {
            datas?.addAll(list)
            pageNo++
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
            dailyTasksAdapter?.setDatas(datas, isHaveNext!!)
        }
        // Runs even when the list is null, so the broadcast presenter always holds the presenter's
        // current page cache.
        initCastDatas()
    }

    override fun refeshVisibleUI() {
        dailyTasksAdapter?.notifyDataSetChanged()
    }

    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
        // Clears the adapter's loading flag so the next load-more can fire.
        dailyTasksAdapter?.isLoading = false
    }

    override fun onStop() {
        super.onStop()
        unRegistCast()
    }

    override fun onResume() {
        super.onResume()
        // Registration here is paired with unregistering in onStop.
        checkNeedRecoverDatas()

        initCastDatas()
        registCast()
    }

    fun checkNeedRecoverDatas() {
        mPresenter?.checkNeedRecoverDatas(datas, true, true)
    }

    private fun initCastDatas() {
        broadPresenter?.dataList = mPresenter?.thisPageCacheList
    }

    fun registCast() {
        broadPresenter?.registBroadCast(mActivity)
    }

    fun unRegistCast() {
        broadPresenter?.unRegistBroadCast(mActivity)
    }

    override fun onShowProgress(story: Story, position: Int, percent: Int) {
        mPresenter?.refreshVisibilityUI(this@TabReadingRecordFragment, datas, story, percent)
    }

    override fun onDestroy() {
        super.onDestroy()
        broadPresenter = null
    }
}
