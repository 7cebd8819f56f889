/*
 * Shows a weekly reading report for the week plan passed in the launching intent. onCreateDelay
 * reads that plan, sets up two lists and the click handlers, then asks the presenter to load the
 * report. The result comes back through showData. showData either hides every report section
 * behind a no-data message, or fills in the word count, score bar, review status and the two label
 * lists. onViewClick handles going back, opening the plan-record screen and four info icons that
 * each open a popup for a few seconds. The data field set during creation is read again by
 * showData and onViewClick to choose texts and navigation arguments.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.ReadPlanLabelItem
import com.prirorio.storyship.model.entity.StudyReadPlanItem
import com.prirorio.storyship.model.entity.WeekPlanItem
import com.prirorio.storyship.model.entity.WeekStudyReport
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.WeekStudyReportPresenter
import com.prirorio.storyship.presenter.contract.WeekStudyReportContract
import com.prirorio.storyship.ui.adapter.StudyPlanRecordAdapter
import com.prirorio.storyship.ui.adapter.WeekStudyReportLiteracylabelAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.wrapviews.WrapHeightGridLayoutManager
import kotlinx.android.synthetic.main.activity_weekstudyreport.*

class WeekStudyReportActivity : ShipBaseActivity<WeekStudyReportPresenter>(), WeekStudyReportContract.WeekRecordView, RxUtils.OnClickInterf {
    // The week plan from the "DATA" extra. If the extra is missing, this stays null and the
    // presenter is given the string "null" as the id, because calling toString on a null Int?
    // gives "null".
    var data: WeekPlanItem? = null
    var weekStudyReportReadAdapter: StudyPlanRecordAdapter? = null
    var weekStudyReportLiteracylabelAdapter: WeekStudyReportLiteracylabelAdapter? = null
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_weekstudyreport
    }


    override fun onCreateDelay(savedInstanceState: Bundle?) {
        // The cast to a nullable type gives null when the extra is absent. An extra of some other
        // type would still throw here.
        data = intent?.getSerializableExtra("DATA") as WeekPlanItem?

        mPresenter = WeekStudyReportPresenter(this);
        rl_navigation_root.setBackgroundColor(resources.getColor(R.color.transparent))
        tv_title?.text = "阅读周报告"
        MtjUtils.readingStatisticsweek(applicationContext);
        weekStudyReportReadAdapter = StudyPlanRecordAdapter(this);
        val layoutManager = WrapHeightGridLayoutManager(this, 12)
        recyclerView?.layoutManager = layoutManager
        recyclerView.adapter = weekStudyReportReadAdapter



        // Each of these six views sends its clicks to onViewClick through RxUtils.
        RxUtils.rxClick(iv_back,this@WeekStudyReportActivity)
        RxUtils.rxClick(img_more04,this@WeekStudyReportActivity)
        RxUtils.rxClick(img_more03,this@WeekStudyReportActivity)
        RxUtils.rxClick(img_more02,this@WeekStudyReportActivity)
        RxUtils.rxClick(img_more01,this@WeekStudyReportActivity)
        RxUtils.rxClick(img_plan_record,this@WeekStudyReportActivity)
        // The root and the top spacer share one colour, so the navigation bar, made transparent
        // above, blends into the page.
        val _d7f0ff = resources.getColor(R.color._d7f0ff)
         cl_root?.setBackgroundColor(_d7f0ff)
            view_nav_top_space?.setBackgroundColor(_d7f0ff)
        weekStudyReportLiteracylabelAdapter = WeekStudyReportLiteracylabelAdapter(this);
        val layoutManager2 = WrapHeightGridLayoutManager(this, 1)
        recyclerView2?.layoutManager = layoutManager2
        recyclerView2?.adapter = weekStudyReportLiteracylabelAdapter
        // Loading starts only after both adapters are attached, so showData can fill them whenever
        // the result arrives.
        mPresenter?.getweekStudyReport(this, data?.id.toString(), data?.weekPlanStyle)
        ImageLoadUtils.showCircleHeaderImg(this, AppContext.currentUser.avatar, img_cover)
    }


    override fun showData(result: WeekStudyReport?) {
        if (result == null) return
        // Only a value of 0 means an empty report, and every section is hidden. tv_type_deep01 is
        // made INVISIBLE rather than GONE, so it still takes up its space. Any other value shows
        // all sections.
        if (result.isHasContent == 0){
            tv_num?.visibility = View.GONE
            tv_type?.visibility = View.GONE
            img_more01?.visibility = View.GONE
            recyclerView?.visibility = View.GONE
            tv_type_up?.visibility = View.GONE
            img_more02?.visibility = View.GONE
            recyclerView2?.visibility = View.GONE
            tv_type_read?.visibility = View.GONE
            img_more03?.visibility = View.GONE
            tv_type_read01?.visibility = View.GONE
            tv_type_read02?.visibility = View.GONE
            progress?.visibility = View.GONE
            tv_type_deep?.visibility = View.GONE
            img_more04?.visibility = View.GONE
            tv_type_deep01?.visibility = View.INVISIBLE
            tv_nodata.visibility = View.VISIBLE
        }else {
            tv_nodata.visibility = View.GONE
            tv_num?.visibility = View.VISIBLE
            tv_type?.visibility = View.VISIBLE
            img_more01?.visibility = View.VISIBLE
            recyclerView?.visibility = View.VISIBLE
            tv_type_up?.visibility = View.VISIBLE
            img_more02?.visibility = View.VISIBLE
            recyclerView2?.visibility = View.VISIBLE
            tv_type_read?.visibility = View.VISIBLE
            img_more03?.visibility = View.VISIBLE
            tv_type_read01?.visibility = View.VISIBLE
            tv_type_read02?.visibility = View.VISIBLE
            progress?.visibility = View.VISIBLE
            tv_type_deep?.visibility = View.VISIBLE
            img_more04?.visibility = View.VISIBLE
            tv_type_deep01?.visibility = View.VISIBLE
            tv_num.text = "阅读文字量:" + result.readWordCount + "字"
            // The score is scaled by ten and clamped to 0..100 for the progress bar. For example,
            // a score of 7.35 gives 73 (toInt truncates), 12 gives 120 and is clamped to 100, and
            // -1 becomes 0.
            var pv = (result.score * 10).toInt()
            if (pv < 0) {
                pv = 0
            } else if (pv > 100) {
                pv = 100

            }

            progress.progress =pv
            val isFinishReview = result.isFinishReview
            // Only a value of 1 counts as finished. Both branches put their status icon at the end
            // of the text with the same padding.
            if(1 == isFinishReview){
                tv_type_deep01.text = "已完成本周指定课程的复习"
                val drawable = resources.getDrawable(R.mipmap.weekstudyreport_complete)
                tv_type_deep01.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                tv_type_deep01.compoundDrawablePadding = resources.getDimension(R.dimen.padding_5).toInt()
            }else{
                tv_type_deep01.text = "未完成本周指定课程的复习"
                val drawable = resources.getDrawable(R.mipmap.weekstudyreport_unfinished)
                tv_type_deep01.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                tv_type_deep01.compoundDrawablePadding = resources.getDimension(R.dimen.padding_5).toInt()
            }

            // All read labels are wrapped in one StudyReadPlanItem tagged "read_type", so the
            // adapter gets a single-element list. With no labels, the list is hidden and
            // tv_type_02 is shown in its place.
            if (result.readLabelListNew != null && result.readLabelListNew.size > 0) {
                val item = StudyReadPlanItem()
                item.weekPlanLabelList = ArrayList<ReadPlanLabelItem>(result.readLabelListNew)
                item.type = "read_type"
                val datas = java.util.ArrayList<Any>()
                datas.add(item)
                weekStudyReportReadAdapter?.setDatas(datas)
                recyclerView.visibility = View.VISIBLE
                tv_type_02.visibility = View.GONE
            } else {
                recyclerView?.visibility = View.GONE
                tv_type_02.visibility = View.VISIBLE
            }

            // Only the first literacy label is passed to the adapter, even when the result holds
            // more. With none, tv_type_03 replaces the list.
            if (result.literacyLabelList != null && result.literacyLabelList.size > 0) {
                val literacyDatas = java.util.ArrayList<WeekStudyReport.LiteracyLabelListBean>()
                // For "FOUR_SIX" plans, the label's parentName is overwritten on the result object
                // itself before it is shown.
                if("FOUR_SIX" == data?.weekPlanStyle){
                    result.literacyLabelList.get(0).parentName = "认读"
                }
                literacyDatas.add(result.literacyLabelList.get(0))
                weekStudyReportLiteracylabelAdapter?.setDatas(literacyDatas)
                recyclerView2?.visibility = View.VISIBLE
                tv_type_03.visibility = View.GONE
            } else {
                recyclerView2?.visibility = View.GONE
                tv_type_03.visibility = View.VISIBLE
            }
            // Only "TWO_FOUR" plans get the first text for tv_type_03; every other style,
            // including a null plan, gets the second. tv_type_up receives the same text on both
            // branches.
            if("TWO_FOUR" == data?.weekPlanStyle){
                tv_type_03?.text = "您未完成本周认知课"
                tv_type_up?.text = "课程学习"

            }else{
                tv_type_03?.text = "您未完成本周识字课"
                tv_type_up?.text = "课程学习"
            }
        }


    }


    // Clicks are told apart by view id; a null view matches no branch and does nothing.
    override fun onViewClick(view: View?) {

        if (R.id.iv_back == view?.id) {
            finish()
        } else if (R.id.img_more01 == view?.id || R.id.img_more02 == view?.id || R.id.img_more03 == view?.id || R.id.img_more04 == view?.id) {

            val vieww = LayoutInflater.from(this).inflate(R.layout.view_studyplan, null, false)
            val tv_title = vieww.findViewById<TextView>(cn.smssdk.gui.R.id.tv_title)

            // Each of the four info icons puts its own explanation into the inflated popup layout.
            when (view?.id) {
                R.id.img_more01 ->

                    tv_title.text = "多样化阅读内容，为孩子提供种类丰富、形式多样的阅读资源，从而拓展孩子的知识面，提升综合阅读能力。"
                R.id.img_more02 ->

                    tv_title.text = "以故事为载体，在有趣的互动中完成认知或识字学习，为小朋友们拓宽视野，积累学问。"
                R.id.img_more03 ->

                    tv_title.text = "我们根据产品类型设置了阅读能力分值，鼓励小朋友完成多样性的阅读任务，从而提升综合阅读能力。"
                R.id.img_more04 ->

                    tv_title.text = "收听音频故事以及认知课的复习，帮助小朋友在回想机制中加深对阅读的理解。"
            }

            // The popup sizes itself to its content, and passing true makes it focusable.
            val popupWindow = PopupWindow(
                    vieww,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

            // A fully transparent background, together with isOutsideTouchable, lets a touch
            // outside the popup dismiss it. isTouchable set to false makes the popup content
            // itself ignore touches.
            popupWindow.setBackgroundDrawable(ColorDrawable(0))
            popupWindow.isOutsideTouchable = true
            popupWindow.isTouchable = false


            // The popup is anchored below the clicked icon, shifted left by padding_90 and down by
            // padding_2, each dimension truncated to whole pixels.
            popupWindow.showAsDropDown(view, -resources.getDimension(R.dimen.padding_90).toInt(), resources.getDimension(R.dimen.padding_2).toInt())
            //延时4s消失
            view?.postDelayed({ popupWindow.dismiss() }, 4000)
        } else if (R.id.img_plan_record == view?.id) {
            // Unlike the id used to load the report, a missing plan or studyPlanId passes null
            // here, because the safe call skips toString.
            ActsUtils.startReadingStatisticsAct(mActivity, "DEFAULT", data?.studyPlanId?.toString())
        }


    }

    // Left empty, so this activity applies no system-window fitting of its own.
    override fun fitSystemWindow(activity: Activity?) {

    }

}
