/*
 * Shows the reading-lesson list. LessonsPresenter fetches the lessons and passes them back through
 * showData, which reveals the recycler view and hands the list to LessonListAdapter. The first
 * load, each pull-down refresh and each reload all call the same getData, with no paging or flags.
 * refreshComplete stops the pull-to-refresh animation after a load ends.
 */
package com.prirorio.storyship.ui.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.Lessons
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.LessonsPresenter
import com.prirorio.storyship.presenter.contract.LessonListContract
import com.prirorio.storyship.ui.adapter.LessonListAdapter

import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import kotlinx.android.synthetic.main.activity_lessonlist.*

//阅读课
class LessonListActivity : ShipBaseActivity<LessonsPresenter>(), LessonListContract.LessonListView {

    var lessonListAdapter: LessonListAdapter? = null
    override fun onCreateDelay(savedInstanceState: Bundle?) {

        tv_navigation_tittle?.text = "阅读课"

        mPresenter = LessonsPresenter(this)
        recyclerView?.layoutManager = LinearLayoutManager(mActivity)
        lessonListAdapter = LessonListAdapter(this)
        recyclerView.adapter = lessonListAdapter
        // The back button only closes this activity.
        RxUtils.rxClick(iv_navigation_left, object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                finish()
            }

        })
        ptframelayout?.setTransation(true)

        ptframelayout?.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                getData()
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // A pull is allowed only when the library helper finds the list scrolled to its
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header)
            }
        })
        getData()
    }

    override fun showData(lessons: Lessons?) {
        // The list is made visible on every response. When lessons is null, the adapter is given
        // null.
        recyclerView?.visibility = View.VISIBLE
        lessonListAdapter?.setDatas(lessons?.lessons)

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lessonlist
    }

    override fun onReLoadData() {
        super.onReLoadData()
        getData()
    }

    private fun getData() {
        // Every load path ends here, with no argument besides the activity.
        mPresenter?.getLessonList(mActivity)
    }

    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(ptframelayout)
    }
}
