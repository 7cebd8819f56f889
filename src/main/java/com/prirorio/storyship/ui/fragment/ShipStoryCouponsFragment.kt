/*
 * Shows a paged list of coupons in a RecyclerView inside a pull-to-refresh frame, and opens a
 * usage-instructions web page when a coupon rule is clicked. The first lazy fetch, a reload and a
 * pull-down all reload from the first page, while the load-more listener requests the next page.
 * The presenter answers through showStoryCouponsView, which appends the results and advances the
 * page counter, and through refreshComplete, which stops the loading and refresh indicators. The
 * url kept from each response is the page that onClick later opens.
 */
package com.prirorio.storyship.ui.fragment

import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.CouponsItem
import com.prirorio.storyship.model.interf.CouponRuleClickListener
import com.prirorio.storyship.presenter.ShipStoryCouponsPresenter
import com.prirorio.storyship.presenter.contract.ShipStoryCouponsContract
import com.prirorio.storyship.ui.adapter.ShipStoryCouponsAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ToastUtils

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

class ShipStoryCouponsFragment : ShipBaseFragment<ShipStoryCouponsPresenter>(), ShipStoryCouponsContract.StoryCouponsView, CouponRuleClickListener {

    override fun getRecyclerView(): RecyclerView?{
       return mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return adapter
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_coupons
    }

    /**
     * Created in initRecyclerView, so it stays null until initData has run, which is why every use
     * goes through ?.
     */
    private var adapter: ShipStoryCouponsAdapter? = null
    private var dataList: MutableList<CouponsItem>? = null
    private var url: String? = null
    /**
     * Holds the next page to request: a refresh sets it to 1, and it only goes up when a page
     * comes back with items, so an empty page is asked for again at the same number on the next
     * load-more.
     */
    private var pageNo: Int = 1
    private val pageSize: Int = 20


    override fun initData(inflater: LayoutInflater?) {

        initRecyclerView()
        // The presenter must exist before any load, because loadData does nothing while mPresenter
        // is null.
        initPresenter()
        bindListener()

    }


    private fun initRecyclerView(): Unit {

        // Tablets get a two-column grid and other devices get a single column.
        if (isPad(mActivity)) {
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(mActivity, 2)
        } else {
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
        }
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator = DefaultItemAnimator()
        adapter = ShipStoryCouponsAdapter(mActivity, false, false, false, null)
        adapter?.setOnLoadMoreListener(onLoadMoreListener)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
    }

    //显示列表
    override fun showStoryCouponsView(url: String, list: ArrayList<CouponsItem>?, isHaveNext: Boolean) {
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE

        // show list data
        this.url = url
        if (dataList == null) {
            dataList = mutableListOf()
        }
        // Example: a refresh sets pageNo to 1, a 20-item response is appended and pageNo becomes
        // 2, so the next load-more asks for page 2. An empty page 1 shows the nothing message and
        // calls hideTips(1), while an empty later page leaves the list unchanged.
        if (list != null && list.size > 0) {
            dataList?.addAll(list)
            pageNo++
        } else {
            if (pageNo == 1) {
                ToastUtils.showMessage(R.string.nothing)
                hideTips(1)
            }
        }
        // The adapter receives the whole accumulated list and the isHaveNext flag even when
        // nothing was added.
        adapter?.setDatas(dataList, isHaveNext)
    }

    private fun initPresenter() {
        mPresenter = ShipStoryCouponsPresenter(this)
    }

    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener =  object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            // Load-more keeps the current page and list, and it shows no tips.
            loadData(false,false)
        }
    }

    private fun bindListener() {

        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadData(true, false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // A pull-down starts only when the recycler view can be pulled down, that is, when
                // it is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mMainView?.findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        })

    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        // The first load and a reload show tips, unlike a pull-down refresh or a load-more.
        loadData(true,true)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true,true)
    }


    private fun loadData(isRefresh: Boolean, isShowTips: Boolean) {
        if (mPresenter != null) {
            if (isRefresh) {
                pageNo = 1
                // Starting a new list drops the old items, so the page-1 response fills an empty
                // list instead of adding to stale data.
                dataList = mutableListOf<CouponsItem>()
            }
            mPresenter?.getUserStoryCoupons(mActivity, isShowTips, "0", pageNo, pageSize)
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Ends both the load-more loading state and the pull-down refresh indicator.
        adapter?.setLoading(false)
        refreshFinish(mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }

    override fun onClick() {
        // The url is only set once a response has arrived, so a click before then does nothing.
        if (TextUtils.isEmpty(url)) {
            return
        }
        ActsUtils.startWebViewAct(mActivity, url, "使用说明", "web_page_default")
    }
}
