/*
 * Runs the account settings screen: it loads the user's account, measures and clears the local
 * image cache and offline data, and reports each result to the bound view. Network loading goes
 * through getUserInfoData and is tracked as one Disposable so that a new request or onDestory can
 * dispose it. File work runs off the main thread, either on a plain Thread (size) or in one of two
 * AsyncTask subclasses. Each task reference is replaced once it has finished, because an AsyncTask
 * instance can run only once. unBindData cancels both tasks and clears the references.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.prirorio.storyship.api.AccountResultApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AccountResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipSetContract
import com.prirorio.storyship.utils.FileUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import io.reactivex.disposables.Disposable
import java.io.File

class ShipSetPresenter(view: ShipSetContract.ShipSetView) : BasePresenter<ShipSetContract.ShipSetView>(view), AccountResultApis {

    /**
     * Subscription of the latest account request; removed before each new request and in
     * onDestory.
     */
    private var accountBind: Disposable? = null

    /**
     * Current cache-clearing task; null until clearCache is first called, and null again after
     * unBindData.
     */
    private var clearTask: ClearTask? = null

    private var cacheDataTask: CacheDataTask? = null

    /**
     * Removing the previous subscription first leaves at most one tracked account request at a
     * time.
     */
    fun getAccoutResult(mContext: Context?) {
        removeSubscribe(accountBind)
        accountBind = this.getUserInfoData(mContext, object : ShipResponseListener<AccountResult> {
            override fun onStart(status: Int) {
                showTips(status, false)
            }

            // Only a result that has both account and user reaches the view; any other result is
            // dropped without notifying it.
            override fun onSuccessed(data: AccountResult?) {
                if (data == null) {
                    return
                }
                val account = data.account
                val user = data.user
                if (account != null && user != null) {
                    showDatas(data)
                }
            }

            override fun onFinished(status: Int) {
                hideTips(status, false)
            }

        })

        addSubscribe(accountBind)
    }

    private fun loadFailed() {
        if (getMView() != null) {
            getMView()?.loadAccountFailed()
        }
    }

    private fun showDatas(result: AccountResult?) {
        if (getMView() != null) {
            getMView()?.showResult(result)
        }
    }

    /**
     * Reads the image cache size on a new thread and posts the size in megabytes to the UI thread;
     * when the directory path is null, nothing is reported.
     */
    fun getCacheSize(mActivity: Activity){
        Thread {
            val path = FileUtils.getDefaultLocalDir("/storyShip/imgCache/")
            if (null != path) {
                val file  = File(path)
                val size = FileUtils.getDirSize(file)
                // Bytes to megabytes, e.g. 3145728 / 1048576 = 3.0.
                val sizeMb = size*1.0/(1024*1024*1.0)
                // Under 1024 bytes the cache counts as empty and the status flag is set.
                if (size < 1024) {
                    if (getMView() != null) {
                        getMView()?.updateCacheStatus(true)
                    }
                }
                mActivity.runOnUiThread {
                    if (getMView() != null) {
                        getMView()?.updataCacheSize(sizeMb)
                    }
                }
            }
        }.start()
    }

    /**
     * A new task is made only when none exists or the last one finished; execute runs only from
     * PENDING, so calling again while a task is running does nothing.
     */
    fun clearCache(mActivity: Activity) {
        if (clearTask == null || clearTask?.status == AsyncTask.Status.FINISHED) {
            clearTask = ClearTask(mActivity)
        }
        if(clearTask?.status == AsyncTask.Status.PENDING){
            clearTask?.execute()
        }
    }

    inner class ClearTask(var mActivity: Activity) : AsyncTask<String, Any, Boolean>() {

        override fun doInBackground(vararg url: String): Boolean? {
            // The progress text has to be posted to the UI thread because doInBackground runs on a
            // worker thread.
            mActivity.runOnUiThread {
                if (getMView() != null) {
                    getMView()?.updateCacheText( "清除缓存中...")
                }
            }

            val path = FileUtils.getDefaultLocalDir("/storyShip/imgCache/")

            if (null != path) {
                val file = File(path)
                FileUtils.deleteDir(file)
                Log.e("ClearTask", "doInBackground: " + path)
                // The image cache folder is recreated empty after deletion, while the offline data
                // folder below is deleted and left absent.
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            val path2 = FileUtils.getDefaultLocalDir("/storyShip/offlineData/")
            if (null != path2) {
                FileUtils.deleteDir(File(path2))
            }

            // Returns true whether or not either path resolved.
            return true
        }

        /**
         * Shows the cache as cleared with "0.00MB" and saves the current user again after the
         * folders are removed.
         */
        override fun onPostExecute(result: Boolean?) {

            if (getMView() != null) {
                getMView()?.updateCacheStatus( true)
                getMView()?.updateCacheText( "0.00MB")
                if (AppContext.currentUser != null) {
                    UserManager.saveUserInfo(AppContext.currentUser)
                }
            }
        }
    }

    inner class CacheDataTask : AsyncTask<String, Int, Boolean>() {

        /**
         * Deletes only the cacheData folder inside offlineData; any Exception or Error makes the
         * result false.
         */
        override fun doInBackground(vararg p0: String?): Boolean? {
            try {
                val path = FileUtils.getDefaultLocalDir("/storyShip/offlineData//cacheData/")

                if (null != path) {
                    val file = File(path)
                    FileUtils.deleteDir(file)
                }
            } catch (e: Exception) {
                return false
            }catch (e: Error){
                return false
            }
            return true
        }

        override fun onPostExecute(result: Boolean?) {
            // Only an explicit false shows the permission toast; doInBackground never returns
            // null.
            if (result == false) {
                ToastUtils.showMessage( "清理失败，请查看文件读写权限是否开启～")
            }
        }
    }

    /**
     * Cancels both tasks with interruption and drops them, so the next clearCache or
     * cacheDataCache call builds fresh instances.
     */
    fun unBindData(context: Context?) {

        if (clearTask != null) {
            if (clearTask != null) {
                clearTask!!.cancel(true)
            }
            clearTask = null
        }
        if (cacheDataTask != null) {
            if (cacheDataTask != null) {
                cacheDataTask!!.cancel(true)
            }
            cacheDataTask = null
        }

    }

    /**
     * Uses the same create-if-finished, run-if-pending guard as clearCache.
     */
    fun cacheDataCache() {
        if (cacheDataTask == null || cacheDataTask?.status == AsyncTask.Status.FINISHED) {
            cacheDataTask = CacheDataTask()
        }
        if (cacheDataTask?.status == AsyncTask.Status.PENDING) {
            cacheDataTask?.execute()
        }
    }

    override fun onDestory() {
        removeSubscribe(accountBind)
        super.onDestory()
    }
}
