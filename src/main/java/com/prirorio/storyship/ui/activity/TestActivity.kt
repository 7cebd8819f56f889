/*
 * Fills the linearLayout from activity_test with centered TextViews labelled "Test item0" onward,
 * each as wide as its parent and padding_40 tall.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.ui.adapter.PagerAdapter

class TestActivity : ShipBaseActivity<BasePresenter<*>>() {

    private var mPagerAdapter: PagerAdapter?=null
    private var fragment_list:List<Fragment>?=null

    override fun fitSystemWindow(context: Activity?) {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_test
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        try {
            // The range 0..10 includes both ends, so this adds 11 rows, from "Test item0" to "Test
            // item10".
            for (i in 0..10){
                var textview =TextView(this)
                textview.text= "Test item$i"
                textview.gravity=Gravity.CENTER
                // The dimension is read as a float and cut to whole pixels by toInt.
                var param=ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(resources.getDimension(R.dimen.padding_40)).toInt())
                textview.layoutParams=param
                // Rows are added only if the layout is found. Any exception inside the loop stops
                // further rows from being added and is swallowed.
                findViewById<LinearLayout>(R.id.linearLayout)?.addView(textview)
            }
        }catch (e:Exception){

        }
    }
}
