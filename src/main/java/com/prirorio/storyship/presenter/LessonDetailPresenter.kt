/*
 * Drives a lesson detail screen: it fetches the lesson detail and passes it to the view, and it
 * starts story downloads and turns the download service's broadcasts into progress, success or
 * failure calls on the view. startDownStory checks the network, records the story in
 * AppContext.db_download and starts StoryDownloadService. The receiver from setBroadcastReceiver
 * then reports each matching broadcast, flagged by whether it concerns the story item or the
 * lesson item. The receiver and the non-Wi-Fi dialog stay held until release is called, and
 * onDestory drops the pending detail request.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View
import com.prirorio.storyship.R
import com.prirorio.storyship.api.LessonDetailApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.LessonDetailResult
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.LessonDetailContract
import com.prirorio.storyship.service.StoryDownloadService
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import io.reactivex.disposables.Disposable
import java.io.File

class LessonDetailPresenter(view: LessonDetailContract.LessonDetailView) : BasePresenter<LessonDetailContract.LessonDetailView>(view), LessonDetailContract.LessonDetailInterf, LessonDetailApis {

    /**
     * Non-null only while a receiver is registered; setBroadcastReceiver checks it to avoid
     * registering twice, and release clears it.
     */
    private var downloadReceiver: BroadcastReceiver? = null

    /**
     * The detail request in flight, kept so a newer call or onDestory can remove it.
     */
    private var lesson: Disposable? = null

    /**
     * Removes any earlier detail request first, so only the latest lessonItemId can reach the
     * view.
     */
    override fun getLessonDetail(context: Context?, lessonItemId: Int) {
        removeSubscribe(lesson)
        // Calls the LessonDetailApis overload with a listener that shows tips on start, forwards
        // the result on success and hides tips when finished.
        var disposable: Disposable? = getLessonDetail(context, lessonItemId,
                object : ShipResponseListener<LessonDetailResult> {
                    override fun onStart(status: Int) {
                        showTips(5, true)
                    }

                    override fun onSuccessed(data: LessonDetailResult?) {
                        showData(data)
                    }

                    override fun onFinished(status: Int) {
                        hideTips(7, true)
                    }

                })
        // Stored as well as added, because removeSubscribe needs this exact disposable later.
        lesson = disposable
        addSubscribe(lesson)
    }

    private fun showData(result: LessonDetailResult?) {
        getMView()?.showData(result)
    }

    /**
     * The ids are captured by the receiver on the first call only; later calls return at once
     * until release clears the field.
     */
    fun setBroadcastReceiver(mActivity: Activity?, storyItemId: String?, lessonItemId: String?) {
        if (downloadReceiver != null) {
            return
        }
        var filter = IntentFilter()
        filter.addAction("com.fenghui.download.startstoryship")
        filter.addAction("com.fenghui.download.updatestoryship")
        filter.addAction("com.fenghui.download.pausestoryship")
        filter.addAction("com.fenghui.download.unzipstoryship")
        filter.addAction("com.fenghui.download.completedstoryship")
        filter.addAction("com.fenghui.download.errorstoryship")
        filter.addAction("com.fenghui.download.clearstoryship")
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                val storyId = intent.getStringExtra("story_id")
                // A broadcast passes only if its story_id equals one of the two ids; with both ids
                // null, or no story_id, every broadcast is ignored. For example, with storyItemId
                // "12" and lessonItemId "40", story_id "40" passes and is reported with
                // isStoryItem false.
                if (storyItemId != null || lessonItemId != null) {
                    if (TextUtils.isEmpty(storyId)) {
                        return
                    }
                    if (!storyId.equals(storyItemId) && !storyId.equals(lessonItemId)) {
                        return
                    }
                } else {
                    return
                }

                when (action) {
                    "com.fenghui.download.startstoryship" -> {

                    }
                    "com.fenghui.download.updatestoryship" -> {
                        // The percent comes as a float extra and defaults to 0 when it is missing.
                        var floatPercent: Float = intent.getFloatExtra("floatPercent", 0f)
                        showLoadingProgress(floatPercent, storyId.equals(storyItemId))
                    }
                    "com.fenghui.download.pausestoryship" -> {
                        onLoadFailed(storyId.equals(storyItemId))
                    }
                    "com.fenghui.download.unzipstoryship" -> {
                    }
                    "com.fenghui.download.completedstoryship" -> {
                        onLoadSuccess(storyId.equals(storyItemId))
                    }
                    "com.fenghui.download.errorstoryship" -> {
                        val message = intent.getStringExtra("message")
                        if (!TextUtils.isEmpty(message)) {
                            // The toast is shown on the UI thread, and only while the activity is
                            // not finishing.
                            mActivity?.let {
                                if (!it.isFinishing) {
                                    it.runOnUiThread {
                                        ToastUtils.showTip(mActivity, message, true)
                                    }
                                }
                            }
                        }
                        // An error broadcast is reported to the view as a failure, the same as a
                        // pause or a clear.
                        onLoadFailed(storyId.equals(storyItemId))
                    }
                    "com.fenghui.download.clearstoryship" -> {
                        onLoadFailed(storyId.equals(storyItemId))
                    }
                    ConnectivityManager.CONNECTIVITY_ACTION -> {
                    }
                }
            }
        }
        mActivity!!.registerReceiver(downloadReceiver, filter)
    }

    /**
     * The field is cleared even when mActivity is null, so a later setBroadcastReceiver can
     * register again.
     */
    fun release(mActivity: Activity?) {
        downloadReceiver?.let {
            if (mActivity != null)
                mActivity.unregisterReceiver(downloadReceiver)
            downloadReceiver = null
        }

        // Cancels the non-Wi-Fi dialog and drops it, so the next showNetDialog builds a fresh one.
        tipDialog?.let {
            if (tipDialog != null) {
                tipDialog!!.cancel()
            }
            tipDialog = null
        }
    }

    internal fun onLoadSuccess(isStoryItem: Boolean) {
        getMView()?.onLoadSuccess(isStoryItem)
    }

    internal fun onLoadFailed(isStoryItem: Boolean) {
        getMView()?.onLoadFailed(isStoryItem)
    }

    internal fun showLoadingProgress(percent: Float, isStoryItem: Boolean) {
        getMView()?.showLoadingProgress(percent, isStoryItem)
    }

    /**
     * storyItemId only decides the isStoryItem flag passed to the view; the download itself is
     * keyed by story.id.
     */
    fun startDownStory(mActivity: Activity?, story: Story?, storyItemId: String?) {
        if (story == null) {
            return
        }
        // Progress is reset to 0 before the network checks, so the view shows loading even if they
        // stop the download.
        showLoadingProgress(0f, story.id.toString().equals(storyItemId))
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showTip(mActivity, R.string.no_net_work, !PhoneManager.isPad(mActivity))
            return
        }

        // When the cached network setting is false, a non-Wi-Fi connection stops the download and
        // shows the settings dialog.
        if (!UserManager.getCacheNetStatus()) {
            if (!NetWorkUtils.isWifi(mActivity)) {
                showNetDialog(mActivity)
                return
            }
        }

        // The path is the selected download root plus cocosResourse/story/ and the id, for example
        // root/cocosResourse/story/57 for id 57.
        story.localPath = "${AppContext.download_selected_sdcard}/cocosResourse/story${File.separator}${story.id}"
        story.downStatus = 3
        val updateOrInsert = AppContext.db_download.updateOrInsert(story)

        // Only the two updateOrInsert results decide whether the service is started.
        AppContext.db_download.updateStatus("" + story.id.toString(), 3)
        val updateOrInsertUser = AppContext.db_download.updateOrInsertUser(story)
        if (updateOrInsert && updateOrInsertUser) {
            val intent = Intent(mActivity, StoryDownloadService::class.java)
            // The id is sent as a string under story_id, the same key the receiver matches on.
            intent.putExtra("story_id", "" + story.id.toString())
            intent.putExtra("story_item_flag", story)
            mActivity?.startService(intent)
        } else {
            // If either database write fails, the activity is finished and a toast is shown.
            if (mActivity != null) {
                mActivity.finish()
            }
            ToastUtils.showTip(mActivity, "数据请求有误", false)
        }
    }

    /**
     * Built once, then reused by later calls until release clears it.
     */
    private var tipDialog: Dialog? = null
    private fun showNetDialog(mActivity: Activity?) {
        if (tipDialog == null) {
            tipDialog = DialogUtils.netTipsDialog(mActivity, "非WIFI不能下载，请更改设置", "去设置", false,
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Either button dismisses the dialog first; cancel then finishes the
                            // activity and sure opens the settings screen.
                            tipDialog?.dismiss()
                            when (v?.id) {
                                R.id.cancel -> {
                                    mActivity?.finish()
                                }
                                R.id.sure -> {
                                    ActsUtils.startSetAct(mActivity)
                                }
                            }
                        }
                    })
        } else {
            if (tipDialog != null) {
                tipDialog!!.show()
            }
        }
    }

    /**
     * Removes the pending detail request before the base cleanup runs.
     */
    override fun onDestory() {
        removeSubscribe(lesson)
        super.onDestory()
    }
}
