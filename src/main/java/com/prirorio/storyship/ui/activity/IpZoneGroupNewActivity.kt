/*
 * Shows one group page, identified by a banner id, as three sections filled from a single
 * IpZoneGroupResult: a short video row, a list of serial stories and a pager of label tabs.
 * onCreateDelay sets up both recycler views and the click handlers, then asks IpZoneGroupPresenter
 * for data. The presenter replies through showIpZoneGroupResult, which shows or hides each section
 * and sets app-bar scroll flags before it fills the story list and the tabs. The tab fragments are
 * built only once; later results make only the selected fragment reload, found through
 * selectPosition. RefreshEvent posts over EventBus fetch again without tips, and the subscription
 * ends in onDestroy.
 */
package com.prirorio.storyship.ui.activity

import android.content.Context
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.IpLabelItem
import com.prirorio.storyship.model.entity.IpZoneGroupResult
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.IpZoneGroupPresenter
import com.prirorio.storyship.presenter.contract.IpZoneGroupContract
import com.prirorio.storyship.ui.adapter.IpZoneGroupAdapter
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.adapter.VideoStoryAdapter
import com.prirorio.storyship.ui.fragment.TabStroyNewFragment
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.DecoratorViewPager
import com.prirorio.storyship.wrapviews.FullyLinearLayoutManager
import com.prirorio.storyship.wrapviews.WrapHeightGridLayoutManager

import kotlinx.android.synthetic.main.activity_ip_zone_group_new.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 周边详情工作室合集Act
 */
class IpZoneGroupNewActivity : ShipBaseActivity<IpZoneGroupPresenter>(), IpZoneGroupContract.IpZoneGroupView {
    /**
     * Read from the launch intent and used for every data request and for the collection screen;
     * it stays null when the extra is absent.
     */
    private var ipBannerId: String? = null
    private var isCanPullDownRefresh = true
    /**
     * Set to 1 when a result has labels and to 2 when it has none.
     */
    private var mScrollMode = 1
    private var adapter: IpZoneGroupAdapter? = null
    private var videoAdapter: VideoStoryAdapter? = null
    /**
     * Recomputed for each result; setCollectionData reads haveTheAlbumData, so both flags must be
     * set before it runs.
     */
    private var haveCollectionData = false
    private var haveTheAlbumData = false
    /**
     * Keeps the full label list of the last result, so the "more labels" click can pass every
     * label and not just the five tabs.
     */
    private var ipLabelList: ArrayList<IpLabelItem>? = null
    private var mPagerAdapter: PagerAdapter? = null
    /**
     * Created on the first result that has labels; a non-empty list means the tabs already exist,
     * so later results only reload the selected fragment.
     */
    private var fragment_list: MutableList<TabStroyNewFragment>? = null
    /**
     * Updated when a page is selected; it picks the fragment to reload and the page to restore.
     */
    private var selectPosition = 0
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_ip_zone_group_new
    }

    /**
     * Layout managers, adapters and listeners are set before getData, so the views are ready when
     * the presenter answers.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        ipBannerId = intent.getStringExtra(ActsUtils.IP_BANNER_ID)
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)

        findViewById<View>(R.id.view_bar_line)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_navigation_left)?.setOnClickListener { finish() }
        mPresenter = IpZoneGroupPresenter(this)
        adapter = IpZoneGroupAdapter(mActivity)
        // On a pad the story list is a 3-column grid, on a phone a single-column list.
        if (isPad(mActivity)) {
            findViewById<RecyclerView>(R.id.mRecyclerView)?.layoutManager = WrapHeightGridLayoutManager(mActivity, 3)
        } else {
            findViewById<RecyclerView>(R.id.mRecyclerView)?.layoutManager = FullyLinearLayoutManager(mActivity)

        }
        findViewById<RecyclerView>(R.id.mRecyclerView)?.adapter = adapter

        setWulalaRecyclerView()

        bindListeners()
        isSetEmptyPadding()

        getData(true)


    }

    /**
     * The video grid has 4 columns on a pad and 3 on a phone, which matches the item cap in
     * setVideo.
     */
    private fun setWulalaRecyclerView() {
        findViewById<RecyclerView>(R.id.videoRecyclerView)?.layoutManager = WrapHeightGridLayoutManager(mActivity, if (isPad(this)) 4 else 3)
        findViewById<RecyclerView>(R.id.videoRecyclerView)?.setClipChildren(false)
        findViewById<RecyclerView>(R.id.videoRecyclerView)?.setClipToPadding(false)
        val videostoryItemLeftPadding = resources.getDimension(R.dimen.videostory_item_left_padding).toInt()
        val ipZoneGroupRightPadding= resources.getDimension(R.dimen.ip_zone_group_right_padding).toInt()
        // Each side gets the right-padding dimension minus the item's left padding, for example
        // 15px − 5px = 10px; clipping is off, so items can still draw into that padding.
        findViewById<RecyclerView>(R.id.videoRecyclerView)?.setPadding(ipZoneGroupRightPadding-videostoryItemLeftPadding, 0, ipZoneGroupRightPadding-videostoryItemLeftPadding, 0)
        videoAdapter = VideoStoryAdapter(this, 0)
        videoRecyclerView.adapter = videoAdapter
    }

    private fun bindListeners() {
        // Opens the full collection screen for the same banner id.
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_more), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                ActsUtils.startIpCollectionAct(mActivity, ipBannerId)
            }

        })
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_label_more), object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View) {
                // Nothing happens until a result with at least one label has stored ipLabelList.
                if (ipLabelList != null && ipLabelList!!.size > 0) {
                    ActsUtils.startIpZoneAllTabStoryAct(mActivity, ipLabelList!!, 1, 0, null)

                }
            }
        })
        // Only page selection is tracked; the scroll callbacks do nothing.
        viewpager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                selectPosition = position
            }

        })
    }

    /**
     * A fixed 7.5dp side padding for the story list, applied once at creation whatever the data.
     */
    private fun isSetEmptyPadding() {
        val paddingLeft= ViewUtils.dip2px(mActivity, 7.5f)
        findViewById<RecyclerView>(R.id.mRecyclerView)?.setPadding(paddingLeft, 0, paddingLeft, 0)
    }

    /**
     * The reload path asks for data with tips shown, as the first load does.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        getData(true)
    }

    private fun getData(isShowTips: Boolean) {
        mPresenter?.getIpZoneGroups(mActivity, ipBannerId, isShowTips)
    }

    /**
     * The video section is set first, then the flags are computed, then layout and scroll flags
     * are adjusted, and only then are stories and tabs filled.
     */
    override fun showIpZoneGroupResult(data: IpZoneGroupResult?) {
        setVideo(data)
        findViewById<TextView>(R.id.tv_navigation_tittle)?.text = data?.name
        var lp: ViewGroup.LayoutParams? = null
        // The params are read, changed and assigned back, because assigning layoutParams makes the
        // view lay itself out again with the new height.
        findViewById<RelativeLayout>(R.id.rl_colication_content)?.let {
            lp = it.layoutParams
        }
        haveCollectionData = isHaveCollectionData(data)//是否有数据显示
        haveTheAlbumData = isHaveTheAlbumData(data)//是否有数据显示
        // With stories the section wraps its content; without them it is GONE and also gets height
        // 0.
        lp?.height = if (haveCollectionData) {
            findViewById<RelativeLayout>(R.id.rl_colication_content)?.visibility = View.VISIBLE
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            findViewById<RelativeLayout>(R.id.rl_colication_content)?.visibility = View.GONE
            0
        }
        findViewById<RelativeLayout>(R.id.rl_colication_content)?.layoutParams = lp

        // With labels, the bottom divider, the tab header and the pager are shown.
        if (haveTheAlbumData) {
            mScrollMode = 1
            findViewById<View>(R.id.view_ip_bottom)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_bottom_content)?.visibility = View.VISIBLE
            findViewById<DecoratorViewPager>(R.id.viewpager)?.visibility = View.VISIBLE
        } else {
            // Without labels the tab area is hidden, and scrollFlags 0 on the video and collection
            // sections means they no longer scroll with the AppBarLayout.
            mScrollMode = 2
            findViewById<RelativeLayout>(R.id.rl_bottom_content)?.visibility = View.GONE
            findViewById<DecoratorViewPager>(R.id.viewpager)?.visibility = View.GONE
            findViewById<View>(R.id.view_ip_bottom)?.visibility = View.GONE
            var lp = findViewById<RelativeLayout>(R.id.rl_group_video).layoutParams as AppBarLayout.LayoutParams?
            lp?.scrollFlags = 0
            findViewById<RelativeLayout>(R.id.rl_group_video)?.layoutParams = lp
            lp = findViewById<RelativeLayout>(R.id.rl_colication_content).layoutParams as AppBarLayout.LayoutParams?
            lp?.scrollFlags = 0
            findViewById<RelativeLayout>(R.id.rl_colication_content)?.layoutParams = lp
        }
        setCollectionData(data)
        setTheAlbumData(data)

    }

    /**
     * 设置视频数据
     */
    private fun setVideo(data: IpZoneGroupResult?) {
        // The section is shown only when the result has at least one video story.
        val videoStories = data?.videoSeries?.videoStories
        if (videoStories != null && videoStories.size > 0) {


            // "More" appears from 3 stories up, on a pad as well as on a phone.
            findViewById<TextView>(R.id.tv_video_more)?.visibility =if (videoStories.size>=3) View.VISIBLE else View.GONE
            findViewById<RelativeLayout>(R.id.rl_group_video)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_video_title)?.text = data?.videoSeries?.name
            val list = ArrayList<Any>()
            list.addAll(videoStories)
            var isPad = if (isPad(this)) 4 else 3
            // A copy of the list is cut to the column count; for example, 7 stories on a phone
            // keep the first 3.
            while (list.size > isPad) {
                list.removeAt(list.size - 1)
            }
            videoAdapter?.setDatas(list)
            // The listener is bound again on each result and captures that result's series id.
            RxUtils.rxClick(findViewById<TextView>(R.id.tv_video_more), object : RxUtils.OnClickInterf {
                override fun onViewClick(view: View) {
                    ActsUtils.startAllVideoListAct(this@IpZoneGroupNewActivity, data!!.videoSeries.id)
                }
            })
        } else {
            findViewById<RelativeLayout>(R.id.rl_group_video)?.visibility = View.GONE
        }

    }

    /**
     * Elvis binds tighter than >, so a null list counts as size 0 and gives false.
     */
    private fun isHaveCollectionData(data: IpZoneGroupResult?): Boolean = data?.serialStories?.size ?: 0 > 0

    private fun isHaveTheAlbumData(data: IpZoneGroupResult?): Boolean = data?.ipLabelList?.size ?: 0 > 0


    /**
     * When labels exist the list is capped at 3 (phone) or 6 (pad) and "more" shows only above the
     * cap; without labels every story is shown. With labels, 5 stories on a phone show 3 plus
     * "more", and 2 stories show 2 with "more" invisible.
     */
    private fun setCollectionData(data: IpZoneGroupResult?): Boolean {
        var count: Int? = 3
        if (isPad(mActivity)) {
            count = 6
        }
        var collectionCount = data?.serialStories?.size ?: 0

        //设置Content下面的数据
        if (data?.serialStories != null && collectionCount > 0) {
            var size = data.serialStories!!.size
            if (haveTheAlbumData) {
                if (size > count!!) {
                    findViewById<TextView>(R.id.tv_more)?.visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_more)?.visibility = View.INVISIBLE
                    count = size
                }

            } else {
                findViewById<TextView>(R.id.tv_more)?.visibility = View.INVISIBLE
                count = size
            }
            // subList(0, count) holds because count never exceeds the list size in any branch.
            adapter?.setDatas(data.serialStories!!.subList(0, count) as List<Any>?)
            return true
        }
        return false
    }

    private fun setTheAlbumData(data: IpZoneGroupResult?): Boolean {
        // Stored even when null or empty, so the "more labels" click then does nothing.
        ipLabelList = data?.ipLabelList

        var size = data?.ipLabelList?.size ?: 0
        if (data?.ipLabelList != null && size > 0) {
            // Over five labels, the tabs take the first five and the "more" link leads to all of
            // them; for example, 8 labels give 5 tabs.
            if (size > 5) {
                findViewById<TextView>(R.id.tv_label_more)?.visibility = View.VISIBLE
                // 最多显示5个标签
                size = 5
            } else {
                findViewById<TextView>(R.id.tv_label_more)?.visibility = View.GONE
            }
            findViewById<RelativeLayout>(R.id.rl_bottom_content)?.visibility = View.VISIBLE
            // If the tabs already exist they are not rebuilt, even when the labels changed; only
            // the selected fragment is asked to load again.
            if (fragment_list != null && fragment_list!!.size != 0) {
                val tabPagerFragment = fragment_list!![selectPosition]
                tabPagerFragment.getStorys(false, true, false)
            } else {
                fragment_list = ArrayList<TabStroyNewFragment>()
                val titleList = ArrayList<String>()
                // Index of the last tab, used as the loop bound and as the clamp limit below.
                val max = (size - 1)
                for (i in 0..max) {
                    // A null content becomes an empty title, so titleList stays aligned with
                    // fragment indexes.
                    var titile: String? = data?.ipLabelList?.get(i)?.content ?: ""
                    titleList.add(titile!!)
                    val tabStroyNewFragment = TabStroyNewFragment()
                    val ipLabelItem = data.ipLabelList?.get(i)
                    fragment_list?.add(tabStroyNewFragment.setLabelData(ipLabelItem).setTypeData(1))
                }
                mPagerAdapter = PagerAdapter(supportFragmentManager, fragment_list)
                mPagerAdapter!!.setTitleList(titleList)
                viewpager?.adapter = mPagerAdapter

                val commonNavigator = CommonNavigator(applicationContext)
                // With adjust mode off, the titles keep their own widths and do not share the bar
                // evenly.
                commonNavigator.isAdjustMode = false
                commonNavigator.leftPadding = resources.getDimension(R.dimen.padding_5).toInt()
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {

                        return titleList.size
                    }

                    // Each title takes its text from titleList and, when clicked, moves the pager
                    // to its index.
                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val titleText = SimplePagerTitleView(context)
                        titleText.text = titleList[index]
                        titleText.setTextSize(15f)
                        titleText.setPadding(context.resources.getDimension(R.dimen.padding_10).toInt(), 0,
                                context.resources.getDimension(R.dimen.padding_10).toInt(), 0)
                        titleText.setNormalColor(context.resources.getColor(R.color._909090))
                        titleText.setSelectedColor(context.resources.getColor(R.color._323232))
                        titleText.setOnClickListener { viewpager?.setCurrentItem(index) }
                        return titleText
                    }

                    // MODE_EXACTLY draws the line at lineWidth; it accelerates as it leaves a tab
                    // and decelerates as it reaches the next one.
                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        indicator.setColors(context.resources.getColor(R.color._8da7fc), context.resources.getColor(R.color._8da7fc))
                        indicator.mode = LinePagerIndicator.MODE_EXACTLY
                        indicator.lineHeight=context.resources.getDimension(R.dimen.padding_3)
                        indicator.lineWidth=context.resources.getDimension(R.dimen.padding_20)
                        indicator.roundRadius=context.resources.getDimension(R.dimen.padding_2)
                        indicator.startInterpolator = AccelerateInterpolator()
                        indicator.endInterpolator = DecelerateInterpolator(2.0f)
                        return indicator
                    }
                }
                magicIndicator?.navigator = commonNavigator
                // Binds the indicator to the pager, so paging moves the indicator.
                ViewPagerHelper.bind(magicIndicator, viewpager)
                // Clamps the saved position into 0..max; for example, with max 4 a stored 6
                // becomes 4.
                if (selectPosition < 0) {
                    selectPosition = 0
                } else if (selectPosition >= size) {
                    selectPosition = max
                }
                viewpager?.setCurrentItem(selectPosition)
            }


            return true
        } else {
            findViewById<RelativeLayout>(R.id.rl_bottom_content)?.visibility = View.GONE
            return false
        }
    }

    /**
     * Tags 202 and 206 each trigger a fetch without tips; any other tag is ignored.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when (event.tag) {
            202 -> {
                getData(false)
            }
            206 -> {
                getData(false)
            }

        }
    }

    /**
     * Adds nothing to the base class behaviour.
     */
    override fun refreshComplete() {
        super.refreshComplete()

    }

    /**
     * Unregisters the subscriber that onCreateDelay registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
