/*
 * Shows one series course: the course id comes from the launching intent, the presenter fetches
 * its detail, and showData renders the result. Based on middleLayerTypeId, showData sets the
 * navigation title and the tab strip background, then loads the banner. It also builds one
 * SerialStoryGroupFragment per group and wires a ViewPager to a MagicIndicator tab strip so the
 * two stay in step. The fetch runs once in onCreateDelay and again on each onReLoadData.
 */
package com.prirorio.storyship.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.SerialStoryGroupStoryDetail
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.SerialStoryGroupPresenter
import com.prirorio.storyship.presenter.contract.SerialStoryGroupContercat
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.fragment.SerialStoryGroupFragment
import com.prirorio.storyship.utils.ImageLoadUtils

import kotlinx.android.synthetic.main.activity_serialstorygroup.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class SerialStoryGroupActivity : ShipBaseActivity<SerialStoryGroupPresenter>(),
    SerialStoryGroupContercat.SerialStoryGroupView{
    /**
     * 系列课ID
     */
    var serialStoryId = 0
    //需要显示的fragment列表
    private var fragment_list: MutableList<Fragment>? = null
    private var mPagerAdapter: PagerAdapter? = null
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_serialstorygroup
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        serialStoryId = intent.getIntExtra("id", 0)
        // Must be assigned before getData runs, because getData calls the presenter through a safe
        // call and would silently send no request if it were still null.
        setMPresenter(SerialStoryGroupPresenter(this))
        //返回按钮
        RxUtils.rxClick(iv_navigation_left, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                finish()
            }
        })
        getData()
    }

    /**
     * A reload fetches the same course id again; the result goes through showData as on first
     * load.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        getData()
    }

    private fun getData() {
        mPresenter?.getData(mActivity,serialStoryId)
    }

    /**
     * Only types 2, 3 and 4 change the title and tab background; any other type, or a null
     * serialStory, leaves both as they were.
     */
    override fun showData(data: SerialStoryGroupStoryDetail?) {
        val serialStory = data?.serialStory
        if(serialStory !=null && serialStory.middleLayerTypeId ==2){
            tv_navigation_tittle?.text = "认知学习"
            magicIndicator?.setBackgroundColor(resources.getColor(R.color._f5f5f5))
        }else if(serialStory !=null && serialStory.middleLayerTypeId ==3){
            tv_navigation_tittle?.text = "识字学习"
            magicIndicator?.setBackgroundColor(resources.getColor(R.color._f5f5f5))
        }else if(serialStory !=null && serialStory.middleLayerTypeId ==4){
            tv_navigation_tittle?.text = "创意课堂"
            magicIndicator?.setBackgroundColor(Color.WHITE)
        }

        ImageLoadUtils.showDefaultImgIsPlaceholder(this, serialStory?.banner, img_cover,false)

        var serialStoryGroupList = data?.serialStoryGroupList
        // With a null or empty group list, no pager or tabs are built and any earlier ones stay in
        // place.
        if(serialStoryGroupList !=null && serialStoryGroupList.size > 0){
            fragment_list = ArrayList()
            for (bean in serialStoryGroupList){
                // The title data joins the navigation title chosen above with the group name, so
                // it depends on the title being set first; for example, type 3 and group "A" give
                // "识字学习_A". A missing type is passed as 0.
                fragment_list?.add(SerialStoryGroupFragment().setData(serialStory?.middleLayerTypeId?:0,bean).setTitleData(tv_navigation_tittle?.text.toString()+"_"+bean.name))
            }
            mPagerAdapter = PagerAdapter(supportFragmentManager, fragment_list as ArrayList<Fragment>)
            viewpager?.adapter = mPagerAdapter

            val commonNavigator: CommonNavigator
            //tab配置
            commonNavigator = CommonNavigator(mActivity)
            commonNavigator.adjustMode = false
            //左右padding
            val padding_12_5 = resources.getDimension(R.dimen.padding_12_5).toInt()
            // The same value is used as each title's side padding, so the first tab's text sits
            // two paddings from the left edge.
            commonNavigator.leftPadding = padding_12_5
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The non-null assertion relies on the list having been checked non-empty
                    // before this adapter was created.
                    return data?.serialStoryGroupList!!.size
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(context)
                    simplePagerTitleView.text = data?.serialStoryGroupList!!.get(index).name
                    simplePagerTitleView.textSize = 14f
                    simplePagerTitleView.setPadding(padding_12_5, 0, padding_12_5, 0)
                    simplePagerTitleView.normalColor = context.resources.getColor(R.color._909090)
                    simplePagerTitleView.selectedColor = context.resources.getColor(R.color._323232)
                    // Tapping a tab moves the pager to the matching page; the reverse direction,
                    // page swipes moving the indicator, comes from the bind call below.
                    simplePagerTitleView.setOnClickListener { viewpager?.setCurrentItem(index) }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(context.resources.getColor(R.color._8da7fc), context.resources.getColor(R.color._8da7fc))
                    // In exact mode the line takes its width from lineWidth below instead of from
                    // the title's width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    val padding_3 = context.resources.getDimension(R.dimen.padding_3)
                    indicator.lineHeight = padding_3
                    indicator.lineWidth = context.resources.getDimension(R.dimen.padding_20)
                    indicator.roundRadius = context.resources.getDimension(R.dimen.padding_2)
                    // The line's leading and trailing edges follow different curves, so it
                    // stretches and then shrinks as it slides between tabs.
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    return indicator
                }
            }

            // The navigator has to be attached before binding, because the bind call drives this
            // indicator from the pager's scroll events.
            magicIndicator?.navigator = commonNavigator

            ViewPagerHelper.bind(magicIndicator, viewpager)
        }


    }

    /**
     * Only delegates to the base class; nothing extra happens here when a refresh finishes.
     */
    override fun refreshComplete() {
        super.refreshComplete()
    }
}
