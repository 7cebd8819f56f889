/*
 * Shows the user's submitted feedback in a paged list with pull-to-refresh and load-more.
 * onCreateDelay builds the views and the presenter, then requests page 1. The first load,
 * pull-down, reload and load-more all go through the presenter's getData, and results come back
 * through showData. requestedPageNo records the page asked for, and showData copies it into pageNo
 * only when a response with a feedback list arrives, so a failed request leaves pageNo unchanged.
 * refreshComplete ends the pull-to-refresh animation before the base class handles completion.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.Feedbacks
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.MineFeedbackPresenter
import com.prirorio.storyship.presenter.contract.MineFeedbackContract
import com.prirorio.storyship.ui.adapter.MineFeedbackAdapter
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper
import com.prirorio.storyship.wrapviews.FullyLinearLayoutManager

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

class MineFeedbackActivity :
        ShipBaseActivity<MineFeedbackPresenter>(),
        MineFeedbackContract.MineFeedbackView,
        RxUtils.OnClickInterf {

    /**
     * pageNo is the last page actually shown, while requestedPageNo below is the page most
     * recently asked for.
     */
    var pageNo = 1
    var pageSize = 20
    var adapter: MineFeedbackAdapter? = null
    /**
     * Holds every loaded page in order and is the same list handed to the adapter on each update.
     */
    private var datas: ArrayList<Feedbacks.FeedbacksBean>? = null
    private var requestedPageNo = 1
    override fun fitSystemWindow(context: Activity?) {}

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.view_bar_line)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_navigation_tittle)?.text = "查看反馈"
        // The presenter must exist before the initial request at the end of this method; later
        // calls use safe calls and are skipped if it is null.
        mPresenter = MineFeedbackPresenter(this)
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        datas = ArrayList<Feedbacks.FeedbacksBean>()
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = FullyLinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator = DefaultItemAnimator()
        //回弹
        OverScrollDecoratorHelper.setUpOverScroll(findViewById<RecyclerView>(R.id.recyclerView)!!, 0)
        adapter = MineFeedbackAdapter(this)
        adapter?.setOnLoadMoreListener {
            // The page number advances once the page arrives. With pageSize 20 the first load-more
            // asks for page 2, which is items 21–40.
            requestedPageNo = pageNo + 1
            mPresenter?.getData(applicationContext,requestedPageNo,pageSize,false)
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_navigation_left), this)
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {

            override fun onRefreshBegin(frame: PtrFrameLayout) {

                // Both counters reset so that showData sees page 1 and clears the old items before
                // adding the fresh first page.
                pageNo = 1
                requestedPageNo = 1

                // The last argument is false for pull-down and load-more, and true for the first
                // load and onReLoadData.
                mPresenter?.getData(applicationContext,pageNo,pageSize,false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // A pull starts a refresh only when the RecyclerView is scrolled to its top, using
                // the library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        findViewById<RecyclerView>(R.id.recyclerView), header)
            }

        })
        mPresenter?.getData(applicationContext,pageNo,pageSize,true)
    }

    override fun showData(data: Feedbacks?) {

        // A response without feedbacks changes nothing: pageNo, the list and the empty view all
        // stay as they were.
        if (data?.feedbacks != null) {
            // If pageNo is 2 and load-more asks for 3 but fails, pageNo stays 2, so the next
            // load-more asks for 3 again.
            pageNo = requestedPageNo
            if (pageNo == 1) {
                datas?.clear()
            }
            datas?.addAll(data.feedbacks)
            // Passes the whole accumulated list together with the server's has-next flag for the
            // page just received.
            adapter?.setDatas(datas,data.page.isHasNext)
            // The list is empty only when page 1 came back with zero items; the empty view is
            // shown and the list's visibility is left untouched.
            if (datas?.size == 0) {
                findViewById<LinearLayout>(R.id.ll_empty)?.visibility = View.VISIBLE
                return
            }else{

                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_empty)?.visibility = View.GONE
            }
        }
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_minefeedback
    }

    override fun onReLoadData() {
        // Retry starts over from page 1 and uses the same true flag as the first load.
        pageNo = 1
        requestedPageNo = 1
        mPresenter?.getData(applicationContext,pageNo,pageSize,true)
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_navigation_left -> {
                finish()
            }
        }
    }


    override fun refreshComplete() {
        // Stops the pull-to-refresh header before the base class's own completion handling runs.
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
        super.refreshComplete()
    }

}
