/*
 * Polls notice status for the main activity while it is resumed. onResume fetches at once,
 * getDataFinsh schedules the next fetch, and onPause and destroy cancel pending fetches.
 */
package com.prirorio.storyship.utils

import android.os.Handler
import com.prirorio.storyship.model.entity.Notice
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.ui.activity.ShipMainActivity
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class RedPointManager(activity: ShipMainActivity) {

    @Volatile
    var isResume = false
    var mActivity: ShipMainActivity? = activity
    var handler: Handler? = Handler()


    private fun getPointsStatus() {

        MtjUtils.getAdData()
        mActivity?.mPresenter?.getNoticeStatusForNet(mActivity!!, this)
    }

    /**
     * A null notice is ignored. The feedback count is stored before the event is posted, and any
     * exception from either step is swallowed.
     */
    fun setMineRedpoint(data: Notice?) {
        if (data == null) {
            return
        }
        try {
            MMKV.defaultMMKV().putInt("key_feedbackCount", data.feedbackCount)
            EventBus.getDefault().post(RefreshEvent(238, data))
        }catch (e:Exception){

        }

    }


    fun showRedpoint(data: Notice?) {

        setMineRedpoint(data)
    }

    val delayMillis:Long = 60 * 1000
    fun getDataFinsh() {
        // Each call drops any pending poll and posts a new one for delayMillis, which is 60 000
        // ms. isResume is checked again when the poll runs, in case onPause came first.
        if (isResume && handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler!!.postDelayed(Runnable {
                if (isResume) {
                    getPointsStatus()
                }
            }, delayMillis)
        }
    }

    fun onResume() {

        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
        isResume = true
        getPointsStatus()
    }

    fun onPause() {
        isResume = false
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
    }

    fun destroy() {
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
        // With the handler null, later calls to getDataFinsh schedule nothing.
        handler = null
    }
}
