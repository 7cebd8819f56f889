/*
 * Backs the account screen: it loads the user's account and share info through the mixed-in API
 * interfaces and reports results to mView, builds the menu entries from the AppConfig arrays, and
 * estimates how far the list has scrolled. It also talks to TiMingService over AIDL. bindService
 * starts and binds the service, onServiceConnected stores the interface and registers callBack,
 * and each time value the service pushes reaches mView.showTiMingTime. unBindData undoes this by
 * stopping the service, unregistering and dropping callBack, then unbinding. onDestory clears both
 * network requests.
 */
package com.prirorio.storyship.presenter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.prirorio.storyship.ITiMingAidlInterface
import com.prirorio.storyship.TiMingNotificationCallBack
import com.prirorio.storyship.api.AccountResultApis
import com.prirorio.storyship.api.ShipShareInfoApis
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AccountResult
import com.prirorio.storyship.model.entity.MineModel
import com.prirorio.storyship.model.entity.ShareInfo
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.MineContract
import com.prirorio.storyship.service.TiMingService

import io.reactivex.disposables.Disposable

class MinePresenter(view: MineContract.MineView) : BasePresenter<MineContract.MineView>(view), MineContract.MineInterf, AccountResultApis, ServiceConnection, ShipShareInfoApis {

    /**
     * Disposable of the current user info request, kept so a new call or onDestory can remove it.
     */
    private var userData: Disposable? = null
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected, so every call through it is
     * skipped while the service is not connected.
     */
    private var iMyAidlInterface: ITiMingAidlInterface? = null
    var shareInfoSubscribe: Disposable? = null //获取分享信息的订阅
    /**
     * Binder callback registered with the service on connect; only the time notification is acted
     * on, and the lock status notifications are ignored.
     */
    internal var callBack: TiMingNotificationCallBack? = object : TiMingNotificationCallBack.Stub() {
        @Throws(RemoteException::class)
        override fun notifyIsNeedLockStatus(isNeedLock: Boolean) {

        }

        @Throws(RemoteException::class)
        override fun notifyTiMingTime(time: Long) {
            setTiMingTime(time)
        }

        @Throws(RemoteException::class)
        override fun notifyLockingStatus(isShowLock: Boolean) {

        }
    }

    override fun getUserInfo(context: Context?, isShowTips: Boolean) {
        // Hands the previous request to removeSubscribe before replacing it, so userData only ever
        // refers to the latest request.
        removeSubscribe(userData)
        userData = getUserInfoData(context, object : ShipResponseListener<AccountResult> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: AccountResult?) {
                // A response without a user counts as no data, and showNoDataTip receives the
                // listener itself.
                if (data?.user != null) {
                    showData()
                } else {
                    showNoDataTip(this)
                }
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })
        addSubscribe(userData)
    }

    fun getShareInfo(mContext: Context?, isShowTips: Boolean) {
        removeSubscribe(shareInfoSubscribe)
        // Unlike getUserInfo, the loading tips use the fixed codes 5 and 7 rather than the status
        // passed to onStart and onFinished.
        shareInfoSubscribe = getShareInfo(mContext, object : ShipResponseListener<ShareInfo> {
            override fun onSuccessed(data: ShareInfo?) {
                showSubListDatas(data)
            }

            override fun onStart(status: Int) {
                showTips(5, isShowTips)
            }

            override fun onFinished(status: Int) {
                hideTips(7, isShowTips)
            }
        })
        addSubscribe(shareInfoSubscribe)
    }

    /**
     * 展示分享信息数据
     * @param showResult 数据源
     */
    private fun showSubListDatas(showResult: ShareInfo?) {
        if (showResult != null) {
            mView?.showShareInfo(showResult)
        }
    }

    /**
     * Any exception thrown by the view while showing user info is caught and dropped here.
     */
    private fun showData() {
        try {
            mView?.showUserInfo()

        } catch (e: Exception) {

        }

    }

    /**
     * The three AppConfig arrays are read by the same index, so each must hold at least as many
     * entries as mineGroupNameList. Entries are cast to Int, and a bad cast or short array stops
     * the build, returning whatever was added so far.
     */
    fun createData(context: Context?): List<MineModel> {
        val modelList = ArrayList<MineModel>()
        try {
            // The first named channel keeps every entry.
            if (AppContext.channelName == "huawei") {
                val size = AppConfig.mineGroupNameList.size
                for (i in 0..size - 1) {
                    val model = MineModel()
                    model.setMineName(AppConfig.mineGroupNameList[i])
                    model.setMineResource(AppConfig.mineGroupSource[i] as Int)
                    model.setMineType(AppConfig.mineGroupType[i] as Int)
                    modelList.add(model)
                }
            } else if (AppContext.channelName == "samsung") {
                val size = AppConfig.mineGroupNameList.size
                for (i in 0..size - 1) {
                    val model = MineModel()
                    model.setMineName(AppConfig.mineGroupNameList[i])
                    model.setMineResource(AppConfig.mineGroupSource[i] as Int)
                    model.setMineType(AppConfig.mineGroupType[i] as Int)
                    modelList.add(model)
                }
                // The higher index is removed first so index 5 still points at the original sixth
                // entry; removing 5 first would shift the old entry 7 down to 6.
                modelList.removeAt(7)
                modelList.removeAt(5)
            } else {
                val size = AppConfig.mineGroupNameList.size
                for (i in 0..size - 1) {
                    val model = MineModel()
                    model.setMineName(AppConfig.mineGroupNameList[i])
                    model.setMineResource(AppConfig.mineGroupSource[i] as Int)
                    model.setMineType(AppConfig.mineGroupType[i] as Int)
                    modelList.add(model)
                }
                // All other channels drop only the sixth entry.
                modelList.removeAt(5)
            }
        } catch (exception: java.lang.Exception) {

        }

        return modelList
    }

    override fun onDestory() {
        removeSubscribe(userData)
        removeSubscribe(shareInfoSubscribe)
        super.onDestory()
    }

    /**
     * Estimates the offset as the hidden part of the first visible child plus the full rows above
     * it, assuming every row is that child's height. Example: top -30, first visible position 4,
     * height 100 gives 30 + 400 = 430. Returns 0 when nothing is laid out or the layout manager is
     * not a LinearLayoutManager.
     */
    fun getScrollY(mRecyclerView: RecyclerView?): Int {
        var y = 0
        try {
            val c = mRecyclerView?.getChildAt(0)//获取RecyclerView上第一个可见的item
            if (c?.top == null) {
                return y
            }
            val firstVisiblePosition = (mRecyclerView?.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()//通过LinearLayoutManager获取第一个可见的item
            val itemHeight = c.height//获取item高度
            y = -c!!.top + firstVisiblePosition * itemHeight
        } catch (e: Exception) {

        }

        return y
    }

    fun bindService(context: Context?) {
        try {
            val intent = Intent(context, TiMingService::class.java)
            // The service is started before binding because the bind flags are 0, which does not
            // create the service.
            context?.startService(intent)
            context?.bindService(intent, this, 0)
        } catch (e: Throwable) {

        }

    }

    fun setTiMingMode(mode: Int) {
        try {
            iMyAidlInterface?.setTiMingMode(mode)

        } catch (e: RemoteException) {
            e.printStackTrace()
        }

    }

    /**
     * Must run before the context goes away; the service is told to stop before the callback is
     * unregistered and the connection released.
     */
    fun unBindData(mContext: Context?) {
        stopService()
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
        if (mContext != null) {
            try {
                // unbindService throws IllegalArgumentException when this connection is not bound,
                // which is ignored here.
                mContext.unbindService(this)
            } catch (e: IllegalArgumentException) {
            }

        }
    }

    fun stopService() {
        try {
            iMyAidlInterface?.stopService()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }

    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        iMyAidlInterface = ITiMingAidlInterface.Stub.asInterface(service)
        if (iMyAidlInterface != null) {
            try {
                iMyAidlInterface?.registerCallBack(callBack)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }

        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        iMyAidlInterface = null
    }

    private fun setTiMingTime(time: Long) {
        mView?.showTiMingTime(time)
    }
}
