/*
 * Runs a full-screen audio player screen. It reads a story and a play list from the launching
 * intent, hands them to MusicPlayerPresenter, and turns button taps and seek bar drags into
 * presenter calls. The presenter reports back through the MusicPlayerContract notify methods; each
 * one posts its view update with runOnUiThread and skips it once the activity is finishing. An
 * intro panel swaps places with the cover and controls, and its text comes from the story, from a
 * per-story cache in UserManager, or from a network fetch through AudioContentApi. finish releases
 * the presenter, animators and fragments before the activity closes.
 */
package com.prirorio.storyship.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.api.AudioContentApi
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AudioContent
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.MusicPlayerPresenter
import com.prirorio.storyship.presenter.contract.MusicPlayerContract
import com.prirorio.storyship.ui.fragment.PlayQueueFragment
import com.prirorio.storyship.ui.fragment.TiMingFragment
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.wrapviews.PlayerSeekBar

/**
 * Serves as the presenter's view, listens to its own seek bar, and uses getAudioContent from
 * AudioContentApi to load intro text.
 */
class ShipMusicPlayerActivity : ShipBaseActivity<BasePresenter<*>>(), MusicPlayerContract.MusicPlayerView, SeekBar.OnSeekBarChangeListener, AudioContentApi {

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_music_player
    }

    /**
     * Story currently shown. refreshCurrentData replaces it, and its != check on this field
     * (equals) decides whether a new track started.
     */
    internal var story: Story? = null
    private var cameraAnimSet: AnimatorSet? = null
    private var cameraAnimScalX: ObjectAnimator? = null
    private var cameraAnimScalY: ObjectAnimator? = null
    /**
     * Stays null when the intent has no "music_play_list" extra, and is passed to the presenter
     * as-is.
     */
    private var playList: ArrayList<Story>? = null
    /**
     * Order matters here: getPreData must fill story and playList before initDefaultData builds
     * the presenter from them. initAvatarAnimation only prepares the cover rotation without
     * starting it, and jump starts the arrow bounce.
     */
    override fun onCreateDelay(bundle: Bundle?) {
        getPreData()
        bindListeners()
        initDefaultData()
        initAvatarAnimation()
        jump()
    }


    /**
     * Last seek bar value from onProgressChanged, treated as a 0–100 percentage; it reaches the
     * presenter only when the drag ends.
     */
    private var seekProgress: Int = 0
    /**
     * If anything here throws, the exception is swallowed and musicPlayerPresenter may stay null,
     * so every later ?. call on it does nothing. The saved mode is drawn with isUserSwith false,
     * so no toast appears at start-up.
     */
    private fun initDefaultData() {
        try {
            musicPlayerPresenter = MusicPlayerPresenter(mActivity, this, story, playList)
            findViewById<PlayerSeekBar>(R.id.play_seek).setOnSeekBarChangeListener(this)
            val playingMode = UserManager.getPlayerModeStatus()
            refreshModeStatus(playingMode, false)
            // Handler() binds to the calling (main) thread's looper. After 1500 ms, a saved mode
            // of 3 is sent to the presenter explicitly; other saved modes only set the icon here.
            Handler().postDelayed({
                musicPlayerPresenter?.let {
                    if (3 == playingMode) {
                        it.swithchPlayingMode(3)
                    }
                }
            }, 1500)

        } catch (e: Exception) {

        }

    }

    /**
     * Seven views go through RxUtils.rxClick to the shared onRxClick, which dispatches by view id.
     * The casts throw if the layout declares a different view type. The two intro texts and the
     * cover all toggle the intro panel, and the play button calls the presenter directly.
     */
    private fun bindListeners() {
        RxUtils.rxClick(findViewById<View>(R.id.iv_back) as ImageView, onRxClick)
        RxUtils.rxClick(findViewById<View>(R.id.playing_mode) as ImageView, onRxClick)
        RxUtils.rxClick(findViewById<View>(R.id.playing_pre) as ImageView, onRxClick)
        RxUtils.rxClick(findViewById<View>(R.id.playing_next) as ImageView, onRxClick)
        RxUtils.rxClick(findViewById<View>(R.id.playing_playlist) as ImageView, onRxClick)
        RxUtils.rxClick(findViewById<View>(R.id.playing_clock) as ImageView, onRxClick)
        RxUtils.rxClick(findViewById<View>(R.id.fl_down_content) as FrameLayout, onRxClick)
        findViewById<TextView>(R.id.tv_nodata).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showOrHideStoryInfo()
            }

        })
        findViewById<TextView>(R.id.tv_intro)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showOrHideStoryInfo()
            }

        })
        findViewById<View>(R.id.view_cover)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showOrHideStoryInfo()
            }

        })
        findViewById<ImageView>(R.id.playing_play)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                musicPlayerPresenter?.playOrPause()
            }

        })
    }

    /**
     *  show story info
     */
    private fun showOrHideStoryInfo() {
        // The first toggle ever stores the tip flag and hides the finger guide that getPreData
        // showed, then stops its pulse animation. After that, the guide never appears again.
        if (!UserManager.getCommonBooleanTipStatus("music_tips_flag")) {
            UserManager.setCommonBooleanTipStatus("music_tips_flag")
            findViewById<ImageView>(R.id.iv_round_1)?.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_round)?.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_finger)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_finger_tip)?.visibility = View.INVISIBLE
            cameraAnimSet?.pause()
            cameraAnimScalX?.pause()
            cameraAnimScalY?.pause()
            cameraAnimSet?.cancel()
        }
        // ll_intro_content visibility is the toggle state. If it is visible, the cover and player
        // controls come back; otherwise the panel opens and the controls hide.
        if (findViewById<LinearLayout>(R.id.ll_intro_content)?.visibility == View.VISIBLE) {
            //已显示的状态，再次点击则恢复原状
            findViewById<View>(R.id.view_cover)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_nodata)?.visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.ll_intro_content)?.visibility = View.INVISIBLE
            findViewById<RelativeLayout>(R.id.rl_content)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_player_tool_content)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_player_seekbar_content)?.visibility = View.VISIBLE
        } else {
            //默认显示的界面
            findViewById<RelativeLayout>(R.id.rl_content)?.visibility = View.INVISIBLE
            findViewById<View>(R.id.view_cover)?.visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.ll_intro_content)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_player_tool_content)?.visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.ll_player_seekbar_content)?.visibility = View.INVISIBLE
            // tv_nodata stands in only when tv_intro itself is hidden, so the open panel shows
            // either the intro or the empty message.
            if (findViewById<TextView>(R.id.tv_intro)?.visibility != View.VISIBLE)
                findViewById<TextView>(R.id.tv_nodata)?.visibility = View.VISIBLE
        }
    }

    /**
     * Missing extras leave story and playList null. When the tip flag is not yet stored, the
     * finger guide is shown and pulsed until showOrHideStoryInfo stops it.
     */
    private fun getPreData() {
        intent.getParcelableExtra<Story>("story_flag")?.let {
            story = it
        }
        intent.getParcelableArrayListExtra<Story>("music_play_list")?.let {
            playList = it
        }
        if (!UserManager.getCommonBooleanTipStatus("music_tips_flag")) {
            findViewById<ImageView>(R.id.iv_round_1)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_round)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_finger)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_finger_tip)?.visibility = View.VISIBLE
            cameraAnimSet = AnimatorSet()
            // Each axis scales 0.85 → 1.1 → 0.85 and repeats forever. The AnimatorSet's 1500 ms
            // duration applies to both children, so one pulse takes 1.5 s.
            cameraAnimScalX = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_finger), "scaleX", 0.85f, 1.1f, 0.85f)
            cameraAnimScalX?.repeatCount = ObjectAnimator.INFINITE;
            cameraAnimScalY = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_finger), "scaleY", 0.85f, 1.1f, 0.85f)
            cameraAnimScalY?.repeatCount = ObjectAnimator.INFINITE;
            cameraAnimSet?.duration = 1500;
            cameraAnimSet?.playTogether(cameraAnimScalX, cameraAnimScalY)
            cameraAnimSet?.start()
        }
    }

    /**
     * Empty override that does not call the base version.
     */
    override fun fitSystemWindow(mActivity: Activity?) {

    }

    /**
     * 播放模式
     */
    private fun refreshModeStatus(playingMode: Int, isUserSwith: Boolean) {
        // Mode 1, 3 and 2 each pick their own icon, and any other value leaves the icon unchanged.
        // The toast appears only when isUserSwith is true, which comes from notifyPlayingMode.
        when (playingMode) {
            1 -> {
                if (isUserSwith) ToastUtils.showMessage("循环播放")
                findViewById<ImageView>(R.id.playing_mode)?.setImageResource(R.drawable.play_cycle_all_selector)
            }
            3 -> {
                if (isUserSwith) ToastUtils.showMessage("单曲循环")
                findViewById<ImageView>(R.id.playing_mode)?.setImageResource(R.drawable.play_recycle_selector)
            }
            2 -> {
                if (isUserSwith) ToastUtils.showMessage("随机播放")
                findViewById<ImageView>(R.id.playing_mode)?.setImageResource(R.drawable.play_random_selector)
            }
            else -> {
            }
        }
    }

    /**
     * Created on first use and reused for every later show; finish calls its release().
     */
    private var playQueueFragment: PlayQueueFragment? = null
    /**
     * 播放列表
     */
    private fun showPlayList() {
        if (playQueueFragment == null)
            playQueueFragment = PlayQueueFragment()
        playQueueFragment!!.show(supportFragmentManager, "playlistframent")
    }

    private var tiMingFragment: TiMingFragment? = null
    /**
     * 定时列表
     */
    private fun showTiMingList() {
        // The fragment and its confirm listener are set up once, so later shows reuse the listener
        // attached here.
        if (tiMingFragment == null) {
            tiMingFragment = TiMingFragment()
            tiMingFragment!!.setOnTiMingSureClickListener(onTiMingItemClickListener)
        }
        tiMingFragment!!.show(supportFragmentManager, "tiMinglistframent")
    }


    /**
     * Maps selectType to minutes: 2→15, 3→30, 4→60, 5→90, 6→1, 7→2. Any other type gives 0, which
     * shows the cancel toast. The duration is in ms, for example type 3 → 30 × 60000 = 1,800,000.
     * The type is saved only when a presenter exists, but the clock icon is refreshed either way.
     */
    private var onTiMingItemClickListener: TiMingFragment.OnTiMingSureClickListener? = object : TiMingFragment.OnTiMingSureClickListener {
        override fun onTiMingSureClick(selectType: Int) {
            var timingMinutes = 0
            when (selectType) {
                2 -> timingMinutes = 15
                3 -> timingMinutes = 30
                4 -> timingMinutes = 60
                5 -> timingMinutes = 90
                6 -> timingMinutes = 1
                7 -> timingMinutes = 2
            }
            try {
                ToastUtils.showMessage(if (timingMinutes == 0) "定时取消" else "将在" + timingMinutes + "分钟后停止播放")
                val countDownDuration = timingMinutes * oneMinutes
                if (musicPlayerPresenter != null) {
                    UserManager.saveTiMingModeStatus(selectType)
                    musicPlayerPresenter!!.onTiMing(countDownDuration)
                }
                refreshTimingStatus(countDownDuration.toLong())
            } catch (e: Exception) {
            }

        }
    }

    private var musicPlayerPresenter: MusicPlayerPresenter? = null
    /**
     * The mode button passes 0 to swithchPlayingMode, while start-up passes an explicit 3.
     * Download acts on the story currently shown.
     */
    private val onRxClick = object : RxUtils.OnClickInterf {
        override fun onViewClick(view: View) {
            when (view.id) {
                R.id.iv_back -> finish()
                R.id.playing_mode -> musicPlayerPresenter?.swithchPlayingMode(0)
                R.id.playing_pre -> musicPlayerPresenter?.previous()
                R.id.playing_next -> musicPlayerPresenter?.next()
                R.id.playing_playlist -> showPlayList()
                R.id.playing_clock -> showTiMingList()
                R.id.fl_down_content -> musicPlayerPresenter?.downLoadStory(mActivity, story)
                else -> {
                }
            }
        }
    }

    /**
     * progress is used as a percentage of the total ms, for example 200,000 ms × 25 / 100 = 50,000
     * ms, shown as 50 s. SeekBar also reports changes made by setProgress, so notifySeekProgress
     * updates the played label through here as well.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        try {
            seekProgress = progress
            val duration = getTotalDuration()
            if (duration > 0) {
                notifyCurrentProgress(duration * progress / 100)
            }


        } catch (e: Exception) {

        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    /**
     * Seeking happens only on release, with the 0–100 value, so dragging does not trigger repeated
     * seeks.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        musicPlayerPresenter?.seekTo(seekProgress)
    }

    private fun getCurrentStory() {
        musicPlayerPresenter?.onGetCurrentStory()
    }

    private fun getPlayerStatus() {
        musicPlayerPresenter?.onGetPlayerStatus()
    }

    /**
     * Returns 0 when there is no presenter, otherwise the presenter's value in ms.
     */
    private fun getCurrentProgress(): Int {
        var duration = 0;
        musicPlayerPresenter?.let {
            musicPlayerPresenter?.let {
                duration = musicPlayerPresenter?.onGetCurrentProgress()!!
            }
        }
        return duration
    }

    /**
     * Same pattern as getCurrentProgress. A result of 0 makes callers skip percentage math.
     */
    private fun getTotalDuration(): Int {
        var duration = 0;
        musicPlayerPresenter?.let {
            musicPlayerPresenter?.let {
                duration = musicPlayerPresenter?.onGetTotalDuration()!!
            }
        }
        return duration
    }

    /**
     * duration is in ms. A positive value shows the label and the checked clock icon, and 0 or
     * less hides them. Values of at least one minute show truncated whole minutes (90,000 → 1′);
     * shorter values show seconds (45,000 → 45″).
     */
    private fun refreshTimingStatus(duration: Long) {
        try {
            findViewById<TextView>(R.id.tv_timing)?.visibility = if (duration > 0) View.VISIBLE else View.INVISIBLE
            findViewById<ImageView>(R.id.playing_clock)?.setImageResource(if (duration > 0) R.drawable.timing_check_selector else R.drawable.play_clock_seletor)
            if (duration <= 0) {
                return
            }
            if (duration >= oneMinutes) {
                val minutes = duration / oneMinutes
                findViewById<TextView>(R.id.tv_timing)?.setText(minutes.toString() + "′")
            } else {
                val seconds = duration / 1000
                findViewById<TextView>(R.id.tv_timing)?.setText(seconds.toString() + "″")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Cache key "audio_type_" + story id, rebuilt for each shown story and reused when saving a
     * fetched intro.
     */
    internal var audioContentType: String = ""

    /**
     * A null story is ignored. A different story resets the played time, bar and buffer to 0
     * before this.story is replaced, so stale values from the previous track don't flash.
     */
    private fun refreshCurrentData(story: Story?) {
        if (story == null) {
            return
        }

        try {
            //切换
            if (story != this.story) {
                notifyCurrentProgress(0)
                notifySeekProgress(0)
                findViewById<PlayerSeekBar>(R.id.play_seek)?.setSecondaryProgress(0)
            }
            this.story = story
            findViewById<TextView>(R.id.tv_voice_name)?.setText(story.name)

            ImageLoadUtils.showCircleHeaderImg(mActivity, story.cover, findViewById<ImageView>(R.id.iv_cover), R.mipmap.placeholder_disk_play_program)

            this.story = story
            //判断当前专辑介绍是否为空
            audioContentType = "audio_type_" + this.story?.id
            // A non-blank intro is shown directly. Otherwise a network fetch starts, and the cache
            // fills in meanwhile. The fetch callback calls back into this method, and with
            // audioContent now set it does not fetch again.
            if (!TextUtils.isEmpty(story.audioContent) && story.audioContent?.trim() != "") {
                //不为空，直接显示介绍
                findViewById<TextView>(R.id.tv_intro)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_nodata)?.visibility = View.INVISIBLE
            } else {
                //为空，从网络获取
                getCurrentAudioContent(this.story?.id?.toString())
                //获取之前先从本地读取出来显示
                var localAudioInfo = UserManager.getJsonInfo(AudioContent::class.java, audioContentType)
                //判断是否有缓存了该数据
                if (localAudioInfo == null
                        || TextUtils.isEmpty(localAudioInfo?.audioContent)
                        || localAudioInfo?.audioContent?.trim() == "") {
                    findViewById<TextView>(R.id.tv_intro)?.visibility = View.INVISIBLE
                    // The empty message is raised only while the intro panel is open; otherwise
                    // the panel itself stays hidden.
                    if (findViewById<LinearLayout>(R.id.ll_intro_content)?.visibility == View.VISIBLE)
                        findViewById<TextView>(R.id.tv_nodata)?.visibility = View.VISIBLE
                } else {
                    story.audioContent = localAudioInfo?.audioContent
                    findViewById<TextView>(R.id.tv_intro)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_nodata)?.visibility = View.INVISIBLE
                }
            }

            findViewById<TextView>(R.id.tv_intro)?.setText(story.audioContent)
            switchDownStatus()
            // getDuration() is treated as seconds: 125 → 125,000 ms, which notifyDuration turns
            // back into 125 s.
            notifyDuration((story.getDuration() * 1000).toInt())

        } catch (e: Exception) {
        }

    }

    /**
     * 获取音频介绍
     */
    private fun getCurrentAudioContent(storyId: String?) {
        // A reply is applied only if storyId still matches the story shown, so a late reply for a
        // previous track is dropped. audioContentType then belongs to the same id, and the UI
        // refresh is skipped once the activity is finishing.
        getAudioContent(mActivity, storyId, object : ShipResponseListener<AudioContent> {
            override fun onStart(status: Int) {

            }

            override fun onFinished(status: Int) {

            }

            override fun onSuccessed(data: AudioContent?) {
                if (!TextUtils.isEmpty(data?.audioContent)) {
                    //获取到获取数据， 并设置给story。 下次再次显示时，可直接走本地
                    if (storyId == story?.id?.toString()) {
                        story?.audioContent = data?.audioContent
                        UserManager.saveJSONInfo(data, audioContentType)
                        runOnUiThread {
                            if (mActivity != null && mActivity!!.isFinishing) {
                                return@runOnUiThread
                            }
                            refreshCurrentData(story)
                        }
                    }
                }
            }

        })
    }

    /**
     * downStatus 1 or 3 swaps the download icon for the loading frame, and 2 shows the completed
     * image. Anything else, including a null story, shows the plain download icon.
     */
    private fun switchDownStatus() {
        try {
            if (story == null) {
                findViewById<ImageView>(R.id.playing_down)?.setImageResource(R.drawable.play_download_selector)
            }

            //默认状态未下载
            findViewById<ImageView>(R.id.playing_down)?.visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.rl_loading_content)?.visibility = View.INVISIBLE
            val downStatus = story?.downStatus
            //正在下载或等待下载中
            if (downStatus == 1 || downStatus == 3) {
                findViewById<ImageView>(R.id.playing_down)?.visibility = View.INVISIBLE
                findViewById<FrameLayout>(R.id.rl_loading_content)?.visibility = View.VISIBLE
            } else if (downStatus == 2) {
                //下载完成
                findViewById<ImageView>(R.id.playing_down)?.setImageResource(R.mipmap.download_completes)
            } else {
                //类型不对或者下载失败等情况
                findViewById<ImageView>(R.id.playing_down)?.setImageResource(R.drawable.play_download_selector)
            }

        } catch (e: Exception) {
        }

    }

    /**
     * Asks the presenter for story and status, then converts position to percent, for example
     * 45,000 of 180,000 ms → 25. A total of 0 or less returns early, which also avoids dividing by
     * zero.
     */
    override fun notifyCurrentStatus() {
        try {
            getCurrentStory()
            getPlayerStatus()
            val currentDuration = getCurrentProgress()
            val totalDuration = getTotalDuration()
            //判断最长时间是否获取到，取不到，则不进行后续的处理
            if (totalDuration <= 0) {
                return
            }
            notifyCurrentProgress(currentDuration)
            notifyDuration(totalDuration)
            val percent = currentDuration * 100 / totalDuration
            val sPer = percent
            notifySeekProgress(sPer)
        } catch (e: Exception) {
        }

    }

    /**
     * mValueAvatar keeps the last cover angle from the update listener, so a rebuilt animator
     * continues from there instead of snapping back to 0.
     */
    private var mAniAvatar: ObjectAnimator? = null
    private var mValueAvatar: Float = 0.toFloat()

    /**
     * Play cancels and rebuilds the animator from the saved angle, then starts it. Pause only
     * cancels, leaving the cover at its current angle. If initAvatarAnimation failed, the !!
     * throws and the catch ignores it.
     */
    private fun playOrPause(play: Boolean) {
        try {
            if (play) {
                if (mAniAvatar != null) {
                    mAniAvatar!!.cancel()
                }
                findViewById<ImageView>(R.id.iv_cover)?.clearAnimation()
                initAvatarAnimation()
                mAniAvatar!!.start()
            } else {
                if (mAniAvatar != null) {
                    mAniAvatar!!.cancel()
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * duration is in ms and is truncated to whole seconds before formatting.
     */
    override fun notifyDuration(duration: Int) {
        try {
            runOnUiThread {
                if (mActivity != null && mActivity!!.isFinishing) {
                    return@runOnUiThread
                }

                findViewById<TextView>(R.id.music_duration)?.setText(StringUtils.makeShortTimeString(mActivity, (duration / 1000).toLong()))
            }
        } catch (e: Exception) {
        }

    }

    /**
     * currentProgress is in ms, for example 61,500 → 61 s.
     */
    override fun notifyCurrentProgress(currentProgress: Int) {
        try {
            runOnUiThread {
                if (mActivity != null && mActivity!!.isFinishing) {
                    return@runOnUiThread
                }

                findViewById<TextView>(R.id.music_duration_played)?.setText(StringUtils.makeShortTimeString(this, (currentProgress / 1000).toLong()))
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Sets the main bar. onProgressChanged then also refreshes the played-time label.
     */
    override fun notifySeekProgress(progress: Int) {
        try {

            runOnUiThread {

                if (mActivity != null && mActivity!!.isFinishing) {
                    return@runOnUiThread
                }
                findViewById<PlayerSeekBar>(R.id.play_seek)?.setProgress(progress)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The mode is saved before the finishing check, so it persists even when the view update is
     * skipped. The icon change here shows the toast.
     */
    override fun notifyPlayingMode(playMode: Int) {
        try {

            runOnUiThread {
                UserManager.savePlayerModeStatus(playMode)
                if (mActivity != null && mActivity!!.isFinishing) {
                    return@runOnUiThread
                }

                refreshModeStatus(playMode, true)

            }
        } catch (e: Exception) {

        }
    }

    /**
     * Keeps the cover rotation and the play/pause icon in step with the player state.
     */
    override fun notifyPlayBtnStatus(isPlaying: Boolean) {
        try {
            runOnUiThread {
                if (mActivity != null && mActivity!!.isFinishing) {
                    return@runOnUiThread
                }

                playOrPause(isPlaying)
                findViewById<ImageView>(R.id.playing_play)?.setImageResource(if (isPlaying) R.drawable.play_pause_selector else R.drawable.play_play_selector)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Forwards to refreshCurrentData on the UI thread, which may reset progress if the story
     * changed.
     */
    override fun notifyCurrnetStory(story: Story) {
        try {
            runOnUiThread {
                if (mActivity != null && mActivity!!.isFinishing) {
                    return@runOnUiThread
                }

                refreshCurrentData(story)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Toggles the seek bar's loading state while the player buffers.
     */
    override fun notifyIsBuffering(buffering: Boolean) {
        try {
            runOnUiThread {
                if (mActivity != null && mActivity!!.isFinishing) {
                    return@runOnUiThread
                }

                findViewById<PlayerSeekBar>(R.id.play_seek)?.setLoading(buffering)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the buffered amount as the bar's secondary progress, on the same scale as the main
     * progress.
     */
    override fun notifyBufferingPercent(bufferingPercent: Int) {
        try {
            runOnUiThread {
                if (mActivity != null && mActivity!!.isFinishing) {
                    return@runOnUiThread
                }

                findViewById<PlayerSeekBar>(R.id.play_seek)?.setSecondaryProgress(bufferingPercent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * timing is the remaining timer in ms, formatted by refreshTimingStatus.
     */
    override fun notifyTiMingTime(timing: Long) {
        try {
            runOnUiThread {
                if (mActivity != null && mActivity!!.isFinishing) {
                    return@runOnUiThread
                }

                refreshTimingStatus(timing)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * One full turn takes 12,000 ms, repeated 10,000 more times (about 33 hours) before the
     * rotation stops by itself.
     */
    private val ROTATE_TIME = 12000
    private val ROTATE_COUNT = 10000
    /**
     * Builds the cover animator from mValueAvatar to mValueAvatar + 360 with a linear pace, but
     * does not start it; only playOrPause(true) starts it.
     */
    private fun initAvatarAnimation() {
        try {

            mAniAvatar?.cancel()
            mAniAvatar = null
            findViewById<ImageView>(R.id.iv_cover)?.clearAnimation()
            mAniAvatar = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_cover), "rotation", mValueAvatar, mValueAvatar + 360f)
            mAniAvatar?.let {
                mAniAvatar?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator?) {
                        mValueAvatar = animation?.getAnimatedValue("rotation") as Float;
                    }

                })
            }

            mAniAvatar?.setDuration(ROTATE_TIME.toLong())
            mAniAvatar?.setInterpolator(LinearInterpolator())
            mAniAvatar?.setRepeatCount(ROTATE_COUNT)
        } catch (e: Exception) {

        }

    }

    /**
     * 首次引导话语播放
     */
    private fun jump() {
        try {
            val animation = TranslateAnimation(
                    0f, 0f, -ViewUtils.dip2px(mActivity, 5f).toFloat(), 0f
            )
            animation.setFillAfter(true)
            animation.setRepeatCount(ValueAnimator.INFINITE)
            animation.setInterpolator(BounceInterpolator())
            animation.setDuration(1500)
            findViewById<ImageView>(R.id.iv_arrow)?.startAnimation(animation)
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Releases the presenter and animations first. Catching Throwable ensures super.finish still
     * runs if a release step fails. The timer fragment keeps the listener it was given even after
     * this field is set to null.
     */
    override fun finish() {
        try {
            if (musicPlayerPresenter != null) {
                musicPlayerPresenter!!.onRelease(mActivity)
            }
            if (mAniAvatar != null) {
                mAniAvatar!!.cancel()
            }
            mAniAvatar = null
            cameraAnimSet?.cancel()
            onTiMingItemClickListener = null
            if (playQueueFragment != null) playQueueFragment?.release()
        } catch (e: Throwable) {
        }
        super.finish()
    }

    /**
     * One minute in ms, used both to build timer durations and to choose minute or second labels.
     */
    private val oneMinutes = 60000
}
