/*
 * Shows a paged list of expired coupons with pull-to-refresh and load-more. loadData asks the
 * presenter for page pageNo of size pageSize. On a refresh it first resets pageNo to 1 and starts
 * a new list. The presenter answers through showSearlCouponsView, which appends the results and
 * advances pageNo. It answers refreshComplete when the request finishes. The adapter's load-more
 * callback fetches the next page without resetting.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.CouponsItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipUserSealPresenter
import com.prirorio.storyship.presenter.contract.ShipUserSealContract
import com.prirorio.storyship.ui.adapter.ShipCouponsSealAdapter
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import kotlinx.android.synthetic.main.activity_mine_coupons.*

/**
 * 过期优惠券列表
 */
class ShipUserSealCouponsActivity : ShipBaseActivity<ShipUserSealPresenter>(),
    RxUtils.OnClickInterf, LoadMoreAdapter.OnLoadMoreListener ,
    ShipUserSealContract.SealCouponsView
{
    // Each delivered page is appended and pageNo is advanced, so the next load-more asks for the
    // following page. For example, a refresh requests page 1, and showing it sets pageNo to 2. If
    // the combined list is still empty, the list view is hidden and the adapter is not updated.
    override fun showSearlCouponsView(list: List<CouponsItem>, isHaveNext: Boolean) {
        // dataList is null until a refresh has created it.
        if(dataList == null){
            dataList = ArrayList()
        }
        dataList?.addAll(list)
        pageNo++
        if(dataList?.size == 0){
            recyclerView?.visibility = View.GONE
        }else{
            adapter?.setDatas(dataList!!, isHaveNext)
            recyclerView?.visibility = View.VISIBLE
        }
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        tv_title.text = "过期优惠券"
        // The presenter is created before the first loadData call, which skips everything while
        // mPresenter is null.
        mPresenter = ShipUserSealPresenter(this)
        // Uses a two-column grid on a pad and a single-column list otherwise.
        if(isPad(mActivity as Context)){
            recyclerView.layoutManager = GridLayoutManager(mActivity as Context, 2)
        }else{
            recyclerView.layoutManager = LinearLayoutManager(mActivity as Context)
        }
        recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = ShipCouponsSealAdapter(mActivity as Context)
        adapter?.setOnLoadMoreListener(this)

        recyclerView.adapter = adapter

        ptframelayout.setTransation(true)
        ptframelayout.setPtrHandler(object : PtrHandler {
            // A pull starts a refresh only when the content can be pulled down, that is, when it
            // is scrolled to the top.
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // A refresh from a pull passes false for isShowTips. The initial load below passes
                // true.
                loadData(true, false)
            }
        })
        loadData(true, true)
        RxUtils.rxClick(iv_back, this)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_mine_coupons
    }

    override fun fitSystemWindow(activity: Activity?) {
    }

    private var dataList: MutableList<CouponsItem>? = null
    private var adapter: ShipCouponsSealAdapter? = null
    private var pageNo = 1
    private val pageSize = 20

    override fun onLoadMore() {
        loadData(false, false)
    }

    override fun refreshComplete() {
        super.refreshComplete()
        try {
            // The pull-to-refresh header closes 500 ms later. Any exception thrown while posting
            // this is swallowed.
            ptframelayout?.postDelayed({ ptframelayout?.refreshComplete() }, 500)
        }catch (e :Exception){}
        // Clears the adapter's loading flag so it can trigger the next load-more.
        adapter?.isLoading = false
    }

    public override fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }


    public override fun getAdatper(): ShipCouponsSealAdapter? {
        return adapter
    }

    // When isRefresh is true, pageNo returns to 1 and dataList is replaced with an empty list
    // before the request. Otherwise the current pageNo is requested and results are appended to
    // the existing list.
    private fun loadData(isRefresh : Boolean, isShowTips : Boolean){
        if(mPresenter != null){
            if(isRefresh){
                this.pageNo = 1
                this.dataList =ArrayList()
            }
            mPresenter?.getSealCoupons(this,pageNo, pageSize, isShowTips)
        }
    }

}
