/*
 * Runs one story's download screen: it starts the download service, turns the service's broadcasts
 * into view callbacks, and opens a story already in the database instead of downloading it.
 * Progress travels from the service as broadcast intents to the receiver built in
 * setBroadcastReceiver. That receiver drops intents for other story ids and hands the rest to
 * small helpers that forward to the view only while mView is set. A separate timing service is
 * started and bound through bindService, and once it connects the presenter registers callBack so
 * lock-status changes reach the view. release must get the activity that registered the receiver,
 * so it can unbind, unregister and cancel the dialog.
 */
package com.prirorio.storyship.presenter.contract

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.view.View

import com.prirorio.storyship.ITiMingAidlInterface
import com.prirorio.storyship.R
import com.prirorio.storyship.TiMingNotificationCallBack
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.service.StoryDownloadService
import com.prirorio.storyship.service.TiMingService
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager

import java.io.File

class ShipDownLoadStoryPresenter(view: ShipDownLoadStoryContract.DownLoadStoryView) :
        BasePresenter<ShipDownLoadStoryContract.DownLoadStoryView>(view),
        ShipDownLoadStoryContract.DownLoadStoryPresenterInterf,
        ServiceConnection {

    /**
     * Non-null means a receiver is already registered; release unregisters it and sets this back
     * to null.
     */
    private var downloadReceiver: BroadcastReceiver? = null
    /**
     * Built on the first non-Wi-Fi attempt and reused after that; release cancels it and sets it
     * to null.
     */
    private var tipDialog: Dialog? = null
    /**
     * Remote interface of the timing service, set in onServiceConnected and cleared in
     * onServiceDisconnected; every call through it is skipped while it is null.
     */
    private var iMyAidlInterface: ITiMingAidlInterface? = null

    /**
     * Stub registered with the timing service once it connects. Only the lock-status notification
     * reaches the view; the other two callbacks do nothing. unBindService sets this to null.
     */
    internal var callBack: TiMingNotificationCallBack? = object : TiMingNotificationCallBack.Stub() {
        override fun notifyLockingStatus(isShowLock: Boolean) {
            mView?.notifyTiMingLockStatus(isShowLock)
        }
        override fun notifyTiMingTime(time: Long) {
        }
        override fun notifyIsNeedLockStatus(isShow: Boolean) {

        }
    }

    override fun registBroadcastReceiver(mActivity: Activity?, story: Story?) {
        setBroadcastReceiver(mActivity, story)
    }

    override fun downLoadStory(mActivity: Activity?, story: Story?) {
        startDownStory(mActivity, story)
    }

    override fun pauseDownloadStory(mActivity: Activity?, story: Story?) {
        pauseDownLoad(mActivity, story)
    }

    /**
     * 设置广播监听:下载服务返回监听
     */
    private fun setBroadcastReceiver(mActivity: Activity?, story: Story?) {
        // Stops a second call from registering a duplicate receiver; the story captured by the
        // first call stays in use until release clears the field.
        if (downloadReceiver != null) {
            return
        }
        // The seven download actions plus connectivity changes. Connectivity broadcasts carry no
        // story_id extra, so the id check below drops them.
        val filter = IntentFilter()
        filter.addAction(
                "com.fenghui.download.startstoryship")
        filter.addAction(
                "com.fenghui.download.updatestoryship")
        filter.addAction(
                "com.fenghui.download.pausestoryship")
        filter.addAction(
                "com.fenghui.download.unzipstoryship")
        filter.addAction(
                "com.fenghui.download.completedstoryship")
        filter.addAction(
                "com.fenghui.download.errorstoryship")
        filter.addAction(
                "com.fenghui.download.clearstoryship")
        filter.addAction(
                ConnectivityManager.CONNECTIVITY_ACTION)
        downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                val story_id = intent.getStringExtra("story_id")
                // Only broadcasts whose story_id equals the decimal text of story.id are handled:
                // story.id 42 matches "42" and nothing else. A null story or an empty id ignores
                // the broadcast.
                if (story == null || TextUtils.isEmpty(story_id)) return
                if (story_id != "" + story.id) return
                // The start action is matched but triggers nothing.
                if (action == "com.fenghui.download.startstoryship") {
                } else if (action == "com.fenghui.download.updatestoryship") {
                    // Progress falls back to 0 when the extra is missing.
                    val floatPercent = intent.getFloatExtra("floatPercent", 0f)
                    showLoadingProgress(floatPercent)
                } else if (action == "com.fenghui.download.pausestoryship") {
                    // The pause, error and clear actions all end in the same loadFailed call on
                    // the view.
                    onLoadFailed()
                } else if (action == "com.fenghui.download.unzipstoryship") {
                    unZip()
                } else if (action == "com.fenghui.download.completedstoryship") {
                    //下载成功
                    onLoadSuccess()
                } else if (action == "com.fenghui.download.errorstoryship") {
                    val message = intent.getStringExtra("message")
                    if (!TextUtils.isEmpty(message)) {
                        // The toast is posted to the UI thread and skipped if the activity is
                        // finishing; onLoadFailed runs either way.
                        mActivity?.let {
                            if (!mActivity.isFinishing) {
                                mActivity.runOnUiThread({
                                    ToastUtils.showTip(mActivity, message, true)
                                })
                            }
                        }
                    }
                    //下载错误,网络连接
                    onLoadFailed()
                } else if (action == "com.fenghui.download.clearstoryship") {
                    onLoadFailed()
                }
            }
        }
        //注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity!!.registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            mActivity!!.registerReceiver(downloadReceiver, filter)
        }
    }

    /**
     * 开始下载绘本
     */
    private fun startDownStory(mActivity: Activity?, story: Story?) {
        if (story == null) return
        // The view's progress is reset to 0 even when a check below aborts.
        showLoadingProgress(0f)
        val mContext = mActivity as Context?
        //        判断网络链接
        if (!NetWorkUtils.dataConnected(mContext)) {
            mView?.loadFailed()
            ToastUtils.showTip(mContext, R.string.no_net_work, !PhoneManager.isPad(mContext))
            return
        }

        // If the cached network flag is false and the device is off Wi-Fi, the view gets the flag
        // and the settings dialog is shown instead of downloading. If the flag is true, any
        // connection goes on to the download.
        if (!UserManager.getCacheNetStatus()) {
            if (!NetWorkUtils.isWifi(mContext)) {
                isCanLoadStory()
                showNetDialog(mActivity)
                return
            }
        }
        isCanLoadStory()

        // Path is the selected storage root plus /cocosResourse/story/ plus the id; for example,
        // id 42 gives <root>/cocosResourse/story/42.
        story.localPath = AppContext.download_selected_sdcard + "/cocosResourse/story" + File.separator + story.id

        // Status 3 is set on the entity, the record is upserted, its status is set to 3 again by
        // id, and the user link is upserted. Both upserts must succeed before the service starts.
        story.downStatus = 3

        val insetResult = AppContext.db_download.updateOrInsert(story)

        AppContext.db_download.updateStatus(story.id.toString() + "", 3)
        val conmuResult = AppContext.db_download.updateOrInsertUser(story)

        // The service gets the id as text and the whole story as an extra. If either upsert fails,
        // the activity is finished with a toast.
        if (insetResult && conmuResult) {
            //启动下载服务
            val downIntent = Intent(mContext, StoryDownloadService::class.java)
            downIntent.putExtra("story_id", story.id.toString() + "")
            downIntent.putExtra("story_item_flag", story)
            mActivity?.startService(downIntent)
        } else {
            mActivity?.finish()
            ToastUtils.showTip(mContext, "数据请求有误", false)
        }
    }

    /**
     * 待下载
     */
    private fun pauseDownLoad(mActivity: Activity?, story: Story?) {
        // Sets status 4 locally and in the database, then broadcasts the delete action with the id
        // and story. With a null story the id text becomes "null".
        story?.downStatus = 4
        AppContext.db_download.updateStatus(story?.id.toString() + "", 4)
        val intent = Intent("com.fenghui.download.deletestoryship")
        intent.putExtra("story_id", "" + story?.id)
        intent.putExtra("story_item_flag", story)
        mActivity?.sendBroadcast(intent)
    }

    private fun showNetDialog(mActivity: Activity?) {
        // The first call builds the dialog. Its listener dismisses it first, then cancel finishes
        // the activity and sure opens the settings screen. Later calls only show the existing
        // dialog.
        if (tipDialog == null) {
            tipDialog = DialogUtils.netTipsDialog(mActivity, "非WIFI不能下载，请更改设置", "去设置", true, View.OnClickListener { v: View ->
                tipDialog?.dismiss()
                when (v.id) {
                    R.id.cancel -> {
                        mActivity?.finish()
                    }
                    R.id.sure -> ActsUtils.startSetAct(mActivity)
                }
            })
        } else {
            tipDialog?.let {
                tipDialog?.show()
            }
        }
    }

    private fun isCanLoadStory() {
        if (mView == null) return
        // Hands the cached network flag to the view before either outcome of the Wi-Fi check.
        mView?.preLoadChechStatus(UserManager.getCacheNetStatus())
    }

    /**
     * This helper and the three below are called from the receiver and do nothing once mView is
     * null.
     */
    internal fun showLoadingProgress(progress: Float) {
        if (mView == null) return
        mView?.loadingProgress(progress)
    }

    internal fun onLoadFailed() {
        if (mView == null) return
        mView?.loadFailed()
    }

    internal fun onLoadSuccess() {
        if (mView == null) return
        mView?.loadSuccess()
    }

    internal fun unZip() {
        if (mView == null) return
        mView?.unZipTip()
    }

    //    无需下载
    fun checkIsHavaLoad(mActivity: Activity?, story: Story?, isCloseCurrentAct: Boolean) {
        // Returns at once when isCloseCurrentAct is true. If the database holds the id, type 2
        // stories open the voice player. Other stories send a close action with "-1" on the UI
        // thread; one second later the delayed block resets the cache flags, records the read and
        // opens the game screen at the stored localPath plus a separator. An exception during the
        // lookup or launch shows a toast and finishes the activity.
        if (isCloseCurrentAct) return
        try {
            val localStory = AppContext.db_download.getById(story?.id.toString() + "")
            if (localStory != null) {
                if(story?.type == 2){
                    ActsUtils.startVoicePlayerAct(mActivity,story,null,true)
                    return
                }
                mActivity?.runOnUiThread({
                    ActsUtils.sendCloseStoryAction(mActivity, "-1")
                })
                Handler().postDelayed({
                    UserManager.setCacheFlag(story?.id?.toString(), false, false)
                    UserManager.notifyReadStorys(story)
                    ActsUtils.startGameAct(mActivity, localStory.localPath + File.separator, story,true)
                }, 1000)
            }
        } catch (ex: Exception) {
            ToastUtils.showTip(mActivity, "数据有误", false)
            mActivity?.finish()
        }
    }

    override fun release(mActivity: Activity?) {
        //        停止定时服务
        stopService()
        unBindService(mActivity)
        if (downloadReceiver != null) {
            mActivity?.unregisterReceiver(downloadReceiver);
            downloadReceiver = null
        }

        tipDialog?.apply {
            tipDialog?.cancel()
            tipDialog = null
        }
    }

    override fun bindService(context: Context?) {
        // The service is started explicitly because bindService is called with flags 0, which does
        // not create the service.
        val serviceAIntent = Intent(context, TiMingService::class.java)
        context?.startService(serviceAIntent)
        context?.bindService(serviceAIntent, this, 0)
    }

    override fun unBindService(context: Context?) {
        // The callback is unregistered only while connected, and remote errors are printed.
        // unbindService throws IllegalArgumentException when not bound; swallowing it lets release
        // run more than once.
        if (callBack != null) {
            if (iMyAidlInterface != null) {
                try {
                    iMyAidlInterface?.unregisterCallBack(callBack)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
            callBack = null
        }
        try {
            context?.unbindService(this)
        } catch (e: IllegalArgumentException) { }
    }

    override fun stopService() {
        try {
            // Does nothing while disconnected; remote errors are printed.
            iMyAidlInterface?.stopService()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }




    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // Wraps the binder and registers callBack on every connection. After unBindService has
        // cleared callBack, a later connection passes null.
        iMyAidlInterface =
                ITiMingAidlInterface.Stub.asInterface(service)
        try {
            if (iMyAidlInterface != null) {
                iMyAidlInterface?.registerCallBack(callBack)
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // Later calls to stopService and unBindService then skip the remote calls.
        iMyAidlInterface = null

    }

}
