/*
 * Shows a paged list of bookshelf story records for one group, filled first from a cached JSON
 * file and then from the presenter. initData reads the group id and type from the arguments,
 * builds the presenters, adapter and grid, wires pull-to-refresh and loads the cache, and
 * lazyFetchData later requests page one. Pull-to-refresh, reload and load-more all go through
 * getStroysData, which resets pageNo and listData on refresh. The onShowStorys callback appends
 * the records and advances pageNo. listData is shared with the presenter for progress and
 * recovery, and the broadcast receiver is registered only between onResume and onPause.
 */
package com.prirorio.storyship.ui.fragment

import android.graphics.Rect
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.BookShelfStorysResult
import com.prirorio.storyship.model.entity.HasBuyStory
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.TabShelfPresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.TabShelfContract
import com.prirorio.storyship.ui.adapter.TabWeeklyStoryAdapter
import com.prirorio.storyship.utils.UserManager

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 书架
 */
class TabWeeklyStoryFragment : ShipBaseFragment<TabShelfPresenter>(), TabShelfContract.TabShelfView, BroadCastContract.BroadCastView{

    /**
     * Argument keys read by getPreData for the group id and group type.
     */
    private val GROUP_ID_FLAG = "group_id_flag"
    private val GROUP_FLAG = "group_flag"

    private var groupId: Int = 0
    /**
     * getPreData overwrites this with 0 when the key or the arguments are missing, so 2 holds only
     * before initData runs.
     */
    private var groupType = 2
    private var tabAdapter: TabWeeklyStoryAdapter? = null

    private var broadPresenter: BroadCastPresenter? = null

    /**
     * Set only when loadCacheData shows cached records, which stops lazyFetchData from hiding the
     * list during its first load.
     */
    private var isHaveCacheDate = false

    override fun getRecyclerView(): RecyclerView? {
        return mMainView?.findViewById(R.id.recyclerView)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return tabAdapter
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_weeklystory
    }

    override fun initData(inflater: LayoutInflater?) {

        getPreData()
        initDafaultData()
        bindListeners()
        loadCacheData()
    }

    private fun getPreData(){
        groupId = arguments?.getInt(GROUP_ID_FLAG,0)?:0
        groupType= arguments?.getInt(GROUP_FLAG)?:0

    }

    private fun initDafaultData() {
        EventBus.getDefault().register(this)
        AppContext.db_download.pauseAll()

        broadPresenter = BroadCastPresenter(this)


        mPresenter = TabShelfPresenter(this)
        tabAdapter = TabWeeklyStoryAdapter(mActivity)

        tabAdapter!!.setOnLoadMoreListener(onLoadMoreListener)
        // Tablets get two columns and phones get one.
        val spannum = if (isPad(mActivity)) 2 else 1
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(mActivity, spannum)

        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = tabAdapter
        // On tablets every item gets top spacing. On phones each item gets bottom spacing, and
        // only position 0 also gets top spacing so the list does not touch the header.
        if (isPad(mActivity)) {
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.top = resources.getDimension(R.dimen.padding_15).toInt()


                }
            })
        } else {
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = resources.getDimension(R.dimen.padding_8).toInt()

                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = resources.getDimension(R.dimen.padding_12).toInt()
                    }
                }
            })
        }
    }


    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {

    }


    fun registCast() {

        broadPresenter?.registBroadCast(mActivity)
    }
    fun unRegistCast() {

        broadPresenter?.unRegistBroadCast(mActivity)
    }

    /**
     * Data is recovered before the broadcast presenter takes the page cache list, and the receiver
     * is registered last.
     */
    override fun onResume() {
        super.onResume()
        checkNeedRecoverDatas()
        initCastDatas()
        registCast()

    }

    override fun onPause() {
        super.onPause()
        unRegistCast()
    }
    private fun bindListeners() {


        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.ptrHandler = object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {

                // A pull resets to page one but keeps the list visible, because isShowTips is
                // false.
                getStroysData(false, true)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // A pull starts only when the RecyclerView is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mMainView?.findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        }

    }

    override fun onHasBuyStorys(data: HasBuyStory?) {


    }


    override fun lazyFetchData() {
        super.lazyFetchData()

        //        懒加载可见数据
        getStroysData(!isHaveCacheDate, true)
    }

    /**
     * 加载缓存数据
     */
    private fun loadCacheData() {

        try {
            // The name joins type and id directly, so groupType 1 and groupId 5 read
            // "shelf_group_storys_info15.json". A missing file, a null result or a failed cast all
            // end in the catch, which leaves isHaveCacheDate false.
            val bookShelfStorys = UserManager.getJsonInfo(BookShelfStorysResult::class.java, "shelf_group_storys_info" + groupType + "" + groupId + ".json") as BookShelfStorysResult

            if (bookShelfStorys != null) {
                this.isHaveCacheDate = true
                onShowStorys(bookShelfStorys)
            }
        } catch (e: Exception) {

        }

    }

    /**
     * This is the next page to request. It starts at 1 and grows only when a response carries
     * records.
     */
    internal var pageNo = 1//当前页
    internal var pageSize = 20//每页数据量
    private var listData: MutableList<Storys.ViewRecord>? = null//列表数据

    //    获取书架列表数据
    private fun getStroysData(isShowTips: Boolean, isRefresh: Boolean) {
        try {
            // A refresh swaps in a new empty list. The adapter keeps showing the old list until
            // onShowStorys passes it the new one.
            if (isRefresh) {
                pageNo = 1
                listData = ArrayList<Storys.ViewRecord>()
            }

            if (isShowTips) {
                // The list stays hidden until onShowStorys makes it visible again.
                mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.INVISIBLE
            }
            mPresenter?.getBookShelfStorys(mActivity, groupType!!, groupId!!, pageNo, pageSize, isShowTips)
        } catch (e: Exception) {

        }

    }

    //    刷新
    override fun onReLoadData() {
        super.onReLoadData()

        getStroysData(true, true)
    }

    //    加载更多监听
    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? = object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            // Load-more keeps pageNo and listData, so the next page is appended to what is shown.
            getStroysData(false, false)
        }

    }


    fun refreshVisibilityUI(story: Story?, percent: Int) {
        mPresenter?.refreshVisibilityUI(this, listData, story, percent)
    }

    override fun onShowProgress(story: Story?, position: Int, percent: Int) {
        refreshVisibilityUI(story,percent)

    }


    fun checkNeedRecoverDatas(){
        mPresenter?.checkNeedRecoverDatas(listData,true,true)

    }
    /**
     * This runs after each onShowStorys and on resume, so the broadcast presenter sees the
     * presenter's latest page cache list.
     */
    private fun initCastDatas() {
        broadPresenter?.dataList = mPresenter?.getThisPageCacheList()

    }
    override fun refeshVisibleUI() {
        tabAdapter?.notifyDataSetChanged()
    }

    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))//刷新结束

        // Clearing the flag lets the adapter fire load-more again.
        tabAdapter?.isLoading = false
    }

    //    显示书架列表
    override fun onShowStorys(data: BookShelfStorysResult?) {

        if (listData == null) {
            listData = ArrayList<Storys.ViewRecord>()
        }
        val records = data?.buyStoryRecords
        // An empty or missing page leaves pageNo unchanged. For example, if pageNo is 3 and no
        // records come back, the next load-more asks for page 3 again.
        if (records != null && !records.isEmpty()) {
            pageNo++
            listData?.addAll(records)
        }
        if (tabAdapter != null) {
            // A missing page or a missing hasNext counts as false, which turns off load-more.
            tabAdapter?.setDatas(listData, data?.page?.isHasNext ?: false)//是否可以加载更多
        }
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        initCastDatas()

    }

    private fun refreshPage() {
        // When the fragment is visible it reloads at once. Otherwise it only marks the data as not
        // fetched.
        if (userVisibleHint) {//当前可见
            getStroysData(true, true)
        } else {
            setHasFetchData(false)
        }
    }

    override fun onDestroy() {
        onLoadMoreListener = null
        super.onDestroy()
        // This undoes the EventBus register call made in initDafaultData.
        EventBus.getDefault().unregister(this)

        listData?.clear()
        listData = null
        tabAdapter = null
        broadPresenter = null
    }
}
