/*
 * Shows the user's coupons as a paged list with pull-to-refresh and load-more. loadData asks the
 * presenter for page pageNo of size pageSize. The presenter answers through showCouponsView, which
 * adds the items to dataList, moves pageNo on and gives the whole list to the adapter.
 * refreshComplete then clears the loading state. The presenter must be set in initData before
 * lazyFetchData, or loadData sends no request. The rule address saved from each response is what
 * onClick opens.
 */
package com.prirorio.storyship.ui.fragment

import android.content.Context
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
import com.prirorio.storyship.presenter.ShipCouponsPresenter
import com.prirorio.storyship.presenter.contract.ShipCouponsContract
import com.prirorio.storyship.ui.adapter.ShipUserCouponsAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ToastUtils

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

/**
 * 我的优惠券
 */
class ShipCouponsFragment : ShipBaseFragment<ShipCouponsPresenter>(), ShipCouponsContract.CouponsView, CouponRuleClickListener {

    private var adapter: ShipUserCouponsAdapter? = null
    private var dataList: MutableList<CouponsItem>? = null//优惠券数据集合
    /**
     * The next page to request: it starts at 1, goes back to 1 on refresh and goes up only when a
     * non-empty page arrives.
     */
    private var pageNo: Int = 1
    private val pageSize = 20
    /**
     * Each showCouponsView call replaces it, and onClick does nothing while it is null or empty.
     */
    private var url: String? = null//优惠券规则web地址

    override fun getLayoutId(): Int {
        return R.layout.fragment_coupons
    }

    override fun getRecyclerView(): RecyclerView? {
        return mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return adapter
    }

    override fun initData(inflater: LayoutInflater?) {
        initRecyclerView()
        initPresenter()
        bindListener()
    }

    private fun initRecyclerView() {
        // Tablets get a two-column grid and other devices a single-column list.
        if (isPad(mActivity as Context)) {
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(mActivity as Context, 2)
        } else {
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity as Context)
        }
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setItemAnimator(DefaultItemAnimator())

        adapter = ShipUserCouponsAdapter(mActivity as Context,false,false,null)
        // Load-more asks for the next page without resetting pageNo or dataList.
        adapter?.setOnLoadMoreListener(onLoadMoreListener)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        bindListener()
    }


    /**
     * For example, after pages 1 and 2 with 20 items each, dataList holds 40 items and pageNo is
     * 3. An empty page 1 shows the "nothing" toast and calls hideTips(1). An empty later page adds
     * nothing, but the adapter still gets isHaveNext.
     */
    override fun showCouponsView(url: String, list: ArrayList<CouponsItem>?, isHaveNext: Boolean) {
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        this.url = url
        // Covers a response that arrives before loadData has made the list.
        if (dataList == null)
            dataList = mutableListOf()
        if (list == null || list.size <= 0) {
            if (pageNo == 1) {
                ToastUtils.showMessage(R.string.nothing)
                hideTips(1)
            }
        } else {
            dataList?.addAll(list)
            pageNo++
        }
        adapter?.setDatas(dataList, isHaveNext)
    }

    private fun initPresenter() {
        mPresenter = ShipCouponsPresenter(this)
    }

    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener = object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            loadData(false, false)
        }
    }

    private fun bindListener() {
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // Pull-to-refresh starts again from page 1 with the tips flag off.
                loadData(true, false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // Refresh can start only when PtrDefaultHandler reports that the RecyclerView can
                // be pulled down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mMainView?.findViewById<RecyclerView>(R.id.recyclerView), header)

            }
        })
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        loadData(true, true)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true, true)
    }

    private fun loadData(isRefresh: Boolean, isShowTips: Boolean) {
        // No request is sent until initPresenter has set mPresenter.
        if (mPresenter != null) {
            if (isRefresh) {
                // A fresh list here means the next response replaces the shown coupons instead of
                // adding to them.
                pageNo = 1
                dataList = mutableListOf()
            }
            mPresenter?.getCoupons(mActivity as Context, isShowTips, "1", pageNo, pageSize)
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Clears the adapter's loading flag and passes the refresh layout to refreshFinish.
        adapter?.setLoading(false)
        refreshFinish(mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }

    /**
     * 优惠券规则点击事件
     */
    override fun onClick() {
        if (TextUtils.isEmpty(url))
            return
        ActsUtils.startWebViewAct(mActivity, url, "使用说明", "web_page_default")
    }
}
