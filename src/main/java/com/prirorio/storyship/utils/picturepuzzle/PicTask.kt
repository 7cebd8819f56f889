package com.prirorio.storyship.utils.picturepuzzle

import android.app.Activity
import android.os.AsyncTask
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.PicturePuzzleHome
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.FileUtils
import com.prirorio.storyship.utils.ToastUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class PicTask(
    var activity: ShipBaseActivity<*>?,
    var data: PicturePuzzleHome.PinTuBean?,
    var level: Int
) :
    AsyncTask<Int, Int, Int>() {

    var isEnd = false
    override fun doInBackground(vararg params: Int?): Int {
        // Clears the picture path before the download starts.
        FileUtils.deleteDir(SaveFileUtils.getPPPicPath())
        try {
            val file = SaveFileUtils.getPPPicPath()
            downloadFile(file, data?.picUrl)
        }catch (e:Exception){
            // Any failure, including a bad or missing URL, maps to 2. That produces the toast
            // instead of the game screen.
            return 2
        }

        return 1

    }

    override fun onPostExecute(result: Int) {
        super.onPostExecute(result)
        activity?.hideTips(7)
        if (result == 1) {
            // The game screen is started only while the activity is neither finishing nor
            // destroyed.
            if (activity != null && (activity!=null) && !activity!!.isFinishing() && !activity!!.isDestroyed()) {
                ActsUtils.startPPGameAct(
                    activity as Activity,
                    data,
                    level,
                    "file://" + SaveFileUtils.getPPUrl().absolutePath
                )
            }
        } else {
            ToastUtils.showMessage("网络异常，请再试一次哦~")
        }

        isEnd = true
    }

    @Throws(IOException::class)
    fun downloadFile(saveFile: File, downloadUrl: String?) {
        var buffer: BufferedInputStream? = null
        var output: FileOutputStream? = null
        var bufferOut: BufferedOutputStream? = null
        val bs = ByteArray(1024 * 10)
        var len: Int

        val url = URL(downloadUrl)
        var connection: HttpURLConnection?

        connection = url.openConnection() as HttpURLConnection
        connection.setRequestProperty("Accept-Encoding", "identity")
        connection.setRequestProperty("User-Agent", "android")
        var totalSize: Long = 0
        if (saveFile.exists()) {
            totalSize = saveFile.length()
            if (totalSize > 0) {
                // Uses the same resume logic as the template download. Existing bytes trigger a
                // Range request and append mode.
                connection.setRequestProperty("RANGE", "bytes=" + totalSize + "-")
            }
        }
        var i = 0
        while (i < 3 && buffer == null) {
            try {
                buffer = BufferedInputStream(connection.getInputStream())
            } catch (e: IOException) {
            }
            i++
        }

        // The final attempt uses a plain connection and overwrites the file.
        if (buffer == null) {
            connection.disconnect()
            connection = url.openConnection() as HttpURLConnection
            buffer = BufferedInputStream(connection.getInputStream())
            totalSize = 0
        }

        val contentSize = connection.contentLength
        // A zero-length body returns without writing, and the task still reports 1.
        if (contentSize == 0) {
            return
        }
        if (contentSize < 0) {
            // An unknown length throws, which makes doInBackground return 2.
            throw Exception("网络请求失败，请重试")
        }
        try {
            output = FileOutputStream(saveFile, totalSize > 0)
            bufferOut = BufferedOutputStream(output)
            while (buffer.read(bs).also { len = it } != -1) {
                bufferOut.write(bs, 0, len)
                bufferOut.flush()
            }
            bufferOut.flush()
        } finally {
            bufferOut?.close()
            output?.close()
            buffer.close()
            connection.disconnect()
        }

    }


}
