/*
 * Hosts two MusicListFragment pages in a ViewPager, a recommend list at position 0 and a local
 * list at position 1. Two radio buttons and a sliding indicator image are kept in step with the
 * pager. A radio click moves the pager, pager scrolling moves the indicator's left margin, and
 * page selection checks the matching button. Both fragments get the same "camera_or_edit" string
 * from the launching intent and differ only in their "isRecommend" flag.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.fragment.MusicListFragment

class MusicListActivity : ShipBaseActivity<BasePresenter<*>>() {
    private var recommendFragment: MusicListFragment? = null
    private var localFragment: MusicListFragment? = null
    private var fragment_list: MutableList<Fragment>? = null
    private var mPagerAdapter: PagerAdapter? = null
    override fun fitSystemWindow(context: Activity?) {

    }

    /**
     * Holds the intent's "camera_or_edit" extra, which is passed unchanged to both fragments.
     */
    private var openFlag = ""
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_navigation_tittle)?.text = "音乐"

        bindListeners()
        initFragment()

    }

    private fun bindListeners() {
        findViewById<RadioButton>(R.id.rb_serial)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // rb_serial maps to page 0 and rb_single to page 1, the same mapping that
                // onPageSelected uses.
                changeGroupFlag(0)
            }
        })
        findViewById<RadioButton>(R.id.rb_single)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                changeGroupFlag(1)
            }
        })
        findViewById<ImageView>(R.id.iv_navigation_left)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                        finish()
            }
        })

        // Read once here and then changed on every scroll; the cast throws during onCreateDelay if
        // tabView is missing or its params are not RelativeLayout.LayoutParams.
        val tabLayoutParams = findViewById<ImageView>(R.id.tabView)?.layoutParams as RelativeLayout.LayoutParams
        findViewById<ViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


                // 设置移动的距离
                tabLayoutParams.leftMargin = ((position + positionOffset) * tabLayoutParams.width).toInt()

                // 重新设置layout
                findViewById<ImageView>(R.id.tabView)?.setLayoutParams(tabLayoutParams)

            }

            override fun onPageSelected(position: Int) {
                // Checking by position keeps the buttons right when the user swipes instead of
                // tapping.
                findViewById<RadioButton>(R.id.rb_single)?.isChecked = position == 1
                findViewById<RadioButton>(R.id.rb_serial)?.isChecked = position == 0
            }
        })
    }

    private fun changeGroupFlag(posistion: Int) {
        // The true argument makes the pager scroll smoothly, which fires onPageScrolled so the
        // indicator slides rather than jumps.
        findViewById<ViewPager>(R.id.viewPager)?.setCurrentItem(posistion, true)
    }

    /**
     * 初始化fragment
     */
    private fun initFragment() {
        // An exception anywhere in this block is caught and ignored, and in that case the pager
        // gets no adapter.
        try {
            openFlag = intent.getStringExtra("camera_or_edit").toString()
            fragment_list = ArrayList<Fragment>()
            recommendFragment = MusicListFragment()
            var bundle = Bundle()
            bundle.putBoolean("isRecommend",true)
            bundle.putString("camera_or_edit",openFlag)
            recommendFragment?.arguments = bundle
            fragment_list?.add(recommendFragment?: MusicListFragment())
            localFragment = MusicListFragment()
            var bundle1 = Bundle()
            bundle1.putBoolean("isRecommend",false)
            bundle1.putString("camera_or_edit",openFlag)
            localFragment?.arguments = bundle1
            fragment_list?.add(localFragment?: MusicListFragment())
            // List order fixes page order: the recommend fragment is position 0 and the local one
            // is position 1, matching the radio button mapping.
            mPagerAdapter = PagerAdapter(supportFragmentManager,fragment_list)
            findViewById<ViewPager>(R.id.viewPager)?.adapter = mPagerAdapter
        } catch (e: Exception) {
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_music_list
    }

}
