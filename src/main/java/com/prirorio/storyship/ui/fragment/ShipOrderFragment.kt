/*
 * Shows a paged, pull-to-refresh list of pay orders filtered by the orderState argument, and lets
 * the user delete or cancel an order after confirming in a dialog. Loads go through
 * ShipOrderPresenter.getOrderData, and their results arrive in showOrderView. That method appends
 * the page to dataList and advances pageNo; a refresh resets both first. After a delete or cancel
 * succeeds, showDeleteOrderView changes the order's status and posts RefreshEvent tag 213, which
 * onEventMainThread uses to remove or update the matching order. EventBus registration happens in
 * initData through initPresenter and is undone in onDestroy.
 */
package com.prirorio.storyship.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.PayOrder
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.interf.ShipOrderClickListener
import com.prirorio.storyship.presenter.ShipOrderPresenter
import com.prirorio.storyship.presenter.contract.ShipOrderContract
import com.prirorio.storyship.ui.adapter.ShipOrderAdapter
import com.prirorio.storyship.utils.DialogUtils

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShipOrderFragment : ShipBaseFragment<ShipOrderPresenter>(), ShipOrderContract.OrderView {

    private var adapter: ShipOrderAdapter? = null
    private var dataList: MutableList<PayOrder>? = null
    /**
     * Next page to request: it is reset to 1 by a refresh and raised by one each time
     * showOrderView receives a non-null page.
     */
    private var pageNo: Int = 1
    private val pageSize: Int = 20
    internal var tipDialog: Dialog? = null
    private var orderid: String? = null
    private var type: Int = 0
    private var isDelete: Boolean = false
    /**
     * Read from the "orderState" argument and passed to every order query; the value "0" also
     * decides whether cancelled orders leave this list on tag 213.
     */
    private var orderState: String?=null
    private var current: Int = 0
    private var preBundle: Bundle? = null

    /**
     * The adapter calls this when more rows are needed; it loads the next page without resetting
     * dataList or showing tips.
     */
    internal var onLoadMoreListener: () -> Unit = {
        loadData(false,false)
    }

    /**
     * initPresenter must run before any load, because loadData does nothing while mPresenter is
     * null.
     */
    override fun initData(inflater: LayoutInflater?) {
        preBundle = arguments
        if (preBundle != null) {
            orderState = preBundle?.getString("orderState", null)
        }
        initPresenter()
        initRecyclerView()
        bindListener()
    }

    private fun initRecyclerView() {
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator = DefaultItemAnimator()
        adapter = ShipOrderAdapter(mActivity, deleteClickListener)
        adapter?.setOnLoadMoreListener(onLoadMoreListener)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
    }

    /**
     * Stores the clicked order's id, type and action (true means delete, false means cancel) in
     * fields, so the dialog callback and showDeleteOrderView act on that same order.
     */
    private var deleteClickListener = object : ShipOrderClickListener.OnDeleteClickListener {
        override fun onDeleteClick(data: PayOrder, position: Int, isdelete: Boolean) {
            this@ShipOrderFragment.current = position
            this@ShipOrderFragment.orderid = data.orderId.toString()
            this@ShipOrderFragment.type = data.type
            this@ShipOrderFragment.isDelete = isdelete
            showDeleteDialog()
        }
    }

    override fun getRecyclerView(): RecyclerView? {
        return mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
    }


    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return adapter
    }

    /**
     * The dialog text and the presenter call both follow isDelete. The null check on orderid comes
     * first, and the !! calls rely on it.
     */
    private fun showDeleteDialog() {
        val showContent: String
        if (isDelete) {
            showContent = "确定将这个订单删除？"
        } else {
            showContent = "确定取消这个订单？"
        }
        tipDialog = null
        tipDialog = DialogUtils.tipsDialog(mActivity, showContent, View.OnClickListener {
            tipDialog?.dismiss()
            if (orderid != null) {
                if (isDelete) {
                    mPresenter?.deleteUserPayOrder(mActivity, orderid!!,type)
                } else {
                    mPresenter?.cancelUserPayOrder(mActivity, orderid!!,type)
                }
            }
        })
    }


    private fun initPresenter() {
        EventBus.getDefault().register(this)
        mPresenter = ShipOrderPresenter(this)
    }

    private fun bindListener() {
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadData(true,false)
            }

            // Pull-down is allowed only when the RecyclerView itself is scrolled to its top; the
            // list is checked rather than the passed content view.
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mMainView?.findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        })
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        loadData(true,true)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true,true)
    }



    /**
     * A refresh sets pageNo to 1 and empties dataList before the request, so showOrderView's
     * append starts over; a load-more keeps both.
     */
    private fun loadData(isRefresh: Boolean,isShowTips: Boolean) {
        mPresenter?.let {
            if (isRefresh) {
                pageNo = 1
                dataList = mutableListOf()
            }
            it.getOrderData(mActivity,isShowTips,orderState, pageNo, pageSize)
        }
    }


    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // Tag 206 triggers an automatic pull-to-refresh, but only once data has been fetched; tag
        // 213 carries an order whose status changed.
        when(event.tag){
            206->{
                if(hasFetchData){//只有已经获取过数据才能刷新
                    autoFresh(mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
                }
            }
            213->{
                var tempOrder=event.data as PayOrder
                // The order is matched through PayOrder equality with contains and indexOf; orders
                // not in this list are ignored. Example: status 2 in the list with orderState "0"
                // removes the row, while in any other list the status is copied onto the held
                // order.
                if(dataList?.contains(tempOrder)==true){
                    var index=dataList?.indexOf(tempOrder) ?: 0
                    var orderTemp=dataList?.get(index)
                    if((tempOrder.status==3||(tempOrder.status==2&&orderState=="0"))){//订单状态为3，或在orderState为"0"的列表中状态为2时，把订单从当前列表中去除
                        dataList?.removeAt(index)
                    }else{
                        orderTemp?.status=tempOrder.status
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Example: a first page of 20 rows with pageNo 1 leaves pageNo at 2. A null list leaves pageNo
     * unchanged, but still hands dataList and isHaveNext to the adapter.
     */
    override fun showOrderView(list: List<PayOrder>?, isHaveNext: Boolean) {
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility=View.VISIBLE
        if (dataList == null) {
            dataList = mutableListOf()
        }
        if (list != null) {
            dataList?.addAll(list)
            pageNo += 1
        }
        adapter?.setDatas(dataList, isHaveNext)

    }

    /**
     * The order is not removed here. Its status becomes 3 (deleted) or 2 (cancelled) and tag 213
     * is posted, so this fragment and every other registered order list update through
     * onEventMainThread. The order is looked up by orderid because the list may have been
     * refreshed since the click.
     */
    override fun showDeleteOrderView() {
        var tempOrder=dataList?.firstOrNull { it.orderId.toString() == orderid }
        if(tempOrder!=null){
            if(isDelete){
                tempOrder?.status=3
                EventBus.getDefault().post(RefreshEvent(213, tempOrder))
            }else{
                tempOrder?.status=2
                EventBus.getDefault().post(RefreshEvent(213, tempOrder))
            }
        }
    }

    /**
     * Runs for both refresh and load-more: it clears the adapter's loading flag and closes the
     * pull-to-refresh header.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        adapter?.setLoading(false)
        refreshFinish(mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }

    /**
     * Matches the EventBus register in initPresenter, so no more events reach a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order
    }

}
