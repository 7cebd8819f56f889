/*
 * Hosts a RadioRecommentFragment, built with setTypeData(1, 0), inside the shared single-fragment
 * layout, and titles the navigation bar with the intent's "title" extra. The back arrow closes the
 * screen, with its clicks passed through RxUtils.rxClick.
 */
package com.prirorio.storyship.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.ui.fragment.RadioRecommentFragment

class RadioRecommentActivity : ShipBaseActivity<BasePresenter<*>>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fragment
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        // If there is no "title" extra, the title is set to null.
        findViewById<TextView>(R.id.tv_navigation_tittle).text=intent?.getStringExtra("title")
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, RadioRecommentFragment().setTypeData(1,0)).commit()

        // The click is wired through RxUtils instead of a plain listener, and the activity
        // finishes when it fires.
        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_navigation_left), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                finish()
            }
        })
    }
}
