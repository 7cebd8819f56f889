/*
 * Shows a guide panel that can only be closed through finish, since back presses are swallowed.
 * Tapping iv_know calls showTipsView, which pads the top spacer to the status bar height and marks
 * relativeLayout01 selected; the ll_bg case of onClick finishes. finish stores a common tip flag
 * through UserManager before closing with a fade.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.utils.UserManager

class PlanDialogActivity : ShipBaseActivity<BasePresenter<*>>(), View.OnClickListener {
    override fun fitSystemWindow(context: Activity?) {
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_know)?.setOnClickListener(this)
        //显示要提示的内容
        findViewById<ConstraintLayout>(R.id.cl_nav_content)?.visibility = View.VISIBLE
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_plandialog
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_know -> {
                showTipsView()
            }
            R.id.ll_bg -> {
                finish()
            }
        }
    }

    /**
     * The spacer takes its height from getStatusBarHeight so the panel content starts below the
     * status bar.
     */
    private fun showTipsView() {
//        设置布局是顶部view 的高度为与状态栏一样
        val view_top_space: View? = findViewById(R.id.view_top_space)
        val layoutParams = view_top_space?.layoutParams
        layoutParams?.height = getStatusBarHeight(getMActivity())
        view_top_space?.layoutParams = layoutParams
        //显示要提示的内容
        findViewById<ConstraintLayout>(R.id.cl_nav_content)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.relativeLayout01)?.isSelected = true
    }

    /**
     * Left empty so the back key does not close the guide.
     */
    override fun onBackPressed() {
    }

    /**
     * The flag is saved before super.finish, and overridePendingTransition comes after finish so
     * the fade replaces the default exit animation.
     */
    override fun finish() {
        UserManager.setCommonBooleanTipStatus("home_study_guide_flag_2_10_0")
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

    }


}
