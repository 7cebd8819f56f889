/*
 * Shows the user's coupons as two tabbed pages in a ViewPager. Each page is a fragment that also
 * acts as a CouponRuleClickListener. A page-change listener records the selected index in
 * position, and the rule icon uses that index to pick which fragment handles the click. The bottom
 * layout opens the expired-coupons screen through ActsUtils. initData must run before the view
 * pager is used, because it builds the fragments and the adapter.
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
import com.prirorio.storyship.model.interf.CouponRuleClickListener
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.fragment.ShipCouponsFragment
import com.prirorio.storyship.ui.fragment.ShipStoryCouponsFragment
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.TabLayoutResetUtils
import com.prirorio.storyship.utils.TabLayoutSkinUtils
import kotlinx.android.synthetic.main.activity_user_coupons.*

/**
 * 我的优惠券
 */
class ShipUserCouponsActivity : ShipBaseActivity<BasePresenter<*>>(), TabLayoutSkinUtils {

    // The adapter is built in initFragments from fragment_list, and the tab titles come from
    // AppConfig.userCouponsTabs.
    private var mPagerAdapter: PagerAdapter? = null
    private var fragment_list: MutableList<Fragment>? = null

    override fun setTabLayoutSkin(context: Context, layout: TabLayout?) {
        super.setTabLayoutSkin(context, layout)
    }

    private var couponsFragment : Fragment?= null
    private var couponsClickListener : CouponRuleClickListener ?= null
    private var storyCouponsFragment : Fragment?= null
    private var storyClickListener : CouponRuleClickListener ?= null
    // Routes clicks from the back icon, the rule icon and the bottom layout by view id. Clicks
    // from any other view are ignored.
    internal var onClickInterf: RxUtils.OnClickInterf = object : RxUtils.OnClickInterf {
        override fun onViewClick(view: View?) {
            when (view?.id) {
                R.id.bottom_layout -> {
                    ActsUtils.startSealCouponsAct(mActivity)
                }
                R.id.iv_back -> finish()
                R.id.iv_bar ->checkRule()
            }
        }
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initData()
        bindListeners()
    }

    private fun initData() {
        tv_title?.text = "我的优惠券"
        iv_bar?.visibility = View.VISIBLE
        iv_bar?.setImageResource(R.mipmap.nav_explain_blue)
        bindListeners()

        // Runs after the tab layout has been laid out. It passes 0 and 100 to setIndicator on a
        // pad, and 0 and 30 otherwise.
        tabLayout?.post {
            if(isPad(mActivity as Context)){
                TabLayoutResetUtils.setIndicator(tabLayout!!, 0, 100)
            }else{
                TabLayoutResetUtils.setIndicator(tabLayout!!, 0, 30)
            }
        }
        setTabLayoutSkin(this, tabLayout)
        initFragments()
    }

    // Each fragment is created only once, and its listener reference is taken at creation time.
    // The cast throws if a fragment does not implement CouponRuleClickListener. The order of adds
    // fixes the page indices: 0 is ShipCouponsFragment and 1 is ShipStoryCouponsFragment.
    // checkRule depends on this order.
    private fun initFragments() {
        fragment_list = ArrayList()
        if(couponsFragment == null){
            couponsFragment = ShipCouponsFragment()
            couponsClickListener = couponsFragment as CouponRuleClickListener
        }
        fragment_list?.add(couponsFragment!!)

        if(storyCouponsFragment == null){
            storyCouponsFragment = ShipStoryCouponsFragment()
            storyClickListener = storyCouponsFragment as CouponRuleClickListener
        }
        fragment_list?.add(storyCouponsFragment!!)


        mPagerAdapter = PagerAdapter(supportFragmentManager, fragment_list)
        //tabs
        mPagerAdapter?.setTitleList(AppConfig.userCouponsTabs)


        viewpager?.adapter = mPagerAdapter
        // Called after the adapter is set, so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewpager)
        // Restores the last recorded page. On first creation position is 0, so the first page is
        // shown.
        viewpager?.setCurrentItem(position);
    }

    private fun bindListeners() {
        RxUtils.rxClick(iv_back, onClickInterf)
        RxUtils.rxClick(iv_bar, onClickInterf)
        RxUtils.rxClick(bottom_layout, onClickInterf)
        viewpager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(pagePosition: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps position in step with the visible page. For example, swiping to the second tab
            // sets it to 1.
            override fun onPageSelected(index: Int) {
                position = index
            }
        })
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_user_coupons
    }

    override fun fitSystemWindow(activity: Activity?) {
    }

    // Index 0 sends the click to the coupons fragment. Any other index sends it to the story
    // coupons fragment. The safe call does nothing while the listener is still null.
    private fun checkRule(){
        if(position == 0){
            couponsClickListener?.onClick()
        }else{
            storyClickListener?.onClick()
        }
    }

    // Selected page index, starting at 0.
    private var  position:Int = 0
}
