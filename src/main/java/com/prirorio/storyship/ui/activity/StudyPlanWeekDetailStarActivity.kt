package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.RefreshEvent
import kotlinx.android.synthetic.main.activity_studyplanweekdetailstar.*
import org.greenrobot.eventbus.EventBus

/**
 * The star reward overlay of a study week (shown when the week's data says isNeedShowStar): a
 * closed gift on a stage; opening it shows the stars won with fireworks and tells the week page
 * (event 252), which claims them; close ends it.
 */
class StudyPlanWeekDetailStarActivity : ShipBaseActivity<BasePresenter<*>>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_studyplanweekdetailstar
    }

    override fun fitSystemWindow(context: Activity?) {
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        img_20?.visibility = View.INVISIBLE
        img_fireworks?.visibility = View.INVISIBLE
        img_open?.setOnClickListener { openStar() }
        img_close?.setOnClickListener { finish() }
    }

    private fun openStar() {
        img_open?.visibility = View.GONE
        img_20?.visibility = View.VISIBLE
        img_fireworks?.visibility = View.VISIBLE
        EventBus.getDefault().post(RefreshEvent(252))
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
