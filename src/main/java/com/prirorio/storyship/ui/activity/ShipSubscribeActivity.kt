/*
 * Shows the subscription page in an unsubscribed or subscribed layout, starting from the status
 * passed in the launching intent and later from the data the presenter returns. onCreateDelay
 * registers with EventBus, reads the extras, and applies the unsubscribed layout when the status
 * is 0. It then asks the presenter for subscription data only when the status is 1, and the
 * presenter answers through showSubData. A RefreshEvent with tag 206 switches the page to
 * subscribed, reloads, and makes leaving the page post 207; the EventBus registration is undone in
 * onDestroy.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.SubscribeDataItem
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipSubscribePresenter
import com.prirorio.storyship.presenter.contract.ShipSubscribeContract
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.UserManager

import kotlinx.android.synthetic.main.activity_subscribe.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 订阅页面，收到 tag 206 的刷新事件后切换为已订阅状态
 */
class ShipSubscribeActivity : ShipBaseActivity<ShipSubscribePresenter>(), ShipSubscribeContract.SubscribeView, RxUtils.OnClickInterf {


    /**
     * 订阅主页 		"sub_home_flag"
     * 阅读详情页（订阅状态）    "sub_detail_flag"
     */
    private var subFlag: String? = null

    /**
     * 订阅状态
     * 0 ：未订阅
     * 1 ： 已订阅
     */
    private var subStatus: Int? = 0

    //是否可以发送刷新
    private var isCanSendRefresh = false

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_subscribe
    }

    override fun fitSystemWindow(context: Activity) {
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        // Registration comes first so a 206 event posted while the page is open reaches
        // onEventMainThread; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        // The presenter has to exist before loadData runs, because loadData returns without
        // requesting when mPresenter is null.
        mPresenter = ShipSubscribePresenter(this)
        //获取传递数据
        getPreData()
        // Only the unsubscribed layout is applied here; with status 1 the views stay as inflated
        // until showSubData or a 206 event calls switchSubOrUnSubStatus.
        if (subStatus == 0) {
            switchSubStatus()
        }
        loadData()
        RxUtils.rxClick(title_back, this)
        //立即订阅
        RxUtils.rxClick(tv_subscribe, this)
        //马上阅读
        RxUtils.rxClick(tv_read, this)

    }

    private fun getPreData() {
        var intent = getIntent()
        // A missing extra gives 0, which means unsubscribed; a null intent leaves subStatus null,
        // so neither the layout switch nor loadData runs.
        subStatus = intent?.getIntExtra("subscribe_status", 0)
        subFlag = intent?.getStringExtra("sub_pre_flag")
    }

    override fun showSubData(item: SubscribeDataItem) {
        // With true this call changes no text; only a false argument writes the reload prompt.
        swithLoadStuatus(true)
        val startTime = item.startTime
        val endTime = item.endTime
        // If either timestamp is empty, the page falls back to the unsubscribed layout even when
        // it was opened as subscribed.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            switchSubOrUnSubStatus(0)
        } else {
            switchSubOrUnSubStatus(1)
            // isEmpty has already excluded null, so the !! cannot throw here, but parseLong throws
            // NumberFormatException on non-numeric text.
            val startData = DateUtil.parseDataFormatDout(java.lang.Long.parseLong(startTime!!))
            val endData = DateUtil.parseDataFormatDout(java.lang.Long.parseLong(endTime!!))
            tv_data.text = "订阅有效期：${startData}-${endData}"
            tv_sub_type.text = item.intro
            if ("sub_detail_flag" == subFlag) {
                tv_read.text = "立即阅读"
            } else {
                tv_read.text = "前往查看"
            }
        }
    }

    /**
     * 监听
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.title_back -> {
                //左上角返回
                if (isCanSendRefresh) {
                    // isCanSendRefresh is set only after a 206 event, so 207 is posted only when
                    // the subscription changed while this page was open.
                    EventBus.getDefault().post(RefreshEvent(207))
                }
                finish()
            }
            R.id.tv_subscribe -> {
                if (!UserManager.isLogin(mActivity)) {
                    return
                }
                // Here the subscribe button only records the click, and only for a logged-in user.
                MtjUtils.subscribeClick(mActivity)
            }
            R.id.tv_read -> {
                if (!UserManager.isLogin(mActivity)) {
                    return
                }
                MtjUtils.readClick(mActivity)
                //从订阅主页或设置页进入时发送 218，其他发送 207
                if ("sub_home_flag" == subFlag || "sub_set_flag" == subFlag) {
                    EventBus.getDefault().post(RefreshEvent(218))
                } else {
                    EventBus.getDefault().post(RefreshEvent(207))
                }
                finish()
            }
        }

    }

    /**
     * 订阅状态切换
     */
    private fun switchSubStatus() {
        // Any other value, including null, leaves the views unchanged.
        when (subStatus) {
            0 -> {
                //未订阅
                ll_subscribe_pre.visibility = View.VISIBLE
                ll_subscribe_after.visibility = View.GONE
                rl_top_bg.setBackgroundResource(R.mipmap.subscribe_cloud1)
                content?.setBackgroundColor(resources.getColor(R.color.white))
            }
            1 -> {
                //已订阅
                ll_subscribe_pre.visibility = View.GONE
                ll_subscribe_after.visibility = View.VISIBLE
                rl_top_bg.setBackgroundResource(R.mipmap.subscribe_cloud)
                content?.setBackgroundColor(resources.getColor(R.color._f7efea))
            }
        }
    }

    /**
     * @param isSuccess 是否加载成功
     */
    private fun swithLoadStuatus(isSuccess: Boolean) {
        when (subStatus) {
            0 -> {
                //未订阅
                if (!isSuccess) {
                    tv_subscribe.text = "点击重新加载"
                }

            }
            1 -> {
                //已订阅
                if (!isSuccess) {
                    tv_data.text = "点击重新加载"
                }

            }
        }
    }

    /**
     * 加载数据 update status
     */
    private fun loadData() {
        // Only the subscribed state fetches data, so an unsubscribed page never calls the
        // presenter.
        if (subStatus == 1 && mPresenter != null) {
            mPresenter?.getSubData(this, true)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key closes the page and posts 207 when a refresh is pending.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            //按下按键时关闭页面
            if (isCanSendRefresh) {
                EventBus.getDefault().post(RefreshEvent(207))
            }
            finish()
            // Returning true consumes the back key so super.onKeyDown does not also handle it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With no threadMode given, EventBus delivers on the thread that posted the event; the method
     * name does not choose a thread.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // Events with other tags are ignored.
        if (event.tag == 206) {
            //刷新订阅
            isCanSendRefresh = true
            switchSubOrUnSubStatus(1)
            loadData()
            return
        }
    }

    private fun switchSubOrUnSubStatus(subStatus: Int) {
        // The parameter shadows the field, so this. is needed to store it before switchSubStatus
        // reads the field.
        this.subStatus = subStatus
        switchSubStatus()
    }

}
