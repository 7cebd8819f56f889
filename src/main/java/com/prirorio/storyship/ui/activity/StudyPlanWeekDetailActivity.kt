/*
 * Shows one week of a study plan. The WeekPlanItem from the intent supplies the ids and title. A
 * cached WeekPlanTaskList is shown first if one exists, and the presenter then fetches fresh data
 * on resume, reload or pull-to-refresh, delivering it back through showData. showData fills three
 * areas: a header of eight completion badges and a progress count, a task list in which dayNum 0
 * tasks are folded into the row before them, and a footer with up to two magazine items. All
 * registered clicks land in onViewClick, where two radio buttons switch the adapter between task
 * mode and parent-guide mode.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.WeekPlanItem
import com.prirorio.storyship.model.entity.WeekPlanTaskList
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.StudyPlanWeekDetailPresenter
import com.prirorio.storyship.presenter.contract.StudyPlanWeekDetailContract
import com.prirorio.storyship.ui.adapter.StudyPlanWeekDetailAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper

import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import kotlinx.android.synthetic.main.activity_studyplanweekdetail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StudyPlanWeekDetailActivity : ShipBaseActivity<StudyPlanWeekDetailPresenter>(), StudyPlanWeekDetailContract.StudyPlanWeekDetailView, RxUtils.OnClickInterf {
    var adapter: StudyPlanWeekDetailAdapter? = null
    /**
     * Badge views top_img01..top_img08 from the header. showData indexes them by task position.
     * The list stays empty if topView is null.
     */
    var top_imgs: ArrayList<View>? = null
    var topView: View? = null
    var bottomView: View? = null
    /**
     * String form of the intent item's id. When no item was passed it is null, and the cache key
     * then reads "week_plan_infonull.json".
     */
    var weekPlanId: String? = null
    /**
     * Falls back to 1 when the item or its studyPlanId is missing, and is always sent to the
     * presenter as a string.
     */
    var studyPlanId: Int = 1
    var mColor: Int = 0
    var data: WeekPlanItem? = null
    /**
     * Set once any data has been shown, from cache or network. Calls to getStudyStatus in onResume
     * and onReLoadData pass its negation, so that argument is true only while nothing has been
     * displayed yet.
     */
    private var isHaveCache: Boolean = false
    private var cacheFlag: String = ""
    /**
     * Ensures the star screen opens at most once per activity instance, even if several loads
     * report isNeedShowStar == 1.
     */
    var isFirstStar: Boolean = false
    /**
     * The last object passed to showData. The magazine clicks and radioButton1 read from it rather
     * than from the intent item.
     */
    var weekPlanTaskList: WeekPlanTaskList? = null
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        ptframelayout?.setTransation(true)
        recyclerView?.setPadding(0, 0, 0, resources.getDimension(R.dimen.padding_20).toInt())

        // The nullable cast turns a missing extra into null, after which every use of data goes
        // through safe calls.
        data = intent.getSerializableExtra("DATA") as WeekPlanItem?
        weekPlanId = data?.id?.toString()
        studyPlanId = data?.studyPlanId ?: 1

        // Kotlin string concatenation prints a null weekNum literally, so a missing item gives
        // "第null周计划".
        tv_tittle?.text = "第" + data?.weekNum + "周计划"

        recyclerView?.layoutManager = LinearLayoutManager(this)
        // In companion mode, a row click only opens the parent guide when its URL is non-empty,
        // and it always returns before the target checks. Otherwise a Story target opens story
        // detail with a Story carrying only the id, saving player mode 3 first when isSingle == 1.
        // A Video target asks the presenter for video details, and any other targetType does
        // nothing.
        adapter = StudyPlanWeekDetailAdapter(this, object : Callback<WeekPlanTaskList.WeekPlanTaskRelateListBean> {
            override fun call(data: WeekPlanTaskList.WeekPlanTaskRelateListBean) {
                if (adapter != null && adapter!!.isCompainionread) {
                    if (!TextUtils.isEmpty(data.parentsGuideUrl)) {
                        ActsUtils.startWebViewAct(this@StudyPlanWeekDetailActivity, data.parentsGuideUrl, "", "web_page_default")
                    }
                    return
                }

                if ("Story" == data.targetType) {
                    val story = Story()
                    story.id = data.storyId
                    if(data!!.isSingle == 1){
                        UserManager.savePlayerModeStatus(3)
                    }
                    ActsUtils.startStoryDetectAct(this@StudyPlanWeekDetailActivity, story)
                } else if ("Video" == data.targetType) {
                    mPresenter?.getStudyVideoDetail(this@StudyPlanWeekDetailActivity, data.storyId.toString())
                }
            }

        })
        recyclerView?.adapter = adapter
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, 0)

        // Reassigning layoutParams on the next line makes the view request a new layout; changing
        // the height field alone would not be applied.
        view_top_space?.layoutParams?.height = getStatusBarHeight(mActivity)
        view_top_space?.layoutParams = view_top_space?.layoutParams
        //单独属性还是需要使用这句话设定
        mColor = resources.getColor(R.color._d7f0ff)
        // rxClick routes these views, like every other registered view here, to onViewClick.
        RxUtils.rxClick(iv_back, this)
        RxUtils.rxClick(masking_view02, this)

        mPresenter = StudyPlanWeekDetailPresenter(this)
        // A pull-to-refresh always calls getStudyStatus with false. checkContentCanBePulledDown
        // allows the pull only when recyclerView cannot scroll further up.
        ptframelayout?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                mPresenter?.getStudyStatus(this@StudyPlanWeekDetailActivity, false, weekPlanId, studyPlanId.toString())
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, this@StudyPlanWeekDetailActivity.recyclerView, header)
            }
        })

        // Inflated without a parent so that the adapter can host it as its header. radioButton1
        // starts checked, so task mode is the initial selection.
        topView = layoutInflater.inflate(R.layout.view_studyplanweekdetail_top, null)
        topView?.findViewById<RadioButton>(R.id.radioButton1)?.isChecked = true
        RxUtils.rxClick(topView?.findViewById<RadioButton>(R.id.radioButton1), this)
        RxUtils.rxClick(topView?.findViewById<RadioButton>(R.id.radioButton2), this)
        bottomView = layoutInflater.inflate(R.layout.view_studyplanweekdetail_bottom, null)
        RxUtils.rxClick(bottomView?.findViewById(R.id.layout_View), this)
        // top_img belongs to the activity layout, and clicking it hides the first-run overlay.
        RxUtils.rxClick(top_img, this)
        top_imgs = ArrayList<View>()
        if (topView != null) {
            // The order here fixes the mapping: task index 0 maps to top_img01, up to index 7
            // mapping to top_img08.
            top_imgs?.add(topView!!.findViewById(R.id.top_img01))
            top_imgs?.add(topView!!.findViewById(R.id.top_img02))
            top_imgs?.add(topView!!.findViewById(R.id.top_img03))
            top_imgs?.add(topView!!.findViewById(R.id.top_img04))
            top_imgs?.add(topView!!.findViewById(R.id.top_img05))
            top_imgs?.add(topView!!.findViewById(R.id.top_img06))
            top_imgs?.add(topView!!.findViewById(R.id.top_img07))
            top_imgs?.add(topView!!.findViewById(R.id.top_img08))
        }
        // The header always returns the same view and does nothing on bind, because showData
        // writes into topView directly.
        adapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup?): View? {
                return this@StudyPlanWeekDetailActivity.topView

            }

            override fun onBindView(headerView: View?) {
            }

        })
        adapter?.addFooter(object : BaseRecyclerViewAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup?): View? {
                return bottomView
            }

            override fun onBindView(headerView: View?) {
            }

        })
        // Paired with unregister in onDestroy. While registered, RefreshEvent posts reach
        // onEventMainThread.
        EventBus.getDefault().register(this)
        // Cache key per week plan; for example, id 12 gives "week_plan_info12.json".
        cacheFlag = "week_plan_info" + weekPlanId + ".json"
        loadCacheData()
        // The overlay shows only while the stored flag is unset. Setting the flag immediately
        // afterwards means later openings skip it.
        setMasking(!UserManager.getCommonBooleanTipStatus("study_plan_flag_2_10_0"))
        UserManager.setCommonBooleanTipStatus("study_plan_flag_2_10_0")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so progress made in the story or video screens
        // is fetched again.
        mPresenter?.getStudyStatus(this, !isHaveCache, weekPlanId, studyPlanId.toString())
        try {
            // Locks portrait on the UI thread; any exception is swallowed.
            if (mActivity != null) {
                mActivity?.runOnUiThread { mActivity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) }
            }
        } catch (ex: Exception) {
        }
    }

    override fun finish() {
        // Posted before closing, so listeners get tag 251 whether the screen is left through
        // iv_back or any other path that calls finish().
        EventBus.getDefault().post(RefreshEvent(251))
        super.finish()
    }

    /**
     * Failures while reading the cache are ignored, leaving isHaveCache false so that the first
     * fetch passes true.
     */
    private fun loadCacheData() {
        try {
            val data1 = UserManager.getJsonInfo(WeekPlanTaskList::class.java, cacheFlag)
            if (data1 != null) {
                isHaveCache = true
                showData(data1)
            }
        } catch (e: Exception) {
        }

    }

    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        // Only tag 252 is handled here; it reports the star screen as done for this week plan.
        if (event.tag == 252) {
            mPresenter?.finishShowStar(this, weekPlanId)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Passing true also disables rb1 and rb2; passing false only hides the overlay views.
     */
    private fun setMasking(isVisibility: Boolean) {
        if (isVisibility) {
            findViewById<RadioButton>(R.id.rb1)?.isEnabled = false
            findViewById<RadioButton>(R.id.rb2)?.isEnabled = false
            findViewById<View>(R.id.masking_view01)?.visibility = View.VISIBLE
            findViewById<View>(R.id.masking_view02)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.masking_img01)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.masking_img02)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.masking_img03)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.masking_img04)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.masking_img05)?.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.masking_view01)?.visibility = View.GONE
            findViewById<View>(R.id.masking_view02)?.visibility = View.GONE
            findViewById<ImageView>(R.id.masking_img01)?.visibility = View.GONE
            findViewById<ImageView>(R.id.masking_img02)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.masking_img03)?.visibility = View.GONE
            findViewById<ImageView>(R.id.masking_img04)?.visibility = View.GONE
            findViewById<ImageView>(R.id.masking_img05)?.visibility = View.GONE
        }
    }

    /**
     * Every call hides the cover, marks data as present and writes the object back under
     * cacheFlag, including objects that were just read from that cache.
     */
    override fun showData(data: WeekPlanTaskList?) {
        findViewById<View>(R.id.view_bg_cover)?.visibility = View.INVISIBLE
        isHaveCache = true
        if (data != null && data.isNeedShowStar == 1 && !isFirstStar) {
            isFirstStar = true
            ActsUtils.startStudyPlanWeekDetailStarAct(this)
        }
        weekPlanTaskList = data
        UserManager.saveJSONInfo(data, cacheFlag)
        recyclerView.visibility = View.VISIBLE
        if (data?.weekPlanTaskRelateList != null && data.weekPlanTaskRelateList.size != 0) {
            if (data?.weekPlanTaskRelateList != null) {
                for (i in 0 until data.weekPlanTaskRelateList.size) {
                    // A task index of 8 or more has no badge, so get throws and the exception is
                    // caught; those tasks simply get no badge.
                    try {
                        if (data.weekPlanTaskRelateList[i].isFinish == 1) {
                            top_imgs?.get(i)?.visibility = View.VISIBLE
                        } else {
                            top_imgs?.get(i)?.visibility = View.GONE
                        }
                    } catch (ex: Exception) {

                    }

                }
            }
            val newList = ArrayList<WeekPlanTaskList.WeekPlanTaskRelateListBean>()

            // Tasks with dayNum 0 are attached to the preceding task instead of getting their own row
            for (i in 0 until data.weekPlanTaskRelateList.size) {
                if (data.weekPlanTaskRelateList[i].dayNum == 0) {
                    try {
                        // This attaches to the last row added so far. Example: dayNums [1,0,2]
                        // give two rows, the first carrying the dayNum 0 task. A dayNum 0 task at
                        // the start throws on index -1 and is dropped. A second consecutive one
                        // overwrites the first.
                        newList[newList.size - 1].weekPlanTaskRelateListBean = data.weekPlanTaskRelateList[i]
                    } catch (e: Exception) {
                    }
                } else {
                    newList.add(data.weekPlanTaskRelateList[i])
                }
            }

            adapter?.setDatas(newList)

            // Example: a finishNum of 5 shows "5/8".
            topView?.findViewById<TextView>(R.id.tv_rate)?.text = data.finishNum.toString() + "/8"
        }

        // The footer appears once there is at least one magazine. The first two map to img01 and
        // img02, and any further ones are not shown. INVISIBLE keeps the slot's space while hiding
        // the finished mark.
        if (data?.weekPlanMagazineList != null && data?.weekPlanMagazineList!!.size >= 1) {
            bottomView?.findViewById<View>(R.id.bottomLayout)?.visibility = View.VISIBLE
            bottomView?.findViewById<View>(R.id.top_line)?.visibility = View.VISIBLE
            if (data?.weekPlanMagazineList!!.size >= 1) {
                ImageLoadUtils.showDefaultImgIsPlaceholder(this, data?.weekPlanMagazineList!!.get(0).imgPathUrl, bottomView?.findViewById<ImageView>(R.id.img01), false)
                bottomView?.findViewById<ImageView>(R.id.img_type01)?.visibility = if (data?.weekPlanMagazineList!!.get(0).isFinish == 1) View.VISIBLE else View.INVISIBLE
            }
            if (data?.weekPlanMagazineList!!.size >= 2) {
                ImageLoadUtils.showDefaultImgIsPlaceholder(this, data?.weekPlanMagazineList!!.get(1).imgPathUrl, bottomView?.findViewById<ImageView>(R.id.img02), false)
                bottomView?.findViewById<ImageView>(R.id.img_type02)?.visibility = if (data?.weekPlanMagazineList!!.get(1).isFinish == 1) View.VISIBLE else View.INVISIBLE
            }
            // onViewClick maps these to setFinishMagazineTask with index 0 or 1.
            RxUtils.rxClick(bottomView?.findViewById<ImageView>(R.id.img01), this)
            RxUtils.rxClick(bottomView?.findViewById<ImageView>(R.id.img02), this)
        } else {
            bottomView?.findViewById<View>(R.id.bottomLayout)?.visibility = View.GONE
            bottomView?.findViewById<View>(R.id.top_line)?.visibility = View.GONE
        }
    }

    /**
     * A presenter callback. The stored item is marked finished only when postion is in range, but
     * a mark is shown regardless: 0 updates img_type01, and any other value, such as 5, updates
     * img_type02.
     */
    override fun setFinishMagazineTaskFinish(postion: Int) {
        if (weekPlanTaskList?.weekPlanMagazineList != null && weekPlanTaskList?.weekPlanMagazineList!!.size > postion) {
            weekPlanTaskList?.weekPlanMagazineList!!.get(postion).isFinish = 1
        }
        if (postion == 0) {
            bottomView?.findViewById<View>(R.id.img_type01)?.visibility = View.VISIBLE
        } else {
            bottomView?.findViewById<View>(R.id.img_type02)?.visibility = View.VISIBLE
        }
    }

    override fun onViewClick(v: View?) {
        when (v?.getId()) {
        //开启陪伴阅读
            R.id.radioButton2 -> {
                MtjUtils.parentalAccompaniment(applicationContext)
                bottomView?.findViewById<View>(R.id.bottomLayout)?.visibility = View.GONE
                bottomView?.findViewById<View>(R.id.top_line)?.visibility = View.GONE
                adapter?.isCompainionread = true
                adapter?.notifyDataSetChanged()
            }
        //关闭陪伴阅读
            R.id.radioButton1 -> {
                // The footer returns only when magazines exist, using the same rule as showData.
                if ((this.weekPlanTaskList?.weekPlanMagazineList != null) && weekPlanTaskList?.weekPlanMagazineList!!.size >= 1) {
                    bottomView?.findViewById<View>(R.id.bottomLayout)?.visibility = View.VISIBLE
                    bottomView?.findViewById<View>(R.id.top_line)?.visibility = View.VISIBLE
                } else {
                    bottomView?.findViewById<View>(R.id.bottomLayout)?.visibility = View.GONE
                    bottomView?.findViewById<View>(R.id.top_line)?.visibility = View.GONE
                }

                adapter?.isCompainionread = false
                adapter?.notifyDataSetChanged()
            }
        //点击文章
            R.id.img01 -> {
                mPresenter?.setFinishMagazineTask(this, 0, weekPlanTaskList, studyPlanId.toString())
            }
            R.id.img02 -> {
                mPresenter?.setFinishMagazineTask(this, 1, weekPlanTaskList, studyPlanId.toString())
            }

            R.id.layout_View -> {
                // Passes the intent's WeekPlanItem, not the fetched task list.
                ActsUtils.startWeekStudyReportAct(this, data)
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.top_img -> {
                setMasking(false)
            }
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Ends the pull-to-refresh state once the presenter reports the request done.
        refreshFinish(ptframelayout)
    }

    override fun onReLoadData() {
        super.onReLoadData()
        // Makes the same request as onResume, using the current cache state.
        mPresenter?.getStudyStatus(this, !isHaveCache, weekPlanId, studyPlanId.toString())
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_studyplanweekdetail
    override fun fitSystemWindow(activity: Activity?) {
    }
}
