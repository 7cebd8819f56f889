/*
 * Shows a paged list of SerialStory items, loaded through ParentClassPresenter with serial type
 * "4". The first load, pull-to-refresh and load-more all call getData, which differs only in
 * whether it restarts at page one and shows tips. showData appends results to listData, advances
 * pageNo and pushes the whole list to the adapter.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.model.entity.PuzzleReluslt
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ParentClassPresenter
import com.prirorio.storyship.presenter.contract.ParentClassContract
import com.prirorio.storyship.ui.adapter.ParentClassAdapter
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import kotlinx.android.synthetic.main.group_more_activity_layout.*

@Deprecated("旧版")
class ParentClassActivity : ShipBaseActivity<ParentClassPresenter>(), ParentClassContract.ParentClassView {


    private var parentadapter: ParentClassAdapter? = null
    // Next page to request. It is reset to 1 by a refresh and advanced only after a non-empty page
    // arrives.
    private var pageNo = 1
    // All items received since the last refresh; a refresh replaces it with an empty list.
    private var listData:ArrayList<SerialStory>? = null

    override fun fitSystemWindow(context: Activity?) {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.group_more_activity_layout
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        tv_navigation_tittle.setText("家长课")
        rl_root?.setBackgroundResource(0)
        // The presenter must exist before onReLoadData below, because getData reaches it through a
        // null-checked call.
        mPresenter = ParentClassPresenter(this)
        initRecyclerView()
        bindListener()
        onReLoadData()
    }

    override fun onReLoadData() {
        super.onReLoadData()
        getData(true,true)
    }

    private fun bindListener() {
        RxUtils.rxClick(iv_navigation_left, object : RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                finish()
            }

        })

        //下拉刷新事件
        ptframelayout?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                getData(true,false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // Checks the RecyclerView rather than the content argument, so a pull-down starts
                // only when the list is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header)
            }
        })
    }

    private fun initRecyclerView() {
        parentadapter = ParentClassAdapter(mActivity)
        parentadapter?.setOnLoadMoreListener(onLoadMoreListener)
        recyclerView?.adapter = parentadapter
        recyclerView?.layoutManager = LinearLayoutManager(mActivity)
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
    }

    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? = object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            // Keeps pageNo and listData, so the next page is appended; after pages 1 and 2 arrive,
            // pageNo is 3.
            getData(false, false)
        }

    }

    private fun getData(isRefresh:Boolean,isShowTips:Boolean) {
        if (isRefresh) {
            pageNo = 1
            listData = arrayListOf<SerialStory>()
        }
        mPresenter?.getPuzzleData(mActivity, "4", pageNo, isShowTips)
    }

    override fun showData(result: PuzzleReluslt?) {
        if (result != null) {
            // An empty or missing list leaves pageNo unchanged, so the next load-more asks for the
            // same page again.
            if (result.serialStoryList != null && !result.serialStoryList.isEmpty()) {
                pageNo++
                listData?.addAll(result.serialStoryList)
            }
        }

        // Passes the whole accumulated list; if the result or its page info is null, hasNext falls
        // back to false.
        parentadapter?.setDatas(listData, result?.page?.isHasNext ?: false)
        recyclerView?.visibility = View.VISIBLE
    }

    override fun refreshComplete() {
        super.refreshComplete()
        parentadapter?.setLoading(false)
        refreshFinish(ptframelayout)
    }

    override fun onDestroy() {
        onLoadMoreListener = null
        super.onDestroy()
    }
}
