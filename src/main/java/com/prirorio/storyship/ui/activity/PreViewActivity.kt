/*
 * Shows a full-screen preview of a recorded video from the intent's VideoItem, with an optional
 * background music track played by a separate MediaPlayer. The video (a GSY player built from the
 * layout's video_item_player) and the music are prepared on their own. Each prepared callback sets
 * its flag and calls checkStatusAndPlay, so whichever finishes last rewinds both, starts them and
 * applies the item's volumes. When the video loops back to progress 0, the music is sought to 0 as
 * well. Lifecycle callbacks pause and resume both players, and finish releases them.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.interf.WrapVideoCallBackListener
import com.prirorio.storyship.utils.TextureViewPlayer.CustomManager
import com.prirorio.storyship.utils.TextureViewPlayer.MultiSampleVideo
import com.lzy.imagepicker.bean.VideoItem
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import kotlinx.android.synthetic.main.activity_preview.*
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class PreViewActivity : ShipBaseActivity<BasePresenter<*>>() {
    /**
     * These flags are set only by the music and video prepared callbacks, and they gate every
     * later seek, start and volume call.
     */
    private var IS_MUSIC_PREPARED = false
    private var IS_VIDEO_PREPARED = false
    private var mediaPlayer: MediaPlayer? = null
    private var customManager: CustomManager? = null
    //录制配音的配乐
    private var selectMusicBg = ""
    //录制组成的视频
    private var recordVideoPath = ""
    private var videoItem: VideoItem? = null
    private var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null
    /**
     * Holds the previous progress value, so the listener can spot a jump back to 0 when the video
     * loops.
     */
    private var lastProgress = 0

    override fun fitSystemWindow(context: Activity?) {
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the bars again on every focus change, not only in fitSystemWindow.
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        getPreData()
        initMediaPlayer()
        initVideoView()
        // An empty listener makes view_temp take taps, so they do nothing.
        view_temp?.setOnClickListener {  }
        // Tapping the cover closes the preview only once this 1000 ms delay has passed.
        Handler().postDelayed({
            view_cover?.setOnClickListener {  finish() }
        },1000)

    }

    private fun getPreData(){
        // If the extra is missing, videoItem is null and both paths become empty strings.
        videoItem = intent?.getSerializableExtra("videoItem") as VideoItem?
        recordVideoPath = videoItem?.videoPath ?:""
        selectMusicBg = videoItem?.musicPath?:""
    }





    /**
     * 播放录音的外接音乐
     */
    private fun initMediaPlayer(){
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            mediaPlayer?.reset()
            // Runs after prepareAsync in playMusic; it marks the music ready and tries the joint
            // start.
            mediaPlayer?.setOnPreparedListener{
                IS_MUSIC_PREPARED = true
                mediaPlayer = it
                checkStatusAndPlay()
            }
            playMusic()
        }catch (e:java.lang.Exception){

        }

    }


    private fun playMusic(){
          try {
                 if(mediaPlayer?.isPlaying ?: false) {
                      mediaPlayer?.pause()
                    }
                  // With no music path the player is never prepared, so IS_MUSIC_PREPARED stays
                  // false; the joint checks treat an empty path as ready for this reason.
                  if(TextUtils.isEmpty(selectMusicBg)){
                   return
                   }
                  mediaPlayer?.reset()
                   mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    mediaPlayer?.isLooping = true
                   // The data source is set and async preparation started 200 ms after reset; the
                   // result arrives in the prepared listener set in initMediaPlayer.
                   Handler().postDelayed({
                      try {
                          mediaPlayer?.setDataSource(selectMusicBg)
                          mediaPlayer?.prepareAsync()
                      }catch (e:java.lang.Exception){
                      }
                    },200)
            }catch (e:java.lang.Exception){
           }
     }


    /**
     *  播放视频和配乐
     */
    private fun initVideoView(){
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        val multiSampleVideo = video_item_player
        multiSampleVideo?.playTag = "play"
        // setStartAfterPrepared(false) keeps the video from starting on its own, so
        // restartVideoPlayer can start it together with the music; looping makes progress wrap
        // back to 0.
        gsyVideoOptionBuilder
                ?.setIsTouchWiget(false)
                ?.setUrl(videoItem?.videoPath)
                ?.setSetUpLazy(true)
                ?.setVideoTitle("")//设置全屏显示的标题文字
                ?.setCacheWithPlay(true)
                ?.setLockLand(true)
                ?.setPlayTag("")
                ?.setShowFullAnimation(true)//全屏动画
                ?.setNeedLockFull(true)
                ?.setStartAfterPrepared(false)
                ?.setLooping(true)//循环播放
                ?.setPlayPosition(0)
                ?.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    val wasAtStart = lastProgress == 0
                    lastProgress = progress
                    // Example: progress goes 97 then 0, so wasAtStart is false and the music
                    // rewinds; a repeated 0 after 0 does nothing.
                    if(progress == 0 && !wasAtStart){
                        musicSeekTo(0)//视频循环，音乐也循环
                    }
                }
                ?.setVideoAllCallBack(object : WrapVideoCallBackListener() {
                    override fun onPrepared(url: String, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        // The CustomManager is looked up here under the "MultiSampleVideo" key, so
                        // setVideoVolum and the pause and resume paths can reach the player only
                        // after this callback.
                        IS_VIDEO_PREPARED = true
                        customManager = CustomManager.instance().get("MultiSampleVideo")
                        checkStatusAndPlay()
                    }

                    override fun onAutoComplete(url: String, vararg objects: Any) {
                        super.onAutoComplete(url, *objects)
                    }

                    override fun onClickBlank(url: String, vararg objects: Any) {
                        super.onClickBlank(url,*objects)
                    }

                })?.build(video_item_player)
        video_item_player?.startPlayLogic()//开始播放
    }

    /**
     * Both prepared callbacks call this method, so it is synchronized; it starts playback only
     * when video is ready and music is ready or absent.
     */
    @Synchronized
    private fun checkStatusAndPlay(){
        if(IS_VIDEO_PREPARED && ( IS_MUSIC_PREPARED ||  TextUtils.isEmpty(selectMusicBg ))){
            //同时准备好了音频和视频，开始播放
            restartMediaPlayer()
            restartVideoPlayer()
            // A null videoItem gives volume 0.0 for both tracks; setMusicVolum does nothing when
            // there is no music.
            setVideoVolum(videoItem?.videoVolum ?:0.0f)
            setMusicVolum(videoItem?.musicVolum ?:0.0f)
        }
    }

    private fun musicSeekTo(sec:Int){
        try {
            // Positions are in milliseconds; the call is skipped until the music is prepared.
            if (IS_MUSIC_PREPARED) {
                mediaPlayer?.seekTo(sec)
            }
        }catch (e:Exception){

        }

    }

    private fun restartMediaPlayer(){
        try {
            if (IS_MUSIC_PREPARED) {
                mediaPlayer?.seekTo(0)//音乐倒回开始
                mediaPlayer?.start()
            }
        }catch (e:Exception){

        }
    }
    private fun restartVideoPlayer(){
        try {
            //同时准备好时，播放视频
            if(IS_VIDEO_PREPARED){
                // Rewinds the video, then starts it through startAfterPrepared, because auto-start
                // was turned off in the builder.
                video_item_player?.gsyVideoManager?.seekTo(0)//视频倒回开始
                video_item_player?.startAfterPrepared()
            }
        }catch (e:Exception){

        }

    }

    private fun setMusicVolum(volum:Float){
        try {
            if(IS_MUSIC_PREPARED){
                mediaPlayer?.setVolume(volum,volum)
            }
        }catch (e:Exception){

        }

    }
    private fun setVideoVolum(volum:Float){
        try {
            if(IS_VIDEO_PREPARED){
            // The engine inside the manager can be a system, Exo2 or Ijk player, and each is cast
            // to reach its own mediaPlayer; any other type keeps its volume.
            val player = customManager?.player
            if (player is SystemPlayerManager) {
                player.mediaPlayer.setVolume(volum, volum)

            } else if (player is Exo2PlayerManager) {
                player.mediaPlayer.setVolume(volum, volum)

            } else if (player is IjkPlayerManager) {
                player.mediaPlayer.setVolume(volum, volum)
            }
            }
        }catch (e:Exception){

        }



    }

    override fun onPause() {
        super.onPause()
        pausePlay()
    }
    private fun pausePlay(){
        try {
            // Uses the same readiness gate as checkStatusAndPlay, so nothing is paused before the
            // joint start.
            if(IS_VIDEO_PREPARED && ( IS_MUSIC_PREPARED ||  TextUtils.isEmpty(selectMusicBg ))){
                customManager?.pause()
            }
            if( IS_MUSIC_PREPARED){
                if (mediaPlayer?.isPlaying ?: false) {
                    mediaPlayer?.pause()
                }
            }
        }catch (e:Exception){

        }
    }

    override fun onResume() {
        super.onResume()
        startPlay()
    }
    private fun startPlay(){
        try {
            //同时准备好时，播放视频
            if(IS_VIDEO_PREPARED && ( IS_MUSIC_PREPARED ||  TextUtils.isEmpty(selectMusicBg ))){
                // On the first onResume, before either player is prepared, the flags are false and
                // nothing starts.
                customManager?.getPlayer()?.start()
            }
            if( IS_MUSIC_PREPARED){
                mediaPlayer?.start()
            }
        }catch (e:Exception){

        }
    }


    private fun stopPlay(){
        try {
            // The video and music are released in separate try blocks, so a failure in one does
            // not skip the other.
            customManager?.getPlayer()?.pause()
            customManager?.releaseMediaPlayer()
        }catch (e:Exception){

        }
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        }catch (e:Exception){

        }
    }

    override fun finish() {
        // Players are released before the activity finishes, both on a cover tap and on any other
        // finish call.
        stopPlay()
        super.finish()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_preview
    }
}
