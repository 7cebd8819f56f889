/*
 * Fetches the lessons for one lessonId through LessonApis and passes the result to the view. Each
 * call replaces the previous request, so only the latest id's result is shown. Tips are shown when
 * the request starts and hidden when it finishes, and onDestory removes the request still pending.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.api.LessonApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.LessonResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.LessonContract
import io.reactivex.disposables.Disposable

class LessonPresenter(view: LessonContract.LessonView) : BasePresenter<LessonContract.LessonView>(view), LessonContract.LessonInterf, LessonApis {

    private var lesson: Disposable? = null

    /**
     * Removing the previous subscription first stops an older, slower response from overwriting a
     * newer one.
     */
    override fun getLessonList(context: Context?, lessonId: Int) {
        removeSubscribe(lesson)
        var disposable: Disposable? = getLessonResult(context, lessonId,
                object : ShipResponseListener<LessonResult> {
                    override fun onStart(status: Int) {
                        showTips(5, true)
                    }

                    override fun onSuccessed(data: LessonResult?) {
                        showData(data)
                    }

                    override fun onFinished(status: Int) {
                        hideTips(7, true)
                    }

                })
        // Kept in a field so a later call or onDestory can remove it.
        lesson = disposable
        addSubscribe(lesson)
    }

    private fun showData(result: LessonResult?) {
        getMView()?.showData(result)
    }

    override fun onDestory() {
        removeSubscribe(lesson)
        super.onDestory()
    }

}
