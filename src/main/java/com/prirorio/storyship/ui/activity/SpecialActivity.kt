/*
 * Shows a two-column grid of Ad items that the presenter fetches as an AdsByType result. Every
 * fetch, whether from opening the screen, pull-to-refresh, reload or load-more, goes through
 * getData to the presenter. Each result replaces the whole list in showData. The presenter is
 * created in initRecylerView, which onCreateDelay calls before the first getData.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.Ad
import com.prirorio.storyship.model.entity.AdsByType
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.SpecialPresenter
import com.prirorio.storyship.presenter.contract.EasyContract
import com.prirorio.storyship.ui.adapter.SpecialAdapter
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import kotlinx.android.synthetic.main.activity_special.*

/**
 * 活动专题页页面
 */
class SpecialActivity : ShipBaseActivity<SpecialPresenter>() ,
        EasyContract.EasyContractView<AdsByType> ,
        RxUtils.OnClickInterf, LoadMoreAdapter.OnLoadMoreListener {
    var adapter: SpecialAdapter? = null
    private var datas: ArrayList<Ad>? = null

    // The list is cleared and then refilled, so results replace rather than append. The non-null
    // assertion throws when data or its adsList is null. The grid is made visible only when the
    // list is non-empty, and nothing here hides it.
    override fun showData(data: AdsByType?) {
        datas?.clear()
        datas?.addAll(data?.adsList!!)
        adapter?.setDatas(datas!!)
        if (datas?.size != 0) {
            recyclerView.visibility = View.VISIBLE
        }
    }

    // Reload fetches again and passes true for isShowTips.
    override fun onReLoadData() {
        getData(true, true)
    }

    // refreshFinish is given ptframelayout so the pull-to-refresh frame can finish its refresh
    // state.
    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(ptframelayout)
    }

    // isRefresh is not passed on. Every call makes the same request, differing only in isShowTips.
    private fun getData(isRefresh: Boolean, isShowTips: Boolean) {
        mPresenter?.getData(mActivity as Context, isShowTips)
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        tv_title?.text = "益智训练"
        view_bar_line?.visibility = View.VISIBLE
        ptframelayout?.setTransation(true)
        RxUtils.rxClick(iv_back, this)
        initRecylerView()
        bindLisener()
        getData(true, true)
    }

    private fun initRecylerView() {
        mPresenter = SpecialPresenter(this)
        recyclerView?.layoutManager = GridLayoutManager(this ,2)
        // Padding from dimension resources, in the order left, top, right and bottom.
        recyclerView?.setPadding(resources.getDimension(R.dimen.padding_10).toInt(),
                resources.getDimension(R.dimen.padding_5).toInt() ,
                resources.getDimension(R.dimen.padding_10).toInt(),
                resources.getDimension(R.dimen.padding_30).toInt())

        adapter = SpecialAdapter(mActivity as Context)
        // datas exists only from this point. Before that, the safe calls in showData do nothing.
        datas  = ArrayList()
        adapter?.setDatas(datas)
        adapter?.setOnLoadMoreListener(this)
        recyclerView?.adapter = adapter
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }

    private fun bindLisener() {
        ptframelayout?.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // The pull check uses recyclerView instead of the content argument, so a refresh
                // is allowed only when the grid is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header)
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                getData(true, false)
            }
        })
    }

    override fun onViewClick(view: View?) {
        when (view?.getId()) {
            R.id.iv_back -> finish()
        }
    }

    // Load-more makes the same request as a refresh, and showData then replaces the list.
    override fun onLoadMore() {
        getData(false, false)
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_special
    }

    override fun fitSystemWindow(activity: Activity?) {

    }

}
