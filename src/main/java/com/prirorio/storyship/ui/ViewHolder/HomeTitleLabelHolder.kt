/*
 * Shows a home-list row with a paged set of story grids, one page per label in the bound
 * LabelList. setData first sizes the ViewPager, then builds one WulalaStroyFragment per label and
 * gives the fragments and titles to a PagerAdapter. It links a MagicIndicator tab strip to the
 * pager both ways: a tab click sets the current page, and page-change callbacks pass scroll and
 * selection back to the indicator. The holder keeps the selected page index and the last page
 * listener, so a rebind restores the page and replaces the listener instead of adding another.
 * Each nested fragment loads stories page by page through IpZonePresenter, appends them to its
 * list, and reloads from page one on certain RefreshEvent tags from EventBus.
 */
package com.prirorio.storyship.ui.ViewHolder

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.BaseRecyclerViewHolder
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.adapter.LoadMoreAdapter
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.LabelList
import com.prirorio.storyship.model.entity.Groups
import com.prirorio.storyship.model.entity.HomeDataResult3_0_0
import com.prirorio.storyship.model.entity.IpGroupResult
import com.prirorio.storyship.model.entity.IpLabelItem
import com.prirorio.storyship.model.entity.Page
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.BroadCastPresenter
import com.prirorio.storyship.presenter.IpZonePresenter
import com.prirorio.storyship.presenter.contract.BroadCastContract
import com.prirorio.storyship.presenter.contract.IpZoneContract
import com.prirorio.storyship.ui.adapter.GroupItemAdapter
import com.prirorio.storyship.ui.adapter.PagerAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableHelper
import java.io.Serializable
import kotlin.math.min
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The base holder inflates item_title_label, and setData can run many times on the same instance
 * as rows are rebound, so all per-bind state lives in the fields below.
 */
class HomeTitleLabelHolder(viewGroup: ViewGroup?) : BaseRecyclerViewHolder<LabelList>(viewGroup, R.layout.item_title_label) {
    /**
     * Rebuilt on every setData, so each bind gives the pager a new set of fragment instances.
     */
    private var fragment_list: ArrayList<WulalaStroyFragment>? = null

    /**
     * The pager height is set first, then the fragments and titles are built, and finally the tab
     * strip and page listener are connected to the pager.
     */
    override fun setData(data: LabelList?, position: Int) {
        super.setData(data, position)
        getPageSize()
        // The "more" label opens the group screen for the ipBrandId of the first label in the
        // list.
        RxUtils.rxClick(itemView.findViewById<TextView>(R.id.tv_label_more1)
        ) { ActsUtils.startIpZoneGroupAct(context as Activity, data!!.wulalaLabelList[0].ipBrandId.toString()) }

        fragment_list = ArrayList<WulalaStroyFragment>()
        val titleList = ArrayList<String>()
        // Titles and fragments are added in the same loop, so tab index i always names page i.
        // setTypeData(3) makes each fragment query by the label's ipBrandId and id in getStorys.
        data?.let {
            for (bean in it.wulalaLabelList) {
                titleList.add(bean.content)
                fragment_list?.add(WulalaStroyFragment().setLabelData2(bean).setTypeData(3))
            }
        }

        // The holder's context must be an AppCompatActivity, because this cast is needed to reach
        // its supportFragmentManager.
        mPagerAdapter = PagerAdapter((context as AppCompatActivity).supportFragmentManager, fragment_list)
        if (null != itemView) {
            itemView.findViewById<ViewPager>(R.id.viewpager1)?.let { mPagerAdapter!!.clear(it) }
        }
        mPagerAdapter?.setTitleList(titleList)
        itemView?.findViewById<ViewPager>(R.id.viewpager1)?.setAdapter(mPagerAdapter)
        // With adjust mode off, the tabs keep their own widths and the strip scrolls, instead of
        // being stretched to fill the row.
        var commonNavigator = CommonNavigator(context)

        commonNavigator.setAdjustMode(false)
        commonNavigator.setLeftPadding(context.resources.getDimension(R.dimen.padding_7_5).toInt())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Equals the fragment count, because both lists are filled in the same loop.
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.setText(titleList[index])
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.setPadding(
                        context.resources.getDimension(R.dimen.padding_10).toInt(), 0,
                        context.resources.getDimension(R.dimen.padding_10).toInt(), 0)
                simplePagerTitleView.normalColor = context.resources.getColor(R.color._909090)
                simplePagerTitleView.selectedColor = context.resources.getColor(R.color._323232)
                // A tab click only moves the pager. The indicator then follows through the page
                // listener registered below.
                simplePagerTitleView.setOnClickListener { itemView?.findViewById<ViewPager>(R.id.viewpager1)?.currentItem = index }
                return simplePagerTitleView
            }

            // MODE_EXACTLY draws the line at the fixed lineWidth under the selected tab. The two
            // interpolators make the line's leading and trailing edges move at different rates
            // while sliding.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(context.resources.getColor(R.color._8da7fc), context.resources.getColor(R.color._8da7fc))
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight =
                        context.resources.getDimension(R.dimen.padding_3)
                indicator.lineWidth =
                        context.resources.getDimension(R.dimen.padding_20)
                indicator.roundRadius =
                        context.resources.getDimension(R.dimen.padding_2)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                return indicator
            }
        }
        // Forces the tab container to the full screen width, whatever the layout XML says.
        itemView.findViewById<RelativeLayout>(R.id.relativeLayout2)?.layoutParams?.width = ViewUtils.getScreenWidth(context)
        itemView.findViewById<MagicIndicator>(R.id.magicIndicator1)?.navigator = commonNavigator
        // Restores the page chosen before this rebind. A new holder starts at page 0.
        itemView.findViewById<ViewPager>(R.id.viewpager1)?.currentItem = viewPagerSelected
        // Holders are rebound, so the listener from the last bind must be removed here. Otherwise
        // every bind would add one more listener, and each scroll would reach the indicator
        // several times.
        pageChangeListener?.let { itemView.findViewById<ViewPager>(R.id.viewpager1)?.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                itemView.findViewById<MagicIndicator>(R.id.magicIndicator1)?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                itemView.findViewById<MagicIndicator>(R.id.magicIndicator1)?.onPageSelected(position)
                // Stored so the next setData can restore this page.
                viewPagerSelected = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                itemView.findViewById<MagicIndicator>(R.id.magicIndicator1)?.onPageScrollStateChanged(state)
            }
        }
        pageChangeListener = listener
        itemView.findViewById<ViewPager>(R.id.viewpager1)?.addOnPageChangeListener(listener)
    }
    /**
     * Sets the pager height to two rows of grid cells: 4 columns on a tablet and 3 on a phone,
     * matching the fragment's GridLayoutManager. On a phone, paddingPx is 48 - 4*3 = 36 dp. If
     * dip2px gives 108 for 36, 12 for 4 and 150 for 50, a 1080 px short side gives itemWidth
     * (1080-108)/3 = 324, image width 312, image height 312*272/214 = 396 in integer math, and a
     * pager height of (150+396)*2 = 1092 px.
     */
    fun getPageSize() {
        val padding = 48.0f
        val margin = 2 * 2.0f
        val paddingPx = padding - margin * 3
        if (PhoneManager.isPad(context)) {
            val minValue = min(ViewUtils.getScreenWidth(context),
                    ViewUtils.getScreenHeight(context))
            // On a tablet, the cell width is the short screen side from getMinWidth minus 70 dp,
            // split into 4 columns. Each cell's height adds 50 dp to the image height, which is
            // scaled 200/158 from the width.
            val itemWidth = (ViewUtils.getMinWidth(context)
                    - ViewUtils.dip2px(context, 70f)) / 4
            val itemHeight = (ViewUtils.dip2px(context, 50f) + itemWidth * 200 / 158) * 2
            val layoutParams = itemView.findViewById<ViewPager>(R.id.viewpager1).layoutParams
            layoutParams.height = itemHeight
        } else {
            val minValue = min(ViewUtils.getScreenWidth(context),
                    ViewUtils.getScreenHeight(context))
            val itemWidth = ((minValue
                    - ViewUtils.dip2px(context, paddingPx.toInt().toFloat())) / 3f).toInt()
            val mImageWidth = itemWidth - ViewUtils.dip2px(context, margin)
            val itemHeight = (ViewUtils.dip2px(context, 50f) + mImageWidth * 272 / 214) * 2
            val layoutParams = itemView.findViewById<ViewPager>(R.id.viewpager1).layoutParams
            layoutParams.height = itemHeight
        }


    }


    /**
     * Survives rebinds of this holder, so the user's page choice persists while the row is reused.
     */
    private var viewPagerSelected = 0
    private var mPagerAdapter: PagerAdapter? = null
    /**
     * Kept only so the next bind can remove it from the pager.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Shows one label's stories in a grid and receives the presenter callbacks. It is configured
     * through the chained setters before it is attached. dataType, groupId, groupName and
     * wulallabelItem survive recreation through the saved state.
     */
    class WulalaStroyFragment : ShipBaseFragment<IpZonePresenter>(), IpZoneContract.IpZoneView, BroadCastContract.BroadCastView, ScrollableHelper.ScrollableContainer {
        override fun getScrollableView(): View? {
            // ScrollableHelper uses this RecyclerView as the scrolling view.
            return mMainView?.findViewById<RecyclerView>(R.id.recyclerView)
        }

        override fun showGroups(data: Groups?) {

        }

        override fun showGroupResult(result: IpGroupResult?) {
        }

        var groupName: String? = null
        /**
         * Chooses the request in getStorys: 1 queries by labelItem, 3 by wulallabelItem, and any
         * other value by groupId. Value 2 also adds a bottom footer to the adapter.
         */
        private var dataType = 1

        override fun onAttach(context: Context?) {
            super.onAttach(context)
        }

        private var listData: ArrayList<Story>? = null
        private var storysItemAdapter: GroupItemAdapter? = null
        /**
         * The next page to request. It resets to 1 on a refresh and advances only when a non-empty
         * page arrives.
         */
        private var pageNo = 1
        private var labelItem: IpLabelItem? = null
        private var wulallabelItem: HomeDataResult3_0_0.WulalaLabelListBean? = null
        private var groupId: Int = 0
        private var broadPresenter: BroadCastPresenter? = null
        /**
         * Stories accumulate in listData. An empty or null page leaves pageNo unchanged, so the
         * next load asks for the same page again. The adapter always gets the whole accumulated
         * list, and hasNext counts as false when page is null.
         */
        override fun showStorys(storys: ArrayList<Story>?, page: Page?) {
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE


            if (null != storys && !storys.isEmpty()) {
                pageNo++
                listData?.addAll(storys)
            }

            // The broadcast presenter gets the presenter's current page cache before the adapter
            // redraws.
            initCastDatas()
            storysItemAdapter?.setDatas(listData, page?.isHasNext ?: false)

        }

        override fun getRecyclerView(): RecyclerView? {
            return mMainView?.findViewById(R.id.recyclerView)
        }

        override fun getAdatper(): BaseRecyclerViewAdapter<*>? {
            return storysItemAdapter
        }

        override fun getLayoutId(): Int {
            return R.layout.fragment_tab_story_new
        }
        /**
         * All setters return this, so they can be chained at construction, as the holder does.
         */
        fun setLabelData(data: IpLabelItem):WulalaStroyFragment {
            this.labelItem = data
            return this
        }

        fun setLabelData2(data: HomeDataResult3_0_0.WulalaLabelListBean):WulalaStroyFragment {
            this.wulallabelItem = data
            return this
        }

        fun setGroupIdData(data: Int, groupName: String?):WulalaStroyFragment {
            this.groupId = data
            this.groupName = groupName

            return this
        }

        fun setTypeData(data: Int): WulalaStroyFragment {
            this.dataType = data

            return this
        }

        /**
         * Order matters here. Downloads are paused through AppContext.db_download, EventBus
         * registration is paired with the unregister in onDestroy, and the presenters must exist
         * before the RecyclerView is built and data is requested.
         */
        override fun initData(inflater: LayoutInflater?) {
            AppContext.db_download.pauseAll()
            EventBus.getDefault().register(this)
            setMPresenter(IpZonePresenter(this))
            broadPresenter = BroadCastPresenter(this)
            initRecyclerView()
            bindListeners()

        }


        /**
         * The cast needs WulalaLabelListBean to be Serializable, or saving state throws. labelItem
         * is not saved.
         */
        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            outState.putInt("dataType", dataType)
            outState.putInt("groupId", groupId)
            outState.putString("groupName", groupName)
            outState.putSerializable("wulallabelItem", wulallabelItem as Serializable?)

        }

        /**
         * Saved values replace those from the setters before the call is delegated to super.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // 首先判断savedInstanceState是否为null，然后判断获取存储的值
            if (savedInstanceState != null) {
                dataType = savedInstanceState.getInt("dataType")
                groupId = savedInstanceState.getInt("groupId")
                groupName = savedInstanceState.getString("groupName")
                wulallabelItem =
                        savedInstanceState.getSerializable("wulallabelItem") as HomeDataResult3_0_0.WulalaLabelListBean?
            }
            super.onViewCreated(view, savedInstanceState)
        }


        override fun onReLoadData() {
            super.onReLoadData()
            // A full refresh: page 1 with a new list, showing both kinds of tips.
            getStorys(true, true, true)
        }

        override fun lazyFetchData() {
            super.lazyFetchData()
            // The first lazy load goes through the same full refresh as a manual reload.
            onReLoadData()
        }

        private fun bindListeners() {

        }

        /**
         * Builds a 4-column grid on a tablet and 3 columns otherwise, matching the pager height
         * computed by the holder.
         */
        private fun initRecyclerView() {
            //设置排列方式
            var gridLayoutManager: GridLayoutManager?
            if (isPad(mActivity)) {
                //平板
                gridLayoutManager = GridLayoutManager(mActivity, 4)
            } else {
                gridLayoutManager = GridLayoutManager(mActivity, 3)

            }
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setLayoutManager(gridLayoutManager)
            // With clipping off, children can draw outside the RecyclerView's padding and bounds.
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setClipChildren(false)
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setClipToPadding(false)
            isSetEmptyPadding()

            //设置适配器
            storysItemAdapter = GroupItemAdapter(mActivity, 1)
            if (storysItemAdapter != null) {
                // groupName must already be set here, because the adapter copies it only once, at
                // creation.
                storysItemAdapter!!.groupName = groupName
            }

            if (isPad(mActivity)) {
                // Tablets get showType 3 on the adapter, and phones keep the adapter's default.
                storysItemAdapter?.showType = 3
            }

            storysItemAdapter?.setOnLoadMoreListener(onLoadMoreListener)
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.setAdapter(storysItemAdapter)
            contentView = mMainView?.findViewById<View>(R.id.dataView)
            // Only type 2 lists get the item_bottom footer, and it is added once, when the list is
            // created.
            if (dataType == 2) {
                storysItemAdapter?.addFooter(object : BaseRecyclerViewAdapter.ItemView {
                    override fun onCreateView(parent: ViewGroup?): View {
                        return LayoutInflater.from(mActivity).inflate(R.layout.item_bottom, null)
                    }

                    override fun onBindView(headerView: View?) {

                    }
                })
            }
        }

        private var contentView: View? = null

        private fun isSetEmptyPadding() {
        }


        /**
         * A refresh resets pageNo and replaces listData, so showStorys appends onto an empty list.
         * For example, dataType 3 with ipBrandId 12 and id 5 requests pageNo with "12" and "5".
         * With no label item, the brand id is null and the id is "0".
         */
        fun getStorys(isShowTips: Boolean, isFresh: Boolean, isShowDialogTips: Boolean) {
            if (isFresh) {
                pageNo = 1
                listData = ArrayList<Story>()
            }
            if (dataType == 1) {
                mPresenter?.getIpZoneStorys(mActivity, isShowTips, isShowDialogTips, pageNo, labelItem?.ipId?.toString(), (labelItem?.id ?: 0).toString())
            } else if (dataType == 3) {
                mPresenter?.getIpZoneStorys(mActivity, isShowTips, isShowDialogTips, pageNo, wulallabelItem?.ipBrandId?.toString(), (wulallabelItem?.id ?: 0).toString())
            } else
                mPresenter?.getGroupStorys(mActivity, groupId, isShowTips, isShowDialogTips, pageNo)
        }


        /**
         * Given to the adapter in initRecyclerView and set to null in onDestroy.
         */
        internal var onLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener? =
                LoadMoreAdapter.OnLoadMoreListener {
                }

        /**
         * Saved data is recovered first, then the broadcast list is refreshed, then the receiver
         * is registered. onPause unregisters it, so broadcasts are handled only while the fragment
         * is resumed.
         */
        override fun onResume() {
            super.onResume()
            checkNeedRecoverDatas()
            initCastDatas()
            registCast()
        }

        override fun onPause() {
            super.onPause()
            unRegistCast()
        }

        /**
         * Progress updates go to the presenter along with the full listData, so the presenter can
         * find the affected story.
         */
        fun refreshVisibilityUI(story: Story, percent: Int) {
            mPresenter?.refreshVisibilityUI(this, listData, story, percent)
        }

        override fun onShowProgress(story: Story, position: Int, percent: Int) {
            refreshVisibilityUI(story, percent)
        }

        fun registCast() {
            broadPresenter?.registBroadCast(mActivity)
        }

        fun unRegistCast() {
            broadPresenter?.unRegistBroadCast(mActivity)
        }

        fun checkNeedRecoverDatas() {
            mPresenter?.checkNeedRecoverDatas(listData, true, true)
        }

        private fun initCastDatas() {
            broadPresenter?.setDataList(mPresenter?.getThisPageCacheList())
        }

        /**
         * 刷新当前页可见item
         */
        override fun refeshVisibleUI() {
            // Rebinds every item, not only the visible ones.
            storysItemAdapter?.notifyDataSetChanged()
        }

        /**
         * Clears the adapter's loading flag once a request finishes.
         */
        override fun refreshComplete() {
            super.refreshComplete()
            storysItemAdapter?.setLoading(false)

        }

        /**
         * References are dropped before super.onDestroy. The EventBus unregister afterwards pairs
         * with the register in initData.
         */
        override fun onDestroy() {
            onLoadMoreListener = null
            listData?.clear()
            listData = null
            storysItemAdapter = null
            broadPresenter = null
            super.onDestroy()
            EventBus.getDefault().unregister(this)
        }

        @Subscribe
        fun onEventMainThread(event: RefreshEvent) {
            val eventType = event.tag
            // Tags 202 and 206 start a quiet refresh from page 1, with no tips or dialog. Other
            // tags are ignored.
            if (eventType == 202 || eventType == 206) {
                getStorys(false, true, false)
            }
        }

    }

}
