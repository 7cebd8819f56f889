/*
 * Shows the radio screen: a recommended page followed by one list page per category, with a tab
 * strip above them. onCreateDelay reads the "type" extra, sets the presenter, attaches the music
 * animation to the toolbar and starts the category request. The presenter answers through
 * showHomeRadioCategory, which builds the pages, the pager and the tab navigator from that result.
 * Other callers use setCurrentPlayStatus to run or stop the toolbar animation, and
 * notifyCurrnetStory to show or hide the music entry.
 */
package com.prirorio.storyship.ui.activity

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.RadioCategoryResult
import com.prirorio.storyship.model.entity.RadioCategroyItem
import com.prirorio.storyship.model.entity.RadipList
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.Storys
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.ShipRadioPresenter
import com.prirorio.storyship.presenter.contract.ShipRadioContract
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.fragment.RadioRecommentFragment
import com.prirorio.storyship.ui.fragment.ShipRadioLIstFragment
import com.prirorio.storyship.utils.ActsUtils

import kotlinx.android.synthetic.main.activity_ship_radio_list.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 飞船电台Activity
 */
class ShipRadioListActivity : ShipBaseActivity<ShipRadioPresenter>(), ShipRadioContract.ShipRadioView {

    /**
     * 为2时默认选中第一个分类页
     */
    var type = 1
    /**
     * 对应tabLayout的fragment集合
     */
    var fragment_list: MutableList<Fragment>? = null

    /**
     * Created only when the category result has at least one category, so it stays null otherwise.
     */
    private var mPagerAdapter: PagerAdapter? = null

    /**
     * Assigned in onCreateDelay and cleared in onDestroy; outside that span setCurrentPlayStatus
     * changes only the stored flag, because the safe calls skip a null drawable.
     */
    private var animationDrawable: AnimationDrawable? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ship_radio_list
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        // Defaults to 1 when the extra is absent; only the value 2 changes behaviour, in
        // initFragments.
        type = intent.getIntExtra("type", 1)
        view_bar_line?.visibility = View.VISIBLE
        // Must come before onReLoadData, because getRadioCategoryData calls the presenter through
        // a safe call and would send no request while it is null.
        setMPresenter(ShipRadioPresenter(this))

        tv_navigation_tittle.text = "飞船电台"
        // The cast requires anim_music to be an animation-list drawable, or creation fails here.
        animationDrawable = resources?.getDrawable(R.drawable.anim_music) as AnimationDrawable
        img_music?.background = animationDrawable

        bindListeners()
        // The first load runs through the same path as a reload, so both requests behave the same.
        onReLoadData()
    }

    override fun onReLoadData() {
        super.onReLoadData()
        getRadioCategoryData()
    }

    /**
     * 请求数据
     */
    private fun getRadioCategoryData() {
        getMPresenter()?.getRadioCategroies(getMActivity())
    }

    override fun onDestroy() {
        animationDrawable?.stop()
        animationDrawable = null
        super.onDestroy()
    }


    private fun initFragments(radioResult: RadioCategoryResult?) {
        // The list is rebuilt on each call, so a repeated category result replaces the earlier
        // pages instead of adding to them.
        fragment_list = mutableListOf()
        // The recommended page always takes index 0, so category i sits at pager and tab index
        // i+1.
        fragment_list?.add(RadioRecommentFragment().setTypeData(1, 0))
        val data = radioResult?.serialCategories
        // With a null or empty category list, only the recommended fragment is created; no adapter
        // or tabs are installed, so the pager shows nothing.
        if (data != null && data.size > 0) {
            for (radioCategory: RadioCategroyItem in data) {
                val fragment = ShipRadioLIstFragment().setData(radioCategory.serialId, 1)
                fragment?.setTitle(radioCategory.name)
                fragment_list?.add(fragment)
            }
            mPagerAdapter = PagerAdapter(supportFragmentManager, fragment_list)
            viewpager?.adapter = mPagerAdapter
            val commonNavigator = CommonNavigator(applicationContext)
            commonNavigator.isAdjustMode = false
            commonNavigator.setLeftPadding(resources.getDimension(R.dimen.padding_7_5).toInt())
            commonNavigator.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    // Counts the recommended page too, for example 3 categories give 4 tabs.
                    return fragment_list!!.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(context)
                    if (index == 0) {
                        simplePagerTitleView.text = "精品推荐"
                        simplePagerTitleView.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.radiolist_select), null, null, null)
                        simplePagerTitleView.compoundDrawablePadding = resources.getDimension(R.dimen.padding_5).toInt()
                    } else {
                        // Index 0 is handled above, so index-1 maps a tab to its category; the
                        // bounds check leaves the title blank instead of throwing when the index
                        // passes the list.
                        if (radioResult?.serialCategories != null && index - 1 < radioResult?.serialCategories!!.size)
                            simplePagerTitleView.text = radioResult?.serialCategories?.get(index - 1)?.name
                    }

                    simplePagerTitleView.textSize = 15f
                    simplePagerTitleView.setPadding(context.resources.getDimension(R.dimen.padding_12_5).toInt(), 0, context.resources.getDimension(R.dimen.padding_12_5).toInt(), 0)
                    simplePagerTitleView.normalColor = context.resources.getColor(R.color._909090)
                    simplePagerTitleView.selectedColor = context.resources.getColor(R.color._323232)
                    // Tabs and pages share the same order, so a tab's index is also its page.
                    simplePagerTitleView.setOnClickListener { viewpager?.setCurrentItem(index) }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(context.resources.getColor(R.color._8da7fc),
                            context.resources.getColor(R.color._8da7fc))
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = context.resources.getDimension(R.dimen.padding_3)
                    indicator.lineWidth = context.resources.getDimension(R.dimen.padding_20)
                    indicator.roundRadius = context.resources.getDimension(R.dimen.padding_2)
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    return indicator
                }

            }

            tabLayout?.navigator = commonNavigator
            // Keeps the indicator's scroll and selection in step with the pager; the navigator
            // must already be set at this point.
            ViewPagerHelper.bind(tabLayout, viewpager)
            // Type 2 selects page 1, which is the first category because page 0 is the recommended
            // page.
            if (type == 2) {
                viewpager?.currentItem = 1
            }
            // Keeps two pages on each side of the current one alive instead of rebuilding them
            // when swiped back.
            viewpager?.offscreenPageLimit = 2
        }
    }


    override fun showHomeRadioCategory(radioResult: RadioCategoryResult?) {
        initFragments(radioResult)
    }

    /**
     * A single listener serves the back, search and music views, chosen by view id.
     */
    internal var onClickInterf: RxUtils.OnClickInterf = object : RxUtils.OnClickInterf {
        override fun onViewClick(v: View?) {
            when (v?.id) {
                R.id.iv_navigation_left -> finish()
                R.id.view_search -> {
                    ActsUtils.startSearchAct(this@ShipRadioListActivity, null, 2)
                }
                R.id.view_music -> {
                    ActsUtils.startVoicePlayerAct(getMActivity(), null, null, false)
                }
            }
        }
    }

    private fun bindListeners() {
        RxUtils.rxClick(iv_navigation_left, onClickInterf)
        RxUtils.rxClick(view_search, onClickInterf)
        RxUtils.rxClick(view_music, onClickInterf)
    }

    fun notifyCurrnetStory(story: Story?) {
        // A null story hides the music entry; any story shows it.
        view_music.visibility = if (story == null) View.GONE else View.VISIBLE
    }

    /**
     * Stored for getCurrentPlayStatus whether or not the animation exists.
     */
    private var currentPlayStatus: Boolean = false

    fun getCurrentPlayStatus() = currentPlayStatus

    /**
     * Every call drives the toolbar animation: true starts it, false stops it.
     */
    fun setCurrentPlayStatus(isPalying: Boolean) {
        currentPlayStatus = isPalying
        if (isPalying) {
            animationDrawable?.start()
        } else {
            animationDrawable?.stop()
        }
    }


    override fun showRadios(data: Storys?) {

    }


    override fun showHomeRadioReuslt(homeGroup: RadipList?) {

    }

}
