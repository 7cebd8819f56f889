/*
 * Presenter for the reading statistics screen that fetches a user's total study record for a plan
 * type and plan id. It then flattens that record into one mixed list of header, title, item and
 * spacer objects, which the view renders in order. It also records a share sign-in and tells the
 * view to show sharing when that succeeds. Which sections appear depends on planType. Each
 * request's Disposable is removed before it is replaced and then added to the base tracking, and
 * onDestory releases both.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.BookShelfGroupStorysApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.StudyLeanItem
import com.prirorio.storyship.model.entity.StudyPlanHeaderItem
import com.prirorio.storyship.model.entity.StudyPlanReadItem
import com.prirorio.storyship.model.entity.StudyPlanTitle
import com.prirorio.storyship.model.entity.StudyReadPlanItem
import com.prirorio.storyship.model.entity.StudyRecordResult
import com.prirorio.storyship.model.entity.StudyTargetItme
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ReadingStatisticsContract

import io.reactivex.disposables.Disposable

import java.util.ArrayList

/**
 * 阅读统计
 */
class ReadingStatisticsPresenter : BasePresenter<ReadingStatisticsContract.ReadingStatisticsView> , ReadingStatisticsContract.ReadingStatisticsPresenterInterf, BookShelfGroupStorysApis {

    /**
     * Handle for the getData request, replaced on every call.
     */
    private var subscription: Disposable? = null
    private var addSignRecordSubscription: Disposable? = null


    constructor(view: ReadingStatisticsContract.ReadingStatisticsView) : super(view) {
    }

    /**
     * isShowTip decides whether the loading tip shows, so a silent refresh can pass false.
     */
    override fun getData(mContext: Context?, planType: String?, studyPlanId: String?, isShowTip: Boolean) {
        removeSubscribe(subscription)
        subscription = getUserTotalStatistic(mContext,planType,studyPlanId,object : ShipResponseListener<StudyRecordResult> {
            override fun onStart(status: Int) {
                showTips(status, isShowTip)
            }

            override fun onSuccessed(data: StudyRecordResult) {
                dealResultData(mContext,data,planType)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTip)
            }

        })
        addSubscribe(subscription)
    }

    fun addSignRecord(mContext: Context?) {
        removeSubscribe(addSignRecordSubscription)
        // "SHARE_TYPE" is the record type sent with the sign-in, and showShare runs only after the
        // server accepts it.
        addSignRecordSubscription = addSignRecord(mContext,"SHARE_TYPE",object : ShipResponseListener<BaseModel>{
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: BaseModel) {
                mView?.showShare()
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        })
        addSubscribe(addSignRecordSubscription)
    }

    /**
     * The list's order is the display order. A null result still yields a full layout: a header
     * with zero counts, no word items, and default read and target items.
     */
    private fun dealResultData(mContext: Context?,data: StudyRecordResult?,planType:String?) {


        try{
            val showList = ArrayList<Any>()
            // The share entry leads the list only when the result carries one.
            data?.getShare?.let { showList.add(it) }

            val headerItem = StudyPlanHeaderItem()
            headerItem.planType = planType
            headerItem.recordNum = data?.dayNumber ?: 0
            headerItem.storyCount = data?.storyCount ?: 0
            headerItem.wordCount = data?.wordCount ?: 0
            showList.add(headerItem)
            //词汇数量
            val wordItemList = data?.readWordCount?.wordCountList ?: ArrayList()
            showList.addAll(wordItemList)
            //间隔项
            showList.add(1)


            // Only ALL_PLAN gets the reading-duration title and its game, listen and read
            // durations, each defaulting to 0.
            if ("ALL_PLAN" == planType) {
                //全部计划
                //阅读时长
                val titleItem = StudyPlanTitle()
                titleItem.title = data?.readDuration?.title
                titleItem.subTitle = data?.readDuration?.subTitle
                titleItem.isShowTopSpace = true
                // Title ids 8, 2, 3, 4 and 5 tell the sections apart for the view.
                titleItem.id = 8
                showList.add(titleItem)

                val durationItem = StudyPlanReadItem()
                durationItem.gameStoryDuration = data?.gameStoryDuration ?: 0
                durationItem.listenStoryDuration = data?.listenStoryDuration ?: 0
                durationItem.readStoryDuration = data?.readStoryDuration ?: 0
                showList.add(durationItem)
            }

            //阅读统计
            val readTitle = StudyPlanTitle()
            readTitle.title = data?.readType?.title
            readTitle.subTitle = data?.readType?.subTitle
            readTitle.id = 2
            showList.add(readTitle)

            // If readType is missing, a new StudyReadPlanItem is shown. The "read_type" tag below
            // is set only on the server object, so the fallback keeps its own default type.
            val readItem = data?.readType ?: StudyReadPlanItem()
            data?.readType?.type = "read_type"
            showList.add(readItem)


            // Example: "TWO_FOUR" gives header, words, read, cognition and target. "FOUR_SIX"
            // gives literacy in place of cognition. "ALL_PLAN" and "DEFAULT" include both.
            if ("ALL_PLAN" == planType ||  "TWO_FOUR" == planType ||  "DEFAULT" == planType) {
                //认知思维
                val readThinkingTitle = StudyPlanTitle()
                readThinkingTitle.title = data?.cognitionType?.title
                readThinkingTitle.id = 3
                showList.add(readThinkingTitle)

                // Only the last label of the last parent group is marked new. With 3 groups where
                // the last holds 4 labels, that is group index 2, label index 3.
                val weekPlanCount = data?.cognitionType?.weekPlanLabelParentList?.size ?: 0
                if (weekPlanCount > 0) {

                    //判断是否显示new
                    val  item= data?.cognitionType?.weekPlanLabelParentList?.get(weekPlanCount - 1)
                    val size = item?.weekPlanLabelList?.size ?: 0
                    if(size > 0){
                        item?.weekPlanLabelList?.get(size - 1)?.isShowNew = true
                    }

                    //认知思维
                    val thinkingItem = data?.cognitionType?.weekPlanLabelParentList ?: ArrayList()

                    // Each cognition group is added as its own list entry, unlike literacy, which
                    // is added as one item.
                    showList.addAll(thinkingItem)
                    //间隔项
                    showList.add(1)
                } else {
                    //未完成认知课学习
                    readThinkingTitle.isShowNoDataTips = true
                    // With no cognition groups, no items or spacer follow. The title instead
                    // carries a no-data tip with this fixed subtitle.
                    readThinkingTitle.subTitle = "您未完成认知课学习"
                }
            }



            if("ALL_PLAN" == planType || "FOUR_SIX" == planType || "DEFAULT" == planType){
                //识字
                val wordTitle = StudyPlanTitle()
                wordTitle.id = 4
                wordTitle.title = data?.literacyType?.title
                wordTitle.subTitle = data?.literacyType?.subTitle
                wordTitle.isShowTopSpace = true
                showList.add(wordTitle)

                val literacyTypeListSize = data?.literacyType?.weekPlanLabelList?.size ?: 0
                // The last literacy label is flagged new, then the whole literacyType object is
                // added as a single entry.
                if(literacyTypeListSize > 0){
                    //判断是否显示new
                    data?.literacyType?.weekPlanLabelList?.get(literacyTypeListSize - 1)?.isShowNew = true
                    //识字统计
                    val wordItem = data?.literacyType ?: StudyLeanItem()
                    showList.add(wordItem)
                    //间隔项
                    showList.add(1)
                }else{
                    //未完成识字课学习
                    wordTitle.isShowNoDataTips = true
                    wordTitle.subTitle = "您未完成识字课学习"

                }
            }

            //目标
            val aimTitle = StudyPlanTitle()
            aimTitle.title = data?.fiveAreaType?.title
            aimTitle.subTitle = data?.fiveAreaType?.subTitle
            aimTitle.id = 5
            aimTitle.isShowTopSpace = true
            showList.add(aimTitle)

            // The limit is copied from the top-level result onto the target section before
            // display. The fallback StudyTargetItme below never receives it.
            data?.fiveAreaType?.fiveAreaTypeLimit = data?.fiveAreaTypeLimit

            val aimItem = data?.fiveAreaType?:StudyTargetItme()
            //目标统计
            showList.add(aimItem)

            // The view receives the whole list in one call, only after every section has been
            // appended.
            mView?.showData(showList)
        }catch (e :Error){
        }
    }


    /**
     * Both request handles are released before the base teardown.
     */
    override fun onDestory() {
        removeSubscribe(addSignRecordSubscription)
        removeSubscribe(subscription)
        super.onDestory()
    }
}
