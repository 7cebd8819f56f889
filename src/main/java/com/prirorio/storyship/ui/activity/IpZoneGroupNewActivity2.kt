/*
 * Builds a zone page from one presenter result, showing a capped row of videos, a capped list of
 * collections and up to five album tabs, each backed by a fragment in a ViewPager with a
 * MagicIndicator. onCreateDelay sets up the recycler views, the adapters and the click listeners,
 * then asks the presenter for data, and the presenter answers through showIpZoneGroupResult. That
 * callback fills the video row first, then decides from the result whether the collection and
 * album blocks show, and sets their AppBarLayout scroll flags. Only after that does it fill the
 * collection list and the album tabs. The tab fragments are built on the first result that has
 * labels and are reused on later results, while selectPosition and the saved scroll flags carry
 * state from one result to the next. RefreshEvent tags 202 and 206 from EventBus trigger a reload
 * without tips.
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
import com.prirorio.storyship.model.entity.SerialStory
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.IpZoneGroupPresenter
import com.prirorio.storyship.presenter.contract.IpZoneGroupContract
import com.prirorio.storyship.ui.adapter.IpZoneGroupAdapter
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.adapter.VideoStoryAdapter
import com.prirorio.storyship.ui.fragment.TabStroyNewFragment
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.DecoratorViewPager
import com.prirorio.storyship.wrapviews.FullyLinearLayoutManager
import com.prirorio.storyship.wrapviews.WrapHeightGridLayoutManager

import net.lucode.hackware.magicindicator.MagicIndicator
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
 * Acts as the view side of IpZoneGroupContract, where the presenter created in onCreateDelay loads
 * the group and calls showIpZoneGroupResult back.
 */
class IpZoneGroupNewActivity2 : ShipBaseActivity<IpZoneGroupPresenter>() , IpZoneGroupContract.IpZoneGroupView{


    /**
     * Read once from the launching intent, and then passed both to the presenter on every load and
     * to the full collection screen.
     */
    private var ipBannerId:String ?= null
    private var adapter: IpZoneGroupAdapter? = null
    private var videoAdapter: VideoStoryAdapter? = null
    private var mPagerAdapter: PagerAdapter? = null
    /**
     * Filled only when a result with labels arrives and this list is still null or empty, so later
     * results reuse the same fragments and titles.
     */
    private var fragment_list: MutableList<TabStroyNewFragment>? = null
    /**
     * Holds the labels of the latest result, including any beyond the five tabs shown, for the
     * label "more" button.
     */
    private var ipLabelList: ArrayList<IpLabelItem> ? = null
    /**
     * Set by the pager's page listener and clamped into the tab range when tabs are built, so the
     * current tab is restored after a rebuild.
     */
    private var selectPosition = 0
    /**
     * Both flags are recomputed at the start of each showIpZoneGroupResult, before
     * setCollectionData reads haveTheAlbumData.
     */
    private var haveCollectionData = false
    private var haveTheAlbumData = false
    /**
     * Both hold the scroll flags as they were the first time the no-album branch zeroed them, and
     * stay null until then, so the album branch only restores flags it actually saved.
     */
    private var videoScrollFlags: Int? = null
    private var collectionScrollFlags: Int? = null



    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ip_zone_group_2
    }

    /**
     * Registers with EventBus here and unregisters in onDestroy, and the presenter must be set
     * before getData, which calls it through a safe call.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        ipBannerId = intent.getStringExtra(ActsUtils.IP_BANNER_ID)
        EventBus.getDefault().register(this)
        var view_bar_line :View ?= findViewById<View>(R.id.view_bar_line)
        view_bar_line?.visibility = View.VISIBLE
        var iv_navigation_left:ImageView ?= findViewById<ImageView>(R.id.iv_navigation_left)
        iv_navigation_left?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }

        })
        setMPresenter(IpZoneGroupPresenter(this))
        adapter = IpZoneGroupAdapter(getMActivity())
        // Tablets show collections in a three-column grid, and phones in a single linear list,
        // with the same adapter used for both.
        if (isPad(mActivity)) {
            var mRecyclerView : RecyclerView ?= findViewById<RecyclerView>(R.id.mRecyclerView)
            mRecyclerView?.setLayoutManager(WrapHeightGridLayoutManager(mActivity, 3))
        } else {
            var mRecyclerView : RecyclerView ?= findViewById<RecyclerView>(R.id.mRecyclerView)
            mRecyclerView?.setLayoutManager(FullyLinearLayoutManager(mActivity))
        }
        var mRecyclerView : RecyclerView ?= findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView?.setAdapter(adapter)
        setWulalaRecyclerView()
        bindListeners()
        isSetEmptyPadding()
        getData(true)
    }
    /**
     * Sets up the video row as a grid of four columns on a tablet or three on a phone, matching
     * the count setVideo keeps.
     */
    private fun setWulalaRecyclerView() {
        var videoRecyclerView : RecyclerView ?= findViewById<RecyclerView>(R.id.videoRecyclerView)
        videoRecyclerView?.setLayoutManager(WrapHeightGridLayoutManager(mActivity, if (isPad(this)) 4 else 3))
        var videoRecyclerView2 : RecyclerView ?= findViewById<RecyclerView>(R.id.videoRecyclerView)
        // Turning clipping off lets items draw into the padding set below.
        videoRecyclerView2?.setClipChildren(false)
        var videoRecyclerView3 : RecyclerView ?= findViewById<RecyclerView>(R.id.videoRecyclerView)
        videoRecyclerView3?.setClipToPadding(false)
        var van = resources.getDimension(R.dimen.videostory_item_left_padding).toInt()
        var bigVan = resources.getDimension(R.dimen.ip_zone_group_right_padding)
        // The side padding is the zone's right padding minus the item's own left padding, so the
        // item edge lines up with the page margin; for example 16 px minus 6 px gives 10 px on
        // each side.
        val padding = bigVan.toInt() - van
        var videoRecyclerView4 : RecyclerView ?= findViewById<RecyclerView>(R.id.videoRecyclerView)
        videoRecyclerView4?.setPadding(padding, 0, padding, 0)
        videoAdapter = VideoStoryAdapter(this, 0)
        var videoRecyclerView5 : RecyclerView ?= findViewById<RecyclerView>(R.id.videoRecyclerView)
        videoRecyclerView5!!.setAdapter(videoAdapter)
    }

    /**
     * 绑定按钮
     */
    private fun bindListeners() {
        // Opens the full collection screen for the same banner id.
        var tv_more:TextView ?= findViewById<TextView>(R.id.tv_more)
        RxUtils.rxClick(tv_more, object :  RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                ActsUtils.startIpCollectionAct(mActivity,ipBannerId)
            }

        })
        var tv_label_more:TextView ?= findViewById<TextView>(R.id.tv_label_more)
        RxUtils.rxClick(tv_label_more, object :  RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                // Does nothing until a result with labels has arrived, and then passes the full
                // label list, not just the five shown as tabs.
                if (ipLabelList != null && ipLabelList!!.size > 0) {
                    ActsUtils.startIpZoneAllTabStoryAct(mActivity, ipLabelList, 1, 0, null)
                }
            }

        })
        var viewpager :ViewPager ?= findViewById<ViewPager>(R.id.viewpager)
        viewpager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Records the chosen tab so that a later tab rebuild, or a later result that reuses
            // the fragments, uses this position.
            override fun onPageSelected(position: Int) {
                selectPosition = position
                if (fragment_list != null) {
                    var f = fragment_list!![position]
                    val size = f.getSize()
                }
            }
        })

    }

    /**
     * Gives the collection list 7.5 dp of padding on each side, converted to pixels.
     */
    private fun isSetEmptyPadding() {
        var space = ViewUtils.dip2px(mActivity, 7.5f)
        var mRecyclerView : RecyclerView ?= findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView?.setPadding(space, 0, space, 0)
    }

    /**
     * A reload from the base activity shows tips again, like the first load in onCreateDelay.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        getData(true)
    }

    /**
     * isShowTips is handed to the presenter as it stands; it is true for the first load and for
     * reloads, and false for event-driven refreshes.
     */
    private fun getData(isShowTips: Boolean) {
        mPresenter?.getIpZoneGroups(mActivity,ipBannerId,isShowTips)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
    private var isCanPullDownRefresh = true
    /**
     * Order matters here: the video row is set first, then both have-data flags, then visibility
     * and scroll flags, and only then setCollectionData, which reads haveTheAlbumData.
     */
    override fun showIpZoneGroupResult(data: IpZoneGroupResult?) {

        setVideo(data)
        var tv_navigation_tittle:TextView ?= findViewById<TextView>(R.id.tv_navigation_tittle)
        tv_navigation_tittle?.text = data?.name
        var rl_colication_content:RelativeLayout ?= findViewById<RelativeLayout>(R.id.rl_colication_content)
        val banner_Params = rl_colication_content?.layoutParams
        haveCollectionData = isHaveCollectionData(data);
        haveTheAlbumData = isHaveTheAlbumData(data);
        // Without serial stories the collection block is hidden and given a height of 0; otherwise
        // it wraps its content.
        if (banner_Params != null) {
            var h: Int
            if (haveCollectionData) {
                var rl_colication_content:RelativeLayout ?= findViewById<RelativeLayout>(R.id.rl_colication_content)
                rl_colication_content?.visibility = View.VISIBLE
                h = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                var rl_colication_content:RelativeLayout ?= findViewById<RelativeLayout>(R.id.rl_colication_content)
                rl_colication_content?.visibility = View.GONE
                h = 0;
            }
            banner_Params.height = h;
        }
        rl_colication_content?.layoutParams = banner_Params;

        // With album tabs, the bottom block, the pager and the divider are shown, and any scroll
        // flags saved earlier by the no-album branch are put back on the video and collection
        // blocks.
        if (haveTheAlbumData) {
            mScrollMode = 1;
            var view_ip_bottom:View ?= findViewById<View>(R.id.view_ip_bottom)
            view_ip_bottom?.visibility = View.VISIBLE
            var rl_bottom_content1:RelativeLayout ?= findViewById<RelativeLayout>(R.id.rl_bottom_content)
            rl_bottom_content1?.visibility = View.VISIBLE
            var viewpager:DecoratorViewPager ?= findViewById<DecoratorViewPager>(R.id.viewpager)
            viewpager?.visibility = View.VISIBLE
            var rl_group_video_album:RelativeLayout ?= findViewById<RelativeLayout>(R.id.rl_group_video)
            val video_album_flags = rl_group_video_album?.layoutParams as AppBarLayout.LayoutParams?
            if (video_album_flags != null && videoScrollFlags != null) {
                video_album_flags.scrollFlags = videoScrollFlags!!
                rl_group_video_album?.layoutParams = video_album_flags
            }
            // Reuses the collection view fetched at the top of this method.
            val collection_album_flags = rl_colication_content?.layoutParams as AppBarLayout.LayoutParams?
            if (collection_album_flags != null && collectionScrollFlags != null) {
                collection_album_flags.scrollFlags = collectionScrollFlags!!
                rl_colication_content?.layoutParams = collection_album_flags
            }
        } else {
            // Without album tabs, the bottom block, the pager and the divider are hidden.
            var rl_bottom_content2:RelativeLayout ?= findViewById<RelativeLayout>(R.id.rl_bottom_content)
            mScrollMode = 2;
            rl_bottom_content2?.visibility = View.GONE
            var viewpager2:DecoratorViewPager ?= findViewById<DecoratorViewPager>(R.id.viewpager)
            viewpager2?.visibility = View.GONE
            var view_ip_bottom2:View ?= findViewById<View>(R.id.view_ip_bottom)
            view_ip_bottom2?.visibility = View.GONE
            var rl_group_video:RelativeLayout ?= findViewById<RelativeLayout>(R.id.rl_group_video)
            // With no album tabs, scroll flag 0 keeps the video and collection blocks from
            // scrolling out of the AppBarLayout. The original flags are kept and set back in the album branch.
            val video_flags = rl_group_video!!.layoutParams as AppBarLayout.LayoutParams?
            if (video_flags != null) {
                // Saving only while the field is null keeps a second no-album result from storing
                // the 0 that was set the first time.
                if (videoScrollFlags == null) videoScrollFlags = video_flags.scrollFlags
                video_flags.scrollFlags = 0
            }
            rl_group_video.layoutParams = video_flags

            var rl_colication_content2:RelativeLayout ?= findViewById<RelativeLayout>(R.id.rl_colication_content)
            val collection_flags = rl_colication_content2!!.getLayoutParams() as AppBarLayout.LayoutParams?


            if (collection_flags != null) {
                if (collectionScrollFlags == null) collectionScrollFlags = collection_flags.scrollFlags
                collection_flags.scrollFlags = 0
            }
            rl_colication_content2?.setLayoutParams(collection_flags)
        }

        // The return values of both setters are not used here.
        setCollectionData(data)

        setTheAlbumData(data)

    }
    /**
     * Hides the video block when the series or its story list is null or empty; otherwise it shows
     * the series name and at most 3 stories on a phone or 4 on a tablet. For example, 5 stories on
     * a phone give the first 3, and the more button shows; 2 stories give both, and the button is
     * hidden.
     */
    private fun setVideo(data: IpZoneGroupResult?) {
        if (data?.videoSeries?.videoStories == null || data?.videoSeries?.videoStories?.size == 0) {
            var rl_group_video:RelativeLayout ?= findViewById<RelativeLayout>(R.id.rl_group_video)
            rl_group_video?.visibility = View.GONE
            return
        }
        var videoList = data.videoSeries?.videoStories
        if (videoList != null && videoList.size > 0) {
            var tv_video_more:TextView ?= findViewById<TextView>(R.id.tv_video_more)
            tv_video_more?.visibility = View.VISIBLE
            if (videoList!!.size < 3) {
                tv_video_more?.visibility = View.GONE
            }
            var rl_group_video:RelativeLayout ?= findViewById<RelativeLayout>(R.id.rl_group_video)
            rl_group_video?.visibility = View.VISIBLE
            var tv_video_title:TextView ?= findViewById<TextView>(R.id.tv_video_title)
            tv_video_title?.text = data?.videoSeries?.name

            // Copying first means the trimming below leaves the result's own list unchanged.
            var arrayListNew = ArrayList<Story>()
            arrayListNew.addAll(videoList)
            var count = if (isPad(this)) 4 else 3
            /**
             * 这个作用是 控制显示多少个
             */
            while (arrayListNew!!.size > count) {
                arrayListNew!!.removeAt(arrayListNew!!.size - 1)
            }
            videoAdapter?.setDatas(arrayListNew as List<Any>?)

            var tv_video_more2:TextView ?= findViewById<TextView>(R.id.tv_video_more)
            // A click listener is bound again on each result that has videos, and it opens the
            // full video list for this series id.
            RxUtils.rxClick(tv_video_more2, object :  RxUtils.OnClickInterf{
                override fun onViewClick(view: View?) {
                    ActsUtils.startAllVideoListAct(this@IpZoneGroupNewActivity2, data.videoSeries.id)
                }

            })


        }
    }
    /**
     * 是否有合集数据
     *
     * @return
     */
    private fun isHaveCollectionData(data: IpZoneGroupResult?): Boolean {
        // True only when serialStories is neither null nor empty.
        val serialStories: ArrayList<SerialStory>? = data?.serialStories
        return !(serialStories == null || serialStories.size == 0)
    }

    /**
     * 是否有专辑数据
     *
     * @return
     */
    private fun isHaveTheAlbumData(data: IpZoneGroupResult?): Boolean {
        val ipLabelList = data?.ipLabelList
        return !(ipLabelList == null || ipLabelList.size == 0)
    }

    /**
     * 设置合集数据
     *
     * @param data
     * @return
     */
    private fun setCollectionData(data: IpZoneGroupResult?): Boolean {
        // Shows at most 6 collections on a tablet or 3 on a phone, but only while album tabs
        // exist; without them every collection is listed. For example, 5 collections on a phone
        // with albums show 3 plus the more button, and without albums they show all 5 with the
        // button invisible. Returns false and leaves the adapter as it was when the list is empty.
        var showCount = if (isPad(mActivity)) 6 else 3
        val dataList = data?.serialStories
        if (dataList != null && dataList.size > 0) {
            val size = dataList.size
            if (size > showCount) {
                if (haveTheAlbumData) {
                    var tv_more:TextView ?= findViewById<TextView>(R.id.tv_more)
                    tv_more?.visibility = View.VISIBLE
                    adapter?.setDatas(dataList.subList(0, showCount) as List<Any>?)
                } else {
                    var tv_more:TextView ?= findViewById<TextView>(R.id.tv_more)
                    tv_more?.visibility = View.INVISIBLE
                    adapter?.setDatas(dataList.subList(0, size) as List<Any>?)
                }
            } else {
                var tv_more:TextView ?= findViewById<TextView>(R.id.tv_more)
                tv_more?.visibility = View.INVISIBLE
                adapter?.setDatas(dataList.subList(0, size) as List<Any>?)
            }
        } else {

            return false
        }
        return true
    }

    /**
     * 设置专辑数据
     *
     * @param data
     * @return
     */
    private fun setTheAlbumData(data: IpZoneGroupResult?): Boolean {

        // Stores the labels in the field for the label "more" button, while the local below
        // shadows it for the rest of this method.
        ipLabelList = data?.ipLabelList
        val ipLabelList = data?.ipLabelList
        if (ipLabelList != null && ipLabelList.size > 0) {
            var size = ipLabelList.size
            // At most five tabs are built; for example, 8 labels give 5 tabs and a visible label
            // "more" button.
            if (size > 5) {
                var tv_label_more:TextView ?= findViewById<TextView>(R.id.tv_label_more)
                tv_label_more?.visibility = View.VISIBLE
                size = 5
            } else {
                var tv_label_more:TextView ?= findViewById<TextView>(R.id.tv_label_more)
                tv_label_more?.visibility = View.GONE
            }


            var rl_bottom_content:RelativeLayout ?= findViewById<RelativeLayout>(R.id.rl_bottom_content)
            rl_bottom_content?.visibility = View.VISIBLE

            // The first build happens only when no fragments exist, and later results go to the
            // reuse branch below.
            if (fragment_list == null || fragment_list!!.size == 0) {
                fragment_list = ArrayList<TabStroyNewFragment>()
                val titleList = ArrayList<String>()
                for (i in 0..size - 1) {
                    var content = ipLabelList.get(i)?.content
                    if (content == null) {
                        content = ""
                    }
                    titleList.add(content)
                    // Each fragment reports a height through this callback, and that height is
                    // written into the pager's layout params.
                    var change_size_i = object : Callback<Int> {
                        override fun call(height: Int) {
                            var viewpager: DecoratorViewPager? = findViewById<DecoratorViewPager>(R.id.viewpager)
                            val layoutParams = viewpager!!.layoutParams
                            layoutParams.height = height
                        }
                    }
                    var tf = TabStroyNewFragment().setChangeSizeCallBack(change_size_i).setLabelData(ipLabelList.get(i)).setTypeData(1)

                    fragment_list?.add(tf)
                }

                // The adapter takes the new fragment list and the titles gathered in the loop.
                mPagerAdapter = PagerAdapter(supportFragmentManager, fragment_list)
                var viewpager: DecoratorViewPager? = findViewById<DecoratorViewPager>(R.id.viewpager)
                mPagerAdapter!!.clear(viewpager!!)
                mPagerAdapter?.setTitleList(titleList)
                var viewpager1: DecoratorViewPager? = findViewById<DecoratorViewPager>(R.id.viewpager)
                viewpager1?.adapter = mPagerAdapter
                // With adjust mode off the titles keep their own widths instead of sharing the
                // bar's width equally.
                val commonNavigator = CommonNavigator(getApplicationContext())
                commonNavigator.setAdjustMode(false)
                commonNavigator.setLeftPadding(resources.getDimension(R.dimen.padding_5).toInt())
                commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return titleList.size
                    }

                    // Each title shows its label text in grey, turns darker when selected, and on
                    // a click moves the pager to its index.
                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val simplePagerTitleView = SimplePagerTitleView(context)
                        simplePagerTitleView.setText(titleList[index])
                        simplePagerTitleView.setTextSize(15f)
                        simplePagerTitleView.setPadding(context.resources.getDimension(R.dimen.padding_10).toInt(), 0, context.resources.getDimension(R.dimen.padding_10).toInt(), 0)
                        simplePagerTitleView.setNormalColor(context.resources.getColor(R.color._909090))
                        simplePagerTitleView.setSelectedColor(context.resources.getColor(R.color._323232))
                        simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                var viewpager: DecoratorViewPager? = findViewById<DecoratorViewPager>(R.id.viewpager)
                                viewpager?.currentItem = index
                            }

                        })
                        return simplePagerTitleView
                    }

                    // Draws a fixed-width rounded line under the selected title, which speeds up
                    // at the start of its move and slows down at the end.
                    override fun getIndicator(context: Context): IPagerIndicator {
                        val linePagerIndicator = LinePagerIndicator(context)
                        linePagerIndicator.setColors(context.resources.getColor(R.color._8da7fc), context.resources.getColor(R.color._8da7fc))
                        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                        linePagerIndicator.setLineHeight(context.resources.getDimension(R.dimen.padding_3))
                        linePagerIndicator.setLineWidth(context.resources.getDimension(R.dimen.padding_20))
                        linePagerIndicator.setRoundRadius(context.resources.getDimension(R.dimen.padding_2))
                        linePagerIndicator.setStartInterpolator(AccelerateInterpolator())
                        linePagerIndicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                        return linePagerIndicator
                    }
                })
                var magicIndicator1: MagicIndicator? = findViewById<MagicIndicator>(R.id.magicIndicator)
                magicIndicator1?.setNavigator(commonNavigator)
                // Binding links the indicator to the pager's scroll and selection.
                ViewPagerHelper.bind(magicIndicator1, viewpager)
                // Keeps the saved position inside the new tab range; for example, a saved position
                // of 4 with 3 tabs becomes 2.
                if (selectPosition < 0) {
                    selectPosition = 0
                } else if (selectPosition >= size) {
                    selectPosition = size - 1
                }
                viewpager?.currentItem = selectPosition
                // Tells the indicator directly which tab is selected, along with the pager.
                magicIndicator1!!.onPageSelected(selectPosition)
            } else {
                // On reuse the tab count and titles stay as first built, and only the selected
                // fragment reloads its stories, after which every fragment gets a new resize
                // callback.
                fragment_list?.get(selectPosition)?.getStorys(false, true, false)
                for (tf in fragment_list!!) {
                    tf.setChangeSizeCallBack(object : Callback<Int> {
                        override fun call(height: Int) {
                            var viewpager: DecoratorViewPager? = findViewById<DecoratorViewPager>(R.id.viewpager)
                            val layoutParams = viewpager!!.layoutParams
                            layoutParams.height = height
                        }
                    })
                }
            }
        } else {
            // With no labels the bottom block is hidden and false is returned, while existing
            // fragments are kept.
            var rl_bottom_content:RelativeLayout ?= findViewById<RelativeLayout>(R.id.rl_bottom_content)
            rl_bottom_content?.visibility = View.GONE
            return false
        }

        return true
    }


    /**
     * Set by showIpZoneGroupResult, to 1 when the result has album tabs and to 2 when it has none.
     */
    private var mScrollMode = 1
    /**
     * Only tags 202 and 206 trigger a reload, done without tips, and all other tags are ignored.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when (event.tag) {
            202, 206 ->
                getData(false)
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
    }

    /**
     * Matches the register call in onCreateDelay.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)


    }

}
