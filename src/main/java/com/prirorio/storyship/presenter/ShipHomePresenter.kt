/*
 * Loads the home screen feed, flattens it into one ordered list of mixed row objects for a
 * RecyclerView, and refreshes the radio row in place. getHomeData removes any earlier home
 * subscription, starts a new request, saves a successful response to a JSON file, builds the rows
 * with assemblyData and passes them to the view. It then starts a separate radio list request that
 * fills radioList. storyList keeps only the Story rows from the last built list. The radio row is
 * one HomeGroup held on AppContext and updated by each response; notifyRadioPlayStatus finds it by
 * name to rebind its visible holder.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView

import com.prirorio.storyship.api.RadioApi
import com.prirorio.storyship.api.ShipHomeApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.LabelList
import com.prirorio.storyship.model.entity.BannerResult
import com.prirorio.storyship.model.entity.HomeDataResult3_0_0
import com.prirorio.storyship.model.entity.HomeGroup
import com.prirorio.storyship.model.entity.HomeGroupCover
import com.prirorio.storyship.model.entity.HomeGroupTitle
import com.prirorio.storyship.model.entity.RadioList
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipHomeContract
import com.prirorio.storyship.ui.ViewHolder.ShipRadioViewHolder
import com.prirorio.storyship.ui.adapter.HomeDataAdapter
import com.prirorio.storyship.utils.UserManager

import io.reactivex.disposables.Disposable

/**
 * @Description 首页
 */

class ShipHomePresenter(viwe: ShipHomeContract.ShipHomeView) : BasePresenter<ShipHomeContract.ShipHomeView>(viwe), ShipHomeContract.ShipHomePresenterInterf,
        ShipHomeApis,
        RadioApi {

    @JvmField
    var radioList: ArrayList<Story>? = null
    fun getRadioList(): ArrayList<Story>? = radioList

    private var homeData: Disposable? = null
    /**
     * isShowTips goes to both onStart and onFinished, so a tip shown at the start is hidden by the
     * same flag at the end.
     */
    override fun getHomeData(mContext: Context?, isShowTips: Boolean) {
        removeSubscribe(homeData)
        // This two-argument call with a listener is a different overload from this override, so it
        // does not recurse.
        homeData = getHomeData(mContext, object : ShipResponseListener<HomeDataResult3_0_0> {
            //网络请求开始操作
            override fun onStart(tips: Int) {
                showTips(tips, isShowTips)
            }

            //网络请成功操作
            override fun onSuccessed(response: HomeDataResult3_0_0?) {
                // The response is saved before rendering, and a null response still reaches
                // showMainData, which then builds only the banner and radio rows.
                UserManager.saveJSONInfo(response, "home_info_0300.json")
                showMainData(mContext, response)
            }

            //网络请求结束操作
            override fun onFinished(result: Int) {
                hideTips(result, isShowTips)
            }
        })
        addSubscribe(homeData)
        // The radio request runs beside the home request, so radioList may still be unset when
        // showMainData runs.
        getRadioListData(mContext)
    }


    @JvmField
    var storyList: MutableList<Story>? = null
    fun getStoryList(): MutableList<Story>? = storyList

    var startsubscription: Disposable? = null

    fun getRadioListData(context: Context?) {
        removeSubscribe(startsubscription)
        // Start and finish are ignored here, so this request never shows or hides a tip.
        startsubscription = getRadioListData(context, 1, "0", false, object : ShipResponseListener<RadioList> {
            override fun onSuccessed(data: RadioList?) {
                radioList = data?.stories
            }

            override fun onFinished(status: Int) {}

            override fun onStart(status: Int) {}
        })
        addSubscribe(startsubscription)

    }


    /**
     * 展示首页内容
     *
     */
    fun showMainData(context: Context?, homeModel: HomeDataResult3_0_0?) {
        var list = assemblyData(homeModel)

        // Clearing instead of replacing keeps the same list instance, so any holder of that
        // reference sees the new rows.
        if (storyList == null) {
            storyList = ArrayList<Story>()
        } else {
            storyList?.clear()
        }

        list.forEach {

            if (it is Story) storyList?.add(it)
        }

        checkNeedRecoverDatas(list, true, false)
        mView?.showData(list, homeModel)
        mView?.setHomeResult(homeModel)
    }

    /*
 * 组装首页数据
 * */

    //返回主数据结构
    fun assemblyData(homeModel: HomeDataResult3_0_0?): ArrayList<Any> {
        //展示数据按展示顺序全部集中到list中
        val list = ArrayList<Any>()
        // An exception stops further rows from being added, but the rows built so far are still
        // returned; with a null homeModel the result is the banner row followed by the radio row.
        try {


            //添加banner数据
            val bannerResult = BannerResult()
            bannerResult.isActive = true
            bannerResult.ads = homeModel?.ads
            bannerResult.studyPlanDayLeft = homeModel?.studyPlanDayLeft

            list.add(bannerResult)


            //添加顶部推荐数据
            if (homeModel?.topRecommentAds != null && !homeModel?.topRecommentAds.isNullOrEmpty()) {

                // The !! is reached only after the null-or-empty check above.
                for (category in homeModel!!.topRecommentAds) {
                    list.add(category)
                }

            }


            //添加有声数据广告数据
            if (AppContext.radioGroup == null) {
                // The radio group is created once and shared through AppContext; its station group
                // is replaced only when the response has one, so earlier station data stays when
                // the field is missing.
                AppContext.radioGroup = HomeGroup()
            }
            if (homeModel?.radioStationGroup != null) {
                AppContext.radioGroup?.radioStationGroup = homeModel.radioStationGroup
            }
            // radioGroup was assigned just above if it was null, so this row normally follows the
            // banner and top ads.
            if (AppContext.radioGroup != null) AppContext.radioGroup?.let { list.add(it) }


            //添加最新同步故事数据
            if (homeModel?.synStories != null && !homeModel?.synStories.isNullOrEmpty()) {
                val groupData = HomeGroupTitle()
                groupData.name = "最新同步故事"
                groupData.startType = 1
                groupData.isShowMoreIcon = true
                list.add(groupData)
                for (story in homeModel!!.synStories) {
                    // Each story is tagged with the title of the section it appears under.
                    list.add(story.setRefererGroupData(groupData.name))
                }
            }


            //添加美育探索数据
            if (homeModel?.middleRecommentAds != null && !homeModel?.middleRecommentAds.isNullOrEmpty()) {

                val groupData = HomeGroupTitle()
                groupData.name = "美育探索"
                list.add(groupData)
                // Each ad gets its index as position, so three ads get 0, 1 and 2 in list order.
                for (i in 0..homeModel!!.middleRecommentAds.size - 1) {
                    homeModel!!.middleRecommentAds[i].position = i
                    list.add(homeModel!!.middleRecommentAds[i])
                }
            }

            //content0Ad
            if (homeModel?.content0Ad != null) {
                // The size text is built as "w," + height + ":" + width, so height 200 and width
                // 750 give "w,200:750"; a null field becomes the text "null".
                list.add(HomeGroupCover(homeModel?.content0Ad?.url, "w," + homeModel?.content0Ad?.bannerHeight + ":" + homeModel?.content0Ad?.bannerWidth, homeModel?.content0Ad?.banner))
            }


            if (homeModel?.wulalaLabelList != null) {
                //最爱乌拉拉
                val groupData = HomeGroupTitle()
                groupData.name = "最爱乌拉拉"
                list.add(groupData)
                // The whole label list becomes a single row under its title.
                list.add(LabelList(homeModel?.wulalaLabelList))
            }


            //content1Ad
            if (homeModel?.content1Ad != null) {
                list.add(HomeGroupCover(homeModel?.content1Ad?.url, "w," + homeModel?.content1Ad?.bannerHeight + ":" + homeModel?.content1Ad?.bannerWidth, homeModel?.content1Ad?.banner))
            }


            //添加本周推荐数据
            if (homeModel?.weekRecommend != null && homeModel?.weekRecommend?.storys != null && !homeModel?.weekRecommend?.storys.isNullOrEmpty()) {

                val groupData = HomeGroupTitle()
                groupData.name = homeModel?.weekRecommend?.name
                // startType here is 6, while the synced stories section uses 1 and the display
                // group sets none.
                groupData.targetType = homeModel?.weekRecommend!!.targetType
                groupData.targetValue = homeModel?.weekRecommend!!.targetValue
                groupData.id = homeModel?.weekRecommend!!.id
                groupData.isShowMoreIcon = true
                groupData.startType = 6
                list.add(groupData)
                for (story in homeModel?.weekRecommend?.storys!!) {
                    list.add(story.setRefererGroupData(groupData.name))
                }

            }

            //添加展示分组数据
            if (homeModel?.displayGroup != null && homeModel?.displayGroup?.storys != null && !homeModel?.displayGroup?.storys.isNullOrEmpty()) {
                val groupData = HomeGroupTitle()
                groupData.name = homeModel?.displayGroup?.name
                groupData.targetType = homeModel?.displayGroup!!.targetType
                groupData.targetValue = homeModel?.displayGroup!!.targetValue
                groupData.id = homeModel?.displayGroup!!.id
                groupData.isShowMoreIcon = true
                list.add(groupData)
                for (story in homeModel?.displayGroup?.storys!!) {
                    list.add(story.setRefererGroupData(groupData.name))
                }
            }


            //添加家长课堂数据

            if (homeModel?.parentLessonGroup != null && homeModel?.parentLessonGroup?.serialStories != null && !homeModel?.parentLessonGroup?.serialStories.isNullOrEmpty()) {

                val groupData = HomeGroupTitle()
                groupData.name = homeModel?.parentLessonGroup?.name

                list.add(groupData)

                // Only the first serial story becomes a row under this title.
                list.add(homeModel?.parentLessonGroup?.serialStories!![0])
            }

            // otherGroup adds only a title row, with no item rows after it.
            if (homeModel?.otherGroup != null && !homeModel?.otherGroup.isNullOrEmpty()) {
                val groupData = HomeGroupTitle()
                groupData.name = "分类故事"
                list.add(groupData)

            }

        } catch (e: Exception) {
        }

        return list
    }


    /*
    通知RecycleView中的广播数据刷新播放状态
    */
    fun notifyRadioPlayStatus(list: ArrayList<Any>?, recyclerView: RecyclerView?, adapter: HomeDataAdapter?) {
        try {
            // Returns without work when the shared radio group has no stories to show.
            if (AppContext.radioGroup?.radioStationGroup?.storyList == null || (AppContext.radioGroup?.radioStationGroup?.storyList != null && AppContext.radioGroup?.radioStationGroup?.storyList?.size == 0)) return
            if (list == null || list.size == 0) return
            var loca = -1
            // The first HomeGroup whose name matches the shared radio group is taken; loca is its
            // index in the given list.
            for (i in 0..(list.size - 1)) {
                val model = list.get(i)
                if (model is HomeGroup) {
                    if (model.name == AppContext.radioGroup?.name) {
                        loca = i
                        break
                    }
                }
            }
            if (loca == -1) return

            if (recyclerView == null) return
            if (recyclerView.layoutManager != null) {
                // A layout manager that is not a GridLayoutManager throws here, and the Throwable
                // catch below ends the method silently.
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                var headCount = 0
                if (adapter != null) {
                    headCount = adapter.headerCount


                }
                // The first visible position is raised to at least the header count, so with one
                // header and first visible 0 the range starts at 1.
                val firstCompletelyVisibleItemPosition = Math.max((recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition(), headCount)
                val lastCompletelyVisibleItemPosition = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()


                if (firstCompletelyVisibleItemPosition <= loca && lastCompletelyVisibleItemPosition >= loca) {
                    // Only an on-screen ShipRadioViewHolder is rebound; rows outside the visible
                    // range get fresh data when they are bound later.
                    val holder = recyclerView.findViewHolderForAdapterPosition(loca)

                    if (holder != null && holder is ShipRadioViewHolder) {
                        holder.setData(AppContext.radioGroup, loca)
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }


    private fun refreshVisibleUI() {
        mView?.refeshVisibleUI()
    }


    /**
     * The base class runs first, and visible rows are refreshed only when the flag asks for it.
     */
    override fun notifyRefreshUI(isNeedRefreshUI: Boolean) {
        super.notifyRefreshUI(isNeedRefreshUI)
        if (isNeedRefreshUI) refreshVisibleUI()
    }


    /**
     * 获取RecyclerView当前y的偏移量
     */
    fun getScrollY(mRecyclerView: RecyclerView?): Int {
        // The offset is an estimate that takes every row to be as tall as the first visible child;
        // position 3, height 200 and top -50 give 50 + 600 = 650. It stays 0 with no RecyclerView,
        // no children or a failed cast.
        var top = 0
        if (mRecyclerView != null) {
            val view = mRecyclerView.getChildAt(0)

            if (view != null) {
                try {
                    val pos = (mRecyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    val itemHeight = view.height
                    top = -view.top + pos * itemHeight
                } catch (e: Exception) {
                }
            }
        }

        return top
    }


    /**
     * Both subscriptions are removed before the base class tears down.
     */
    override fun onDestory() {
        removeSubscribe(homeData)
        removeSubscribe(startsubscription)
        super.onDestory()
    }

}
