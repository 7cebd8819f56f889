/*
 * Shows the payment result for one order, whose id comes from the intent extra "id". onCreateDelay
 * creates ShipPayOrderDetailPresenter and asks it for the order detail, and onReLoadData repeats
 * that request with the stored id. The presenter answers through showOrderDetailView, which fills
 * in the price, order number and payment method. It also tells the parent class of a serial story
 * to refresh. Closing posts RefreshEvent(206) on EventBus before the activity finishes.
 */
package com.prirorio.storyship.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.PayOrder
import com.prirorio.storyship.model.entity.PayOrdersDetailResult
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipPayOrderDetailPresenter
import com.prirorio.storyship.presenter.contract.ShipPayOrderDetailContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.StringUtils
import kotlinx.android.synthetic.main.activity_paysuccess.*
import org.greenrobot.eventbus.EventBus

class PaySuccessActivity : ShipBaseActivity<ShipPayOrderDetailPresenter>(), ShipPayOrderDetailContract.OrderDetailView {
    /**
     * Whatever status callers pass, the base class always gets 5 here and 7 in hideTips.
     */
    override fun showTips(context: Activity?, status: Int) {
        super.showTips(context, 5)
    }

    override fun hideTips(context: Activity?, status: Int) {
        super.hideTips(context, 7)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_paysuccess
    override fun fitSystemWindow(context: Activity) {

    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        // This must come before the request on the next lines, since mPresenter is used there.
        mPresenter = ShipPayOrderDetailPresenter(this)
        // This defaults to 0 when the extra is missing and is kept in the field so that
        // onReLoadData can resend the same id.
        id = intent.getIntExtra("id",0)
        mPresenter?.getOrderDetailData(mActivity ,id.toString())
        RxUtils.rxClick(tv_complete , object : RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                finish()
            }
        })
        // With the constant on the left, a missing pay_flag compares as false and no count is
        // recorded.
        if ("ABILITY_PLAN_ORDER" == intent.getStringExtra("pay_flag")) {//打开计划支付成功
            MtjUtils.planPaysuccessOpenCount(mActivity)
        }
        tv_success?.text = "支付成功"
        // Posting waits until the view is attached. Both axes then run together over 600 ms,
        // pulsing 1 → 1.4 → 1 → 1.2 → 1.
        img_wallet.post(object : Runnable{
            override fun run() {
                var set = AnimatorSet()
                set.setDuration(600)
                var animator = ObjectAnimator.ofFloat(img_wallet, "scaleX", 1f, 1.4f, 1f, 1.2f, 1f);
                var animator1 = ObjectAnimator.ofFloat(img_wallet, "scaleY", 1f, 1.4f, 1f, 1.2f, 1f);
                set.playTogether(animator ,animator1)
                set.start()
            }

        })
    }

    override fun onReLoadData() {
        super.onReLoadData()
        mPresenter?.getOrderDetailData(mActivity ,id.toString())
    }

    override fun showOrderDetailView(data: PayOrdersDetailResult?) {
        // A null result or order falls back to 0L before formatting, so the price still shows.
        tv_price?.text = StringUtils.formatAmountNoType(data?.payOrder?.amount ?: 0L) + "元"
        tv_num?.text = "订单编号：" + data?.payOrder?.mixCode
        // Types 3 and 7 show the same label. Any type outside 1–8 leaves tv_payType as the layout
        // set it.
        if (data?.payOrder?.buyType == 1) {//1:微信2：支付宝3：余额支付4：兑换码兑换
            tv_payType?.text = "支付方式：微信"
        } else if (data?.payOrder?.buyType == 2) {
            tv_payType?.text = "支付方式：支付宝"
        } else if (data?.payOrder?.buyType == 3) {
            tv_payType?.text = "支付方式：余额支付"
        } else if (data?.payOrder?.buyType == 4) {
            tv_payType?.text = "支付方式：兑换码兑换"
        } else if (data?.payOrder?.buyType == 5) {
            tv_payType?.text = "支付方式：华为支付"
        } else if (data?.payOrder?.buyType == 6) {
            tv_payType?.text = "支付方式：指尖支付"
        } else if (data?.payOrder?.buyType == 7) {
            tv_payType?.text = "支付方式：余额支付"
        } else if (data?.payOrder?.buyType == 8) {
            tv_payType?.text = "支付方式：兑换券兑换"
        }
        sendRefreshFreeStorysAction(data?.payOrder)
    }

    override fun showDeleteOrderDetailView() {

    }

    var id: Int = 0

    /**
     * Nothing is sent unless the order carries a serialStory. Its id then goes out as a string, or
     * null if the id is null.
     */
    private fun sendRefreshFreeStorysAction(data: PayOrder?) {
        if (data == null) return
        if (data?.serialStory == null) return
        ActsUtils.sendRefreshParentClassDataAction(mActivity, data?.serialStory?.id?.toString())
    }

    override fun finish() {
        // The event is posted first, then the activity finishes and the fade transition replaces
        // the default animation.
        EventBus.getDefault().post(RefreshEvent(206))
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
