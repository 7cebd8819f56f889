/*
 * Fetches the whole lesson list through LessonApis and passes it straight to the view. A new call
 * removes the request still pending before it starts another. Tips are shown on start and hidden
 * on finish, and onDestory removes the request in flight.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.api.LessonApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Lessons
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.LessonListContract
import io.reactivex.disposables.Disposable

class LessonsPresenter(view: LessonListContract.LessonListView) : BasePresenter<LessonListContract.LessonListView>(view), LessonListContract.LessonListInterf, LessonApis {

    private var lesson: Disposable? = null

    /**
     * Takes no id, so each call asks for the same list again and the earlier request is dropped.
     */
    override fun getLessonList(context: Context?) {
        removeSubscribe(lesson)
        var disposable: Disposable? = getLessons(context,
                object : ShipResponseListener<Lessons> {
                    override fun onStart(status: Int) {
                        showTips(5, true)
                    }

                    override fun onSuccessed(data: Lessons?) {
                        getMView()?.showData(data)
                    }

                    override fun onFinished(status: Int) {
                        hideTips(7, true)
                    }

                })
        // Kept so the next call or onDestory can remove exactly this request.
        lesson = disposable
        addSubscribe(lesson)
    }

    override fun onDestory() {
        removeSubscribe(lesson)
        super.onDestory()
    }

}
