/*
 * Lists the user's valid coupons for an order price in a paged, pull-to-refresh list and returns
 * the chosen coupon to the caller. Intent extras supply the preselected coupon id, the price and a
 * view-only flag. loadData asks the presenter for a page, and the presenter answers through
 * showCouponsView, which preselects the matching coupon, appends the page and advances pageNo.
 * Taps go through onItemCheckedListener, which records the pick in couponsItem and clears the
 * previous one. The bar's right button builds the id and the threshold text, then finishes with
 * RESULT_OK and the discount amount.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.model.entity.CouponsItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipUseCouponsPresenter
import com.prirorio.storyship.presenter.contract.ShipUseCouponsContract
import com.prirorio.storyship.ui.ViewHolder.ShipUserCouponsViewHolder
import com.prirorio.storyship.ui.adapter.ShipUserCouponsAdapter

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import kotlinx.android.synthetic.main.activity_use_coupons.*

/**
 * 选择使用优惠券页面
 */
class ShipUseCouponsActivity : ShipBaseActivity<ShipUseCouponsPresenter>(), ShipUseCouponsContract.UseCouponsView, RxUtils.OnClickInterf, LoadMoreAdapter.OnLoadMoreListener {

    //为 true 时优惠券只能查看，不可选择
    private var disabled = false

    private var adapter: ShipUserCouponsAdapter? = null

    // Null until the first page arrives; each refresh replaces it with a new empty list so later
    // pages append to it.
    private var dataList: MutableList<CouponsItem>? = null

    // Starts as the id passed in by the caller and is overwritten by getCouponIds when the result
    // is built.
    private var couponIds: String? = ""

    private var couponIntro: String = ""

    //当前选择优惠券实体
    private var couponsItem: CouponsItem? = null

    //商品价格
    private var price: Long = 0

    // Next page to request, counted from 1; it is reset to 1 on refresh and incremented after each
    // delivered page.
    private var pageNo = 1
    private val pageSize = 20


    override fun showCouponsView(url: String, list: List<CouponsItem>, isHaveNext: Boolean) {
        if (dataList == null) {
            dataList = mutableListOf()
        }
        // Preselection runs on the incoming items before they are appended, so a matching coupon
        // is already marked when the adapter binds it.
        resetDataStatus(list)
        this.dataList?.addAll(list)
        // pageNo advances even for an empty page.
        pageNo += 1
        if (dataList.isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        }
        adapter?.setDatas(dataList, isHaveNext)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_use_coupons
    }

    override fun fitSystemWindow(context: Activity) {
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_back), this)
        findViewById<TextView>(R.id.tv_title).setText(R.string.use_vouchers)
        findViewById<View>(R.id.view_bar_line).visibility = View.VISIBLE
        getPreData()
        // Created before loadData at the end of this method, which returns without requesting
        // while mPresenter is null.
        mPresenter = ShipUseCouponsPresenter(this)

        if (isPad(mActivity)) {//平板用两列网格
            recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        } else {
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
        }
        recyclerView.itemAnimator = DefaultItemAnimator()
        // disabled is passed into the adapter so the rows reflect the view-only mode.
        adapter = ShipUserCouponsAdapter(mActivity, false, disabled, onItemCheckedListener)
        adapter?.setOnLoadMoreListener(this)
        recyclerView.adapter = adapter
        bindListener()
        // The first load resets the page and the list and passes true for isShowTips.
        loadData(true, true)
    }

    override fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    private fun getPreData() {
        var intent = getIntent()
        if (intent != null) {
            couponIds = intent.getStringExtra("coupons_ids_flag")
            price = intent.getLongExtra("order_price", 0)
            disabled = intent.getBooleanExtra("coupons_is_can_use", false)
            // In view-only mode the use button is hidden, so returnData cannot be reached.
            findViewById<TextView>(R.id.tv_bar_right)?.visibility = if (disabled) View.GONE else View.VISIBLE
        }
    }

    /**
     * 绑定使用按钮和下拉刷新监听
     */
    private fun bindListener() {
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_bar_right), this)

        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout).setTransation(true)
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)!!.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadData(true, false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // A refresh may start only when the list content can be pulled down, that is, when
                // it is not scrolled away from its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
            }
        })

    }

    override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
        return adapter
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
        //返回
            R.id.iv_back -> {
                finish()
            }
        //使用
            R.id.tv_bar_right -> {
                // Kotlin evaluates arguments left to right, so getCouponIds updates couponIntro
                // before the field is read for the second argument.
                returnData(getCouponIds(), couponIntro)
            }
        }
    }

    internal var onItemCheckedListener: ShipUserCouponsViewHolder.OnItemCheckedListener = object : ShipUserCouponsViewHolder.OnItemCheckedListener {
        override fun onItemChecked(data: CouponsItem?, position: Int) {
            //不可用状态下不作处理
            if (disabled) {
                return
            }
            //不可用的优惠券不能选择
            if (data!!.isUsable == 0) return
            // When a different coupon is picked, the previous pick is cleared and its row redrawn;
            // with no previous pick, row 0 is redrawn.
            if (!data.isChoosed) {
                //取消之前选中的
                couponsItem?.isChoosed = false
                adapter?.notifyItemChanged(couponsItem?.position ?: 0)
            }
            // Tapping the coupon already chosen unselects it, while couponsItem still points to
            // it, so returnData then sends an empty id and 0.
            data.isChoosed = !data.isChoosed
            couponsItem = data
            adapter?.notifyItemChanged(position)
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
        // Clearing isLoading lets the adapter call onLoadMore again.
        adapter?.isLoading = false
    }

    override fun onLoadMore() {
        // Keeps the current pageNo, which showCouponsView has already advanced past the last
        // delivered page.
        loadData(isRefresh = false, isShowTips = false)
    }

    /**
     * 回传数据
     */
    private fun returnData(couponIds: String?, couponsIntro: String?) {
        val intent = Intent()
        intent.putExtra("coupons_ids_flag", couponIds)
        intent.putExtra("coupons_max_intro", couponsIntro)
        // breaks_count carries the discount amount of the chosen coupon, or 0 when nothing is
        // chosen.
        intent.putExtra("breaks_count", if (couponsItem?.isChoosed == true) couponsItem?.amount else 0)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun getCouponIds(): String? {
        //选中 - 整理id数据
        if (couponsItem != null && couponsItem?.isChoosed == true) {
            couponIds = couponsItem?.id?.toString()
            // Integer division by 100: maxAmount 10000 and amount 1000 give 满100元减10元, and 1050
            // gives 10, with the remainder dropped.
            couponIntro = "满" + (couponsItem?.maxAmount ?: 0) / 100 + "元减" + (couponsItem?.amount ?: 0) / 100 + "元"
        } else {
            couponIds = ""
            couponIntro = ""
        }
        return couponIds
    }

    /**
     * 按传入的优惠券 id 设置默认选中
     */
    private fun resetDataStatus(list: List<CouponsItem>) {
        // The current pick, if any, takes the place of the incoming id. With neither, nothing is preselected.
        val checkedId: String? = if (couponsItem == null) couponIds else if (couponsItem?.isChoosed == true) couponsItem?.id?.toString() else null
        // An empty or null id means no coupon in this page is preselected.
        if (TextUtils.isEmpty(checkedId)) {
            return
        }
        for (item in list) {
            // Null entries are skipped.
            item ?: continue
            //默认选择中
            if (checkedId?.equals(item.id.toString()) == true) {
                item.isChoosed = true
                couponsItem = item
                break
            }
        }
    }


    private fun loadData(isRefresh: Boolean, isShowTips: Boolean) {
        if (mPresenter == null) {
            return
        }
        // Resetting pageNo and dataList before the request lets showCouponsView build a fresh list
        // from page 1.
        if (isRefresh) {
            pageNo = 1
            dataList = mutableListOf()
        }
        mPresenter?.getUserValidityCouponsP(mActivity, price, pageNo, pageSize, isShowTips)
    }
}
