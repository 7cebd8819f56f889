/*
 * Shows a bottom pay panel offering up to two price options, lets the user pick one, and slides
 * the panel away before closing. preData reads both options from the intent, fills their titles,
 * hides the row of any missing option and preselects the first one present. switchPriceStatus
 * moves the check mark and writes the chosen price into the total. showOrHidenPayContent animates
 * the panel and the dimmed background together, and its hide path closes the activity when the
 * animation ends. Both a background tap and the back button use that hide path.
 */
package com.prirorio.storyship.ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AbilityPlanPrivilege.BabyPrice
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.net.rx.RxUtils.OnClickInterf
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ViewUtils

class ShipBabyPriceActivity : ShipBaseActivity<BasePresenter<*>>() {
    /**
     * Filled from the "baby_all" extra; when null its row is hidden, so no tap can select it.
     */
    private var allPrice: BabyPrice? = null
    private var onlinePrice: BabyPrice? = null
    /**
     * Set on the first back press so that later presses do not start a second hide animation.
     */
    private var isBacking = false

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        // Reading the property runs its getter, which loads the extras and fills the views; the
        // value itself is Unit.
        preData
        bindListener()
        // Slides the panel in from 350dp below while the background fades in.
        showOrHidenPayContent(true, false)
    }

    private val preData: Unit
        private get() {
            // An absent extra yields null, and the nullable cast keeps it null instead of
            // throwing.
            allPrice = if (intent != null) intent.getSerializableExtra(
                "baby_all"
            ) as BabyPrice? else null
            onlinePrice = if (intent != null) intent.getSerializableExtra(
                "baby_online"
            ) as BabyPrice? else null
            val tv_all_title = findViewById<TextView>(R.id.tv_all_title)
            tv_all_title?.setText(if (allPrice == null) null else allPrice!!.title)
            val tv_online_title =
                findViewById<TextView>(R.id.tv_online_title)
            tv_online_title?.setText(if (onlinePrice == null) null else onlinePrice!!.title)
            val rl_all_content =
                findViewById<RelativeLayout>(R.id.rl_all_content)
            rl_all_content?.setVisibility(if (allPrice == null) View.GONE else View.VISIBLE)
            val rl_onlin_content = findViewById<RelativeLayout>(R.id.rl_online_content)
            rl_onlin_content?.setVisibility(if (onlinePrice == null) View.GONE else View.VISIBLE)
            // "All" wins when present, and "online" is chosen only when "all" is missing. With
            // both missing, neither is selected, so the check marks and total keep their layout
            // state.
            if (allPrice != null) {
                switchPriceStatus(true)
            } else if (allPrice == null && onlinePrice != null) {
                switchPriceStatus(false)
            }
        }

    private fun bindListener() {
        // Tapping the dimmed background runs the same slide-out and close as back.
        RxUtils.rxClick(findViewById(R.id.view_bg), object : OnClickInterf {
            override fun onViewClick(view: View?) {
                showOrHidenPayContent(false, true)
            }
        })
        val rl_all_content = findViewById<RelativeLayout>(R.id.rl_all_content)
        rl_all_content?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                switchPriceStatus(true)
            }
        })
        val rl_onlin_content = findViewById<RelativeLayout>(R.id.rl_online_content)
        rl_onlin_content?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                switchPriceStatus(false)
            }
        })
        RxUtils.rxClick(findViewById(R.id.tv_sure), object : OnClickInterf {
            override fun onViewClick(view: View?) {}
        })
    }

    private fun switchPriceStatus(isAllSelect: Boolean) {
        val iv_all = findViewById<ImageView>(R.id.iv_all)
        iv_all?.setVisibility(if (isAllSelect) View.VISIBLE else View.INVISIBLE)
        val iv_online = findViewById<ImageView>(R.id.iv_online)
        iv_online?.setVisibility(if (isAllSelect) View.INVISIBLE else View.VISIBLE)
        // Price of the selected option, or null when that option was not passed.
        val price =
            if (isAllSelect) if (allPrice == null) null else allPrice!!.price else if (onlinePrice ==
                null
            ) null else onlinePrice!!.price
        val tv_total_amount = findViewById<TextView>(R.id.tv_total_amount)
        // A missing price shows as 0. Otherwise the value is converted to Long before formatting.
        tv_total_amount?.setText(StringUtils.formatAmount(if (price == null) 0 else price.toLong()))
    }

    private fun showOrHidenPayContent(isShow: Boolean, isFinish: Boolean) {
        val set = AnimatorSet()
        // Both animators share this 450 ms, so the panel and background finish at the same moment.
        set.setDuration(450)
        if (isShow) {
            val x1: ObjectAnimator = ObjectAnimator.ofFloat(
                findViewById(R.id.ll_pay_content),
                "translationY",
                ViewUtils.dip2px(mActivity, 350f).toFloat(), 0f
            )
            val x2: ObjectAnimator =
                ObjectAnimator.ofFloat(findViewById(R.id.view_bg), "alpha", 0f, 1f)
            set.playTogether(x1, x2)
        } else {
            val x1: ObjectAnimator =
                ObjectAnimator.ofFloat(
                    findViewById(R.id.ll_pay_content),
                    "translationY",
                    0f,
                    ViewUtils.dip2px(mActivity, 350f).toFloat()
                )
            val x2: ObjectAnimator =
                ObjectAnimator.ofFloat(findViewById(R.id.view_bg), "alpha", 1f, 0f)
            set.playTogether(x1, x2)
            // Closing waits for the animation to end so the panel is off screen first. A cancelled
            // animation does not close.
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    finish()
                }

                override fun onAnimationCancel(animation: Animator?) {}
            })
        }
        // Made visible before start in both directions, so the panel is on screen while it slides.
        findViewById<LinearLayout>(R.id.ll_pay_content)?.setVisibility(View.VISIBLE)
        set.start()
    }

    override fun onBackPressed() {
        try {
            if (!isBacking) {
                isBacking = true
                showOrHidenPayContent(false, true)
            }
        } catch (e: Exception) {
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_baby_price_layout
    }

    override fun fitSystemWindow(context: Activity?) {}
    override fun finish() {
        super.finish()
        // Applied right after super.finish so the transition set by R.anim.none replaces the
        // default exit animation after the slide-out.
        overridePendingTransition(R.anim.none, R.anim.none)
    }
}
