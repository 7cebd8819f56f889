/*
 * Drives the study-plan week detail screen by starting network requests through the inherited API
 * methods and sending their results to the view. It loads the week's task list, opens an
 * interactive video, claims a reward and marks a magazine as read after the user confirms. Each
 * request kind keeps its own Disposable: a new call first removes the earlier one of that kind and
 * then registers the new one with the base presenter. onDestory removes all four handles before
 * the base cleanup runs.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import com.prirorio.storyship.api.StudyPlanApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.StudyVideoDetail
import com.prirorio.storyship.model.entity.WeekPlanTaskList
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.StudyPlanWeekDetailContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ShipDialogUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable

class StudyPlanWeekDetailPresenter(view: StudyPlanWeekDetailContract.StudyPlanWeekDetailView) :
    BasePresenter<StudyPlanWeekDetailContract.StudyPlanWeekDetailView>(view), StudyPlanWeekDetailContract.StudyPlanWeekDetailInterf, StudyPlanApis, ShipDialogUtils {

    /**
     * There is one handle per request kind, so a new call cancels only the earlier request of its
     * own kind.
     */
    private var subscription: Disposable? = null
    private var studyVideoDetailSubscription: Disposable? = null
    private var finishShowStarSubscription: Disposable? = null
    private var addPlanSubscription: Disposable? = null

    fun getStudyStatus(mContext: Context?, isShowTips: Boolean, weekPlanId: String?, studyPlanId : String?) {
        // Removing the old handle first means repeated calls replace the list request instead of
        // stacking up more requests.
        removeSubscribe(subscription)
        subscription = getweekPlanTaskList(mContext, weekPlanId, studyPlanId, object : ShipResponseListener<WeekPlanTaskList> {
            override fun onStart(status: Int) {
                // isShowTips is passed to both showTips and hideTips, so a quiet refresh skips
                // both the start tips and the finish tips.
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: WeekPlanTaskList?) {
                mView?.showData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })
        addSubscribe(subscription)

    }

    fun getStudyVideoDetail(mContext: Activity?, videoId: String?) {
        removeSubscribe(studyVideoDetailSubscription)
        // This three-argument call resolves to the inherited API method, not to this two-argument
        // presenter method, so it does not recurse.
        studyVideoDetailSubscription = getStudyVideoDetail(mContext, videoId, object : ShipResponseListener<StudyVideoDetail> {
            override fun onStart(status: Int) {
                showTips(5, true)
            }

            override fun onSuccessed(data: StudyVideoDetail?) {
                // The activity starts only when the detail includes a lesson video; otherwise a
                // successful response does nothing the user can see.
                if (data?.lessonStudyVideo != null) {
                    ActsUtils.startInteractiveAct(mContext, data?.lessonStudyVideo)
                }
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }

        })
        addSubscribe(studyVideoDetailSubscription)
    }

    fun finishShowStar(mContext: Context?, weekPlanId: String?) {
        removeSubscribe(finishShowStarSubscription)
        finishShowStarSubscription = finishShowStar(mContext, weekPlanId, object : ShipResponseListener<BaseModel> {
            override fun onStart(status: Int) {
            }

            // On success only a toast is shown; the view is not told, and the start and finish
            // hooks do nothing.
            override fun onSuccessed(data: BaseModel?) {
                ToastUtils.showMessage("领取成功")
            }

            override fun onFinished(status: Int) {
            }
        })
        addSubscribe(finishShowStarSubscription)
    }

    /**
     * The dialog is kept in a field so a repeated call can dismiss the dialog that is already open
     * before it builds a new one.
     */
    var dialog: Dialog? = null
    fun setFinishMagazineTask(mContext: Activity, postion: Int, weekPlanTaskList: WeekPlanTaskList?, studyPlanId: String?) {
        // Example: with 3 magazines, postion 3 fails the size check and no dialog is shown; items
        // whose isFinish is not 0 are also skipped.
        if (weekPlanTaskList?.weekPlanMagazineList != null
            && weekPlanTaskList?.weekPlanMagazineList!!.size > postion
            && weekPlanTaskList?.weekPlanMagazineList!![postion].isFinish == 0) {
            dialog?.dismiss()
            dialog = null
            dialog = confirmDialog(mContext, "确定已读完本期绘本？", object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    removeSubscribe(addPlanSubscription)
                    // The request is sent only after the user confirms, and the item id is read
                    // from the same list when the button is clicked.
                    addPlanSubscription = setFinishMagazineTask(mContext, weekPlanTaskList?.weekPlanMagazineList!![postion].id.toString(), studyPlanId,
                        object : ShipResponseListener<BaseModel> {
                            override fun onStart(status: Int) {
                                showTips(5, true)
                            }

                            override fun onSuccessed(data: BaseModel?) {
                                // The view gets the position that finished so it can update that
                                // entry.
                                mView?.setFinishMagazineTaskFinish(postion)
                            }

                            override fun onFinished(status: Int) {
                                hideTips(7, true)
                            }
                        })
                    addSubscribe(addPlanSubscription)

                    // The dialog closes as soon as the request starts, before any response comes
                    // back.
                    dialog?.dismiss()
                }
            })
            dialog?.show()
        }

    }


    override fun onDestory() {
        // All four request handles are released before the base presenter's own cleanup.
        removeSubscribe(studyVideoDetailSubscription)
        removeSubscribe(subscription)
        removeSubscribe(finishShowStarSubscription)
        removeSubscribe(addPlanSubscription)
        super.onDestory()
    }


}
