/*
 * Builds the order list screen: three ShipOrderFragment pages in a ViewPager, linked to a
 * TabLayout whose titles come from AppConfig.userOrderTabs. The first page gets no arguments,
 * while the other two receive an "orderState" string of "0" and "1". A page-change listener keeps
 * the selected index in position, and initFragments reopens that index after wiring the adapter.
 * The back arrow finishes the activity.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.fragment.ShipOrderFragment
import com.prirorio.storyship.utils.TabLayoutResetUtils
import com.prirorio.storyship.utils.TabLayoutSkinUtils
import kotlinx.android.synthetic.main.activity_order.*

class ShipOrderActivity : ShipBaseActivity<BasePresenter<*>>(), TabLayoutSkinUtils {
    // Only delegates to the TabLayoutSkinUtils default; initData calls it with this activity's tab
    // layout.
    override fun setTabLayoutSkin(context: Context, tabLayout: TabLayout?) {
        super.setTabLayoutSkin(context, tabLayout)
    }

    internal var onClickInterf: RxUtils.OnClickInterf? = object : RxUtils.OnClickInterf {
        override fun onViewClick(v: View) {
            when (v.id) {
                R.id.iv_back -> this@ShipOrderActivity.finish()
            }
        }
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initData()
        bindListeners()
    }

    private fun initData() {
        tv_title?.text = "我的订单"
        bindListeners()
        // post defers the indicator change until the tab strip has been laid out; tablets pass 100
        // as the last argument where phones pass 30.
        tabLayout?.post {
            if (isPad(getMActivity())) {
                TabLayoutResetUtils.setIndicator(tabLayout, 0, 100);
            } else {
                TabLayoutResetUtils.setIndicator(tabLayout, 0, 30);
            }
        }
        setTabLayoutSkin(this, tabLayout)
        initFragments()

    }

    private var fragment_list: MutableList<Fragment>? = null
    private var mPagerAdapter: PagerAdapter? = null
    // Each fragment is created only when its field is null, so a repeat call reuses the same
    // instances while building a fresh list and adapter.
    private fun initFragments() {
        fragment_list = ArrayList()
        if (allOrderFragment == null) {
            allOrderFragment = ShipOrderFragment()
        }
        fragment_list?.add(allOrderFragment!!)
        //未完成
        if (notOrderFragment == null) {
            notOrderFragment = ShipOrderFragment()
            val bundle = Bundle()
            bundle.putString("orderState", "0")
            notOrderFragment?.arguments = bundle
        }
        fragment_list?.add(notOrderFragment!!)
        //已完成
        if (alreadyOrderFragment == null) {
            alreadyOrderFragment = ShipOrderFragment()
            val bundle = Bundle()
            bundle.putString("orderState", "1")
            alreadyOrderFragment?.arguments = bundle
        }
        fragment_list?.add(alreadyOrderFragment!!)
        // Pages follow list order: all orders, then state "0", then state "1"; the titles from
        // userOrderTabs are set on the same adapter.
        mPagerAdapter = PagerAdapter(supportFragmentManager, fragment_list);
        mPagerAdapter?.setTitleList(AppConfig.userOrderTabs)
        viewpager?.setAdapter(mPagerAdapter)
        // Called after the adapter is attached so the tabs are built from its pages and titles.
        tabLayout.setupWithViewPager(viewpager)
        // position is 0 on the first run, selecting the first tab; later it holds the last page
        // chosen.
        viewpager?.setCurrentItem(position)
    }

    private fun bindListeners() {
        RxUtils.rxClick(iv_back, onClickInterf)
        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Stores the selected page so a later initFragments call reopens it.
                this@ShipOrderActivity.position = position
            }

        })
    }

    override fun fitSystemWindow(activity: Activity?) {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order
    }

    private var allOrderFragment: Fragment? = null
    private var notOrderFragment: Fragment? = null
    private var alreadyOrderFragment: Fragment? = null
    // Index of the current page, written by onPageSelected and read by initFragments.
    private var position = 0
}
