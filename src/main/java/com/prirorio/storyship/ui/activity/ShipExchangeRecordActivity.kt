/*
 * Lists the user's exchange records in pages and can show the logistics details of a single
 * record. loadData asks the presenter for a page, and the presenter replies through
 * showExchangeRecord, which appends the page to the shared list and advances pageNo.
 * Pull-to-refresh and reload start again from page 1, while the adapter's load-more callback
 * requests the next page. Tapping logistics on a row sends the record id to the presenter, which
 * answers through showLogistics with a single dialog that is reused. refreshComplete ends both the
 * pull-to-refresh animation and the adapter's loading state.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.ExchangeRecord
import com.prirorio.storyship.model.entity.ExchangeRecordListResult
import com.prirorio.storyship.model.entity.LogisticsResult
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipExchangeRecordPresenter
import com.prirorio.storyship.presenter.contract.ShipExchangeRecordContract
import com.prirorio.storyship.ui.ViewHolder.ExchangeRecordViewHolder
import com.prirorio.storyship.ui.adapter.ExchangeRecordAdapter
import com.prirorio.storyship.ui.dialog.LogisticsDialog

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import java.util.ArrayList

/**
 * 兑换记录
 */
class ShipExchangeRecordActivity : ShipBaseActivity<ShipExchangeRecordPresenter>(), ShipExchangeRecordContract.ShipExchangeRecordView {

    /**
     * pageNo is the next page to request, and only showExchangeRecord moves it forward. For
     * example, after page 1 returns, pageNo is 2 and the next load-more asks for page 2.
     */
    internal var pageNo = 1
    internal var pageSize = 10

    /**
     * Holds every record received since the last refresh, in the order the pages arrived. The
     * adapter is always given this whole list, not just the latest page.
     */
    internal var list: MutableList<ExchangeRecord>? = null

    private var exchangeRecordAdapter: ExchangeRecordAdapter? = null

    /**
     * The dialog is created on first use and then reused for every later logistics result until
     * the screen is destroyed.
     */
    private var mLogisticsDialog: LogisticsDialog? = null

    override fun getRecyclerView(): RecyclerView? {
        return findViewById(R.id.recyclerView)
    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return exchangeRecordAdapter
    }

    /**
     * initPresenter must come before loadData. Calls on mPresenter are null-safe, so the first
     * request would otherwise be skipped without any error.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        val tvNavigationTittle: TextView? = findViewById(R.id.tv_navigation_tittle)
        if (tvNavigationTittle != null) {
            tvNavigationTittle.setText(resources.getString(R.string.exchange_record))
        }
        initPresenter()
        initRecyclerView()
        bindListeners()
        loadData(true,true)

    }

    private fun bindListeners() {
        //返回按钮
        val ivBack: ImageView? = findViewById(R.id.iv_navigation_left)
        RxUtils.rxClick(ivBack, onClickInterf)

        val ptframelayout: PtrClassicFrameLayout? = findViewById(R.id.ptframelayout)
        ptframelayout?.setPtrHandler(object : PtrHandler {
            // A pull-to-refresh starts again from page 1 but passes isShowTips false, because the
            // pull header already shows progress.
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadData(true, false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // The check uses the RecyclerView found by id rather than the content argument, so
                // a pull starts only when that list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        })

    }

    internal var onClickInterf: RxUtils.OnClickInterf? = object : RxUtils.OnClickInterf {
        override fun onViewClick(view: View) {
            when (view.id) {
                R.id.iv_navigation_left -> {
                    finish()
                }
            }
        }
    }

    private fun initRecyclerView() {
        exchangeRecordAdapter = ExchangeRecordAdapter(mActivity, mLogisticsItemClickListener)

        val recyclerView: RecyclerView? = findViewById(R.id.recyclerView)
        recyclerView?.isFocusableInTouchMode = false
        recyclerView?.requestFocus()
        // On a tablet the records are laid out in two columns, and on other devices in a single
        // column.
        recyclerView?.layoutManager = if (isPad(mActivity)) {
            GridLayoutManager(mActivity, 2)
        } else {
            LinearLayoutManager(mActivity)
        }

        exchangeRecordAdapter?.setOnLoadMoreListener(onLoadMoreListener)
        recyclerView?.adapter = exchangeRecordAdapter
    }

    internal var mLogisticsItemClickListener: ExchangeRecordViewHolder.LogisticsItemClickListener = object : ExchangeRecordViewHolder.LogisticsItemClickListener {
        override fun onLogisticsItemItemClick(recordId: Int) {
            // The presenter takes the record id as a string.
            mPresenter?.getLogistics(mActivity, recordId.toString())
        }
    }

    override fun showLogistics(logisticsResult: LogisticsResult?) {
        if (mLogisticsDialog == null) {
            mLogisticsDialog = LogisticsDialog(mActivity!!)
        }
        mLogisticsDialog?.setData(logisticsResult!!)
        mLogisticsDialog?.show()
    }


    /**
     * isRefresh resets paging before the request is sent. isShowTips is passed to the presenter
     * and is true only for the first load and for reloads.
     */
    private fun loadData(isRefresh: Boolean, isShowTips: Boolean) {
        if (isRefresh) {
            // The list is replaced when the request is sent, not when the reply arrives, so the
            // next page is appended to an empty list.
            pageNo = 1
            list = ArrayList<ExchangeRecord>()
        }
        mPresenter?.getExchangeRecord(mActivity, isShowTips, pageNo, pageSize)
    }

    /**
     * This is the presenter's reply for one page. It makes the list visible again and passes the
     * list along with isHaveNext, so the adapter knows whether to offer load-more.
     */
    override fun showExchangeRecord(isHaveNext: Boolean, exchangeRecordListResult: ExchangeRecordListResult?) {
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.visibility = View.VISIBLE
        val infoList = exchangeRecordListResult?.exchangeRecordList

        // Guards against a reply that arrives after onDestroy has set list to null.
        if (list == null) {
            list = ArrayList<ExchangeRecord>()
        }
        // The page number moves forward only when a page list arrives. With pageSize 10, a first
        // reply of 10 records gives pageNo 2 and a list of 10. A null page leaves pageNo
        // unchanged, so the next load-more asks for the same page again.
        if (infoList != null) {
            pageNo++
            list?.addAll(infoList)
        }
        exchangeRecordAdapter?.setDatas(list, isHaveNext)
    }

    /**
     * A reload behaves like the first load: page 1 with tips shown.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true, true)
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Clears the adapter's loading flag so that another load-more can fire, and stops the
        // pull-to-refresh header.
        exchangeRecordAdapter?.setLoading(false)
        val ptframelayout: PtrClassicFrameLayout? = findViewById(R.id.ptframelayout)
        refreshFinish(ptframelayout)
    }

    override fun onDestroy() {
        // The listeners and the dialog are released before the base teardown, and the list and
        // adapter after it.
        onLoadMoreListener = null
        onClickInterf = null
        mLogisticsDialog?.dismiss()
        mLogisticsDialog?.cancel()
        mLogisticsDialog = null
        super.onDestroy()
        list?.clear()
        list = null
        exchangeRecordAdapter = null
    }

    internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? = object : LoadMoreAdapter.OnLoadMoreListener {
        override fun onLoadMore() {
            // Load-more keeps the current pageNo and the accumulated list, and shows no tips.
            loadData(false, false)
        }
    }


    override fun fitSystemWindow(activity: Activity?) {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {

        return R.layout.activity_exchange_record
    }

    private fun initPresenter() {
        mPresenter = ShipExchangeRecordPresenter(this)
    }

}
