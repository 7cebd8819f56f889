/*
 * Shows a two-page pager of TabWeeklyStoryFragment instances, with two radio buttons and an
 * indicator image that stay in step with it. onCreateDelay checks rb_serial first, then wires the
 * listeners, builds the fragments and adapter, and sets the title. A button click moves the pager.
 * A pager scroll slides the indicator's left margin, and selecting a page checks the matching
 * button, so both controls stay in sync whichever one the user touches.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.fragment.TabWeeklyStoryFragment
import kotlin.jvm.internal.Ref

class WeeklyStoryDetailsActivity : ShipBaseActivity<BasePresenter<*>>() {
    /**
     * Argument keys for each fragment's bundle: every page gets GROUP_FLAG 2 and its own
     * GROUP_ID_FLAG.
     */
    private val GROUP_FLAG = "group_flag"
    private val GROUP_ID_FLAG = "group_id_flag"

    private var mPagerAdapter: PagerAdapter? = null
    private var fragment_list: MutableList<Fragment>? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_weeklystory_details
    }

    override fun fitSystemWindow(activity: Activity) {
    }

    override fun onCreateDelay(bundle: Bundle?) {
        findViewById<RadioButton>(R.id.rb_serial)?.isChecked = true
        bindListeners()
        initFragment()
        initDefaultData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initFragment() {
        try {
            fragment_list = arrayListOf<Fragment>()

            // Pages are indexed in insertion order: group id 0 becomes page 0 and group id 8
            // becomes page 1, which are the indices the radio buttons and onPageSelected use.
            createFragment(0)

            createFragment(8)

            mPagerAdapter = PagerAdapter(supportFragmentManager, fragment_list!!)
            findViewById<ViewPager>(R.id.viewPager)?.adapter = mPagerAdapter
        } catch (e: Exception) {
        }

    }

    private fun createFragment(groupId: Int) {
        val fragment = TabWeeklyStoryFragment()
        val bundle = Bundle()
        bundle.putInt(GROUP_FLAG, 2)
        bundle.putInt(GROUP_ID_FLAG, groupId)
        fragment.arguments = bundle
        fragment_list?.add(fragment)
    }

    private fun bindListeners() {
        findViewById<RadioButton>(R.id.rb_serial)?.setOnClickListener {
            changeGroupFlag(0)
        }

        findViewById<RadioButton>(R.id.rb_single)?.setOnClickListener {
            changeGroupFlag(1)
        }

        findViewById<ImageView>(R.id.iv_navigation_left)?.setOnClickListener {
            finish()
        }

        // The same layout params object is kept in a Ref so the anonymous listener can change its
        // margin on every scroll callback.
        val params = Ref.ObjectRef<RelativeLayout.LayoutParams>()
        params.element = findViewById<ImageView>(R.id.tabView)?.layoutParams as RelativeLayout.LayoutParams
        findViewById<ViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(position: Int, pecent: Float, pixes: Int) {
                // move the tab indicator along with the pager scroll
                params.element!!.leftMargin = ((position + pecent) * params.element!!.width).toInt()
                // Assigning layoutParams again makes the view lay out anew with the changed
                // margin.
                findViewById<ImageView>(R.id.tabView)?.layoutParams = params.element
            }

            // Runs for swipes as well as for setCurrentItem, so the checked button always follows
            // the visible page.
            override fun onPageSelected(position: Int) {
                findViewById<RadioButton>(R.id.rb_single)?.isChecked = position == 1
                findViewById<RadioButton>(R.id.rb_serial)?.isChecked = position == 0
            }
        })
    }

    private fun initDefaultData() {
        findViewById<TextView>(R.id.tv_navigation_tittle)?.text = "故事周刊"
    }

    /**
     * The scroll is animated, so onPageScrolled moves the indicator smoothly during it.
     */
    private fun changeGroupFlag(posistion: Int) {
        findViewById<ViewPager>(R.id.viewPager)?.setCurrentItem(posistion, true)
    }
}
