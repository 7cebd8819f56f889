/*
 * A purchased-items shelf screen with two swipeable pages and a tab strip above them. The pages
 * are TabSingleShelfFragment instances with data types 1 and 2. A MagicIndicator navigator draws
 * the tabs and is bound to the ViewPager, so tapping a tab and swiping a page stay in step. The
 * activity registers with EventBus when it is created and unregisters in onDestroy.
 * showBookShelfGroups copies incoming groups into the activity's own list and hands that list to
 * the adapter.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.BookShelfGroups
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.presenter.BookShelfActPresenter
import com.prirorio.storyship.presenter.contract.BookShelfContract
import com.prirorio.storyship.ui.adapter.BookGroopAdapter
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.fragment.TabSingleShelfFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class BookShelfActivity : ShipBaseActivity<BookShelfActPresenter>(), BookShelfContract.CameraBindView {
    /**
     * The body is empty, so this screen does no system-window fitting work of its own.
     */
    override fun fitSystemWindow(context: Activity?) {
    }

    private val GROUP_FLAG = "group_flag"
    private val GROUP_ID_FLAG = "group_id_flag"
    var adapter: BookGroopAdapter? = null
    /**
     * This list is created on the first showBookShelfGroups call and then reused; later calls
     * replace its contents instead of creating a new list.
     */
    var datas: ArrayList<BookShelfGroups.GroupsBean>? = null

    /**
     * FragmentViewPager
     */
    private var fragment_list: MutableList<Fragment>? = null
    private var mPagerAdapter: PagerAdapter? = null


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_book_shelf
    }

    /**
     * EventBus registration comes first so RefreshEvent posts reach this activity from startup on.
     * It is paired with the unregister in onDestroy.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val navigationView = findViewById<View>(R.id.view_bar_line)
        navigationView?.visibility = View.VISIBLE

        bindListeners()
        initFragment()
        initDefaultData()
    }

    private fun initFragment() {
        try {
            fragment_list = ArrayList()
            // The list order sets the page index: data type 1 is page 0 and data type 2 is page 1.
            // This matches the title indices in getTitleView.
            fragment_list?.add(TabSingleShelfFragment().setDataType(1))
            fragment_list?.add(TabSingleShelfFragment().setDataType(2))
            mPagerAdapter = PagerAdapter(supportFragmentManager, fragment_list)
            findViewById<ViewPager>(R.id.viewPager)?.adapter = this.mPagerAdapter
            // The "postion" extra picks the starting page and defaults to 0. Passing false jumps
            // straight to it with no scroll animation.
            findViewById<ViewPager>(R.id.viewPager)?.setCurrentItem(this.intent.getIntExtra("postion", 0), false)
            val commonNavigator = CommonNavigator(mActivity)
            // With adjust mode off, each title keeps its own padded width instead of the bar being
            // split evenly.
            commonNavigator.isAdjustMode = false
            commonNavigator.leftPadding = resources.getDimension(R.dimen.padding_7_5).toInt()//设置左边空白距离
            commonNavigator.adapter = object : CommonNavigatorAdapter() {


                override fun getCount(): Int {
                    // This fixed count has to match the two fragments added above, or the tabs and
                    // pages would not line up.
                    return 2
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = SimplePagerTitleView(context)
                    // Index 0 gets the first label and every other index gets the second. This
                    // only works because the count is 2.
                    if (index == 0)
                        colorTransitionPagerTitleView.text = "故事"
                    else colorTransitionPagerTitleView.text = "音频"
                    colorTransitionPagerTitleView.textSize = 15f
                    colorTransitionPagerTitleView.setPadding(context.resources.getDimension(R.dimen.padding_35).toInt(), 0, context.resources.getDimension(R.dimen.padding_35).toInt(), 0)

                    colorTransitionPagerTitleView.normalColor = context.resources.getColor(R.color._909090)
                    colorTransitionPagerTitleView.selectedColor = context.resources.getColor(R.color._323232)
                    // A tab tap moves the pager to the same index. The bound helper then moves the
                    // indicator line to follow.
                    colorTransitionPagerTitleView.setOnClickListener(View.OnClickListener {
                        findViewById<ViewPager>(R.id.viewPager)?.setCurrentItem(index);
                    })
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(
                            context.resources.getColor(R.color._8da7fc),
                            context.resources.getColor(R.color._8da7fc));
                    // MODE_EXACTLY draws the line at the fixed width set below instead of matching
                    // the title's width.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(context.resources.getDimension(R.dimen.padding_3));
                    indicator.setLineWidth(context.resources.getDimension(R.dimen.padding_20));
                    indicator.setRoundRadius(context.resources.getDimension(R.dimen.padding_2));
                    // The line's leading edge speeds up while its trailing edge slows down, so it
                    // stretches and then shrinks as it moves between tabs.
                    indicator.startInterpolator = AccelerateInterpolator();
                    indicator.endInterpolator = DecelerateInterpolator(2.0f);
                    return indicator;
                }
            }
            findViewById<MagicIndicator>(R.id.magicIndicator)?.navigator = commonNavigator;
            // Forwards the pager's scroll and selection callbacks to the indicator, so swipes
            // update the tab colours and the line.
            ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magicIndicator), findViewById<ViewPager>(R.id.viewPager));
        } catch (e: Exception) {
        }
    }

    /**
     * Called only while the activity is registered with EventBus. It reads the event's tag and
     * takes no further action.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        val tag = event.tag
    }

    override fun showBookShelfGroups(datas: List<BookShelfGroups.GroupsBean>) {
        // This needs a non-empty list. For three groups, the first is marked checked, the local
        // list then holds those three, and the adapter receives it if one has been set.
        datas.get(0).isChecked = true
        if (this.datas == null) {
            this.datas = ArrayList<BookShelfGroups.GroupsBean>()
        }
        this.datas?.clear()
        this.datas?.addAll(datas)
        adapter?.setDatas(this.datas)
    }

    private fun bindListeners() {

        findViewById<ImageView>(R.id.iv_navigation_left)
                ?.setOnClickListener {
                    // The left navigation icon closes the screen.
                    finish()
                }


    }


    private fun initDefaultData() {
        findViewById<TextView>(R.id.tv_navigation_tittle)
                ?.text = "已购故事"
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);

    }

}
