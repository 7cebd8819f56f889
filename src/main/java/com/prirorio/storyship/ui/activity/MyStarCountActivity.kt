/*
 * Shows the user's star total and a paged list of star records, with pull-to-refresh, load-more
 * and a button toward the shop. All loading goes through getData, which resets pageNo to 1 for
 * refreshes and passes the current pageNo to the presenter. showData appends the returned records
 * and then advances pageNo for the next request. The shop button either closes this screen or
 * opens the shop web page, depending on which activity started this one for a result.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.Stars
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.MyStarCountPresenter
import com.prirorio.storyship.presenter.contract.MyStarCountConTract
import com.prirorio.storyship.ui.adapter.MyStarCountAdapter
import com.prirorio.storyship.utils.ActsUtils

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

class MyStarCountActivity : ShipBaseActivity<MyStarCountPresenter>(),
        MyStarCountConTract.MyStarCountConView, RxUtils.OnClickInterf {
    var adapter: MyStarCountAdapter? = null
    var datas: ArrayList<Stars.UserStarRecordListBean>? = null
    /**
     * The next page to request: 1 before the first load, and raised by one after each response
     * that carries records.
     */
    private var pageNo = 1
    override fun showData(result: Stars?) {
        if (result?.userStarRecordList != null) {
            // For example, after two pages pageNo is 3; a pull-down calls getData(true, …), which
            // sets it to 1, so this clears the old records before the fresh first page is added.
            if (pageNo == 1) {
                datas?.clear()
            }
            datas?.addAll(result.userStarRecordList)
            // Without page info, the adapter gets the list with no has-next flag.
            if (result.page != null) {
                adapter?.setDatas(datas, result.page!!.isHasNext)
            } else {
                adapter?.setDatas(datas)
            }
            // Advances only when records arrived, so a failed load-more asks for the same page
            // next time.
            pageNo++
        }
        // The star total updates on every response, even one without records; a null count leaves
        // the text empty.
        findViewById<TextView>(R.id.tv_count)?.text = result?.starCount?.toString()
        findViewById<TextView>(R.id.tv_count)?.visibility = View.VISIBLE
    }

    override fun fitSystemWindow(context: Activity?) {
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        findViewById<RelativeLayout>(R.id.rl_navigation_root)?.setBackgroundResource(R.drawable.shape_89a6fftoaba9ff)
        findViewById<View>(R.id.view_nav_top_space)?.setBackgroundResource(R.drawable.shape_89a6fftoaba9ff)
        mPresenter = MyStarCountPresenter(this)
        findViewById<TextView>(R.id.tv_title)?.text = "我的星值"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        datas = ArrayList<Stars.UserStarRecordListBean>()
        adapter = MyStarCountAdapter(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter

        // When isPad(mActivity) holds, the list gets padding_120 on its left and right sides.
        if (isPad(mActivity)) {
            findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(resources.getDimension(R.dimen.padding_120).toInt(),
                    0, resources.getDimension(R.dimen.padding_120).toInt(), 0)
        }

        // The adapter is given the same list object that showData later fills, before any request
        // is made.
        adapter?.setDatas(datas)
        // First load: resets to page 1 and passes isShowTips as true.
        getData(true, true)
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        // 设置头部
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // Pull-down reloads page 1 without tips.
                getData(true, false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        findViewById<RecyclerView>(R.id.recyclerView), header)
            }

        })
        adapter?.setOnLoadMoreListener {
            // Load-more keeps pageNo, which the previous showData has already advanced.
            getData(false, false)
        }

        RxUtils.rxClick(findViewById<TextView>(R.id.tv_goto_shop), this)
    }

    override fun onReLoadData() {
        // Retry after a failure starts again from page 1, with tips shown.
        super.onReLoadData()
        getData(true, true)
    }

    fun getData(isRefresh: Boolean, isShowTips: Boolean) {

        if (isRefresh) {
            pageNo = 1
        }

        mPresenter?.getData(this, pageNo, isShowTips)
    }

    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
        // Besides ending the header animation, this resets the adapter's loading state after each
        // response.
        adapter?.setLoading(false)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mystarcount
    }

    override fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.tv_goto_shop -> {
                // Started for a result by ShipWebPageActivity, this screen simply finishes back to
                // it; otherwise it opens the shop page.
                if (!checkIsShouldOpenShopAct()) {
                    finish()
                } else {
                    ActsUtils.startWebViewAct(mActivity, AppConfig.BASE_URL + AppConfig.BASE_SHOP_PROJECT + "index.html#/",
                            "飞船商城", "web_page_shop")
                }
            }
        }
    }

    private fun checkIsShouldOpenShopAct(): Boolean {
        // 判断上一个界面是不是 ShipWebPageActivity
        val topActName = callingActivity
        if (topActName != null) {
            val topActityName: String = topActName.className
            val shipWebPageActName = ShipWebPageActivity::class.java.name

            // If either class name is empty, the code falls back to opening the shop page.
            if (TextUtils.isEmpty(topActityName) || TextUtils.isEmpty(shipWebPageActName)) {
                return true
            }
            if (topActityName == shipWebPageActName) {
                return false
            }
        }
        return true
    }
}
