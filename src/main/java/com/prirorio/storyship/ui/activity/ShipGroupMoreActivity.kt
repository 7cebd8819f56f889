/*
 * Shows one group's stories in a three-column grid, loading them page by page through
 * ShipGroupMorePresenter with pull-to-refresh and load-more. The intent extras targetType and
 * targetValue decide which presenter query loadData issues. Each result comes back through
 * showStorys, which appends it to the shared list and hands the whole list to GroupItemAdapter. A
 * scroll listener fades in the navigation background as the grid scrolls. Download progress and
 * refresh events reach the screen through BroadCastPresenter and EventBus.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter.OnLoadMoreListener
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.net.rx.RxUtils.OnClickInterf
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.ShipGroupMorePresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract.BroadCastView
import com.prirorio.storyship.presenter.contract.ShipGroupMoreContract.ShipGroupMoreView
import com.prirorio.storyship.ui.adapter.GroupItemAdapter
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShipGroupMoreActivity : ShipBaseActivity<ShipGroupMorePresenter>(),
        ShipGroupMoreView, BroadCastView {
    /**
     * Holds the stories of every page loaded so far. A refresh replaces it with an empty list, and
     * showStorys appends to it. The presenter also receives it for progress updates and data
     * recovery.
     */
    internal var list: MutableList<Story>? = null
    private var storysItemAdapter: GroupItemAdapter? = null
    /**
     * Both values are read from the intent in getPreData. A missing targetType defaults to 0,
     * which matches no branch in loadData, so no request is made.
     */
    internal var targetType = 0
    internal var targetValue = 0

    override fun getRecyclerView(): RecyclerView? {
        return findViewById(R.id.recyclerView)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return storysItemAdapter
    }

    /**
     * Next page to request. It is reset to 1 on refresh and incremented only when a response
     * carries a non-null story list.
     */
    internal var pageNo = 1
    internal var pageSize = 30
    /**
     * The order is required. getPreData must set targetType before loadData reads it, and
     * initPresenter must create mPresenter before loadData calls it.
     */
    override fun onCreateDelay(paramBundle: Bundle?) {
        findViewById<View>(R.id.view_bar_line)?.visibility = View.VISIBLE
        getPreData()
        initPresenter()
        initRecyclerView()
        bindListeners()
        loadData(true, true)
    }

    internal var onClickInterf: OnClickInterf? = object : OnClickInterf {
        override fun onViewClick(view: View) {
            when (view.id) {
                R.id.iv_navigation_left -> finish()
            }
        }
    }
    /**
     * Load-more continues from the current pageNo and keeps the list, with tips off.
     */
    internal var onLoadMoreListener: OnLoadMoreListener? = object : OnLoadMoreListener {
        override fun onLoadMore() {
            loadData(false, false)
        }
    }

    private fun bindListeners() {
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_navigation_left), onClickInterf)
        val mPtrFrame: PtrClassicFrameLayout? = findViewById(R.id.ptframelayout)
        // A pull-down reloads from page 1 without tips. checkCanDoRefresh tests the recycler view
        // rather than the content view the frame passes in.
        mPtrFrame?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadData(true, false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        })
        val view: RecyclerView? = findViewById(R.id.recyclerView)
        view?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fraction is scrollY divided by 50dp, clamped to 0..1. For example, at density 3,
                // 50dp is 150px, so scrollY 75 gives alpha 0.5 and scrollY 300 clamps to 1. A null
                // presenter gives 0.
                var fraction = (mPresenter?.getScrollY(recyclerView) ?: 0) * 1.0f / ViewUtils.dip2px(mActivity, 50f)
                if (fraction > 1f) {
                    fraction = 1f
                } else if (fraction < 0) {
                    fraction = 0f
                }
                findViewById<View>(R.id.view_bg)?.alpha = fraction
                findViewById<View>(R.id.view_nav_top_space)?.alpha = fraction
            }
        })
    }

    private fun initRecyclerView() {
        val ptrFrame: PtrClassicFrameLayout? = findViewById(R.id.ptframelayout)
        ptrFrame?.setTransation(true)

        // The navigation bar starts transparent, and only the scroll listener brings it back in.
        findViewById<RelativeLayout>(R.id.rl_navigation_root)?.setBackgroundColor(resources.getColor(R.color.transparent))
        findViewById<View>(R.id.view_nav_top_space)?.alpha = 0f

        storysItemAdapter = GroupItemAdapter(mActivity, 1)

        val resources = resources
        var paddingLeft = 0
        var paddingRight = 0
        if (resources != null) {
            paddingLeft = resources.getDimension(R.dimen.storys_more_left_padding).toInt()
            paddingRight = resources.getDimension(R.dimen.storys_more_right_padding).toInt()
            resources.getDimension(R.dimen.item_more_space)
        }
        findViewById<RecyclerView>(R.id.recyclerView).setPadding(paddingLeft, 0, paddingRight, 0)
        findViewById<RecyclerView>(R.id.recyclerView)?.isFocusableInTouchMode = false
        findViewById<RecyclerView>(R.id.recyclerView)?.requestFocus()

        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(mActivity, 3)

        // The adapter calls this listener to fetch the next page.
        storysItemAdapter?.setOnLoadMoreListener(onLoadMoreListener)

        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = storysItemAdapter
        OverScrollDecoratorHelper.setUpOverScroll(findViewById<RecyclerView>(R.id.recyclerView), 0)
    }

    override fun getLayoutId(paramBundle: Bundle?): Int {
        return R.layout.group_more_activity_layout
    }

    /**
     * 加载数据，刷新时从第一页开始
     *
     * @param isRefresh
     * @param isShowTips
     */
    private fun loadData(isRefresh: Boolean, isShowTips: Boolean) {
        // A refresh clears the page counter and the list. The adapter keeps showing the old items
        // until showStorys passes it the new list.
        if (isRefresh) {
            pageNo = 1
            list = ArrayList<Story>()
        }

        // Types 1 and 4 query group stories and pass the type along. Type 3 queries by category id
        // with flag false, and type 5 with flag true, with the value sent as a string. Any other
        // type loads nothing.
        when (targetType) {
            1, 4 -> mPresenter?.getGroupMoreStorys(mActivity, isShowTips, targetType, targetValue,
                    pageNo, pageSize)
            3 -> mPresenter?.getSotrysByCategoryId(false, mActivity, isShowTips,
                    "" + targetValue.toString(), pageNo, pageSize)
            5 -> mPresenter?.getSotrysByCategoryId(true, mActivity, isShowTips,
                    "" + targetValue.toString(), pageNo, pageSize)
        }
    }

    private fun getPreData() {
        val data = intent
        // A missing targetType or targetValue defaults to 0.
        targetType = data.getIntExtra("targetType", 0)
        targetValue = data.getIntExtra("targetValue", 0)
        val groupName = data.getStringExtra("groupName")
        val tv: TextView = findViewById(R.id.tv_navigation_tittle)
        tv.text = groupName
    }

    private fun initPresenter() {
        // Opening this screen pauses all downloads in AppContext.db_download. The EventBus
        // registration here is undone in onDestroy.
        AppContext.db_download.pauseAll()
        EventBus.getDefault().register(this)
        mPresenter = ShipGroupMorePresenter(this)
        broadPresenter = BroadCastPresenter(this)
    }

    /**
     * When the response has no story list, pageNo stays the same, so the next load-more asks for
     * the same page again. The adapter is still updated with isHaveNext.
     */
    override fun showStorys(isHaveNext: Boolean, storys: Storys?) {
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE

        val listData = storys?.storys

        if (this.list == null) {
            this.list = ArrayList<Story>()
        }

        if (listData != null) {
            pageNo++
            this.list?.addAll(listData)
        }

        // The whole accumulated list is passed to the adapter on every page, not only the new
        // items.
        storysItemAdapter?.setDatas(this.list, isHaveNext)

        // Gives the broadcast presenter the presenter's current page cache so progress broadcasts
        // can match the stories on screen.
        initCastDatas()
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true, true)
    }


    private var broadPresenter: BroadCastPresenter? = null
    fun registCast() {
        broadPresenter?.registBroadCast(mActivity)
    }

    fun unRegistCast() {
        broadPresenter?.unRegistBroadCast(mActivity)
    }

    /**
     * Broadcasts are registered here and unregistered in onStop, so they are received only while
     * the screen is started. Recovery runs before the cast data is reset.
     */
    override fun onResume() {
        super.onResume()
        checkNeedRecoverDatas()
        initCastDatas()
        registCast()
    }

    /**
     * Only tags 202 and 206 trigger an automatic refresh of the pull frame, and other tags are
     * ignored.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        val action = event.tag
        when (action) {
            202, 206 -> {
                val mPtrFrame: PtrClassicFrameLayout? = findViewById(R.id.ptframelayout)
                autoFresh(mPtrFrame)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        unRegistCast()
    }

    /**
     * 刷新故事的下载进度显示
     *
     * @param story
     * @param percent
     */
    fun refreshVisibilityUI(story: Story?, percent: Int) {
        // The presenter gets the full loaded list so it can locate the story whose progress
        // changed.
        mPresenter?.refreshVisibilityUI(mActivity, list, story, percent)
    }

    /**
     * The position argument is not used, and only the story and percent are forwarded.
     */
    override fun onShowProgress(story: Story?, position: Int, percent: Int) {
        refreshVisibilityUI(story, percent)
    }

    fun checkNeedRecoverDatas() {
        mPresenter?.checkNeedRecoverDatas(list, true, true)
    }

    override fun fitSystemWindow(context: Activity?) {}

    private fun initCastDatas() {
        if (broadPresenter != null) {
            // The null check allows this call from showStorys before broadPresenter exists.
            broadPresenter!!.setDataList(mPresenter?.getThisPageCacheList())
        }
    }


    override fun refeshVisibleUI() {
        storysItemAdapter?.notifyDataSetChanged()
    }

    /**
     * Resets the adapter's loading flag as well as ending the pull-to-refresh state.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        val mPtrFrame: PtrClassicFrameLayout? = findViewById(R.id.ptframelayout)
        storysItemAdapter?.isLoading = false
        refreshFinish(mPtrFrame)
    }

    override fun onDestroy() {
        // The listener fields are cleared before super.onDestroy. The list, adapter and broadcast
        // presenter are released after the EventBus unregistration.
        onClickInterf = null
        onLoadMoreListener = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        list?.clear()
        list = null
        storysItemAdapter = null
        broadPresenter = null
    }

}
