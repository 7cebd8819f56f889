/*
 * Runs the video-edit work off the main thread and reports results to the view: cover thumbnails,
 * a single cover frame, and the background music file to use. Each public method starts a new
 * Thread, so view callbacks such as onShowVideoCovers and onGetFinalMusicPath are made on that
 * worker thread. Music handling picks the selected track or a blank track copied from assets. It
 * then either hands that track back as is or, unless bgmDuration exceeds outputDuration, builds a
 * new mp3 long enough for the video.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import android.os.Environment
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.presenter.contract.VideoEditContract
import com.prirorio.storyship.utils.FileUtils
import com.prirorio.storyship.utils.videorecord.VideoEditUtil
import com.lzy.imagepicker.bean.VideoItem
import java.io.File

/**
 * @方法  VideoEditPresenter
 * @Description:视频编辑的Presenter
 */
class VideoEditPresenter(view: VideoEditContract.VideoEditView) : BasePresenter<VideoEditContract.VideoEditView>(view), VideoEditContract.VideoEditInterf {


    /**
     * Holds the seven empty strings set by getTempCoversData, which are shown as placeholders
     * until the real covers arrive.
     */
    private var list: ArrayList<String>? = null

    /**
     * 获取指定视频的的缩略图集合(注意：返回的是图片的地址)
     */
    override fun getVideoCovers(mContext: Context?, item: VideoItem?) {
        try {
            // Covers already on the item are reused only when there are exactly seven, the same
            // count asked of FileUtils.getVideoCovers; a null item or any other size takes the
            // extraction path.
            if (item?.coverList != null && item.coverList.size == 7) {
                if (mView != null) {
                    mView!!.onShowVideoCovers(item.getCoverList())
                }
            } else {
                // The view gets seven blank entries first, then a second onShowVideoCovers call
                // from the worker thread once extraction finishes.
                getTempCoversData()
                val thread = Thread(Runnable {
                    val arrlist_bitmap = FileUtils.getVideoCovers(item, 7)
                    if (mView != null) {
                        mView!!.onShowVideoCovers(arrlist_bitmap as ArrayList<String>?)
                    }

                })
                thread.start()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 获取指定视频的封面图片(注意，返回的是图片的地址)
     */
    override fun getVideoCover(mContext: Context?, item: VideoItem?) {
        try {
            val thread = Thread(Runnable {
                // A null item or a null coverDuration makes the requested time 0.
                val videoCover = FileUtils.getVieoCover(item, (item?.coverDuration ?: 0).toLong())

                if (mView != null) {
                    mView?.onShowVideoCover(videoCover)

                }

            })
            thread.start()
        } catch (e: Exception) {
        }

    }

    /**
     * 处理背景音乐(返回最终使用的音乐文件路径)
     */
    override fun dealSelectBgMusic(mContext: Context?, bgMusicPath: String?, bgmDuration: Int, outputDuration: Int) {
        try {
            // The try only wraps creating and starting the thread; the Runnable body runs later,
            // outside it.
            val thread = Thread(Runnable {
                var musicPath: String
                var audioDuration: Int
                // The selected music is used only when both durations are known (non-zero).
                // Otherwise the bundled blank track stands in, treated as 10000 long.
                if (bgmDuration != 0 && outputDuration != 0) {
                    musicPath = bgMusicPath ?: ""
                    audioDuration = bgmDuration

                } else {
                    val blankAudioPath = Environment.getExternalStorageDirectory()
                            .absolutePath + "/storyShip/storyShipBox" + File.separator + "blank_audio.mp3"
                    if (!FileUtils.isExitFile(blankAudioPath)) {
                        FileUtils.copyFilesFromAssets(mContext, "blank_audio.mp3", blankAudioPath)
                    }
                    musicPath = blankAudioPath
                    audioDuration = 10000
                }

                // Keeps the divisor below at least 1, so a bgmDuration of -5, for example, becomes
                // 1.
                if (audioDuration <= 0) {
                    audioDuration = 1
                }
                val file = File(musicPath)
                // If the chosen path does not exist, for instance the empty string that a null
                // bgMusicPath gives, the view gets no callback.
                if (file.exists()) {
                    // This compares bgmDuration, not audioDuration, so with the blank track, a
                    // bgmDuration of 0 and a positive outputDuration, the else branch runs.
                    if (bgmDuration > outputDuration) {
                        //最终得出的音乐文件长度大于最终输出的视频文件
                        if (mView != null) {
                            mView?.onGetFinalMusicPath(musicPath)
                        }

                    } else {
                        // For example, an outputDuration of 25000 and an audioDuration of 10000
                        // give 2, and the remainder of 5000 raises the count to 3.
                        var count = (outputDuration / audioDuration)//向上取整，保证拼接后的音乐不短于视频
                        if (outputDuration % audioDuration > 0) {
                            ++count
                        }
                        // If this returns null, finalMusicPath is null and the view receives null.
                        val finalAudioFile = VideoEditUtil.mp3MakeTogether(musicPath, count, FileUtils.createFileInBox("mp3"))
                        if (mView != null) {
                            val finalMusicPath = finalAudioFile?.absolutePath
                            mView?.onGetFinalMusicPath(finalMusicPath)

                        }
                    }
                }

            })
            thread.start()
        } catch (e: Exception) {
        }

    }

    /**
     * Fills list with seven empty strings (0..6 inclusive) and pushes it to the view on the
     * caller's thread.
     */
    private fun getTempCoversData() {
        try {
            list = ArrayList()
            for (index in 0..6) {
                list?.add("")
            }
            if (mView != null) {
                mView?.onShowVideoCovers(list)

            }
        } catch (e: Exception) {
        }
    }

}
