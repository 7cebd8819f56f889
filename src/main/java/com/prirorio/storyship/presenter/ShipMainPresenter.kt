/*
 * Presenter for the main screen. It issues network requests through the API interfaces it
 * implements, which cover open-notice and friend-card config, version info, unread coupons, the
 * bottom nav, token cleanup, reading-time upload and notice status, and hands the results to the
 * view or to helper managers. Each request's Disposable is kept in a field so that removeSubscribe
 * can drop the earlier request before a repeat, and addSubscribe registers the new one with the
 * base presenter. The class is also its own ServiceConnection to TiMingService, holding the AIDL
 * proxy between connect and disconnect. It starts StoryDownloadService for downloads and runs a
 * one-off AsyncTask that deletes cached story files.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.AsyncTask
import android.os.IBinder
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import com.prirorio.storyship.ITiMingAidlInterface
import com.prirorio.storyship.R
import com.prirorio.storyship.api.AddReadDurationRecordListApis
import com.prirorio.storyship.api.GetConfigByKeyApis
import com.prirorio.storyship.api.NavBottomApi
import com.prirorio.storyship.api.NoticeApis
import com.prirorio.storyship.api.ShipVersionApis
import com.prirorio.storyship.api.TaskPromptApi
import com.prirorio.storyship.api.UnReadCouponsApis
import com.prirorio.storyship.api.UserTokenManageApi
import com.prirorio.storyship.api.UserWeekGrowthRecordApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.Config
import com.prirorio.storyship.model.entity.CouponsItem
import com.prirorio.storyship.model.entity.CouponsResult
import com.prirorio.storyship.model.entity.NavResult
import com.prirorio.storyship.model.entity.Notice
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.VersionInfo
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipMainContract
import com.prirorio.storyship.service.StoryDownloadService
import com.prirorio.storyship.service.TiMingService
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.FileUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ReadDurationRecordUtils
import com.prirorio.storyship.utils.RedPointManager
import com.prirorio.storyship.utils.SharePreUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import io.reactivex.disposables.Disposable
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * 主页面入口
 */
class ShipMainPresenter(
        view: ShipMainContract.ShipMainView) : BasePresenter<ShipMainContract.ShipMainView>(view), NoticeApis, ShipMainContract.ShipMainPresenterInterf, UnReadCouponsApis, AddReadDurationRecordListApis, ShipVersionApis, UserTokenManageApi, ServiceConnection, TaskPromptApi, NavBottomApi, UserWeekGrowthRecordApis, GetConfigByKeyApis {
    /**
     * Each Disposable field holds the latest request of one kind, so the next call of that
     * request, or onDestory, can dispose it through removeSubscribe.
     */
    var noticeSubscription: Disposable? = null
    private var syncCollectRecord: Disposable? = null
    private var verInfo: Disposable? = null
    private var failureSelect: Disposable? = null
    private var unReadCoupons: Disposable? = null
    /**
     * Set when cache deletion first starts and cleared only in onDestory, so a presenter runs the
     * deletion at most once.
     */
    private var clearTask: ClearTask? = null
    var addReadDurationRecordListSubscription: Disposable? = null
    private var friendConfigInfo: Disposable? = null
    private var configInfo: Disposable? = null
    private var navIconSubscription: Disposable? = null
    /**
     * Proxy set in onServiceConnected and cleared on disconnect or in unBindService; while it is
     * null, stopService does nothing.
     */
    private var iMyAidlInterface: ITiMingAidlInterface? = null
    // 是否有好友卡记录
    @JvmField
    var isHasFriendCard = 0

    /**
     * Only the value 1 is acted on: showCouponsDialog checks it when the coupon dialog closes and,
     * if it is 1, requests the friend-gift config.
     */
    fun setHasFriendCard(isHasFriendCard: Int) {
        this.isHasFriendCard = isHasFriendCard
    }

    /**
     * Requests the fixed key app_open_notice and ignores the context. The dialog is skipped only
     * when the returned value equals the saved tip URL and the saved status is true. For example,
     * saved "a" with status true and a returned "a" gives no dialog, while a returned "b" is saved
     * and shown.
     */
    override fun getConfigByKey(mContext: Context?) {

        configInfo = this.getConfigByKey("app_open_notice", object : ShipResponseListener<Config> {
            override fun onFinished(status: Int) {
                hideTips(7, false)
            }

            override fun onSuccessed(data: Config?) {
                if (data == null) return
                val tagName = data.`val`
                if (TextUtils.isEmpty(tagName)) return
                val imageTipsUrl = UserManager.getImageTipsUrl()
                val imageTipStatus = UserManager.getImageTipStatus()
                if (tagName == imageTipsUrl && imageTipStatus)
                //如果当前提示图片和已经显示过的提示图片一致,并且已经显示过一次则不再显示
                    return
                UserManager.setImageTIpsUrl(tagName)//保存当前提示图片
                mView?.showImageTipDialog(tagName)
            }


            override fun onStart(status: Int) {
                showTips(5, false)
            }
        })

        addSubscribe(configInfo)
    }

    /**
     * 请求好友卡配置
     */
    fun getConfigByKey(mContext: Context, key: String) {

        // Disposes the earlier friend-config request before starting a new one. Only the key
        // app_vip_share_gift reaches the view; a value for any other key is fetched and then
        // dropped.
        removeSubscribe(friendConfigInfo)

        friendConfigInfo = this.getConfigByKey(key, object : ShipResponseListener<Config> {
            override fun onFinished(status: Int) {
                hideTips(7, false)
            }

            override fun onSuccessed(data: Config?) {
                if (data == null) return
                val tagName = data.`val`
                if (TextUtils.isEmpty(tagName)) return
                if ("app_vip_share_gift" == key)
                    mView?.showFriendGiftDialog(tagName)
            }


            override fun onStart(status: Int) {
                showTips(5, false)
            }
        })

        addSubscribe(friendConfigInfo)
    }

    /**请求版本信息**/
    override fun getVerInfo(mContext: Context?) {
        // The response goes to showUpdateTip, which decides from the version flags and the saved
        // ignore preferences whether any dialog appears.
        removeSubscribe(verInfo)
        verInfo = this.getVerInfo(mContext, object : ShipResponseListener<VersionInfo> {
            override fun onFinished(status: Int) {

            }

            override fun onSuccessed(data: VersionInfo?) {
                showUpdateTip(mContext, data as VersionInfo)
            }


            override fun onStart(status: Int) {

            }
        })
        addSubscribe(verInfo)

    }

    override fun getNavIcon(mContext: Context) {
        removeSubscribe(navIconSubscription)
        // The nav result is written to app_nav_bottom.json through UserManager before the view
        // gets it, and a null result is passed on as it is.
        navIconSubscription = this.getNavIcon(mContext, object : ShipResponseListener<NavResult> {
            override fun onFinished(status: Int) {

            }

            override fun onSuccessed(data: NavResult?) {
                UserManager.saveJSONInfo(data, "app_nav_bottom.json")
                mView?.showNavIcon(data)
            }


            override fun onStart(status: Int) {

            }
        })
        addSubscribe(navIconSubscription)
    }


    override fun failureSelectToken(mActivity: Activity?, tokenId: String?, token: String?) {

        // With no data connection, no request is made. When a request is made, every callback
        // ignores the response.
        if (!NetWorkUtils.dataConnected(mActivity)) return
        removeSubscribe(failureSelect)
        failureSelect = this.failureSelectToken(mActivity, tokenId, token, object : ShipResponseListener<BaseModel> {
            override fun onFinished(status: Int) {

            }

            override fun onSuccessed(data: BaseModel?) {

            }


            override fun onStart(status: Int) {

            }
        })
        addSubscribe(failureSelect)
    }

    /**
     * 显示升级提示框
     */
    private fun showUpdateTip(mContext: Context?, info: VersionInfo?) {
        // Nothing shows unless the channel name is set and isUper equals 1. mContext must be an
        // Activity, because it is cast for the dialog.
        if (info != null && !TextUtils.isEmpty(AppContext.channelName)) {

            val ver = info.ver
            val isUper = info.isUper
            if (isUper != 1) {
                return
            }
            val isIgnore = SharePreUtils.getBoolean("version_prefer", "is_ignore")
            val versionFlag = SharePreUtils.getString("version_prefer", "version_flag")

            // The ignore check needs both the is_ignore flag and a saved version_flag. For
            // example, is_ignore true with flag "2.1" and ver "2.1" suppresses the dialog, while
            // ver "2.2" still shows it.
            if (isIgnore && !TextUtils.isEmpty(versionFlag)) {
                if (versionFlag.equals(ver)) {
                    return

                }
            }
            // isUpdate of 1 gives false; any other value, 0 included, gives true, which is passed
            // as DialogUtils' third argument.
            val isForceUp = info.isUpdate != 1
            DialogUtils.showUpdataDialog(mContext as Activity, info, isForceUp)


        }
    }

    /**
     * 未读优惠券
     */
    override fun getUserUnReadCoupons(mContext: Context?) {

        if (AppContext.currentUser == null) return

        // The saved coupon status is the user id followed by today's date string, written by
        // showCouponsDialog. A match means the dialog was already shown to this user today, so no
        // request is made. A different user or a new day gives a new string and allows one more
        // request.
        if ((AppContext.currentUser.id.toString() + DateUtil.dateToString()) == UserManager.getCouponsStatus()) {
            return
        }

        removeSubscribe(unReadCoupons)
        unReadCoupons = this.getUserUnReadCoupons(mContext, object : ShipResponseListener<CouponsResult> {
            override fun onFinished(status: Int) {

            }

            override fun onSuccessed(data: CouponsResult?) {
                val result = data as CouponsResult
                if (result.couponUsers != null) {
                    // Every returned coupon is marked with type 1 before the list goes to the
                    // dialog.
                    for (couponUser in result.couponUsers!!) {
                        couponUser.type = 1
                    }
                    showCouponsDialog(mContext, result.couponUsers)
                }


            }


            override fun onStart(status: Int) {

            }
        })
        addSubscribe(unReadCoupons)
    }

    /**删除缓存的数据**/
    override fun deleteStoryCache() {
        if (!UserManager.getStoryCacheStatus()) {
            // Runs only while the cache status is unset; onPostExecute sets it, so later calls
            // skip the delete.
            // A call while the task still runs starts it no second time.
            if (clearTask == null) {
                clearTask = ClearTask()
                clearTask?.execute()
            }
        }
    }

    private fun showCouponsDialog(mContext: Context?, list: List<CouponsItem>?) {

        // A null or empty list returns before the status is saved, so later calls on the same day
        // still request coupons.
        if (list == null || list.isEmpty()) return

        val couponsDialog = DialogUtils.showCouponsDialog(mContext as Activity, list)
        // Closing the coupon dialog can chain into the friend-card config request, whose result
        // opens the friend gift dialog.
        couponsDialog?.setOnDismissListener {
            if (isHasFriendCard == 1)//拥有好友卡
                getConfigByKey(mContext, "app_vip_share_gift")
        }
        if (AppContext.currentUser != null)
            UserManager.setCouponsStatus(AppContext.currentUser.id.toString() + DateUtil.dateToString())
    }


    override fun onDestory() {
        // Exceptions from disposing, cancelling or the base teardown are caught here and not
        // passed on.
        try {
            removeSubscribe(verInfo)
            removeSubscribe(syncCollectRecord)
            removeSubscribe(unReadCoupons)
            removeSubscribe(failureSelect)
            removeSubscribe(configInfo)
            removeSubscribe(addReadDurationRecordListSubscription)
            removeSubscribe(friendConfigInfo)
            removeSubscribe(noticeSubscription)
            // A cancelled AsyncTask does not run onPostExecute, so if deletion is cut short the
            // cache status stays unset and a later presenter starts the deletion again.
            clearTask?.cancel(true)
            clearTask = null
            super.onDestory()
        } catch (e: Exception) {
        }
    }

    override fun bindService(context: Context?) {
        val intent = Intent(context, TiMingService::class.java)
        // startService runs before the bind because the bind flags are 0, without
        // BIND_AUTO_CREATE, so the bind only connects to a service that has already been started.
        context?.startService(intent)
        context?.bindService(intent, this, 0)
    }

    override fun unBindService(context: Context?) {
        iMyAidlInterface = null
        try {
            // unbindService throws IllegalArgumentException when this connection is not bound.
            // Catching it lets unBindService be called twice or without a prior bind.
            context?.unbindService(this)
        } catch (e: IllegalArgumentException) {

        }

    }

    override fun stopService() {
        try {
            // The safe call makes this a no-op until onServiceConnected has supplied the proxy.
            iMyAidlInterface?.stopService()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }

    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {

        // asInterface wraps the binder in the generated AIDL interface, either local or a proxy,
        // so stopService can call it.
        iMyAidlInterface = ITiMingAidlInterface.Stub.asInterface(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        iMyAidlInterface = null
    }

    /**
     * 下载
     */
    fun startDownStory(mActivity: Activity?, story: Story?) {
        if (story == null) return
        // A missing story returns quietly, while a missing connection shows the no-network toast
        // before returning.
        if (!NetWorkUtils.dataConnected(mActivity)) {
            ToastUtils.showMessage(R.string.no_net_work)
            return
        }
        val intent = Intent(mActivity, StoryDownloadService::class.java)
        // The id goes as a string extra and the whole story as a Parcelable extra. The cast needs
        // Story to implement Parcelable or it throws.
        intent.putExtra("story_id", story.id.toString() + "")
        intent.putExtra("story_item_flag", story as Parcelable)
        mActivity?.startService(intent)

    }

    internal inner class ClearTask : AsyncTask<String, Int, Boolean>() {

        /**
         * Runs on the main thread after a successful doInBackground and records the cache status,
         * which makes later deleteStoryCache calls skip deletion.
         */
        override fun onPostExecute(result: Boolean?) {
            UserManager.setStoryCacheStatus()
        }

        override fun doInBackground(vararg params: String): Boolean? {

            // Deletes the story resource folder under the selected download root on the background
            // thread.
            val rootPath = AppContext.download_selected_sdcard + "/cocosResourse/story"
            if (rootPath != null) {
                FileUtils.deleteDir(File(rootPath))
            }
            UserManager.setCacheFlag("", false, true)
            // onPostExecute does not read the returned value.
            return true
        }
    }

    /**
     * 同步阅读记录
     */
    fun addReadDurationRecordList(context: Context) {
        //通过接口将本地阅读时长写入到服务器
        removeSubscribe(addReadDurationRecordListSubscription)
        // Each stored record becomes an object with storyId, time and duration inside
        // readDurationRecordList. Two records give {"readDurationRecordList":[{..},{..}]}, and no
        // records still send an empty array.
        val list = ReadDurationRecordUtils.getReadDurationRecordList(context)
        val array = JSONArray()
        for (i in list.indices) {
            val `object` = JSONObject()
            `object`.put("storyId", list[i].storyId)
            `object`.put("time", list[i].time)
            `object`.put("duration", list[i].duration)
            array.put(`object`)
        }
        val obj = JSONObject()
        obj.put("readDurationRecordList", array)

        val jsonStr = obj.toString()

        addReadDurationRecordListSubscription = this.addReadDurationRecordList(context, jsonStr, object : ShipResponseListener<BaseModel> {
            override fun onFinished(status: Int) {

            }

            // Local records are cleared only on success, so after a failure the same records are
            // read and sent again on the next call.
            override fun onSuccessed(data: BaseModel?) {
                //接口不返回数据，在这里将本地阅读记录表删除
                ReadDurationRecordUtils.delReadDurationRecordALL(context)

            }

            override fun onStart(status: Int) {

            }
        })
        addSubscribe(addReadDurationRecordListSubscription)

    }

    ///获取通知状态
    fun getNoticeStatusForNet(context: Context, redPointManager: RedPointManager?) {
        removeSubscribe(noticeSubscription)
        // onFinished tells redPointManager that loading ended, whatever the result; onSuccessed
        // passes the notice, possibly null, on for red-point display.
        noticeSubscription = this.getNoticeStatus(context, object : ShipResponseListener<Notice> {
            override fun onFinished(status: Int) {
                redPointManager?.getDataFinsh()
            }


            override fun onSuccessed(data: Notice?) {

                redPointManager?.showRedpoint(data)
            }

            override fun onStart(status: Int) {

            }
        })
        addSubscribe(noticeSubscription)
    }

}
