/*
 * Downloads a zipped template on a background thread, unpacks it into the template folder, and
 * passes an integer result code to the callback on the main thread. doInBackground clears the old
 * archive and the extracted folder, then calls downloadFile. downloadFile streams the body to the
 * archive file and hands it to unZip, which extracts it and deletes the archive. The codes are 2
 * when extraction succeeds, 3 when isStopped is set, and 4 for any other failure.
 */
package com.prirorio.storyship.utils.picturepuzzle

import android.os.AsyncTask
import android.util.Log
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.FileUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class PPTemplateTask(var downloadUrl: String?, var call: Callback<Int>?) :
    AsyncTask<Int, Int, Int>() {

    private var isStopped = false

    override fun doInBackground(vararg data: Int?): Int {
        try {
            // Removes both the previous archive and the extracted template before fetching, so a
            // failed run leaves no old template on disk.
            FileUtils.deleteDir(SaveFileUtils.getPPTemplateDown(AppContext.getInstance()))
            FileUtils.deleteDir(SaveFileUtils.getPPTemplatePath(AppContext.getInstance()))
            val saveFile = SaveFileUtils.getPPTemplateDown(AppContext.getInstance())
            return downloadFile(saveFile)
        } catch (e: Exception) {
            Log.e("Tag", "ssssssssssss doInBackground3 = $e")
            // Every exception, including those thrown out of downloadFile, is reported as 4.
            return 4
        }

    }

    override fun onProgressUpdate(vararg values: Int?) {
        super.onProgressUpdate(*values)
    }

    override fun onPostExecute(result: Int) {
        super.onPostExecute(result)
        // onPostExecute runs on the main thread, so the callback receives the code there.
        if (call != null) {
            call!!.call(result)
        }
    }

    @Throws(IOException::class)
    fun downloadFile(saveFile: File): Int {
        if (isStopped) {
            return 3
        }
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
                // If a partial file already holds bytes, only the rest is requested. For example,
                // 5000 stored bytes give "bytes=5000-". The append flag on the output stream also
                // depends on totalSize.
                connection.setRequestProperty("RANGE", "bytes=" + totalSize + "-")
            }
        }
        var i = 0
        // Tries up to three times on the same connection to open the response stream, and swallows
        // each IOException.
        while (i < 3 && buffer == null) {
            try {
                buffer = BufferedInputStream(connection.getInputStream())
            } catch (e: IOException) {
            }
            i++
        }

        // As a last attempt, a fresh connection without the Range header is used. totalSize is
        // reset to 0 so the file is overwritten rather than appended to. An exception here goes up
        // to doInBackground.
        if (buffer == null) {
            connection.disconnect()
            connection = url.openConnection() as HttpURLConnection
            buffer = BufferedInputStream(connection.getInputStream())
            totalSize = 0
        }


        try {
            val contentSize = connection.contentLength
            // A zero-length body is treated as an archive that is already complete, so the code
            // goes straight to extraction.
            if (contentSize == 0) {
                if (unZip(saveFile)) {
                    return 2
                } else {
                    return 4
                }
            }

            // A negative length means the size is unknown, and this throw ends in result 4.
            if (contentSize < 0) {
                throw Exception("网络请求失败，请重试")
            }
            if (isStopped) {
                return 3
            }
            // Appends when resuming (totalSize > 0) and truncates otherwise.
            output = FileOutputStream(saveFile, totalSize > 0)
            bufferOut = BufferedOutputStream(output)
            while (buffer.read(bs).also { len = it } != -1) {
                if (isStopped) {
                    break
                }
                bufferOut.write(bs, 0, len)
                // Flushes after each chunk of up to 10 KB, so the bytes written so far stay on
                // disk if the task stops.
                bufferOut.flush()

            }
            if (isStopped) {
                return 3
            }
            bufferOut.flush()
            bufferOut.close()
            output.close()
            buffer.close()
            connection.disconnect()
            if (unZip(saveFile)) {
                return 2
            } else {
                return 4
            }
        } finally {
            // Runs on every return and on exceptions. Errors from closing a stream a second time
            // are ignored.
            try {
                bufferOut?.close()
            } catch (e: IOException) {
            }
            try {
                output?.close()
            } catch (e: IOException) {
            }
            try {
                buffer?.close()
            } catch (e: IOException) {
            }
            connection?.disconnect()
        }
    }

    /**
     * 解压模板
     */
    private fun unZip(file:File):Boolean{
        var b = false
        // Makes up to three extraction attempts into the template path. The archive is deleted
        // after a success, or after all attempts fail, so the next download starts from an empty
        // file.
        for (i in 0..2) {
            b = FileUtils.UnZip(
                file.absolutePath, SaveFileUtils.getPPTemplatePath(AppContext.getInstance()).absolutePath
            )
            if (b) {
                if (file.exists()) {
                    file.delete()
                }
                break
            }
        }

        if (!b && file.exists()) {
            file.delete()
        }
        return b
    }
}
