/*
 * Shows the reading-record screen: a pager with a single `TabReadingRecordFragment` page under a
 * fixed heading. In `onCreateDelay`, the heading is set, `UserManager.synchronous(null)` is
 * called, the pager is built, and then the back arrow is wired to `finish`.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.fragment.TabReadingRecordFragment
import com.prirorio.storyship.utils.TabLayoutSkinUtils
import com.prirorio.storyship.utils.UserManager

class ReadingLogActivity : ShipBaseActivity<BasePresenter<*>>(), TabLayoutSkinUtils {

    private var readingRecordFragment: TabReadingRecordFragment? = null
    private var fragment_list: MutableList<Fragment>? = null
    private var mPagerAdapter: PagerAdapter? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_readinglog
    }

    override fun fitSystemWindow(activity: Activity?) {
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        if (null != findViewById<View>(R.id.tv_navigation_tittle)) {
            (findViewById<View>(R.id.tv_navigation_tittle) as TextView).text = "故事足迹"
        }
        updateReadRecord()
        initFragment()
        (findViewById<View>(R.id.iv_navigation_left))?.setOnClickListener { finish() }
    }

    /**
     * Starts a new list on every call but reuses an existing record fragment. Tab titles come from
     * `AppConfig.recordstoryTabs`, and the adapter is attached only if the layout has a
     * `ViewPager`.
     */
    private fun initFragment() {
        fragment_list = ArrayList()
        if (null == readingRecordFragment) {
            readingRecordFragment = TabReadingRecordFragment()
        }
        fragment_list?.add(readingRecordFragment ?: TabReadingRecordFragment())
        mPagerAdapter = PagerAdapter(supportFragmentManager, fragment_list)
        mPagerAdapter?.setTitleList(AppConfig.recordstoryTabs)
        (findViewById<View>(R.id.viewpager) as ViewPager?)?.adapter = mPagerAdapter
    }

    /**
     * Runs before `initFragment` in `onCreateDelay`, with null as its only argument.
     */
    private fun updateReadRecord() {
        UserManager.synchronous(null)
    }
}
