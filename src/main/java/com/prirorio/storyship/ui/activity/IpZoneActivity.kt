/*
 * Shows the stories of one ip zone as a three-column grid under two inserted headers: a cover
 * image, and a strip holding a group list and a label list. onReLoadData asks the presenter for
 * the groups; showGroupResult picks a group and its first label, which starts a fresh story load;
 * showStorys then appends each page to listData. A second copy of the two lists (ip_top_group)
 * uses the same adapters and appears once the grid is scrolled past scrollAbleHeight. Horizontal
 * scrolls are mirrored between the two copies. The broadcast presenter is registered in onResume,
 * unregistered in onStop, and fed the presenter's page cache.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Groups
import com.prirorio.storyship.model.entity.IpGroupResult
import com.prirorio.storyship.model.entity.IpLabelItem
import com.prirorio.storyship.model.entity.Page
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.IpZonePresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.IpZoneContract
import com.prirorio.storyship.ui.adapter.GroupItemAdapter
import com.prirorio.storyship.ui.adapter.IpLabelAdapter
import com.prirorio.storyship.ui.adapter.IpZoneItemGroupAdapter
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper
import com.prirorio.storyship.wrapviews.gragwithflowlayout.FlowDragLayoutManager
import com.nineoldandroids.view.ViewHelper

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import kotlinx.android.synthetic.main.activity_ip_zone.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Also receives clicks from both the group and label adapters through call, since each adapter's
 * itemClickCall is set to this activity.
 */
class IpZoneActivity : ShipBaseActivity<IpZonePresenter>(), IpZoneContract.IpZoneView, Callback<IpLabelItem>, BroadCastContract.BroadCastView {

    private var groupAdapter: IpZoneItemGroupAdapter? = null
    private var labelAdapter: IpLabelAdapter? = null
    private var storysItemAdapter: GroupItemAdapter? = null
    /**
     * Holds every page loaded so far. It is replaced by a new empty list on each fresh load and in
     * showGroupResult, and cleared and nulled in onDestroy.
     */
    private var listData: ArrayList<Story>? = null
    /**
     * Passed unchanged with every group and story request.
     */
    private var ipId = ""
    private var ipCover = ""
    private var headerGroupsView: View? = null
    private var headerView: View? = null
    /**
     * Next page to request. It is reset to 1 on a fresh load and incremented only when a non-empty
     * page arrives, so after an empty page, load-more asks for the same number again.
     */
    private var pageNo = 1
    /**
     * Currently selected label; its id, or 0 when it is null, is sent as the label filter with
     * each story request.
     */
    private var ipLabel: IpLabelItem? = null
    /**
     * Currently selected group (an item with parentId 0); its ipLabelList fills the label adapter.
     */
    private var ipGroup: IpLabelItem? = null
    /**
     * Groups from the last result, walked by resetGroups to clear and mark selection flags.
     */
    private var ipGroupList: ArrayList<IpLabelItem>? = null

    override fun getRecyclerView(): RecyclerView {
        return recyclerView
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return storysItemAdapter
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ip_zone
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        // Every download in AppContext.db_download is paused when this screen is created.
        AppContext.db_download.pauseAll()
        EventBus.getDefault().register(this)
        mPresenter = IpZonePresenter(this)
        broadPresenter = BroadCastPresenter(this)
        if (view_top_space != null) {
            val layoutParams = view_top_space.layoutParams
            // Sizes the top spacer to the status bar height so the navigation bar sits below it.
            layoutParams?.height = this.getStatusBarHeight(mActivity)
        }
        if (rl_navigation_root != null) {
            rl_navigation_root.setBackgroundColor(mActivity?.resources?.getColor(R.color.transparent)!!)
        }
        ViewHelper.setAlpha(tv_navigation_tittle, 0f)

        tv_navigation_tittle?.alpha = 0.0f
        // Order matters: initRecyclerView creates storysItemAdapter before bindListener adds
        // headers to it, and bindListener inflates headerGroupsView before initTopGroupView wires
        // the lists inside it.
        initRecyclerView()
        getPreData()
        bindListener()
        initTopGroupView()
        onReLoadData()
        getScrollAbleHeight()
    }

    private fun initRecyclerView() {
        recyclerView?.layoutManager = GridLayoutManager(mActivity, 3)
        recyclerView?.clipChildren = false
        recyclerView?.clipToPadding = false
        isSetEmptyPadding(false)
        storysItemAdapter = GroupItemAdapter(mActivity, 1)
        storysItemAdapter?.setOnLoadMoreListener(onLoadMoreListener)
        recyclerView?.adapter = storysItemAdapter

        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, 0)

    }

    /**
     * Side padding is 15dp on pads and 7.5dp otherwise. Bottom padding is a full screen height
     * when true and 50dp otherwise; the tall padding leaves room to scroll by scrollAbleHeight
     * even while the list is empty.
     */
    private fun isSetEmptyPadding(isShowEmptyPadding: Boolean) {
        val mPadding = if (isPad(mActivity))
            ViewUtils.dip2px(mActivity, 15f)
        else
            ViewUtils.dip2px(mActivity, 7.5f)
        if (isShowEmptyPadding) {
            recyclerView?.setPadding(mPadding, 0, mPadding, ViewUtils.getScreenHeight(mActivity))
        } else {
            recyclerView?.setPadding(mPadding, 0, mPadding, ViewUtils.dip2px(mActivity, 50f))
        }
    }

    /**
     * Load-more requests the next pageNo without resetting the list or showing tips.
     */
    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? = object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            getStorys(false, false, false)
        }
    }


    private var broadPresenter: BroadCastPresenter? = null
    fun registCast() {
        broadPresenter?.registBroadCast(mActivity)
    }

    fun unRegistCast() {
        broadPresenter?.unRegistBroadCast(mActivity)
    }

    fun checkNeedRecoverDatas() {
        mPresenter?.checkNeedRecoverDatas(listData, true, true)
    }

    /**
     * Points the broadcast presenter at the presenter's current page cache; this is redone on
     * resume and after each page arrives.
     */
    private fun initCastDatas() {
        broadPresenter?.dataList = mPresenter?.thisPageCacheList
    }

    override fun refeshVisibleUI() {
        storysItemAdapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        checkNeedRecoverDatas()
        initCastDatas()
        registCast()
    }

    @Subscribe
    fun onEventMainThread(refreshEvent: RefreshEvent) {
        // Only tags 202 and 206 start a refresh on the pull-to-refresh layout; other tags are
        // ignored.
        when (refreshEvent.tag) {
            202, 206 -> {
                autoFresh(ptframelayout)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        unRegistCast()
    }

    /**
     * Scroll distance at which the navigation bar becomes fully opaque and the top strip appears.
     * It starts at 1 so the ratio in onScrolled is defined before measuring. Example: header
     * 600px, nav bar 120px, status bar 60px gives 420.
     */
    var scrollAbleHeight = 1
    private fun getScrollAbleHeight() {
        // The posts are nested so the navigation bar is measured first and the header after its
        // own layout.
        rl_navigation_root?.post(object : Runnable {
            override fun run() {
                val toolbarHeight = (rl_navigation_root?.height ?: 1) + getStatusBarHeight(mActivity)
                headerView?.post(object : Runnable {
                    override fun run() {
                        scrollAbleHeight = (headerView?.height ?: 1) - toolbarHeight
                    }
                })
            }
        })
    }

    //折叠滑动主要原理
    //第一:两个headerView 一个是主页 一个是半悬浮条
    //第二，当主页向上滚动到头，半悬浮条显示，导航的bg透明度随滚动变化
    //第三，半悬浮条的移动，是水平移动recy。且水平移动是联动的，半悬和主页，这需要判断触摸屏移动的行为是在主页还是在半悬浮条
    private fun initTopGroupView() {
        recyclerviewGroup?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        groupAdapter = IpZoneItemGroupAdapter(mActivity)
        groupAdapter?.itemClickCall = this
        recyclerviewGroup?.adapter = groupAdapter
        val layoutManager = FlowDragLayoutManager(mActivity);
        layoutManager.alignMode = 1;
        recyclerviewLabel?.layoutManager = layoutManager
        labelAdapter = IpLabelAdapter(mActivity)
        labelAdapter?.itemClickCall = this
        recyclerviewLabel?.adapter = labelAdapter

        // The header copies share groupAdapter and labelAdapter with the top strip, so data and
        // selection changes show in both places.
        headerGroupsView?.findViewById<RecyclerView>(R.id.recyclerviewGroup)?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        headerGroupsView?.findViewById<RecyclerView>(R.id.recyclerviewGroup)?.adapter = groupAdapter
        val layoutManager2 = FlowDragLayoutManager(mActivity);
        layoutManager2.alignMode = 1;
        headerGroupsView?.findViewById<RecyclerView>(R.id.recyclerviewLabel)?.layoutManager = layoutManager2
        headerGroupsView?.findViewById<RecyclerView>(R.id.recyclerviewLabel)?.adapter = labelAdapter

    }

    private fun bindListener() {
        // Both headers are inflated with no parent and then handed to the adapter, headerView
        // first and headerGroupsView second.
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.item_ip_header, null)
        headerGroupsView = LayoutInflater.from(mActivity).inflate(R.layout.item_ip_group_header, null)
        // Shows ipCover first; showGroupResult later replaces it with the result's banner.
        ImageLoadUtils.shoThumImg(mActivity, ipCover, headerView?.findViewById(R.id.iv_header_cover))
        storysItemAdapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup?): View? {
                return headerView
            }

            override fun onBindView(headerView: View?) {

            }
        })
        storysItemAdapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup?): View? {
                return headerGroupsView
            }

            override fun onBindView(headerView: View?) {

            }
        })
        // Pull-to-refresh does a fresh load without dialog tips, so padding and scroll position
        // are left as they are.
        ptframelayout?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                getStorys(false, true, false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // A pull is allowed only when the grid itself can no longer scroll up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header)
            }
        })
        RxUtils.rxClick(iv_navigation_left, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                finish()
            }
        })
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: scrollY 210 with scrollAbleHeight 420 gives 0.5, so the nav background,
                // line and title are half visible. The ratio is clamped to 0..1, and the top strip
                // shows only at exactly 1.
                var scollY = mPresenter?.getScrollY(recyclerView) ?: 0
                var ali = scollY * 1f / scrollAbleHeight
                if (ali >= 1) {
                    ali = 1f
                } else if (ali <= 0) {
                    ali = 0f
                }
                view_nav_bg?.alpha = ali
                view_line?.alpha = ali
                tv_navigation_tittle?.alpha = ali
                ip_top_group?.visibility = if (ali == 1f) View.VISIBLE else View.INVISIBLE
            }
        })
        // This condition and the one on recyclerviewGroup below are exact opposites. So a scroll
        // forwarded to the other copy never passes that copy's check, and is not sent back again.
        headerGroupsView?.findViewById<RecyclerView>(R.id.recyclerviewGroup)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //根据显示和触摸位置来判断是否联动
                if (ip_top_group?.visibility == View.INVISIBLE || isTouchHeaderGroup) {
                    scrollBgView(dx, recyclerviewGroup)
                }
            }
        })
        recyclerviewGroup?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //根据显示和触摸位置来判断是否联动
                if (ip_top_group!=null&&ip_top_group?.visibility == View.VISIBLE && !isTouchHeaderGroup) {
                    scrollBgView(dx, headerGroupsView?.findViewById(R.id.recyclerviewGroup))
                }
            }
        })
        addRecyclerTouchListener()

    }

    private fun addRecyclerTouchListener() {
        // Both touch listeners return false, so the lists still scroll normally; the listeners
        // only record which copy was touched last.
        headerGroupsView?.findViewById<RecyclerView>(R.id.recyclerviewGroup)?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                isTouchHeaderGroup = true
                return false
            }

        })
        recyclerviewGroup?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                isTouchHeaderGroup = false
                return false
            }

        })
    }

    /**
     * Starts true, so until the top strip is touched, the header copy drives the mirroring.
     */
    private var isTouchHeaderGroup = true

    private fun scrollBgView(dx: Int, recyclerView: RecyclerView?) {
        recyclerView?.scrollBy(dx, 0)
    }


    /**
     * Only groups are fetched here; the story load follows from showGroupResult.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        getGrousData(true)
    }

    private fun getGrousData(isShowTips: Boolean) {
        mPresenter?.getIpZoneGroups(mActivity, isShowTips, ipId)
    }

    /**
     * isFresh resets pageNo and listData. isShowDialogTips also sets the tall padding and shows
     * the empty list. If the top strip is visible, it jumps to the top and scrolls down by
     * scrollAbleHeight, so the header stays collapsed and the strip stays in place.
     */
    private fun getStorys(isShowTips: Boolean, isFresh: Boolean, isShowDialogTips: Boolean) {
        if (isFresh) {
            pageNo = 1
            listData = ArrayList()
            if (isShowDialogTips) {
                isSetEmptyPadding(true)
                runOnUiThread {
                    storysItemAdapter?.setDatas(listData)
                    if (ip_top_group?.visibility == View.VISIBLE) {
                        recyclerView?.scrollToPosition(0)
                        recyclerView?.scrollTo(0, 0)
                        recyclerView?.scrollBy(0, scrollAbleHeight)
                    }
                }
            }
        }
        mPresenter?.getIpZoneStorys(mActivity, isShowTips, isShowDialogTips, pageNo, ipId, (ipLabel?.id ?: 0).toString())

    }

    private fun getPreData() {

    }


    override fun showGroups(data: Groups?) {

    }

    /**
     * The banner replaces the cover image, and the name becomes the title. Label selection always
     * restarts from the first label of the selected group, which triggers a fresh load.
     */
    override fun showGroupResult(result: IpGroupResult?) {
        listData = ArrayList()
        if (result != null) {
            ImageLoadUtils.shoThumImg(mActivity, result?.banner, headerView?.findViewById(R.id.iv_header_cover))
            tv_navigation_tittle?.text = result.name
            selectGroupItem(result)
            selectLabelItem()
        }
    }

    /**
     * Restores the normal 50dp bottom padding once tips are hidden.
     */
    override fun hideTips(status: Int) {
        super.hideTips(status)
        isSetEmptyPadding(false)
    }

    /**
     * A null or empty page adds nothing and leaves pageNo unchanged. A null page is treated as
     * having no next page.
     */
    override fun showStorys(storys: ArrayList<Story>?, page: Page?) {
        recyclerView?.visibility = View.VISIBLE
        if (storys != null && !storys.isEmpty()) {
            pageNo++
            listData?.addAll(storys)
        }
        runOnUiThread {
            storysItemAdapter?.setDatas(listData, page?.isHasNext ?: false)
        }
        initCastDatas()

    }

    override fun fitSystemWindow(context: Activity?) {
    }

    /**
     * Clicks on items that are already selected are ignored. Without a data connection, a toast is
     * shown and nothing changes. An item with parentId 0 is handled as a group: it is selected and
     * its first label is loaded. Any other item is handled as a label, and stories are reloaded
     * for it.
     */
    override fun call(t: IpLabelItem?) {
        if (t != null && !t.isSlected) {

            runOnUiThread {
                if (!NetWorkUtils.dataConnected(getMActivity())) {
                    ToastUtils.showMessage(R.string.no_net);
                    return@runOnUiThread
                }
                if (t.parentId == 0) {
                    // Clears every group flag and marks the previously selected group as
                    // isPreSelected before the new one is set.
                    resetGroups()
                    t.isSlected = true
                    ipGroup = t
                    groupAdapter?.notifyDataSetChanged()
                    selectLabelItem()
                } else {
                    ipLabel?.isSlected = false
                    t.isSlected = true
                    ipLabel = t
                    labelAdapter?.notifyDataSetChanged()
                    // Keeps the header label list the same height as the top-strip label list
                    // after the selection change.
                    resetLabelsHeight()
                    getStorys(true, true, true)
                }
            }

        }
    }

    /**
     * A non-null empty group list leaves the current selection untouched. An existing ipGroup is
     * kept; only when it is null does the first group become selected.
     */
    private fun selectGroupItem(result: IpGroupResult?) {
        if (result?.ipLabelList?.isEmpty() == true) {
            return
        }
        ipGroupList = result?.ipLabelList
        if (ipGroup == null) {
            ipGroup = result?.ipLabelList?.get(0)
            ipGroup?.isSlected = true
        }
        runOnUiThread(object : Runnable {
            override fun run() {
                groupAdapter?.setDatas(result?.ipLabelList)
                // When the selected group has no labels, the label adapter is given an empty list.
                if (ipGroup?.ipLabelList?.isEmpty() == true) {
                    labelAdapter?.setDatas(ArrayList())
                }
            }
        })

    }

    /**
     * getOrNull means a group with no labels leaves ipLabel null, so the story request uses label
     * id 0.
     */
    private fun selectLabelItem() {
        ipLabel?.isSlected = false
        ipLabel = ipGroup?.ipLabelList?.getOrNull(0)
        ipLabel?.isSlected = true
        runOnUiThread(object : Runnable {
            override fun run() {
                labelAdapter?.setDatas(ipGroup?.ipLabelList)
                resetLabelsHeight()
                getStorys(true, true, true)
            }
        })

    }

    private fun resetLabelsHeight() {
        // Runs after layout so the measured height of the top-strip label list can be copied to
        // the header copy.
        recyclerviewLabel?.post {
            val layoutParams = headerGroupsView?.findViewById<RecyclerView>(R.id.recyclerviewLabel)?.layoutParams
            layoutParams?.height = recyclerviewLabel?.height!!
            headerGroupsView?.findViewById<RecyclerView>(R.id.recyclerviewLabel)?.layoutParams = layoutParams
        }
    }

    private fun resetGroups() {
        // The range is 0 until size; it is empty when ipGroupList is null.
        for (i in 0..(ipGroupList?.size ?: 0) - 1) {
            ipGroupList?.get(i)?.isSlected = false
            //标记之前选中的组
            ipGroupList?.get(i)?.isPreSelected = ipGroupList?.get(i)?.id == ipGroup?.id
        }
    }

    /**
     * Ends both the load-more state and the pull-to-refresh animation.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        storysItemAdapter?.setLoading(false)
        refreshFinish(ptframelayout)
    }

    fun refreshVisibilityUI(story: Story?, percent: Int) {
        // Progress updates go to the presenter together with the whole listData.
        mPresenter?.refreshVisibilityUI(getMActivity(), listData, story, percent)
    }

    override fun onShowProgress(story: Story?, position: Int, percent: Int) {
        refreshVisibilityUI(story, percent)
    }

    /**
     * The load-more listener is dropped and EventBus is unregistered. The list and the adapter and
     * broadcast references are cleared before the base class finishes destruction.
     */
    override fun onDestroy() {
        onLoadMoreListener = null
        EventBus.getDefault().unregister(this)
        if (listData != null) {
            listData?.clear()
        }
        listData = null
        storysItemAdapter = null
        broadPresenter = null
        super.onDestroy()
    }

}
