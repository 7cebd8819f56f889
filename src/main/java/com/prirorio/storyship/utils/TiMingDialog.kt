/*
 * Shows a dialog that cannot be cancelled by the user and counts down 15 minutes in one-second
 * steps. It reports through LockSuccessContract: -1 when the count reaches zero, or 0 when tv_lock
 * is tapped. The secondary constructor does the setup in a set order: it stores the landscape flag
 * and callback, applies immersive flags, sizes or rotates the root view, and starts a Timer whose
 * ticks switch to the UI thread to update tv_time. Immersive mode is applied again after show and
 * whenever focus returns. The Timer keeps firing until release() cancels it.
 */
package com.prirorio.storyship.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.dialog.BaseAnimDialog
import com.prirorio.storyship.presenter.contract.LockSuccessContract
import java.util.Timer
import java.util.TimerTask

//倒计时 时分
class TiMingDialog(context: Context) : BaseAnimDialog(context, R.style.DeleteDialogStyle) {

    override fun getLayout(): Int = R.layout.item_timing_dialog

    override fun initDialogView() {
        setDefault()
    }

    override fun getAnimView(): View = findViewById(R.id.rl_shark_view)

    /**
     * Receives 0 from the tv_lock tap and -1 when the countdown runs out; when null, both are
     * ignored.
     */
    internal var lockSuccess: LockSuccessContract ?= null

    private var isLandscape = false//是否横屏显示
    /**
     * Set only by the secondary constructor; each tick reads its isFinishing, so the timer must
     * not start before this assignment.
     */
    internal lateinit var mContext :Activity

    /**
     * Remaining milliseconds; recoverTiMingTime sets it to 900000 and only the UI-thread tick
     * lowers it.
     */
    internal var timingTime = 0L

    /**
     * Neither back press nor outside taps close the dialog, so closing is left to code that calls
     * dismiss().
     */
    private fun setDefault() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    constructor(context: Context?, isLandscape : Boolean, lockSuccess: LockSuccessContract) : this(context!!) {
        // isLandscape must be set before showFullScreen and initView run, because both read it.
        this.isLandscape = isLandscape
        this.lockSuccess = lockSuccess
        mContext = context as Activity
        showFullScreen()
        initView()
        getTime(mContext)
    }

    private fun initView() {
        val isPostrait = PhoneManager.isPostrait(mActivity)
        val layoutParams = findViewById<RelativeLayout>(R.id.rl_root).layoutParams
        // On a portrait device with forced landscape, the root is turned 90 degrees and its size
        // swapped: width takes the screen height plus the virtual key height, and height takes the
        // screen width.
        if (isPostrait && isLandscape){//竖屏并强制横屏
            findViewById<RelativeLayout>(R.id.rl_root).rotation  = 90f
            layoutParams.width = ViewUtils.getScreenHeight(mActivity) + ViewUtils.getHasVirtualKey(mActivity)
            layoutParams.height = ViewUtils.getScreenWidth(mActivity)
            findViewById<RelativeLayout>(R.id.rl_root).layoutParams = layoutParams

        }else{//其他两种
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<RelativeLayout>(R.id.rl_root).layoutParams = layoutParams
        }

        findViewById<TextView>(R.id.tv_lock).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                lockSuccess?.onLockSuccess(0)
            }

        })
    }

    /**
     * Applies the immersive flags once more, 800 ms after the dialog is shown.
     */
    override fun show() {
        super.show()
        findViewById<RelativeLayout>(R.id.rl_root).postDelayed(object : Runnable {
            override fun run() {
                showFullScreen()
            }

        }, 800)

    }


    private fun showFullScreen() {
        // Only a non-portrait device or forced landscape gets sticky immersive mode with the
        // navigation bar hidden.
        if (!PhoneManager.isPostrait(mActivity) || isLandscape) {
            findViewById<RelativeLayout>(R.id.rl_root).setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    // 定时器
    private var timer: Timer? = null
    /**
     * An existing Timer is reused, but each call resets the count to 15 minutes and schedules one
     * more task on it.
     */
    private fun getTime(mActivity: Activity) {
        if (timer == null) {
            timer = Timer()
        }

        recoverTiMingTime()

        // 计时
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // The TimerTask runs on the Timer's own thread, so the view update and the
                // timingTime change are posted to the UI thread.
                mActivity.runOnUiThread(object : Runnable {
                    override fun run() {
                        val isBackGround = mContext.isFinishing
                        if (isBackGround) {
                            return
                        } else {
                            // Once the count is zero, later ticks do nothing, so -1 is reported
                            // once: starting from 900000, the 900th tick reaches 0, reports -1 and
                            // shows the final time.
                            if (timingTime > 0) {
                                timingTime -= 1000
                                if (timingTime <= 0) {
                                    lockSuccess?.onLockSuccess(-1)
                                }
                                var tv = findViewById<TextView>(R.id.tv_time)

                                // 将计时的时间赋值给text
                                tv.text = DateUtil.parseMinFormat(timingTime)
                            }
                        }
                    }

                })

            }
        }, 0, 1000)


    }

    /**
     * 恢复倒计时时间
     */
    private fun recoverTiMingTime() {
        // 15 分钟 ： 15 * 60 * 1000 = 900000
        timingTime  = 15 * 60 * 1000L
    }


    /**
     * Cancels all scheduled ticks; clearing the field lets a later getTime create a new Timer.
     */
    fun release() {
        timer?.cancel()
        timer = null
    }


    /**
     * super.dismiss is skipped when mActivity is null or is a finishing Activity; clearing
     * mActivity afterwards makes any later call do nothing.
     */
    override fun dismiss() {
        if (mActivity != null) {
            if (mActivity is Activity) {
                if (!(mActivity as Activity).isFinishing) {
                    super.dismiss()
                }
            } else {
                super.dismiss()
            }
        }
        mActivity = null
    }

    /**
     * Applies the immersive flags again each time the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            showFullScreen()
        }
    }
}
