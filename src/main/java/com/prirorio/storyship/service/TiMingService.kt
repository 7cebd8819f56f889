/*
 * Runs a per-second countdown for a parental timing mode. When the countdown runs out, it switches
 * to the locked state, pauses playback, and then either opens TiMingActivity or tells bound
 * clients to lock. Clients use MyBinder: setTiMingMode restarts the countdown, and registered
 * TiMingNotificationCallBack objects receive the remaining milliseconds and the lock signals. The
 * countdown state (timingTime, mTimer, timerTask) is shared between binder threads and the Timer
 * thread, and it is guarded by the service's own monitor. Mode and lock status are stored in
 * UserManager, so recoverStatus can resume them when the service is created again.
 */
package com.prirorio.storyship.service

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.text.TextUtils
import com.prirorio.storyship.ITiMingAidlInterface
import com.prirorio.storyship.TiMingNotificationCallBack
import com.prirorio.storyship.ui.activity.TiMingActivity
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.UserManager
import java.util.Timer
import java.util.TimerTask

/**
 * TiMingService就是锁屏服务---start
 */
class TiMingService : Service() {
    /**
     * Created when the service is built. stopTimer cancels it and sets it to null because a
     * cancelled java.util.Timer cannot schedule again, so startTimer builds a new one.
     */
    private var mTimer: Timer? = Timer()
    /**
     * The single live task. A TimerTask can be scheduled only once, so each new mode needs a new
     * instance.
     */
    private var timerTask: TimerTask? = null
    /**
     * Remaining countdown in milliseconds, lowered by 1000 on each tick while the screen is on.
     */
    private var timingTime: Long = 0
    /**
     * Minutes used for mode 1 and for any unknown mode; 99999 minutes is 5,999,940,000 ms, which
     * fits easily in a Long.
     */
    private var TI_MING_NORMAL_TIME:Long = 99999
    /**
     * Holds the remote client callbacks and drops any whose process dies. Reading it must happen
     * between beginBroadcast and finishBroadcast.
     */
    private val mCallBacks = RemoteCallbackList<TiMingNotificationCallBack>()
    override fun onCreate() {
        super.onCreate()
        recoverStatus(true)
    }

    /**
     * isNeedStartTime is true only from onCreate. In that case, if the saved lock status is not 2,
     * the saved mode's countdown restarts at its full length; if it is 2, the lock is shown again
     * without saving the status. From onStartCommand only the locked case acts, so a running
     * countdown is left alone. Any exception is swallowed.
     */
    private fun recoverStatus(isNeedStartTime: Boolean) {
        try {
            //2：显示锁屏
            if (UserManager.getParentLockModeStatus() != 2) {
                if (isNeedStartTime){
                    val tiMingMode = UserManager.getParentTiMingModeStatus()
                    getTiMingTime(tiMingMode)
                }

            } else {
                checkIsNeedShowDialog(false)
            }
        } catch (e: Throwable) {

        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return MyBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        recoverStatus(false)
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then resumes from the saved status.
        return START_STICKY
    }

    /**
     * 开始倒计时
     */
    private fun startTimer() {
        try {
            if (mTimer == null) {
                mTimer = Timer()
            }
            // timerTask is null here because getTiMingTime calls stopTimer before startTimer.
            if (timerTask == null) {
                timerTask = object : TimerTask() {
                    override fun run() {
                        // Locks the same monitor as the @Synchronized methods, so a tick cannot
                        // interleave with getTiMingTime replacing the mode.
                        synchronized(this@TiMingService) {
                            // A task replaced by a newer mode does nothing.
                            if (timerTask !== this) return
                            // Once the time reaches zero the task does nothing more until a new mode is
                            // set.
                            if (timingTime > 0) {
                                // The countdown pauses while the screen is off. For example, mode
                                // 2 gives 900000 ms and needs 900 screen-on ticks to reach zero.
                                if (PhoneManager.isScreenOn(this@TiMingService)) {
                                    timingTime -= 1000
                                    if (timingTime <= 0) {
                                        // In mode 1 the countdown goes back to its full length
                                        // instead of locking. Other modes save lock status 2 and
                                        // lock.
                                        if (UserManager.getParentTiMingModeStatus() == 1){
                                            timingTime = TI_MING_NORMAL_TIME * 60 * 1000
                                        }else{
                                            checkIsNeedShowDialog(true)
                                        }
                                    }
                                    // Clients receive every tick's value, including the reset
                                    // value in mode 1 and the zero or negative value at lock time.
                                    notifyTiMingTime(timingTime)
                                }
                            }
                        }
                    }
                }
            }
            if (mTimer != null && timerTask != null) {
                // First run after one second, then once every second.
                mTimer?.schedule(timerTask, 1000, 1000)
            }
        } catch (e: Throwable) {

        }
    }

    private fun setOnAppProcesses(onAppProcesses: Boolean) {
        if (!onAppProcesses) {
            stopTiming()
        }
    }

    private fun stopTimer() {
        try {
            if (mTimer != null) {
                mTimer?.cancel()
                mTimer = null
            }
            if (timerTask != null) {
                timerTask?.cancel()
                timerTask = null
            }
        } catch (e: Throwable) {

        }
    }


    /**
     * Stores the raw status; 2 is the value the rest of the service treats as locked.
     */
    fun saveLockStatus(status: Int) {
        UserManager.saveParentLockModeStatus(status)
    }
    //转换成定时器的时间（分钟）
    private fun modeToTime(mode : Int): Long{
        // Maps mode codes to minutes: 2→15, 3→30, 4→60, 6→1, and 1 or any other code →
        // TI_MING_NORMAL_TIME.
        try {
            return when (mode) {
                2 -> {//15
                    15
                }
                3 -> {//30
                    30
                }
                4 -> {//60
                    60
                }
                1 -> {
                    TI_MING_NORMAL_TIME
                }
                6 -> {
                    1
                }
                else -> {
                    TI_MING_NORMAL_TIME
                }
            }
        }catch (e:Throwable){

        }
        return TI_MING_NORMAL_TIME
    }

    /**
     * Order matters here. The old timer stops before timingTime is overwritten, and the mode is
     * saved so recoverStatus can restore it. Only then does a new task start. Example: mode 3
     * gives 30 × 60 × 1000 = 1,800,000 ms.
     */
    @Synchronized
    private fun getTiMingTime(mode: Int) {
        try {
            stopTimer()
            val normal:Long = modeToTime(mode)
            timingTime = normal * 60 * 1000
            UserManager.saveParentTiMingModeStatus(mode)
            if (timingTime > 0) {
                startTimer()
                // Starting a new countdown tells clients the screen is not locked.
                notifyLockingStatus(false)
            }
        }catch (e:Throwable){

        }
    }
    @Synchronized
    private fun notifyTiMingTime(time:Long) {
        try {
            // Each callback is called inside its own try, so a RemoteException from one dead
            // client does not stop the rest. finishBroadcast must follow every beginBroadcast.
            val receiverList1 = mCallBacks.beginBroadcast()
            for (index in 0 until receiverList1) {
                try {
                    val receiver1 = mCallBacks.getBroadcastItem(index)
                    receiver1.notifyTiMingTime(time)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
            mCallBacks.finishBroadcast()
        }catch (e:Throwable){

        }
    }

    /**
     * Tells clients a lock is due but no dialog was opened, which happens when the top activity is
     * a game or lies outside .ui.activity.
     */
    @Synchronized
    private fun notifyIsNeedLock(isNeedLock: Boolean) {
        try {
            if (mCallBacks == null){
                return
            }
            val receiverList1 = mCallBacks.beginBroadcast()
            for (index in 0 until receiverList1) {
                try {
                    val receiver1 = mCallBacks.getBroadcastItem(index)
                    receiver1.notifyIsNeedLockStatus(isNeedLock)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
            mCallBacks.finishBroadcast()
        }catch (e:Throwable){

        }
    }


    /**
     * Tells clients whether the lock screen is showing: false when a countdown starts, true just
     * before TiMingActivity is opened.
     */
    @Synchronized
    private fun notifyLockingStatus(isNeedLock: Boolean) {
        try {
            if (mCallBacks == null) {
                return
            }
            val receiverList1 = mCallBacks.beginBroadcast()
            for (index in 0 until receiverList1) {
                try {
                    val receiver1 = mCallBacks.getBroadcastItem(index)
                    receiver1.notifyLockingStatus(isNeedLock)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
            mCallBacks.finishBroadcast()
        }catch (e:Throwable){

        }
    }

    /**
     * isNeedSaveStatus is true when a countdown runs out. It is false on recovery, where status 2
     * is already stored. The pause broadcast is sent in both branches.
     */
    fun checkIsNeedShowDialog(isNeedSaveStatus : Boolean) {
        try {
            val className = getClassName()
            //修改锁屏状态为显示锁屏
            if (isNeedSaveStatus){
                saveLockStatus(2)
            }
            //通知暂停播放
            sendBroadcast(Intent("com.prirorio.storyship.pausestoryship"))
            // Example: ".ui.activity.MainActivity" opens the dialog, while
            // ".ui.activity.GameActivity" or an empty name only sends notifyIsNeedLock(true).
            if (!TextUtils.isEmpty(className) && !className.endsWith("GameActivity") && className.contains(".ui.activity")) {//不是游戏页面的时候才显示
                notifyLockingStatus(true)
                showDialog(className)
            } else {
                notifyIsNeedLock(true)
            }
        }catch (e:Throwable){

        }
    }


    /**
     * Only the top task's activity is checked. shortClassName has a leading dot when the class
     * sits inside the app's package, which the ".ui.activity" test relies on.
     */
    private fun getClassName(): String {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns an empty string if the list is empty or topActivity is null.
        val runningTaskInfos = activityManager.getRunningTasks(1)
        return runningTaskInfos.firstOrNull()?.topActivity?.shortClassName ?: ""
    }

    fun showDialog(shortClassName: String) {
        try {
            val intent = Intent(this, TiMingActivity::class.java)
            // Needed because the activity is started from a Service context rather than an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("class_name", shortClassName)
            startActivity(intent)
        }catch (e:Exception){

        }

    }

    /**
     * Clients can stop the service only in mode 1. In timed modes the call does nothing and the
     * countdown keeps running.
     */
    fun killService(){
        try {
            if (UserManager.getParentTiMingModeStatus() == 1){
                stopTiming()
            }
        }catch (e:Throwable){

        }
    }

    /**
     * Cancels the countdown, stops the service, and then ends the whole app process with
     * System.exit(0).
     */
    fun stopTiming() {
        try {
            stopTimer()
            stopSelf()
            System.exit(0);
        }catch (e:Throwable){

        }
    }

    override fun onDestroy() {
        stopTimer()
        super.onDestroy()
    }


    inner class MyBinder : ITiMingAidlInterface.Stub() {
        override fun stopService() {
            killService()
        }

        override fun setTiMingMode(mode: Int) {
            getTiMingTime(mode)
        }

        override fun notifyLockStatus(status: Int) {
            saveLockStatus(status)
        }

        /**
         * A null class name is ignored instead of being passed as the activity extra.
         */
        override fun showLockDialog(className: String?) {
            if (className != null) {
                showDialog(className)
            }
        }

        /**
         * Null callbacks are ignored.
         */
        override fun registerCallBack(cb: TiMingNotificationCallBack?) {
            if (cb == null) {
                return
            }
            mCallBacks.register(cb)

        }

        override fun unregisterCallBack(cb: TiMingNotificationCallBack?) {
            mCallBacks.unregister(cb)
        }

    }
}
/**
 * TiMingService就是锁屏服务---end
 */
