/*
 * Loads the price list for a lesson and runs an order check for a chosen price item, sending each
 * result to the view. The price request is held in the lesson field and replaced on every call.
 * The order check is held in detectOrder and passes the chosen item back with the result.
 * onDestory removes both before the base cleanup runs.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import com.prirorio.storyship.api.CreateOrderDetectApis
import com.prirorio.storyship.api.LessonPriceApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.LessonPriceItem
import com.prirorio.storyship.model.entity.LessonPriceResult
import com.prirorio.storyship.model.entity.StandardOrderResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.LessonPriceContract
import io.reactivex.disposables.Disposable

class LessonPricePresenter(view: LessonPriceContract.LessonPriceView) : BasePresenter<LessonPriceContract.LessonPriceView>(view), LessonPriceContract.LessonPriceInterf, LessonPriceApis, CreateOrderDetectApis {

    private var lesson: Disposable? = null
    private var detectOrder: Disposable? = null

    /**
     * The previous price request is removed first, so only the latest lessonId's prices reach the
     * view.
     */
    override fun getLessonPrices(context: Context?, lessonId: Int) {
        removeSubscribe(lesson)
        var disposable: Disposable? = getLessonPrices(context, lessonId,
                object : ShipResponseListener<LessonPriceResult> {
                    override fun onStart(status: Int) {
                        showTips(5, true)
                    }

                    override fun onSuccessed(data: LessonPriceResult?) {
                        showData(data)
                    }

                    override fun onFinished(status: Int) {
                        hideTips(7, true)
                    }

                })
        lesson = disposable
        addSubscribe(lesson)
    }

    /**
     * The chosen item is handed back with the result, so the view knows which price the check was
     * for. Only the item's lessonId is sent to createOrderDetect, as a string.
     */
    override fun detectOrder(mContext: Context?, lesson: LessonPriceItem) {
        var disposable: Disposable? = createOrderDetect(mContext, true, "LESSON_ORDER", lesson.lessonId.toString(), object : ShipResponseListener<StandardOrderResult> {
            override fun onStart(status: Int) {
                showTips(5, true)
            }

            override fun onSuccessed(data: StandardOrderResult?) {
                getMView()?.showDetectResult(data, lesson)
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }

        })
        // Stored so onDestory can remove it; a new call overwrites the field without removing the
        // earlier request.
        detectOrder = disposable
        addSubscribe(detectOrder)
    }

    private fun showData(result: LessonPriceResult?) {
        getMView()?.showData(result)
    }

    /**
     * Both requests are removed, because either one may still be in flight.
     */
    override fun onDestory() {
        removeSubscribe(lesson)
        removeSubscribe(detectOrder)
        super.onDestory()
    }
}
