/*
 * Downloads the zip at url to saveDirPath, unpacks it into its own folder under unZipDirPath, then
 * deletes the zip. downloadStatus drives the flow: the read loop checks it before each chunk, so
 * setting it from outside stops the download. The listener, when set, hears onPrepare and onStart,
 * then onDownloading as bytes arrive, and then exactly one of onCompleted, onCancel, onPause or
 * onError.
 */
package com.prirorio.storyship.utils.downloadpaster;

import com.prirorio.storyship.utils.DeleteDirectory;
import com.prirorio.storyship.utils.FileUtils;
import com.prirorio.storyship.utils.SDCardUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 贴纸下载任务：把压缩包下载到 saveDirPath，解压到 unZipDirPath/fileName 后删除压缩包。
 * Run by DownloadPasterManager, which sets okHttpClient and downloadTaskListener first.
 */
public class PasterTask implements Runnable {
    public String url;
    public String fileName;

    /**
     * 下载状态，取 DownloadTaskListener 的 DOWNLOAD_STATUS_* 值
     */
    public int downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_INIT;

    /**
     * When null, download builds a new client for that call.
     */
    public OkHttpClient okHttpClient;

    /**
     * May be null; every callback is guarded.
     */
    public DownloadTaskListener downloadTaskListener;

    /**
     * 压缩包目录
     */
    public static String saveDirPath = SDCardUtil.getRootFolder() + "/storyShip/storyShipPaster";

    /**
     * 解压目录，每个贴纸一个子目录
     */
    public static String unZipDirPath = SDCardUtil.getRootFolder() + "/storyShip/storyShipPasterUnzip";

    /**
     * 下载进度 0-1
     */
    public float progress;

    /**
     * 进度通知的最小字节间隔
     */
    private static final int UPDATE_SIZE = 10 * 1024;

    public PasterTask(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        // A task paused or cancelled before it runs ends here and notifies nobody.
        if (downloadStatus == DownloadTaskListener.DOWNLOAD_STATUS_PAUSE
                || downloadStatus == DownloadTaskListener.DOWNLOAD_STATUS_CANCEL) {
            return;
        }
        downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_PREPARE;
        if (downloadTaskListener != null) {
            downloadTaskListener.onPrepare(this);
        }
        File dir = new File(saveDirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The zip always has the same name, so a later run overwrites it.
        File zip = new File(dir, fileName + ".zip");
        int error = 0;
        try {
            downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_START;
            if (downloadTaskListener != null) {
                downloadTaskListener.onStart(this);
            }
            error = download(zip);
        } catch (Exception e) {
            error = DownloadTaskListener.DOWNLOAD_ERROR_IO_ERROR;
        }
        // download also returns 0 when it was stopped part way, so only the DOWNLOADING status
        // shows that the whole body arrived.
        if (error == 0 && downloadStatus == DownloadTaskListener.DOWNLOAD_STATUS_DOWNLOADING) {
            File target = new File(unZipDirPath, fileName);
            // Clearing the folder first keeps files from an earlier unpack out of the new one.
            DeleteDirectory.deleteDir(target);
            if (FileUtils.UnZip(zip.getAbsolutePath(), target.getAbsolutePath())) {
                downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_COMPLETED;
            } else {
                // A failed unpack leaves nothing half-written behind.
                DeleteDirectory.deleteDir(target);
                error = DownloadTaskListener.DOWNLOAD_ERROR_UNZIP_ERROR;
            }
        }
        // The zip is deleted on every outcome, pause included, so a resumed task downloads again
        // from the start.
        zip.delete();

        if (downloadStatus == DownloadTaskListener.DOWNLOAD_STATUS_COMPLETED) {
            progress = 1f;
            if (downloadTaskListener != null) {
                downloadTaskListener.onCompleted(this);
            }
        } else if (downloadStatus == DownloadTaskListener.DOWNLOAD_STATUS_CANCEL) {
            if (downloadTaskListener != null) {
                downloadTaskListener.onCancel(this);
            }
        } else if (downloadStatus == DownloadTaskListener.DOWNLOAD_STATUS_PAUSE) {
            if (downloadTaskListener != null) {
                downloadTaskListener.onPause(this);
            }
        } else {
            // This covers server failures (status still START), unpack or IO failures
            // (DOWNLOADING), and a status changed mid-download to anything but pause or cancel. In
            // that last case error is 0, so DOWNLOAD_ERROR_O is reported.
            downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_ERROR;
            if (downloadTaskListener != null) {
                downloadTaskListener.onError(this, error == 0 ? DownloadTaskListener.DOWNLOAD_ERROR_O : error);
            }
        }
    }

    /**
     * @return 0，或 DOWNLOAD_ERROR_* 错误码
     */
    private int download(File zip) throws Exception {
        OkHttpClient client = okHttpClient != null ? okHttpClient : new OkHttpClient();
        // try-with-resources closes the response on every path, including the early error return.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // A 404 gives FILE_NOT_FOUND. Any other failure, or a missing body, gives
                // NET_ERROR. The status stays START.
                return response.code() == 404 ? DownloadTaskListener.DOWNLOAD_ERROR_FILE_NOT_FOUND
                        : DownloadTaskListener.DOWNLOAD_ERROR_NET_ERROR;
            }
            downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_DOWNLOADING;
            // The length is -1 when the server does not send it; progress is then never reported.
            long total = body.contentLength();
            long done = 0;
            long lastNotified = 0;
            byte[] buffer = new byte[4096];
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(zip)) {
                int length;
                while ((length = in.read(buffer)) != -1) {
                    if (downloadStatus != DownloadTaskListener.DOWNLOAD_STATUS_DOWNLOADING) {
                        return 0;
                    }
                    out.write(buffer, 0, length);
                    done += length;
                    // With 4096-byte reads and a 10240-byte step, the first report comes after
                    // three reads, at 12288 bytes. For a 40960-byte body that is progress 0.3; the
                    // next report is at 24576 bytes.
                    if (total > 0 && done - lastNotified >= UPDATE_SIZE) {
                        lastNotified = done;
                        progress = done * 1f / total;
                        if (downloadTaskListener != null) {
                            downloadTaskListener.onDownloading(this, progress);
                        }
                    }
                }
            }
            return 0;
        }
    }
}
