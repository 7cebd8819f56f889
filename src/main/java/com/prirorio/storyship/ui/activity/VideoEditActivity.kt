/*
 * Plays a recorded video together with an optional looping background track and lets the user
 * change the two volumes, pick a cover frame and swap the track before posting. The video plays
 * through the GSY player, and the track plays in a separate MediaPlayer. Playback starts only once
 * both prepared flags allow it. Whichever of the two callbacks arrives last restarts both from
 * zero through checkStatusAndPlay. currentEditFlag holds the active edit mode. Each editable value
 * has a live "select" copy, which Complete commits and Cancel rolls back. Next step runs a
 * presenter chain: music path, then cover, then the post activity.
 */
package com.prirorio.storyship.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.SeekBar

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseVideoActivity
import com.prirorio.storyship.model.entity.MusicItem
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.VideoEditPresenter
import com.prirorio.storyship.presenter.contract.VideoEditContract
import com.prirorio.storyship.ui.adapter.VideoCoverAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DialogUtils
import com.prirorio.storyship.utils.FileUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.PercentDialog
import com.prirorio.storyship.utils.TextureViewPlayer.SampleControlVideo
import com.prirorio.storyship.utils.TextureViewPlayer.VideoTextureViewHelper
import com.prirorio.storyship.utils.ViewUtils
import com.lzy.imagepicker.bean.VideoItem
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

import kotlinx.android.synthetic.main.activity_video_edit.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

import java.util.ArrayList

/**
 * Describe: 视频编辑
 */
class VideoEditActivity : ShipBaseVideoActivity<VideoEditPresenter>(), VideoEditContract.VideoEditView {

    /**
     * Plays only the background track; reset and refilled on each track change, released in
     * stopPlay.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Read from the intent; its volume, cover, music and coverList fields are written back before
     * it is passed to the presenter or the post activity.
     */
    private var videoItem: VideoItem? = null
    /**
     * Follows the cover seek bar live, in milliseconds of the video; coverDuration only receives
     * it when Complete is pressed.
     */
    private var selectCoverDuration = 0 //当前选中时长
    private var coverDuration = 0//最终选中时长
    private var videoLayoutParams: RelativeLayout.LayoutParams? = null
    private var coverAdapter: VideoCoverAdapter? = null
    private var isJustPlay = false
    private var isHaveBgMusic = false
    /**
     * Holds one of the EDIT_* values below; checkStatusAndPlay, onResume, onBackPressed and both
     * bottom buttons branch on it.
     */
    private var currentEditFlag = 0
    private var EDIT_NORMAL = 0
    private var EDIT_VOLUM = 1
    private var EDIT_COVER = 2
    private var EDIT_MERGE = 3
    private var recordVideoPath = ""//原视频路径
    private var selectMusicBg = ""//选中的背景音
    /**
     * The select* pair tracks the volume seek bars live, while videoVolum and musicVolum hold the
     * committed values; all run 0..1.
     */
    private var selectOriangleVolum = 0.6f//原声音量
    private var selectBgVolum = 0.6f//背景音音量
    private var videoVolum = 0.6f//当前的原音量
    private var musicVolum = 0.6f//当前的背景音音量
    /**
     * Drives both the shrink and the restore animation as a plain 0→1 value over 450 ms.
     */
    private var scalAnim: ValueAnimator? = null
    private var percentDialog: PercentDialog? = null
    private var tipDialog: Dialog? = null
    /**
     * Both flags together gate every start, pause and restart, so neither player is driven before
     * it is prepared.
     */
    private var IS_VIDEO_PREPARED = false
    private var IS_MUSIC_PREPARED = false

    override fun fitSystemWindow(context: Activity) {
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    /**
     * Hides the bars again on every focus change, not only at creation.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    /**
     * Order matters: getPreData must fill videoItem and the music path before the volume zeroing
     * and the view setup read them, and the presenter is created before getVideoCovers uses it.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        try {
            EventBus.getDefault().register(this)
            getPreData()
            // With a track present, the original sound starts muted in both the committed and the
            // live copy; switchVolumStatus then shows only the non-editable original bar.
            if (isHaveBgMusic) {//有背景音乐时，原声音量临时改成0
                videoVolum = 0f
                selectOriangleVolum = 0f
            }
            // Shows the stored cover while the video loads; onPrepared hides it 200 ms after
            // preparation.
            Handler().postDelayed({
                ImageLoadUtils.showDefaultImgIsPlaceholder(mActivity, videoItem?.coverPath, iv_cover, false)
            }, 500)
            initVideoBuilderMode()
            resetViewWhenIsJustPlay()
            initDafaultData()
            switchVolumStatus()
            resetVideoViewSize()
            resetCoverViewSize(0)
            initMediaPlayer()
            bindListener()
            getVideoCovers()
            // Only asks the player to start; actual playback of both streams waits for onPrepared.
            Handler().postDelayed({
                startPlayer()
            }, 500)
        } catch (e: Exception) {
        }
    }

    //读取传入的视频信息
    private fun getPreData() {
        videoItem = intent.getSerializableExtra("video_item") as VideoItem?
        isJustPlay = intent.getBooleanExtra("is_just_play", false)
        // An empty selectMusicBg means "no background track" in every check below.
        recordVideoPath = if (videoItem?.videoPath == null) "" else videoItem?.videoPath ?: ""
        selectMusicBg = if (videoItem?.musicPath == null) "" else videoItem?.musicPath ?: ""
        isHaveBgMusic = !TextUtils.isEmpty(selectMusicBg)
        // Fills videoLengthMS when it is missing, since the cover progress maths divides by it.
        syncVideoLength()
    }

    //如果只是播放
    private fun resetViewWhenIsJustPlay() {
        if (isJustPlay) {
            // In play-only mode the volumes saved on the item override the defaults and the
            // zeroing above, and the edit buttons are hidden.
            videoVolum = videoItem?.videoVolum ?: 0f
            musicVolum = videoItem?.musicVolum ?: 0f
            tv_music?.visibility = View.INVISIBLE
            tv_voice?.visibility = View.INVISIBLE
            tv_cover?.visibility = View.INVISIBLE
            tv_next_step?.visibility = View.INVISIBLE
        }
    }


    private fun initDafaultData() {
        percentDialog = PercentDialog(mActivity)
        mPresenter = VideoEditPresenter(this)
        // The animator has no target object; only its animated value is read by the update
        // listeners.
        scalAnim = ObjectAnimator.ofFloat(0f, 1f).setDuration(450)
        coverAdapter = VideoCoverAdapter(mActivity)
        coverAdapter?.setSelectCoverData(true)
        recycler_view?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        recycler_view?.adapter = coverAdapter
    }


    private fun showOrHideBottomNavContent(isShow: Boolean) {
        ll_edit_btn_content?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    private fun showOrHideVolumContent(isShow: Boolean) {
        rl_volum_content?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showOrHideCoverContent(isShow: Boolean) {
        rl_select_cover_content?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showOrHideTopNavContent(isShow: Boolean) {
        rl_edit_top_content?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * The original-volume bar is editable only if no track came with the item; the background bar
     * is editable only while a track is selected now.
     */
    private fun switchVolumStatus() {
        try {
            //是否有背景音，显示视频允许的音量情况,默认为不可调整，其他的可调整
            sb_oriangle_volum?.visibility = if (isHaveBgMusic) View.GONE else View.VISIBLE
            sb_oriangle_volum_unedit.visibility = if (isHaveBgMusic) View.VISIBLE else View.GONE
            view_oriangle_cover?.visibility = if (isHaveBgMusic) View.VISIBLE else View.INVISIBLE
            if (TextUtils.isEmpty(selectMusicBg)) {
                sb_bg_volum?.visibility = View.GONE
                sb_bg_volum_unedit?.visibility = View.VISIBLE
                view_bg_cover?.visibility = View.VISIBLE
            } else {
                sb_bg_volum?.visibility = View.VISIBLE
                sb_bg_volum_unedit?.visibility = View.GONE
                view_bg_cover?.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
        }


    }

    /**
     * Places the cover thumb along a track 40dp narrower than the screen. Example: track 960 px
     * gives a 137 px thumb, and at 50 percent a left part and thumb margin of (960-137)*50/100 =
     * 411 px. Runs in post so the layout params exist.
     */
    private fun resetCoverViewSize(percent: Int) {
        try {
            view_cover_thum?.post {
                val coverLeftLayoutParams = view_cover_left?.layoutParams as RelativeLayout.LayoutParams
                val coverThumLayoutParams = view_cover_thum?.layoutParams as RelativeLayout.LayoutParams
                val sceenWidth = ViewUtils.getScreenWidth(mActivity) - ViewUtils.dip2px(mActivity, 40f)
                val thumWidth = sceenWidth / 7
                val percentagWidth = (sceenWidth - thumWidth) * percent / 100
                coverLeftLayoutParams?.width = percentagWidth
                coverThumLayoutParams?.width = thumWidth
                coverThumLayoutParams?.leftMargin = percentagWidth
                view_cover_thum?.layoutParams = coverThumLayoutParams
                view_cover_left?.layoutParams = coverLeftLayoutParams
            }
        } catch (e: Exception) {
        }

    }


    //初始化视频大小
    private fun resetVideoViewSize() {
        // Fits the video inside rl_video_content while keeping its aspect ratio. Here contentWidth
        // holds the container height and contentLength its width; videoWidth holds the video
        // height and videoLength its width. Zeros become 1 to avoid dividing by zero.
        try {
            rl_video_content?.post {
                var contentWidth = rl_video_content?.height ?: 1
                contentWidth = if (contentWidth == 0) 1 else contentWidth
                var contentLength = rl_video_content?.width ?: 1
                contentLength = if (contentLength == 0) 1 else contentLength
                var videoWidth = videoItem?.videoHeight ?: 1
                videoWidth = if (videoWidth == 0) 1 else videoWidth
                var videoLength = videoItem?.videoWidth ?: 1
                videoLength = if (videoLength == 0) 1 else videoLength
                //宽对宽，高对高，谁大按谁来
                val isWidthMax = (videoLength * contentWidth) > (videoWidth * contentLength)

                if (isWidthMax) {
                    contentWidth = (videoWidth * contentLength) / videoLength
                } else {
                    contentLength = (videoLength * contentWidth) / videoWidth
                }
                videoLayoutParams = detail_player?.layoutParams as? RelativeLayout.LayoutParams
                videoLayoutParams?.width = contentLength
                videoLayoutParams?.height = contentWidth
                if (videoLayoutParams != null) {
                    detail_player?.layoutParams = videoLayoutParams
                }
            }


        } catch (e: Exception) {
        }
    }

    //收缩动画
    private fun excuteNarrowAnim() {
        try {
            val bottomHeight = ViewUtils.dip2px(mActivity, 125f)
            val topHeight = ViewUtils.dip2px(mActivity, 74f)
            val topLayoutParams = rl_edit_top_content?.layoutParams as RelativeLayout.LayoutParams
            val bottomLayoutparams = rl_edit_bottom_content?.layoutParams
            scalAnim?.addUpdateListener { animation ->
                this@VideoEditActivity.runOnUiThread {
                    resetVideoViewSize()
                    val animPrecent = animation.animatedValue as Float
                    val topMargin = (animPrecent - 1) * topHeight
                    topLayoutParams.topMargin = topMargin!!.toInt()
                    rl_edit_top_content?.layoutParams = topLayoutParams
                    bottomLayoutparams?.height = (bottomHeight * animPrecent)!!.toInt()
                    rl_edit_bottom_content?.layoutParams = bottomLayoutparams
                    if (animPrecent == 1f) {
                        showOrHideBottomNavContent(false)
                    }
                }
            }
            scalAnim?.interpolator = AccelerateDecelerateInterpolator()
            scalAnim?.start()
        } catch (e: Exception) {
        }
    }

    //放大动画
    private fun excuteScaleAnim() {
        try {
            val bottomHeight = ViewUtils.dip2px(mActivity, 125f)
            val topHeight = ViewUtils.dip2px(mActivity, 74f)
            val topLayoutParams = rl_edit_top_content?.layoutParams as RelativeLayout.LayoutParams
            val bottomLayoutparams = rl_edit_bottom_content?.layoutParams
            scalAnim?.addUpdateListener { animation ->
                this@VideoEditActivity.runOnUiThread {
                    resetVideoViewSize()
                    val animPrecent = animation.animatedValue as Float
                    val topMargin = -animPrecent * topHeight
                    topLayoutParams.topMargin = topMargin!!.toInt()
                    rl_edit_top_content?.layoutParams = topLayoutParams
                    bottomLayoutparams?.height = (bottomHeight * (1 - animPrecent))!!.toInt()
                    rl_edit_bottom_content?.layoutParams = bottomLayoutparams
                    if (animPrecent == 1f) {
                        showOrHideBottomNavContent(true)
                    }
                }
            }
            scalAnim?.interpolator = AccelerateDecelerateInterpolator()
            scalAnim?.start()
        } catch (e: Exception) {
        }
    }

    private fun initMediaPlayer() {
        try {
            if (null == mediaPlayer) {
                mediaPlayer = MediaPlayer()
            }
            mediaPlayer?.reset()
            // The listener is set before playMusic calls prepareAsync, so the prepared callback
            // cannot be missed.
            mediaPlayer?.setOnPreparedListener { mediaPlayer ->
                IS_MUSIC_PREPARED = true
                this@VideoEditActivity.mediaPlayer = mediaPlayer
                checkStatusAndPlay()
            }
            playMusic()
        } catch (e: Exception) {
            resetMusicPlayer()
        }
    }

    //开始播放视频
    private fun startPlayer() {
        detail_player?.startPlayLogic()
    }

    /**
     * Both prepared callbacks call this, so the lock keeps two runs from interleaving on the same
     * players.
     */
    @Synchronized
    private fun checkStatusAndPlay() {
        // Proceeds only when the video is ready and either the track is ready or there is no
        // track.
        if (IS_VIDEO_PREPARED && (IS_MUSIC_PREPARED || TextUtils.isEmpty(selectMusicBg))) {
            //重新开始播放
            restartMediaPlayer()
            restartVideoPlayer()
            // While the volume panel is open, the live seek bar values apply, not the committed
            // ones.
            if (currentEditFlag == EDIT_VOLUM) {//设置音量
                setVideoVolum(selectOriangleVolum)
                setMusicVolum(selectBgVolum)
            } else {
                setVideoVolum(videoVolum)
                setMusicVolum(musicVolum)
            }
            //选封面或合成时暂停并定位到封面帧
            if (currentEditFlag == EDIT_COVER || currentEditFlag == EDIT_MERGE) {
                pausePlay()
                videoSeekTo(selectCoverDuration)
            }
        }
    }

    /**
     * Resets the player first, so a previous source is cleared before a new one is set. An empty
     * path returns with the player idle. The source is set after a 200 ms delay, and any failure
     * resets the player.
     */
    private fun playMusic() {
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
            resetMusicPlayer()
            if (TextUtils.isEmpty(selectMusicBg)) {
                return
            }
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.isLooping = true
            Handler().postDelayed({
                try {
                    mediaPlayer?.setDataSource(selectMusicBg)
                    mediaPlayer?.prepareAsync()
                } catch (e: Exception) {
                    resetMusicPlayer()
                }
            }, 200)
        } catch (e: Exception) {
            resetMusicPlayer()
        }
    }


    /**
     * Brings the player back to the idle state; errors here are swallowed.
     */
    private fun resetMusicPlayer() {
        try {
            mediaPlayer?.reset()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when both players may play. In cover or merge mode it stays paused, and
        // cover mode re-seeks to the picked frame.
        if (IS_VIDEO_PREPARED && (IS_MUSIC_PREPARED || TextUtils.isEmpty(selectMusicBg))) {
            if (currentEditFlag != EDIT_COVER && currentEditFlag != EDIT_MERGE) {
                startPlay()
            } else {
                pausePlay()
                if (currentEditFlag == EDIT_COVER) {
                    videoSeekTo(selectCoverDuration)
                }

            }
        }
    }

    override fun onPause() {
        super.onPause()
        pausePlay()

    }

    /**
     * The video pause goes through the GSYVideoManager singleton; the music pause needs only its
     * own flag.
     */
    private fun pausePlay() {
        try {
            if (IS_VIDEO_PREPARED && (IS_MUSIC_PREPARED || TextUtils.isEmpty(selectMusicBg))) {//音乐准备成功 或 没有音乐，进行视频播放
                GSYVideoManager.instance().player.pause()
            }
            if (IS_MUSIC_PREPARED) {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                }
            }
        } catch (e: Exception) {
            resetMusicPlayer()
        }
    }

    private fun startPlay() {
        try {
            if (IS_VIDEO_PREPARED && (IS_MUSIC_PREPARED || TextUtils.isEmpty(selectMusicBg))) {
                GSYVideoManager.instance()?.player?.start()
            }
            if (IS_MUSIC_PREPARED) {
                mediaPlayer?.start()
            }
        } catch (e: Exception) {
            resetMusicPlayer()
        }
    }

    /**
     * Called from both finish and onDestroy; any error from the second call is swallowed.
     */
    private fun stopPlay() {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        } catch (e: Exception) {
        }
    }

    /**
     * Position in milliseconds, passed to the underlying media player of detail_player.
     */
    private fun videoSeekTo(position: Int) {
        try {
            if (IS_VIDEO_PREPARED) {
                detail_player?.gsyVideoManager?.player?.mediaPlayer?.seekTo(position)
            }
        } catch (e: Exception) {
        }

    }

    private fun musicSeekTo(position: Int) {
        try {
            if (IS_MUSIC_PREPARED) {
                mediaPlayer?.seekTo(position)
            }
        } catch (e: Exception) {
            resetMusicPlayer()
        }
    }

    //音乐从头播放
    private fun restartMediaPlayer() {
        try {
            if (IS_MUSIC_PREPARED) {
                mediaPlayer?.seekTo(0)
                mediaPlayer?.start()
            }
        } catch (e: Exception) {
            resetMusicPlayer()
        }
    }

    //视频从头播放
    private fun restartVideoPlayer() {
        try {
            if (IS_VIDEO_PREPARED) {
                detail_player?.gsyVideoManager?.seekTo(0)
                detail_player?.startAfterPrepared()
            }
        } catch (e: Exception) {
        }
    }

    //设置背景音乐音量
    private fun setMusicVolum(volum: Float) {
        try {
            if (IS_MUSIC_PREPARED) {
                mediaPlayer?.setVolume(volum, volum)
            }
        } catch (e: Exception) {
            resetMusicPlayer()
        }
    }

    /**
     * Picks the volume call by the concrete player kernel; a kernel other than these three gets no
     * volume change.
     */
    private fun setVideoVolum(volum: Float) {
        try {
            if (IS_VIDEO_PREPARED) {
                val player = GSYVideoManager.instance()?.player ?: return
                if (player is SystemPlayerManager) {
                    player.mediaPlayer?.setVolume(volum, volum)
                } else if (player is Exo2PlayerManager) {
                    player.mediaPlayer.setVolume(volum, volum)
                } else if (player is IjkPlayerManager) {
                    player.mediaPlayer?.setVolume(volum, volum)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Play-only mode leaves at once. Otherwise any earlier dialog is dismissed before a new
     * confirm dialog is built. Confirming calls FileUtils.delectVideoTempFils and finishes.
     */
    private fun closeTips() {
        try {
            if (isJustPlay) {
                finish()
            } else {
                tipDialog?.dismiss()
                tipDialog = DialogUtils.tipsAndSureDialog(mActivity, "确定退出编辑？", "确定", View.OnClickListener {
                    FileUtils.delectVideoTempFils()
                    tipDialog?.dismiss()
                    finish()
                })
            }
        } catch (e: Exception) {
        }

    }

    private fun showPercentDialog() {
        percentDialog?.show()
    }


    private fun bindListener() {
        // Empty listeners make the cover views consume taps.
        view_oriangle_cover?.setOnClickListener {}
        view_bg_cover?.setOnClickListener {}
        iv_back?.setOnClickListener {
            closeTips()
        }
        RxUtils.rxClick(tv_complete, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                // Complete commits the live values. In cover mode it then replays both streams
                // from zero; in every mode it restores the layout and returns to EDIT_NORMAL.
                if (currentEditFlag == EDIT_VOLUM) {
                    musicVolum = selectBgVolum
                    videoVolum = selectOriangleVolum
                    setMusicVolum(musicVolum)
                    setVideoVolum(videoVolum)
                } else if (currentEditFlag == EDIT_COVER) {
                    coverDuration = selectCoverDuration
                    musicSeekTo(0)
                    videoSeekTo(0)
                    startPlay()
                }
                excuteScaleAnim()
                switchCurrentEditStatus(EDIT_NORMAL)
            }
        })
        RxUtils.rxClick(tv_cancle, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                dealCancleClick()
            }
        })
        RxUtils.rxClick(tv_voice, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                switchCurrentEditStatus(EDIT_VOLUM)
                showOrHideCoverContent(false)
                showOrHideTopNavContent(true)
                showOrHideBottomNavContent(false)
                showOrHideVolumContent(true)
                excuteNarrowAnim()
            }
        })
        // Enters cover mode paused on the committed frame. The seek bar is then set from it:
        // coverDuration 3000 and length 12000 give 25. A length of 0 or less is treated as 1.
        RxUtils.rxClick(tv_cover, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                switchCurrentEditStatus(EDIT_COVER)
                pausePlay()
                videoSeekTo(coverDuration)//先同步观看进度帧
                val videoLength = if (videoItem?.videoLengthMS ?: 0 <= 0) 1 else videoItem?.videoLengthMS ?: 0
                val progress = coverDuration * 100 / videoLength
                // A programmatic change also fires onProgressChanged, so selectCoverDuration is
                // recomputed from the whole percent.
                sb_cover?.progress = progress
                resetCoverViewSize(progress)
                showOrHideCoverContent(true)
                showOrHideTopNavContent(true)
                showOrHideBottomNavContent(false)
                showOrHideVolumContent(false)
                excuteNarrowAnim()
            }
        })
        RxUtils.rxClick(tv_music, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                ActsUtils.startMusicListAct(mActivity, "edit_open_flag")
            }
        })
        // Starts the chain: dealSelectBgMusic, then onGetFinalMusicPath, then getVideoCover, then
        // onShowVideoCover, which opens the post activity.
        RxUtils.rxClick(tv_next_step, object : RxUtils.OnClickInterf {
            override fun onViewClick(view: View?) {
                switchCurrentEditStatus(EDIT_MERGE)
                showTips(5)
                pausePlay()
                dealNextStep()
            }
        })
        sb_oriangle_volum?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 60 gives volume 0.6, applied live but not committed until Complete.
                selectOriangleVolum = progress * 1f / 100f
                setVideoVolum(selectOriangleVolum)
            }
        })
        sb_bg_volum?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                selectBgVolum = progress * 1f / 100f
                setMusicVolum(selectBgVolum)
            }
        })
        sb_cover?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Example: progress 40 on a 15000 ms video gives 6000 ms, and the video seeks
                // there.
                resetCoverViewSize(progress)
                selectCoverDuration = progress * (videoItem?.videoLengthMS ?: 0) / 100//根据选择的progress比
                videoSeekTo(selectCoverDuration)
            }
        })
    }


    /**
     * Copies the committed values onto the item first, so the presenter and the post activity
     * receive them.
     */
    private fun getVideoCover() {
        videoItem?.musicVolum = musicVolum
        videoItem?.videoVolum = videoVolum
        videoItem?.coverDuration = coverDuration
        mPresenter?.getVideoCover(mActivity, videoItem)
    }

    /**
     * Restores the live values from the committed ones and moves the seek bars back, so 0.6
     * becomes progress 60. Cover mode also replays from zero.
     */
    private fun dealCancleClick() {
        try {
            if (currentEditFlag == EDIT_VOLUM) {
                selectBgVolum = musicVolum
                selectOriangleVolum = videoVolum
                setMusicVolum(selectBgVolum)
                setVideoVolum(videoVolum)
                sb_oriangle_volum?.progress = (videoVolum * 100).toInt()
                sb_bg_volum?.progress = (musicVolum * 100).toInt()
            } else if (currentEditFlag == EDIT_COVER) {
                selectCoverDuration = coverDuration
                musicSeekTo(0)
                videoSeekTo(0)
                startPlay()
            }
            excuteScaleAnim()
            switchCurrentEditStatus(EDIT_NORMAL)
        } catch (e: Exception) {
        }
    }

    private fun switchCurrentEditStatus(status: Int) {
        this.currentEditFlag = status
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_video_edit
    }

    /**
     * The delay lets creation finish first; the result arrives in onShowVideoCovers.
     */
    private fun getVideoCovers() {
        Handler().postDelayed({
            mPresenter?.getVideoCovers(mActivity, videoItem)
        }, 500)
    }

    private fun dealNextStep() {
        mPresenter?.dealSelectBgMusic(mActivity, selectMusicBg, videoItem?.musicLengthMS ?: 0, videoItem?.videoLengthMS ?: 0)
    }

    private fun syncVideoLength() {
        // Reads the duration from the file when the item carries none.
        if (videoItem?.videoLengthMS ?: 0 <= 0) {//如果没有长度，需要重新设置
            videoItem?.videoLengthMS = FileUtils.getFileDuration(videoItem?.videoPath).toInt()
        }

    }


    /**
     * Ignored when the activity is finishing or the list is null; otherwise it is stored on the
     * item and shown on the UI thread.
     */
    override fun onShowVideoCovers(list: ArrayList<String>?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (list == null) {
                return
            }
            videoItem?.coverList = list
            runOnUiThread {
                coverAdapter?.setDatas(list)
            }
        }
    }


    /**
     * Called when the cover path is ready; it opens the post activity with the updated item and
     * returns to EDIT_NORMAL.
     */
    override fun onShowVideoCover(coverPath: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            videoItem?.coverPath = coverPath
            ActsUtils.startPostImgAct(mActivity, null, ActsUtils.POST_VIDEO_FLAG, videoItem)
            switchCurrentEditStatus(EDIT_NORMAL)
            hideTips(7)
        }

    }

    /**
     * Replaces the item's track path with the one the presenter returns, then continues with the
     * cover request.
     */
    override fun onGetFinalMusicPath(finalMusicBgPath: String?) {
        videoItem?.musicPath = finalMusicBgPath
        getVideoCover()
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return false
    }

    override fun clickForFullScreen() {}

    override fun getGSYVideoPlayer(): GSYBaseVideoPlayer {
        return detail_player
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // The play tag differs between play-only and edit use.
        val videoTag = if (isJustPlay) "play" else "edit"
        return GSYVideoOptionBuilder()
                .setUrl(videoItem?.videoPath)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag(videoTag)
                .setStartAfterPrepared(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setSeekRatio(1f)
    }

    /**
     * Marks the video ready and may start both streams if the track is also ready.
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        IS_VIDEO_PREPARED = true
        checkStatusAndPlay()
        Handler().postDelayed({
            iv_cover?.visibility = View.INVISIBLE
        }, 200)
    }

    /**
     * Loops the video by seeking to zero and starting again; the track loops on its own through
     * isLooping.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        iv_cover?.visibility = View.VISIBLE
        videoSeekTo(0)
        startPlayer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles a result with request code 1111 carrying a MusicItem under music_item_flag.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                val musicItem = data?.getSerializableExtra("music_item_flag") as MusicItem?
                if (musicItem != null) {//音频处理
                    selectMusicBg = if (musicItem.filePath == null) "" else musicItem.filePath as String
                    if (!TextUtils.isEmpty(selectMusicBg)) {
                        // Clears the flag so all playback calls wait for the new track; its
                        // prepared callback restarts both streams from zero.
                        IS_MUSIC_PREPARED = false
                        videoItem?.musicLengthMS = musicItem.duration
                        playMusic()//背景音乐处理
                    }
                    //音量变动情况
                    switchVolumStatus()
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onBackPressed() {
        try {
            // Back acts as Cancel while a panel is open; otherwise it asks before leaving.
            if (currentEditFlag == EDIT_VOLUM || currentEditFlag == EDIT_COVER) {
                dealCancleClick()
            } else {
                closeTips()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Receives events through the registration made in onCreateDelay; a tag of 231 closes the
     * screen.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        when (event.tag) {
            231 -> {
                finish()
            }
        }
    }

    /**
     * Releases the texture helper and the track before the activity closes.
     */
    override fun finish() {
        VideoTextureViewHelper.release()
        stopPlay()
        super.finish()
    }

    /**
     * Unregisters from EventBus and cancels the shared animator; errors are swallowed.
     */
    override fun onDestroy() {
        try {
            EventBus.getDefault().unregister(this)
            stopPlay()
            super.onDestroy()
            scalAnim?.cancel()
            scalAnim = null
        } catch (e: Exception) {
        }
    }
}
