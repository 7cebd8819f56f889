/*
 * Shows a lock-screen style page with a clock, the current story's title, author and cover, and
 * previous, play and next controls. The Story read from the launching intent seeds a
 * MusicPlayerPresenter. The presenter reports back through the LockMusicPlayerLockView callbacks,
 * which switch to the UI thread before touching views. A java.util.Timer refreshes the clock from
 * a background thread, so its task checks the activity is still live, and onDestroy cancels it.
 * Back presses are ignored, and the screen closes only when the sliding root layout reports a
 * finished swipe.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.MusicPlayerPresenter
import com.prirorio.storyship.presenter.contract.MusicPlayerContract
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.wrapviews.SildingFinishLayout
import kotlinx.android.synthetic.main.activity_lock.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class ShipLockActivity : ShipBaseActivity<BasePresenter<*>>(), MusicPlayerContract.LockMusicPlayerLockView {

    /**
     * Routes taps on the three transport buttons to the presenter; taps made while the presenter
     * is still null are dropped by the safe calls.
     */
    internal var onClickInterf: RxUtils.OnClickInterf? = object : RxUtils.OnClickInterf {
        override fun onViewClick(v: View) {
            when (v.id) {
                R.id.lock_music_pre -> musicPlayerPresenter?.previous()

                R.id.lock_music_play -> musicPlayerPresenter?.playOrPause()

                R.id.lock_music_next -> musicPlayerPresenter?.next()
            }
        }
    }

    private var timer: Timer? = null
    private var musicPlayerPresenter: MusicPlayerPresenter? = null
    private var story: Story? = null

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        initData()
        bindListener()
    }

    private fun initData() {
        getPreData()
        // getPreData must run first so the presenter receives the intent's story, which is null
        // when the extra is absent.
        musicPlayerPresenter = MusicPlayerPresenter(getMActivity(), this, story, null)
        getTime()

    }

    private fun bindListener() {
        RxUtils.rxClick(lock_music_pre, onClickInterf)
        RxUtils.rxClick(lock_music_play, onClickInterf)
        RxUtils.rxClick(lock_music_next, onClickInterf)
        lock_root?.setOnSildingFinishListener(object : SildingFinishLayout.OnSildingFinishListener {
            override fun onSildingFinish() {
                this@ShipLockActivity.finish()
            }

        })
        lock_root?.setTouchView(window.decorView)
    }

    fun getPreData() {
        val intent = intent
        if (intent != null) {
            // Reads the Story parcel stored under "story_flag"; story stays null when no such
            // extra exists.
            story = intent.getParcelableExtra<Story?>("story_flag")
        }

    }

    override fun onResume() {
        super.onResume()
        getTime()
    }

    // Refreshes the clock and date labels every five seconds
    private fun getTime() {
        if (timer == null) {
            timer = Timer()
        }
        // Runs with no initial delay, then every 5 * 1000 ms; TimerTask.run executes on the
        // timer's own thread, hence runOnUiThread below.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread(Runnable {
                    // The task can still fire while the activity is finishing, so views are
                    // touched only when the activity is live and both labels exist.
                    if (getMActivity() != null && getMActivity()?.isFinishing != true && lock_time != null && lock_date != null) {
                        val curDateString = SimpleDateFormat("HH:mm-MM月dd日 E", Locale.CHINESE).format(Date())
                        // With the pattern above, at 9:05 the string splits on its single hyphen
                        // into the time "09:05" and the month, day and weekday part.
                        val strings = curDateString.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (strings.get(0) !== lock_time?.text.toString()) {
                            lock_time.setText(strings.get(0))
                        }
                        if (strings.get(1) !== (lock_time?.text ?: null).toString()) {
                            lock_date?.setText(strings.get(1))
                        }
                        lock_date?.setText(strings.get(1))
                    }
                })

            }

        }, 0, 5 * 1000L)
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lock
    }

    /**
     * Left empty so the back key does nothing and the sliding-finish gesture is the way out.
     */
    override fun onBackPressed() {

    }

    override fun fitSystemWindow(activity: Activity?) {

    }

    override fun notifyCurrentStatus() {
        getCurrentStory()
    }

    override fun notifyPlayBtnStatus(isPlay: Boolean) {
        runOnUiThread {
            if (getMActivity() != null && getMActivity()?.isFinishing != true) {
                // While playing it shows the pause image and otherwise the play image, so the
                // button shows what a tap will do.
                lock_music_play?.setImageResource(if (isPlay) R.mipmap.play_rdi_btn_pause else R.mipmap.play_rdi_btn_play)
            }
        }
    }

    private fun refreshCurrentData(story: Story?) {
        if (story == null) return
        lock_music_name?.text = story.name
        lock_music_artsit?.text = story.author
        ImageLoadUtils.shoThumImg(getMActivity(), story.cover, lock_background)
    }

    override fun notifyCurrnetStory(story: Story) {
        runOnUiThread {
            if (getMActivity() != null && getMActivity()?.isFinishing != true) {
                refreshCurrentData(story)
            }
        }
    }

    private fun getCurrentStory() {
        musicPlayerPresenter?.onGetCurrentStory()
    }

    override fun onDestroy() {
        onClickInterf = null
        // Cancelling stops pending refreshes so no further task is posted to a destroyed activity.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
