/*
 * Drives the music list screen. It fetches paged recommended music from the API, scans device
 * storage for mp3 files on a background task, and owns a single looping player. Both sources hand
 * a MusicListResult to mView.showRecommendData. onCreatePlayer must run before the play methods do
 * anything, and releasePayer lets a later onCreatePlayer build a new player.
 */
package com.prirorio.storyship.presenter

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.provider.MediaStore
import android.text.TextUtils

import com.prirorio.storyship.api.recommendMusicApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.datamodel.MyMediaPlayer
import com.prirorio.storyship.model.entity.MusicItem
import com.prirorio.storyship.model.entity.MusicListResult
import com.prirorio.storyship.model.interf.IMusicPlayerModel
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.MusicListContract

import io.reactivex.disposables.Disposable

class MusicListPresenter(view: MusicListContract.MusicListView) : BasePresenter<MusicListContract.MusicListView>(view), MusicListContract.MusicListInterf, recommendMusicApis {
    private var recommend: Disposable? = null
    private var myMediaPlayer: IMusicPlayerModel? = null
    private var loaclMusicTask: GetMusicTask? = null

    /**
     * Keeps one player at a time; a second call is ignored until releasePayer clears it.
     */
    fun onCreatePlayer() {
        if (myMediaPlayer != null) {
            return
        }
        myMediaPlayer = MyMediaPlayer()
        myMediaPlayer?.isLooping(true)
    }

    fun playerMusic(filePath: String) {
        myMediaPlayer?.playMusic(filePath)
    }

    fun playOrPause() {
        myMediaPlayer?.playOrPause()
    }

    fun pauseMusic() {
        myMediaPlayer?.pausePlayer()
    }

    fun releasePayer() {
        myMediaPlayer?.releasePlayer()
        myMediaPlayer = null
    }

    /**
     * Replaces any earlier recommend request; onDestory removes the latest one.
     */
    override fun getRecommendData(mContext: Context?, pageNo: Int, pageSize: Int, isShowTips: Boolean) {
        removeSubscribe(recommend)
        recommend = getRecommendMusic(mContext, pageNo, pageSize, object : ShipResponseListener<MusicListResult> {
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onSuccessed(data: MusicListResult?) {
                showRecommendData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }
        })
        addSubscribe(recommend)

    }

    override fun getLocalMusic(mActivity: Activity?) {
        // Cancels an earlier scan so that an older result cannot reach the view after a newer
        // request. A cancelled AsyncTask does not call onPostExecute.
        loaclMusicTask?.cancel(true)
        loaclMusicTask = GetMusicTask(mActivity, mView)
        loaclMusicTask?.execute()
    }

    private fun showRecommendData(result: MusicListResult?) {
        mView?.showRecommendData(result)
    }

    override fun onDestory() {
        removeSubscribe(recommend)
        loaclMusicTask?.cancel(true)
        super.onDestory()
    }

    /**
     * 扫描本地mp3音乐
     */
    class GetMusicTask(var localMusicActivity: Activity?, var mView: MusicListContract.MusicListView?) : AsyncTask<Void, Void, MusicListResult>() {

        override fun doInBackground(vararg params: Void): MusicListResult {
            val listResult = MusicListResult()
            var resultList: List<MusicItem>? = null
            val resolver = localMusicActivity?.contentResolver
            // The query keeps only rows whose display name ends in .mp3 and puts the most recently
            // modified first.
            val cursor = resolver?.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATE_MODIFIED), MediaStore.Audio.Media.DISPLAY_NAME + " like '%.mp3'", null, MediaStore.Audio.Media.DATE_MODIFIED + " desc")//筛选mp3文件
            // Ids begin at 100001 because the counter is raised before use. It rises for skipped
            // rows too, so if the second row is skipped the third gets 100003.
            var id = 100000//配置初始ID
            if (cursor != null) {
                resultList = ArrayList()
                while (cursor.moveToNext()) {
                    id++
                    val name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME))//获取音乐名字
                    val filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))//文件路径filePath

                    val duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))//时长获取
                    val music = MusicItem()
                    //跳过空路径和故事船自身目录下的文件
                    if (!TextUtils.isEmpty(filePath) && !filePath.contains("/storyShip/storyShipBox")) {
                        music.setDuration(duration)
                        music.setLocal(true)
                        music.setFilePath(filePath)
                        music.setName(name)
                        music.setId(id)
                        resultList.add(music)
                    }
                }
                cursor.close()
                listResult.setUserGrowthDiaryMusicList(resultList)
            }
            return listResult
        }

        override fun onPostExecute(bgMusics: MusicListResult) {
            super.onPostExecute(bgMusics)
            mView?.showRecommendData(bgMusics)
        }
    }
}
