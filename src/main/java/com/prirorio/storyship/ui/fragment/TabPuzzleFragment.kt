/*
 * Shows one puzzle series as a list with a header, inside a fragment hosted by
 * PuzzleDetailActivity. initData creates both presenters, reads the puzzle id from the arguments,
 * sets up the RecyclerView and pull-to-refresh, and then starts the first fetch.
 * TabPuzzlePresenter loads the data and calls back showData. showData fills the header, builds the
 * adapter once, passes the result to the host activity and hands the presenter's cache list to
 * BroadCastPresenter. Pull-to-refresh and EventBus events fetch again. The broadcast receiver is
 * registered in onResume and unregistered in onStop.
 */
package com.prirorio.storyship.ui.fragment

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.PuzzleDetailResult
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.OnItemListener
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.TabPuzzlePresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.TabPuzzleContract
import com.prirorio.storyship.ui.activity.PuzzleDetailActivity
import com.prirorio.storyship.ui.adapter.SerialStoryListitemAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableHelper

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TabPuzzleFragment : ShipBaseFragment<TabPuzzlePresenter>(), TabPuzzleContract.TabPuzzleView, BroadCastContract.BroadCastView, ScrollableHelper.ScrollableContainer {
    /**
     * The RecyclerView is looked up again from mMainView on every call, so this returns null until
     * the main view exists.
     */
    override fun getScrollableView(): View? {
        return RecyclerView@mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
    }

    override fun getRecyclerView(): RecyclerView? {
        return RecyclerView@mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_puzzle
    }

    /**
     * This stays empty until getPreData runs. getData passes it as it is, so a missing argument
     * sends a request with an empty id.
     */
    private var puzzleId: String = ""
    /**
     * It is replaced on every showData, and the item click handler reads its price and isBuy.
     */
    private var serialStory: SerialStory? = null
    private var adapter: SerialStoryListitemAdapter? = null
    private var onGetPuzzleResult: TabPuzzleFragment.OnGetPuzzleResultListener? = null
    /**
     * It is replaced only when showData gets a non-null story list. The presenter reads it for
     * progress refresh and recovery checks.
     */
    internal var list: MutableList<Story>? = null
    private var broadPresenter: BroadCastPresenter? = null

    interface OnGetPuzzleResultListener {
        fun onGerPuzzleReuslt(puzzleDetailResult: PuzzleDetailResult?)
    }

    private var puzzleHeader: View? = null

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // The cast requires the host to be PuzzleDetailActivity, which then receives every fetched
        // result through onGerPuzzleReuslt.
        onGetPuzzleResult = activity as PuzzleDetailActivity
    }

    override fun onResume() {
        super.onResume()
        // Stored data is recovered before the cache list goes to the broadcast presenter, and the
        // receiver is registered last, so any broadcast it gets works on current data.
        checkNeedRecoverDatas()
        initCastDatas()
        registCast()
    }

    override fun onStop() {
        super.onStop()
        unRegistCast()
    }

    fun registCast() {
        broadPresenter?.registBroadCast(mActivity)
    }

    fun unRegistCast() {
        broadPresenter?.unRegistBroadCast(mActivity)
    }

    fun refreshVisibilityUI(mData: Story?, progress: Int) {
        // The presenter gets the current list and may call back refeshVisibleUI, which redraws the
        // whole adapter.
        mPresenter?.refreshVisibilityUI(this, list, mData, progress)
    }

    override fun onShowProgress(mData: Story?, position: Int, progress: Int) {
        refreshVisibilityUI(mData, progress)
    }

    fun checkNeedRecoverDatas() {
        mPresenter?.checkNeedRecoverDatas(list, true, true)
    }

    private fun initCastDatas() {
        // This also runs after each showData, so the broadcast presenter always holds the cache
        // list of the latest load.
        broadPresenter?.setDataList(mPresenter?.getThisPageCacheList())
    }

    override fun refeshVisibleUI() {
        adapter?.notifyDataSetChanged()
    }


    override fun initData(inflater: LayoutInflater?) {
        // It is unregistered only in onDestroy, so refresh events arrive even while the fragment
        // is stopped.
        EventBus.getDefault().register(this)
        // Both presenters must exist before onReLoadData at the end, because getData does nothing
        // while mPresenter is null.
        mPresenter = TabPuzzlePresenter(this)
        broadPresenter = BroadCastPresenter(this)
        (RecyclerView@mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))?.refreshStyle = 2
        // This must run before onReLoadData so the first request carries the puzzle id.
        getPreData()
        initRecyclerView()
        bindListener()
        onReLoadData()
    }

    private fun getPreData() {
        val bundle = arguments
        puzzleId = bundle?.getString(ActsUtils.PUZZLE_ID) ?: ""
    }

    private fun initRecyclerView() {
        val inflater = LayoutInflater.from(mActivity)
        // The header is kept in a field so that showData can fill its texts and the adapter header
        // can return the same view.
        puzzleHeader = inflater.inflate(R.layout.item_puzzle_header, null)
        RecyclerView@mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
        if (isPad(mActivity)) {
            // On a pad, 40dp is converted to pixels and used as the left and right padding.
            val padding = ViewUtils.dip2px(mActivity, 40f)
            RecyclerView@mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(padding, 0, padding, 0)
        }
        OverScrollDecoratorHelper.setUpOverScroll(RecyclerView@mMainView?.findViewById<RecyclerView>(R.id.recyclerView), 0)
    }

    private fun bindListener() {
        (RecyclerView@mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // Pull-to-refresh fetches with isShowTips false, while onReLoadData and the events
                // pass true.
                getData(false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // Refresh is allowed only when the RecyclerView can no longer scroll up. The check
                // uses the RecyclerView, not the content view the library passes in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, RecyclerView@mMainView?.findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        })
    }

    override fun onReLoadData() {
        super.onReLoadData()
        getData(true)
    }

    private fun getData(isShowTips: Boolean) {
        mPresenter?.getPuzzleDetailData(mActivity, puzzleId, isShowTips)
    }

    override fun showData(data: PuzzleDetailResult?, storyList: ArrayList<Story>?) {
        serialStory = data?.serialStory
        onGetPuzzleResult?.onGerPuzzleReuslt(data)
        RecyclerView@mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        puzzleHeader?.findViewById<TextView>(R.id.tv_title)?.text = data?.serialStory?.name
        puzzleHeader?.findViewById<TextView>(R.id.tv_intro)?.text = data?.serialStory?.intro

        // A null list keeps the previous list, but setDatas still gets the null storyList.
        if (storyList != null) {
            list = storyList
        }
        // The adapter and its header are built only on the first load, so the header view is never
        // added twice.
        if (adapter == null) {
            initAdapter(data)
        }
        adapter?.setDatas(storyList)
        initCastDatas()
    }

    private fun initAdapter(data: PuzzleDetailResult?) {
        // A series of type 5 uses view type "5". Any other type, and missing data, uses "3".
        var viewType: String = "3"
        if (data?.serialStory?.type == 5) {
            viewType = "5"
        }
        adapter = SerialStoryListitemAdapter(mActivity, viewType, object : OnItemListener<Story> {
            override fun setOnItemListener(data: Story?) {
                // An item whose isShowSerialIcon is 0 opens directly. Otherwise a message appears
                // only for a logged-in user on a known series with a non-zero price and isBuy not
                // 1. With price 0, or when logged out, the click does nothing.
                if (data != null && data.isShowSerialIcon == 0) {
                    ActsUtils.startStoryDetectAct(mActivity, data)
                } else if (UserManager.isLogin(mActivity) && serialStory != null) {
                    // Only a paid series that has not been bought is blocked
                    if (serialStory?.price != 0 && serialStory?.isBuy != 1) {
                        ToastUtils.showMessage("购买后才能打开哦～")
                    }
                }
            }
        })

        adapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
            // It returns the shared puzzleHeader, so the texts that showData writes show up
            // without any binding here.
            override fun onCreateView(parent: ViewGroup?): View? {
                return puzzleHeader
            }

            override fun onBindView(headerView: View?) {
            }


        })
        RecyclerView@mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter


    }

    @Subscribe()
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        // Tag 226 fetches again only when the event data is true, and its data must be a Boolean
        // for the cast. Tag 202 always fetches again. All other tags are ignored.
        when (refreshEvent.tag) {
            226 -> {
                if (refreshEvent.data as Boolean) {
                    getData(true)
                }
            }
            202 -> getData(true)
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // The pull-to-refresh layout is passed to refreshFinish after the presenter reports that
        // loading is done.
        refreshFinish(RecyclerView@mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            EventBus.getDefault().unregister(this)
            // Clearing empties the same ArrayList object that showData received, not a copy. Any
            // exception during this teardown is discarded.
            list?.clear()
            list = null
            adapter = null
            broadPresenter = null
        } catch (e: Exception) {
        }

    }
}
