/*
 * Declares a screen on ShipBaseActivity, typed with WeekPlanPresenter, whose delayed creation hook
 * adds no setup.
 */
package com.prirorio.storyship.ui.activity

import android.os.Bundle

import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.presenter.WeekPlanPresenter

/**
 * @Description: 成长记录
 */

class GrowthRecordActivity : ShipBaseActivity<WeekPlanPresenter>(){
    override fun onCreateDelay(savedInstanceState: Bundle?) {
    }

}
