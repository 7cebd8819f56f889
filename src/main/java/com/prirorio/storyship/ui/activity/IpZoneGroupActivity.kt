/*
 * Shows a screen of story sections for the banner id passed in the launching intent, filled from
 * one presenter result. onCreateDelay registers with EventBus, sets up both recycler views and the
 * listeners, then requests data; the presenter answers through showIpZoneGroupResult. That method
 * sets haveCollectionData and haveTheAlbumData, and these flags decide which sections are visible,
 * the scrollableLayout mode and which pull-to-refresh test checkCanDoRefresh uses. Label items
 * become TabStroyFragment pages in the view pager on the first load only, and selectPosition,
 * shared with the page-change listener, keeps the scroll container on the visible tab.
 * Pull-to-refresh asks the presenter again, and refreshComplete ends the refresh header.
 */
package com.prirorio.storyship.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.IpLabelItem
import com.prirorio.storyship.model.entity.IpZoneGroupResult
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.VideoSeries
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.IpZoneGroupPresenter
import com.prirorio.storyship.presenter.contract.IpZoneGroupContract
import com.prirorio.storyship.ui.adapter.IpZoneGroupAdapter
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.ui.adapter.VideoStoryAdapter
import com.prirorio.storyship.ui.fragment.TabStroyFragment
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.FullyLinearLayoutManager
import com.prirorio.storyship.wrapviews.WrapHeightGridLayoutManager
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableHelper

import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_ip_zone_group_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Deprecated(message = "旧版本")
class IpZoneGroupActivity : ShipBaseActivity<IpZoneGroupPresenter>(), IpZoneGroupContract.IpZoneGroupView {

    /**
     * Read in onCreateDelay and passed to each presenter request and to the collection screen
     * launcher.
     */
    private var ipBannerId: String? = null
    /**
     * Replaced on every result, even with null, so the tv_label_more guard always checks the
     * latest list.
     */
    private var ipLabelList: ArrayList<IpLabelItem>? = null
    private var adapter: IpZoneGroupAdapter? = null
    private var videoAdapter: VideoStoryAdapter? = null
    /**
     * Set by the scroll listener and true only while the scrollable layout reports currentY 0.
     */
    private var isCanPullDownRefresh = true
    /**
     * Null and an empty serialStories list both leave this false.
     */
    private var haveCollectionData = false
    private var haveTheAlbumData = false
    /**
     * 1 when label data exists and 2 otherwise, then written to scrollableLayout.mode.
     */
    private var mScrollMode = 1

    /**
     * Built once, in setTheAlbumData; each entry is cast to ScrollableContainer when its page
     * becomes current.
     */
    private var fragment_list: MutableList<Fragment>? = null
    private var mPagerAdapter: PagerAdapter? = null
    /**
     * Kept across reloads and clamped to the built page range before the pager uses it.
     */
    private var selectPosition = 0

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        ipBannerId = intent.getStringExtra(ActsUtils.IP_BANNER_ID)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        mPtframelayout?.setTransation(true)
        view_bar_line?.visibility = View.VISIBLE
        iv_navigation_left?.setOnClickListener { finish() }
        mPresenter = IpZoneGroupPresenter(this)
        adapter = IpZoneGroupAdapter(mActivity)
        // Pads get a three-column grid of collection items and phones a single list.
        if (isPad(mActivity)) {
            mRecyclerView?.layoutManager = WrapHeightGridLayoutManager(mActivity, 3)
        } else {
            mRecyclerView?.layoutManager = FullyLinearLayoutManager(mActivity)
        }
        mRecyclerView?.adapter = adapter

        setWulalaRecyclerView()

        bindListeners()
        isSetEmptyPadding()
        getData(true)
    }


    private fun setWulalaRecyclerView() {
        videoRecyclerView?.layoutManager = WrapHeightGridLayoutManager(mActivity, if (isPad(this)) 4 else 3)
        videoRecyclerView?.setClipChildren(false)
        videoRecyclerView?.clipToPadding = false
        val videoStoryItemLeftPadding = resources.getDimension(R.dimen.videostory_item_left_padding).toInt()
        val ipZoneGroupRightPadding = resources.getDimension(R.dimen.ip_zone_group_right_padding).toInt()
        // Each side gets the group padding minus the item's own left padding; with 15 and 5 the
        // list gets 10, and the item's 5 brings its content to 15.
        videoRecyclerView?.setPadding(ipZoneGroupRightPadding - videoStoryItemLeftPadding, 0, ipZoneGroupRightPadding - videoStoryItemLeftPadding, 0)
        videoAdapter = VideoStoryAdapter(this, 0)
        videoRecyclerView.adapter = videoAdapter
    }


    private fun bindListeners() {
        RxUtils.rxClick(tv_more, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                ActsUtils.startIpCollectionAct(mActivity, ipBannerId)
            }
        })

        RxUtils.rxClick(tv_label_more, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                // Opens the all-tab screen only when the last result had at least one label.
                if (ipLabelList != null && ipLabelList!!.size > 0) {
                    ActsUtils.startIpZoneAllTabStoryAct(mActivity, ipLabelList, 1, 0, null)
                }
            }

        })
        mPtframelayout?.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {

                // With both sections, pulling is allowed only when the last scroll report was at
                // the top and the helper also says isTop; a missing layout or helper blocks it.
                if (haveCollectionData && haveTheAlbumData) {
                    return if (isCanPullDownRefresh) {
                        if (scrollableLayout != null) {
                            val helper = scrollableLayout.helper
                            helper?.isTop ?: false
                        } else {
                            false
                        }

                    } else {
                        false
                    }
                } else if (haveCollectionData && !haveTheAlbumData) {
                    // With only the collection section, the pull depends on whether mRecyclerView
                    // can still scroll up.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header)
                } else if (haveTheAlbumData && !haveCollectionData) {
                    // With only labels, pull-to-refresh is never allowed.
                    return false
                }
                // With no data, as before the first result, the flag decides, and it starts as
                // true.
                return isCanPullDownRefresh
            }


            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // False is passed so a pull refresh requests data without tips.
                getData(false)
            }

        })

        scrollableLayout?.setOnScrollListener { currentY, maxY -> isCanPullDownRefresh = currentY == 0 }


        viewpager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Points the scroll helper at the newly shown fragment, so the shared scrollable
            // layout scrolls that page's content.
            override fun onPageSelected(position: Int) {
                selectPosition = position
                val helper = scrollableLayout?.helper
                helper?.setCurrentScrollableContainer(fragment_list?.get(position) as ScrollableHelper.ScrollableContainer)
            }

        })
    }


    private fun isSetEmptyPadding() {
        // Pads get 15dp on each side and phones 7.5dp, converted to pixels.
        val padding: Int = if (isPad(mActivity)) {
            ViewUtils.dip2px(mActivity, 15f)
        } else {
            ViewUtils.dip2px(mActivity, 7.5f)
        }
        mRecyclerView?.setPadding(padding, 0, padding, 0)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        getData(true)
    }

    private fun getData(isShowTips: Boolean) {
        // The request is posted to the view's message queue, so it runs after the current setup
        // work; a null presenter skips it silently.
        scrollableLayout?.post { mPresenter?.getIpZoneGroups(mActivity, ipBannerId, isShowTips) }
    }


    /**
     * The flags must be set before setCollectionData and setTheAlbumData run, because both read
     * haveTheAlbumData.
     */
    override fun showIpZoneGroupResult(result: IpZoneGroupResult?) {
        setVideo(result)
        tv_navigation_tittle?.setText(result?.name)
        var relativeLayoutParams : ViewGroup.LayoutParams? = null
        if (rl_colication_content != null) {
            relativeLayoutParams = rl_colication_content.layoutParams
        }
        //这里是一切逻辑判断的关键
        haveCollectionData = isHaveCollectionData(result)
        haveTheAlbumData = isHaveTheAlbumData(result)
        if (relativeLayoutParams != null) {
            // Height 0 together with GONE collapses the collection block when it has no stories.
            relativeLayoutParams.height = if (haveCollectionData) {
                rl_colication_content?.visibility = View.VISIBLE
                RelativeLayout.LayoutParams.WRAP_CONTENT
            } else {
                rl_colication_content?.visibility = View.GONE
                0
            }
        }
        rl_colication_content?.layoutParams = relativeLayoutParams
        // Label data shows the bottom block; without it the bottom views are hidden.
        if (haveTheAlbumData) {
            mScrollMode = 1
            view_ip_bottom?.visibility = View.VISIBLE
            rl_bottom_content?.visibility = View.VISIBLE
        } else {
            mScrollMode = 2
            rl_bottom_content?.visibility = View.GONE
            view_ip_bottom?.visibility = View.GONE
        }
        scrollableLayout?.mode = mScrollMode
        setCollectionData(result)
        setTheAlbumData(result)
    }

    private fun setVideo(result: IpZoneGroupResult?) {
        val videoSeries: VideoSeries? = result?.videoSeries
        val videoStories = videoSeries?.videoStories
        // A null series, null story list and empty list all hide the video group.
        if (videoStories != null && videoStories.isNotEmpty()) {
            //wulala专辑相关ui设置
            tv_video_more?.visibility = if (videoStories.size >= 3) View.VISIBLE else View.GONE
            rl_group_video?.visibility = View.VISIBLE
            tv_video_title?.setText(result?.videoSeries?.name)
            val videos = ArrayList<Story>()
            videos.addAll(videoStories)
            val maxVideoSize = if (isPad(this)) 4 else 3
            // Trims from the end; seven stories on a pad keep the first four.
            while (videos.size > maxVideoSize) {
                videos.removeAt(videos.size - 1)
            }
            videoAdapter?.setDatas(videos as List<Any>?)
            // The click listener is bound again on each result and opens the series from that
            // result.
            RxUtils.rxClick(tv_video_more, object : RxUtils.OnClickInterf {
                override fun onViewClick(view: View?) {
                    ActsUtils.startAllVideoListAct(this@IpZoneGroupActivity, videoSeries!!.id)
                }
            })

        } else {
            rl_group_video?.visibility = View.GONE
        }
    }

    //是否含有系列故事
    private fun isHaveCollectionData(result: IpZoneGroupResult?): Boolean {
        val serialStories = result?.serialStories
        val size = serialStories?.size ?: 0
        return serialStories != null && size > 0
    }

    //是否含有标签故事
    private fun isHaveTheAlbumData(result: IpZoneGroupResult?): Boolean {
        val ipTagItems = result?.ipLabelList
        val size = ipTagItems?.size ?: 0
        return ipTagItems != null && size > 0
    }


    //系列故事数据
    private fun setCollectionData(result: IpZoneGroupResult?): Boolean {

        // Six items on pads and three on phones, unless fewer exist.
        var limitCount = if (isPad(mActivity)) 6 else 3
        val serialStories = result?.serialStories
        val size = serialStories?.size ?: 0
        if (serialStories != null && size > 0) {
            val count = serialStories.size
            // With label data, e.g. five serial stories on a phone show three plus tv_more;
            // without labels all five show and tv_more stays hidden.
            if (haveTheAlbumData) {
                if (count > limitCount) {
                    tv_more?.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the link's space, unlike GONE.
                    tv_more?.visibility = View.INVISIBLE
                    limitCount = count
                }
            } else {
                tv_more?.visibility = View.INVISIBLE
                limitCount = count
            }
            // limitCount is never above count here, so the sublist bounds are in range.
            adapter?.setDatas(serialStories.subList(0, limitCount) as List<Any>?)
            return true
        }
        return false
    }

    //标签故事数据
    private fun setTheAlbumData(result: IpZoneGroupResult?): Boolean {
        this.ipLabelList = result?.ipLabelList

        val ipTagItems = result?.ipLabelList
        val size = ipTagItems?.size ?: 0
        if (ipTagItems != null && size > 0) {
            val limitCount: Int
            // At most five tabs are built; eight labels give five tabs and show tv_label_more.
            if (size > 5) {
                limitCount = 5
                tv_label_more?.visibility = View.VISIBLE
            } else {
                limitCount = size
                tv_label_more?.visibility = View.GONE
            }
            rl_bottom_content?.visibility = View.VISIBLE
            // Only the first load with labels builds pages and titles; later loads with pages
            // already built only tell the selected fragment to reload.
            if (fragment_list == null || fragment_list!!.size == 0) {
                fragment_list = ArrayList()
                val titles = ArrayList<String>()
                for (i in 0..limitCount - 1) {
                    titles.add(ipTagItems?.get(i)?.content ?: "")
                    val fragment = TabStroyFragment()
                    val bundle = Bundle()
                    // Each fragment receives its label item under the key IP_LABEL_DATA.
                    bundle.putSerializable("IP_LABEL_DATA", ipTagItems?.get(i))
                    fragment.arguments = bundle
                    fragment_list?.add(fragment)
                }
                mPagerAdapter = PagerAdapter(supportFragmentManager, fragment_list).apply {
                    setTitleList(titles)
                }
                viewpager?.adapter = mPagerAdapter
                tabLayout.setupWithViewPager(viewpager)
                // Clamps a saved index into the new page count; index 4 with three pages becomes
                // 2.
                if (selectPosition < 0) {
                    selectPosition = 0
                } else if (selectPosition >= limitCount) {
                    selectPosition = limitCount - 1
                }
                viewpager?.setCurrentItem(selectPosition)
                val helper = scrollableLayout?.helper
                // Sets the scroll container for the first built page set, as onPageSelected does
                // on later page changes.
                helper?.setCurrentScrollableContainer(fragment_list!!.get(selectPosition) as ScrollableHelper.ScrollableContainer)
            } else {
                (fragment_list!!.get(selectPosition) as TabStroyFragment).getStorys(false, true, false)
            }
            return true
        } else {
            // This runs after showIpZoneGroupResult set the block GONE, so with no labels it ends
            // up INVISIBLE.
            rl_bottom_content?.visibility = View.INVISIBLE
        }
        return false
    }


    override fun refreshComplete() {
        super.refreshComplete()
        // Stops the pull-to-refresh header once the presenter reports completion.
        refreshFinish(mPtframelayout)
    }

    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // Only tags 202 and 206 call autoFresh; other tags are ignored.
        if (event.tag == 202 || event.tag == 206) {
            autoFresh(mPtframelayout)
        }
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ip_zone_group_layout
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
