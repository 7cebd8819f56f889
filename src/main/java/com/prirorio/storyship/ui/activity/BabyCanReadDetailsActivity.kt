/*
 * Shows a plan details screen: a RecyclerView whose adapter carries an inflated header (avatar,
 * nickname, open status, two tabs and a row of price choices) and a footer (product intro), with
 * the list body switched between two intro lists. onCreateDelay wires the presenter, header,
 * footer, pull-to-refresh and click handlers, then posts onReLoadData so the first load runs from
 * the message queue. Later loads come from pull-down and from EventBus RefreshEvents. The
 * presenter answers through showData, which stores result, redraws the tab, fills the header and
 * rebuilds the price choices. The buy button reads the selected price to start an order.
 */
package com.prirorio.storyship.ui.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.model.entity.AbilityPlanPrivilege
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.BabyCanReadDetailsPresenter
import com.prirorio.storyship.presenter.contract.BabyCanReadDetailsContract
import com.prirorio.storyship.ui.adapter.BabyCanReadDetailsAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 宝宝阅读能力详情
 */
class BabyCanReadDetailsActivity : ShipBaseActivity<BabyCanReadDetailsPresenter>(), BabyCanReadDetailsContract.BabyCanReadDetailsView {
    /**
     * Tip texts that setTabData puts under the tabs: the first for tab 0, the second for tab 1.
     */
    val tv_tab_tips0 = "全年23期，每月寄送2期（2月为单期）"
    val tv_tab_tips1 = "购买套餐后，有效期内您可享有以下权益"

    private var footerView: View? = null
    /**
     * Latest presenter response; setTabData reads its introsMag or intros from here, so switching
     * tabs needs no reload.
     */
    private var result: AbilityPlanPrivilege? = null
    /**
     * Copied from data.user.isAbilityPlan; a null user gives 0, and only 1 selects the
     * opened-state branch in showData.
     */
    private var isAbilityPlan = 0
    var tabIndex = 0
    /**
     * One inflated view per price entry in list order, so index i matches baobaoPrices[i] and the
     * view's tag.
     */
    var selcetViews: ArrayList<View>? = null//选择宝宝价格；
    /**
     * Set by swtichPackageStatus from a view tag and cleared when the price list is empty; the buy
     * click shows a toast while it is null.
     */
    var selcetBabyPrice: AbilityPlanPrivilege.BabyPrice? = null

    var adapter: BabyCanReadDetailsAdapter? = null

    /**
     * Header inflated once in onCreateDelay and handed to the adapter; every header lookup goes
     * through it with null-safe calls, so before inflation they do nothing.
     */
    var topView:View? = null;

    /**
     * Registered in onCreateDelay and unregistered in onDestroy; only tags 202 and 206 trigger a
     * reload, and it passes false for isShowTips.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        if (event.tag == 202 || event.tag == 206){
            loadData(false)
        }
    }

    /**
     * Presenter callback. tabIndex is reset to 0 so each new response opens on the first tab.
     */
    override fun showData(data: AbilityPlanPrivilege?) {
        tabIndex = 0;
        result = data
        setTabData()

        ImageLoadUtils.showCircleHeaderImg(this@BabyCanReadDetailsActivity, data?.user?.avatar, topView?.findViewById<ImageView>(R.id.top_img))
        topView?.let {
            it.findViewById<TextView>(R.id.tv_name)?.let {
                it.setText(data?.user?.nick)
            }
        }

        footerView?.findViewById<TextView>(R.id.tv_content)?.setText(data?.productIntro)//底部简介；

        findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE;


        isAbilityPlan = data?.user?.isAbilityPlan ?: 0;
        if (isAbilityPlan == 1) {
            topView?.findViewById<TextView>(R.id.tv_type)?.setText("已开通")
            topView?.findViewById<TextView>(R.id.tv_type)?.setSelected(true)
            // Start and end times go through toLong into Date and are joined with "至"; if data is
            // null or the conversion or formatting throws, the catch leaves tv_intro with its
            // previous text.
            var format = SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE);
            try {
                var time1: String = (format.format(Date(data!!.starTime.toLong()))) + "至" + (format.format(Date(data!!.endTime.toLong())))
                topView?.findViewById<TextView>(R.id.tv_intro)?.setText("权益有效期:" + time1)
            } catch (e: Exception) {
            }
        } else {
            topView?.findViewById<TextView>(R.id.tv_type)?.setText("未开通")
            topView?.findViewById<TextView>(R.id.tv_type)?.setSelected(false)
            topView?.findViewById<TextView>(R.id.tv_intro)?.setText("" + "购买阅读套餐，轻松培养孩子阅读能力")
        }
        // Runs last, after the status fields are filled.
        setSelcetData(data);
    }

    /**
     * Tab 0 lists introsMag and tab 1 lists intros; a null list leaves the adapter's previous data
     * in place. The active tab gets the darker color, 16dp text and a visible underline, the other
     * 15dp, the lighter color and a hidden underline.
     */
    private fun setTabData() {
        if (tabIndex == 0) {
            if (result?.introsMag != null) {
                adapter?.setDatas(result?.introsMag);
            }
            topView?.findViewById<TextView>(R.id.tv_tab01)?.setTextColor(getResources().getColor(R.color._323232))
            topView?.findViewById<TextView>(R.id.tv_tab01)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            topView?.findViewById<View>(R.id.view_tab01)?.setVisibility(View.VISIBLE)
            topView?.findViewById<TextView>(R.id.tv_tab02)?.setTextColor(getResources().getColor(R.color._909090))
            topView?.findViewById<TextView>(R.id.tv_tab02)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            topView?.findViewById<View>(R.id.view_tab02)?.setVisibility(View.GONE)

            topView?.findViewById<TextView>(R.id.tv_tab_tips)?.setText(tv_tab_tips0)
        } else {
            if (result?.intros != null) {
                adapter?.setDatas(result?.intros);
            }
            topView?.findViewById<TextView>(R.id.tv_tab02)?.setTextColor(getResources().getColor(R.color._323232))
            topView?.findViewById<TextView>(R.id.tv_tab02)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            topView?.findViewById<View>(R.id.view_tab02)?.setVisibility(View.VISIBLE)
            topView?.findViewById<TextView>(R.id.tv_tab01)?.setTextColor(getResources().getColor(R.color._909090))
            topView?.findViewById<TextView>(R.id.tv_tab01)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            topView?.findViewById<View>(R.id.view_tab01)?.setVisibility(View.GONE)

            topView?.findViewById<TextView>(R.id.tv_tab_tips)?.setText(tv_tab_tips1)
        }
    }

    /**
     * The buy button is shown in both branches. A null or empty list hides the tips and choice row
     * and clears selcetBabyPrice, returning before selcetViews is rebuilt.
     */
    private fun setSelcetData(data: AbilityPlanPrivilege?) {
        topView?.findViewById<TextView>(R.id.tv_buy)?.setVisibility(View.VISIBLE)

        var list = data?.baobaoPrices;
        if (list == null || list.size <= 0) {
            topView?.findViewById<TextView>(R.id.tv_tips)?.setVisibility(View.GONE)
            topView?.findViewById<LinearLayout>(R.id.ll_choise_content)?.setVisibility(View.GONE)
            selcetBabyPrice = null
            return
        }
        topView?.findViewById<TextView>(R.id.tv_tips)?.setVisibility(View.VISIBLE)
        topView?.findViewById<LinearLayout>(R.id.ll_choise_content)?.setVisibility(View.VISIBLE)
        selcetViews = ArrayList<View>()
        // Clearing the row first keeps repeated showData calls from stacking duplicate choices.
        topView?.findViewById<LinearLayout>(R.id.ll_choise_content)?.removeAllViews()
        for (i in 0 until list.size) {
            var item = LayoutInflater.from(this).inflate(R.layout.item_baycanread_choise, null)
            // Three choices per screen width after the padding_21 dimension is taken off; with a
            // 1080 px screen and a 63 px dimension, (1080 - 63) = 1017 and 1017 / 3 = 339 px each.
            val width = (ViewUtils.getScreenWidth(this) - getResources().getDimension(R.dimen.padding_21)).toInt() /3
            item.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            item.findViewById<TextView>(R.id.tv_left_title)?.setText(list[i].title)
            item.findViewById<TextView>(R.id.tv_left_count)?.setText("" + list[i].price / 100)
            item.findViewById<TextView>(R.id.tv_left_intro)?.setText(list[i].content)
            // The tag carries the BabyPrice so swtichPackageStatus can read the selection back
            // from the view.
            item.setTag(list[i])
            // The lambda captures this iteration's i, so each item selects its own index.
            RxUtils.rxClick(item, object : RxUtils.OnClickInterf {
                override fun onViewClick(view: View) {
                    swtichPackageStatus(i)
                }
            })

            selcetViews?.add(item)
            topView?.findViewById<LinearLayout>(R.id.ll_choise_content)?.addView(item)
        }
        // Preselects the first entry, so a non-empty list always leaves selcetBabyPrice set.
        swtichPackageStatus(0);
    }

    /**
     * Loads with isShowTips true; also the target of the posted first load in onCreateDelay.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        loadData(true);
    }

    /**
     * Ends the pull-to-refresh animation once the presenter reports completion.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout));
    }

    override fun onCreateDelay(savedInstanceState: android.os.Bundle?) {
        EventBus.getDefault().register(this)

        findViewById<TextView>(R.id.iv_navigation_right)?.setText("查看物流")
        findViewById<TextView>(R.id.iv_navigation_right)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.iv_navigation_right)?.setTextColor(getResources().getColor(R.color._8da7fc))

        // The presenter must exist before any loadData, which goes through getMPresenter()?.
        setMPresenter(BabyCanReadDetailsPresenter(this));
        adapter = BabyCanReadDetailsAdapter(this);
        // Inflated against the content view with attachToRoot false, so layout params resolve but
        // the adapter stays responsible for placing the view.
        topView = LayoutInflater.from(getMActivity())?.inflate(R.layout.item_heard_babycanreaddetails, findViewById<ViewGroup>(android.R.id.content), false)
        adapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup): View? {
                return topView
            }

            override fun onBindView(headerView: View) {
            }
        })
        footerView = LayoutInflater.from(getMActivity())?.inflate(R.layout.item_baby_can_read_footer, findViewById<ViewGroup>(android.R.id.content), false)
        adapter?.addFooter(object : BaseRecyclerViewAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup): View? {
                return footerView
            }

            override fun onBindView(headerView: View) {
            }
        })

        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(getMActivity())
        // With clipping off and bottom padding set, the last row can scroll above the padding
        // instead of being cut at it.
        findViewById<RecyclerView>(R.id.recyclerView)?.setClipChildren(false)
        findViewById<RecyclerView>(R.id.recyclerView)?.setClipToPadding(false)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(0, 0, 0, getResources().getDimension(R.dimen.padding_20).toInt())

        findViewById<ImageView>(R.id.iv_navigation_left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish();
            }
        })

        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setTransation(true)
        findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadData(false);
            }

            // A pull starts a refresh only when the RecyclerView itself can be pulled down, that
            // is, when it is at its top.
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header);
            }
        })

        findViewById<TextView>(R.id.tv_navigation_tittle)?.visibility = View.INVISIBLE

        // Must follow header inflation, since bindListener looks up views inside topView.
        bindListener();
        // Posting defers the first load until the view's message queue runs, after the setup
        // above.
        findViewById<TextView>(R.id.tv_navigation_tittle)?.post(object :Runnable{
            override fun run() {
                onReLoadData();
            }
        })
    }

    private fun bindListener() {
        RxUtils.rxClick(topView?.findViewById<TextView>(R.id.tv_tab01), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                tabIndex = 0
                setTabData()
            }
        })
        RxUtils.rxClick(topView?.findViewById<TextView>(R.id.tv_tab02), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                tabIndex = 1
                setTabData()
            }
        })

        RxUtils.rxClick(topView?.findViewById<TextView>(R.id.tv_buy), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                // Without a login nothing happens here; with one, an order is started for the
                // selected price's productId.
                if (UserManager.isLogin(getMActivity())) {
                    if (selcetBabyPrice == null) {
                        ToastUtils.showMessage("数据异常，请重新加载~")
                        return;
                    }
                    ActsUtils.startCreateOrderAct(getMActivity(), "ABILITY_PLAN_ORDER", selcetBabyPrice!!.productId, 0, 0)
                }
            }
        })

        RxUtils.rxClick(findViewById<TextView>(R.id.iv_navigation_right), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                var url: String = ""

                // Test builds use the publish URL only when the server status is "official_server"
                // and the test URL otherwise; all other builds always use the publish URL.
                if (PhoneManager.isTestVersion()) {
                    url = if ("official_server" == UserManager.getServerStatus()) {
                        AppConfig.logisticPublishUrl
                    } else {
                        AppConfig.logisticTestUrl
                    }
                } else {//非测试版本，访问正式环境
                    url = AppConfig.logisticPublishUrl
                }

                ActsUtils.startWebViewAct(this@BabyCanReadDetailsActivity, url, "物流管理", "web_page_default");
            }
        })
    }

    /**
     * Marks the view at index as selected and all others as unselected, then takes the selection
     * from that view's tag. The index comes from the preselect (0) or from a click closure, so it
     * lies in range once the list has at least one entry.
     */
    private fun swtichPackageStatus(index: Int) {
        if (selcetViews != null)
            if (selcetViews?.size!! > 0)
                for (i in 0 until selcetViews?.size!!) {
                    if (index == i) {
                        selcetViews?.get(i)?.setSelected(true);
                    } else {
                        selcetViews?.get(i)?.setSelected(false);
                    }
                }
        selcetBabyPrice = selcetViews?.get(index)?.getTag() as AbilityPlanPrivilege.BabyPrice?;
    }

    /**
     * isShowTips is passed to the presenter: true from onReLoadData, false from pull-down and
     * events.
     */
    private fun loadData(isShowTips:Boolean) {
        getMPresenter()?.getData(getMActivity(), isShowTips);
    }

    /**
     * Matches the register in onCreateDelay so the bus stops delivering to this activity after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(savedInstanceState: android.os.Bundle?): Int {
        return R.layout.activity_babycanreaddetails;
    }
}
