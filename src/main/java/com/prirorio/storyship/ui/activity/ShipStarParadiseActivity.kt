/*
 * Shows a paged list of goods that can be exchanged for stars, with a header showing the user's
 * star count. onCreateDelay sets up the presenter, header, list and listeners, then requests page
 * 1. Pull-to-refresh, the reload hook and event tag 219 also restart from page 1, while the
 * adapter's load-more callback asks for the next page. Each reply from the presenter arrives in
 * showStarParadise, which appends the goods to the shared list, advances pageNo and hands the
 * whole list to the adapter. refreshComplete ends the loading state of both the adapter and the
 * pull frame.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Goods
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.StarParadiseResult
import com.prirorio.storyship.model.interf.OnItemListener
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipStarParadisePresenter
import com.prirorio.storyship.presenter.contract.ShipStarParadiseContract
import com.prirorio.storyship.ui.adapter.StarParadiseAdapter
import com.prirorio.storyship.utils.ActsUtils

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShipStarParadiseActivity : ShipBaseActivity<ShipStarParadisePresenter>(), ShipStarParadiseContract.ShipStarParadiseView {

    /**
     * Inflated once in initHeader and returned by the adapter header's onCreateView, so
     * showStarParadise can later write the star count into that same view.
     */
    internal var headerView: View? = null

    /**
     * Accumulates goods across pages; it is replaced with an empty list on every refresh and
     * passed whole to the adapter after each page.
     */
    internal var list:MutableList<Goods>?=null
    private var starParadiseAdapter: StarParadiseAdapter? = null
    /**
     * Next page to request. It is reset to 1 on refresh and incremented only when a reply carries
     * a goods list, so after a first reply of 20 items it is 2 and load-more asks for page 2.
     */
    internal var pageNo = 1
    internal var pageSize = 20
    /**
     * Last star count from the server; it is passed to the commodity detail screen on item click,
     * with null sent as 0.
     */
    private var starCount: Int? = 0



    override fun getRecyclerView(): RecyclerView? {
        return findViewById<RecyclerView>(R.id.recyclerView)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return starParadiseAdapter
    }



    /**
     * Order matters: the presenter must exist before loadData runs. The adapter is created in
     * initRecyclerView before bindListeners attaches the header, because the safe call would
     * otherwise skip addHeader silently.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_navigation_tittle)?.text = getResources().getString(R.string.star_paradise)
        findViewById<TextView>(R.id.iv_navigation_right)?.setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.iv_navigation_right)?.text = "兑换记录"
        initPresenter()
        initHeader()
        initRecyclerView()
        bindListeners()


        // The first load passes true for isShowTips, while pull-to-refresh and load-more pass
        // false.
        loadData(true, true)
    }

    private fun initHeader() {
        // Inflated with no parent; the adapter decides where it is attached.
        headerView = LayoutInflater.from(this).inflate(R.layout.star_paradise_header_layout, null)
    }

    private fun bindListeners() {
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_navigation_left), onClickInterf);
        RxUtils.rxClick(findViewById<TextView>(R.id.iv_navigation_right), onClickInterf);

        starParadiseAdapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
            override fun onBindView(headerView: View) {

            }

            override fun onCreateView(parent: ViewGroup): View? {
                return headerView
            }

        })
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.let {
            it.setPtrHandler(object : PtrHandler {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    loadData(true, false)
                }

                override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                    // A pull is allowed only when the recycler view cannot scroll further up, so
                    // dragging down in mid-list scrolls instead of refreshing.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header)
                }

            })
        }
    }

    private fun initRecyclerView() {
        var paddingBottom = resources?.getDimension(R.dimen.padding_10)?.toInt()

        findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(0, 0, 0, paddingBottom ?: 0)

        findViewById<RecyclerView>(R.id.recyclerView)?.setBackgroundResource(R.color.white)
        starParadiseAdapter = StarParadiseAdapter(getMActivity(), object : OnItemListener<String> {
            override fun setOnItemListener(data: String?) {
                ActsUtils.startCommodityDetailsAct(getMActivity(), data, starCount ?: 0)
            }

        })
        findViewById<RecyclerView>(R.id.recyclerView)?.setFocusableInTouchMode(false)
        findViewById<RecyclerView>(R.id.recyclerView)?.requestFocus()
        // Pads get a two-column grid, phones a single column.
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = if (isPad(getMActivity())) {
            GridLayoutManager(getMActivity(), 2)
        } else {
            LinearLayoutManager(getMActivity())
        }
        starParadiseAdapter?.setOnLoadMoreListener(onLoadMoreListener)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = starParadiseAdapter


    }

    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? = object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            loadData(false, false)
        }

    }

    /**
     * A refresh discards the accumulated list and restarts at page 1 before the request; a
     * load-more keeps both and requests the current pageNo.
     */
    private fun loadData(isRefresh: Boolean, isShowTips: Boolean) {
        if (isRefresh) {
            pageNo = 1
            list = ArrayList()
        }
        mPresenter?.getGoodsPage(getMActivity(), isShowTips, pageNo, pageSize)
    }
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_star_paradise_layout
    }

    override fun fitSystemWindow(context: Activity?) {

    }



    /**
     * Registered in initPresenter and unregistered in onDestroy. Only tag 219 triggers an
     * automatic pull refresh; other tags are ignored.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when (event.tag) {
            219 -> autoFresh(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
        }
    }

    private fun initPresenter() {
        EventBus.getDefault().register(this)
        setMPresenter(ShipStarParadisePresenter(this))
    }

    override fun showStarParadise(isHaveNext: Boolean, starParadiseResult: StarParadiseResult?) {
        starCount=starParadiseResult?.starCount
        headerView?.findViewById<TextView>(R.id.txt_price)?.let {
            it.text = "" + starParadiseResult?.starCount
        }
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE

        // If goodsList is null, pageNo stays unchanged, so the next load-more repeats the same
        // page; the adapter still receives the current list and the hasNext flag.
        var list1=starParadiseResult?.goodsList
        if (list == null) {
            list = ArrayList<Goods>()
        }
        if (list1 != null) {
            pageNo++
            list?.addAll(list1)
        }
        starParadiseAdapter?.setDatas(list, isHaveNext)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true, true)
    }

    override fun refreshComplete() {
        super.refreshComplete()
        starParadiseAdapter?.setLoading(false)
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }
    /**
     * Unregisters from EventBus before the base teardown, then drops the listener, list and
     * adapter references this activity holds.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        onLoadMoreListener = null
        onClickInterf = null
        super.onDestroy()
        list?.clear()
        list=null
        starParadiseAdapter=null
    }

    /**
     * Shared click handler for both navigation buttons, bound through RxUtils.rxClick. The left
     * button closes the screen and the right one opens the exchange record screen.
     */
    internal var onClickInterf: RxUtils.OnClickInterf? = object : RxUtils.OnClickInterf {
        override fun onViewClick(v: View) {
            when (v.id) {
                R.id.iv_navigation_left -> finish()
                R.id.iv_navigation_right -> ActsUtils.startExchangeRecordAct(getMActivity())
            }
        }
    }
}
