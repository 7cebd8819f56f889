/*
 * Shows the price options for one lesson in a horizontal list and leads the user either to create
 * an order or to an existing unpaid one. After the root view is laid out, the list is built and
 * the presenter is asked for prices, and the result comes back through showData. Tapping an option
 * asks the presenter to check for an unpaid order, and the answer arrives in showDetectResult.
 * That answer either opens order creation or stores the order and shows a dialog whose confirm
 * button opens it. EventBus refresh events reload the prices, so registration in onCreateDelay is
 * paired with unregistration in onDestroy.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.LessonPriceItem
import com.prirorio.storyship.model.entity.LessonPriceResult
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.StandardOrder
import com.prirorio.storyship.model.entity.StandardOrderResult
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.LessonPricePresenter
import com.prirorio.storyship.presenter.contract.LessonPriceContract
import com.prirorio.storyship.ui.ViewHolder.LessonPriceViewHolder
import com.prirorio.storyship.ui.adapter.LessonPriceAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.CommonTipsDialog
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.FullyLinearLayoutManager
import kotlinx.android.synthetic.main.activity_lesson_price.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 课程详情支付
 */
class LessonPriceActivity : ShipBaseActivity<LessonPricePresenter>(), LessonPriceContract.LessonPriceView, LessonPriceViewHolder.LessonPriceClickListener {

    private var lessonPriceAdapter: LessonPriceAdapter? = null
    /**
     * Read from the "lesson_id" extra, with 0 when the extra is missing, and sent with every price
     * request.
     */
    private var lessonId = 0 //课程id
    private var orderTip: CommonTipsDialog? = null
    /**
     * Set only in showDetectResult when an unpaid order exists, and read later by sureClick.
     */
    private var standardOrder: StandardOrder? = null

    override fun fitSystemWindow(context: Activity) {
        //设置顶部状态栏
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        //设置虚拟导航栏
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lesson_price
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        //注册订阅
        EventBus.getDefault().register(this)
        bindListener()
        // The presenter must exist before resetView's posted task runs, because loadData calls it
        // through a safe call and would silently skip the request if it were null.
        mPresenter = LessonPricePresenter(this)
        this.lessonId = intent.getIntExtra("lesson_id", 0)

        resetView()
    }

    private fun initRecycler() {
        recyclerview?.layoutManager = FullyLinearLayoutManager(mActivity, LinearLayout.HORIZONTAL, false)
        lessonPriceAdapter = LessonPriceAdapter(mActivity)
        // Passes the root's measured width, or the screen width if the root view is missing.
        lessonPriceAdapter?.setScreenHeight(if (rl_root != null) rl_root.width else ViewUtils.getScreenWidth(mActivity))
        lessonPriceAdapter?.setOnLessonClick(this)
        recyclerview?.adapter = lessonPriceAdapter
    }

    private fun resetView() {
        //根布局绘制完成后再初始化列表并加载数据
        if (rl_root != null) {
            // Posting defers the work until after layout so that rl_root.width is measured;
            // initRecycler runs first so that showData finds an adapter to fill.
            rl_root.post(Runnable {
                initRecycler()
                loadData()
            })
        }
    }


    /**
     * 请求 -- 加载数据
     */
    private fun loadData() {
        mPresenter?.getLessonPrices(mActivity, lessonId)
    }

    private fun bindListener() {
        if (iv_back != null) {
            iv_back.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    finish()
                }
            })
        }
        //免费畅读
        RxUtils.rxClick(tv_free_vip, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                // A user who is not logged in gets no navigation from this button.
                if (!UserManager.isLogin(mActivity)) return
                ActsUtils.startBabyCanReadDetailsAct(mActivity)
            }
        })
    }

    override fun onReLoadData() {
        super.onReLoadData()
        loadData()
    }

    override fun showData(lessonPrices: LessonPriceResult?) {
        lessonPriceAdapter?.setDatas(lessonPrices?.payLessonPriceList)
        // INVISIBLE keeps the button's space in the layout; it is hidden only when the plan flag
        // is exactly 1, so a null result leaves it visible.
        tv_free_vip?.visibility = if (lessonPrices != null && lessonPrices?.isBuyAbilityPlan == 1) View.INVISIBLE else View.VISIBLE
    }

    override fun showDetectResult(result: StandardOrderResult?, data: LessonPriceItem) {
        // data is the option that was tapped, handed back by the presenter so the new order
        // targets that lesson and price id.
        if (result?.standardOrder == null) { //不存在订单，跳转创建订单页面
            ActsUtils.startCreateOrderAct(mActivity, "LESSON_ORDER", 0, data.lessonId, data.id)
        } else {
            standardOrder = result.standardOrder
            showDeleteDialog()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.anim_bottom_exit)
    }

    @Subscribe
    fun onEventMainThread(info: RefreshEvent) {
        // Only tags 202 and 206 trigger a reload; 206 also records a purchase event through
        // MtjUtils first.
        if ((info.tag == 202) || info.tag == 206) {
            //刷新列表
            if (info.tag == 206){
                MtjUtils.buyReadSuccessed(this)
            }
            loadData()
        }
    }

    private fun showDeleteDialog() {
        // The dialog is built once and reused; it needs no rebuild because sureClick reads the
        // current standardOrder when clicked.
        if (orderTip == null) {
            orderTip = CommonTipsDialog(mActivity, "已在未支付订单中", true)
            orderTip?.setSureTip("前往查看")
            orderTip?.setCommonTipsSureClick(sureClick)
        }
        orderTip?.show()
    }

    internal var sureClick: CommonTipsDialog.CommonTipsSureClick = object : CommonTipsDialog.CommonTipsSureClick {
        override fun onSureClick() {
            if (standardOrder == null) return
            // The order's mixOrderId is passed as a string.
            ActsUtils.startOrderDetailAct(mActivity, standardOrder?.mixOrderId.toString() + "")
        }
    }

    override fun onLessonPriceClick(data: LessonPriceItem?) {
        //判断当前是否存在未支付订单
        mPresenter?.detectOrder(mActivity, data!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消订阅
        EventBus.getDefault().unregister(this)
    }
}
