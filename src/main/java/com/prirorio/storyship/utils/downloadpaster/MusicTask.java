/*
 * Downloads one URL into a file under saveDirPath on the thread that calls run(). It resumes from
 * completedSize with an HTTP Range request and falls back to a full download when the response has
 * no Content-Range header. downloadStatus is the shared state: the manager sets it before
 * submitting, and another thread may set CANCEL or PAUSE to stop the read loop. The value left
 * after the loop chooses which listener callback ends the run. Progress reaches the listener as
 * completedSize divided by toolSize.
 */
package com.prirorio.storyship.utils.downloadpaster;

import android.text.TextUtils;

import com.prirorio.storyship.utils.SDCardUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * task
 */
public class MusicTask implements Runnable {
    public String url;
    public String fileName;

    /**
     * 下载状态
     * 目前分为初始化，准备，开始，下载中，取消，失败，完成几种状态
     * 主要用于该任务的状态
     */
    public  int downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_INIT;





    /**
     * Opened in "rwd" mode, so each write also reaches the device before returning. The finally
     * block closes it on every exit path.
     */
    private RandomAccessFile file;


    /**
     * Bytes written so far; it is both the Range start and the seek offset for the next run of
     * this same object.
     */
    private long completedSize;


    /** 文件总大小 */
    private long toolSize;

    public OkHttpClient okHttpClient;

    public DownladMusicTaskListener downloadTaskListener;



    /**
     * 存在目录
     */
    public static String saveDirPath= SDCardUtil.getRootFolder()+"/storyShip/storyShipMusic";


    /**
     * 更新长度level
     */
    private int upDateSize = 1024;



    /**
     * Last fraction passed to onDownloading, in the range 0 to 1 when toolSize is known.
     */
    public float progress;//下载进度






    public MusicTask(String url, String fileName) {
        this.url=url;
        this.fileName=fileName;


    }



    @Override
    public void run() {

        // A task already marked paused exits without any callback.
        if (this.downloadStatus == DownloadTaskListener.DOWNLOAD_STATUS_PAUSE) return;
        this.downloadStatus= DownloadTaskListener.DOWNLOAD_STATUS_PREPARE;
        onPrepare();
        //如果没有文件信息，直接从0开始下载;

        InputStream in = null;
        BufferedInputStream stream = null;

        try{
            //提前结束时仍需走后面的状态处理
            download: {
                File dir=new File(saveDirPath);
                //如果目录不存在，创建目录
                if(!dir.exists()){
                    dir.mkdirs();
                }
                File dn = new File(dir,fileName);

                //打开文件
                file  = new RandomAccessFile(dn,"rwd");
                // Clamps the resume offset to what is really on disk. Example: file length 500 and
                // completedSize 800 gives 500, so the request asks for bytes=500-.
                if(dn.exists()&&file.length()<completedSize)
                    completedSize=file.length();


                downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_START;
                onStart();
                // The header is always sent; with completedSize 0 it asks for the whole file as
                // bytes=0-.
                Request request = new Request.Builder().url(url).header("RANGE","bytes=" + completedSize + "-").build();

                Response response = okHttpClient.newCall(request).execute();
                // A non-2xx response is closed, marked ERROR and reported as a network error, and
                // the labelled block is left so the status handling below still runs.
                if (response == null || !response.isSuccessful()) {
                    if (response != null) {
                        response.close();
                    }
                    downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_ERROR;
                    onError(DownloadTaskListener.DOWNLOAD_ERROR_NET_ERROR);
                    break download;
                }
                ResponseBody body = response.body();
                if(body==null){
                    break download;
                }
                in = body.byteStream();
                downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_DOWNLOADING;
                //若文件总大小没有赋值，则取值(正常情况下，在一轮下载之后这个值就不再是0)
                if (toolSize <= 0) {//服务器返回时才能确定
                    // Taken from this response's length. OkHttp reports -1 when the length is
                    // unknown, which leaves the progress checks below disabled.
                    toolSize = body.contentLength();
                }

                String content = response.header("Content-Range");
                // With no Content-Range the body starts at byte 0, so the partial file is deleted
                // and reopened empty and the offset reset. Example: completedSize 500 becomes 0
                // and writing starts at the front.
                if (TextUtils.isEmpty(content)) {
                    //1. 说明服务端不支持断点续传
                    File checkFile = new File(saveDirPath, fileName);
                    if (checkFile.exists()) {
                        checkFile.delete();
                    }
                    file.close();
                    file  = new RandomAccessFile( saveDirPath + "/" + fileName, "rwd") ;
                    completedSize = 0;
                }
                // Writes continue at the resume offset, directly after the bytes already kept.
                file.seek(completedSize);

                stream=new BufferedInputStream(in);
                //存储下载到本地的字节
                byte[] buffer = new byte[2048];
                //记录读取的字节数
                int length = -1;
                //小文件用不上缓冲区
                //记录缓冲
                int bufferLength=0;
                // Stops at end of stream, or as soon as another thread sets downloadStatus to
                // CANCEL or PAUSE between reads.
                while ((length = stream.read(buffer)) > 0&&downloadStatus!=DownloadTaskListener.DOWNLOAD_STATUS_CANCEL&&downloadStatus!=DownloadTaskListener.DOWNLOAD_STATUS_PAUSE) {
                    file.write(buffer, 0, length);
                    completedSize += length;
                    bufferLength+=length;
                    //判断有没有超过更新的长度
                    if(bufferLength>=upDateSize&&toolSize>0){
                        onDownloading(completedSize * 1f / toolSize);
                        bufferLength=0;
                    }



                }
                // When the length was unknown and the stream ended normally, the bytes received
                // become the total, so the completion check below succeeds.
                if (toolSize <= 0 && length < 0) {
                    toolSize = completedSize;
                }
                // Final report so the listener sees the last fraction even when fewer than 1024
                // bytes arrived since the previous one.
                if (toolSize > 0) {
                    onDownloading(completedSize * 1f / toolSize);
                }
            }

        } catch (Exception e) {
            // Any exception inside the download block, including I/O errors, sets ERROR; the
            // switch below then deletes the file and reports DOWNLOAD_ERROR_O.
            try {
                // Any exception marks the task as failed.
                e.printStackTrace();
                downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_ERROR;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Matching counts override whatever status the loop left. Example: toolSize 10240 and
        // completedSize 10240 gives COMPLETED.
        if (toolSize == completedSize) {
            downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_COMPLETED;
        }

        // CANCEL and ERROR delete the partial file; PAUSE keeps the file and completedSize, so a
        // later run of this object resumes from there.
        switch (downloadStatus) {
            case DownloadTaskListener.DOWNLOAD_STATUS_COMPLETED:
                onCompleted();
                break;
            case DownloadTaskListener.DOWNLOAD_STATUS_CANCEL:
                File file1 = new File(saveDirPath, fileName);
                if (file1.exists()) {
                    file1.delete();
                }
                onCancel();
                break;
            case DownloadTaskListener.DOWNLOAD_STATUS_PAUSE:
                onPause();
                break;
            case DownloadTaskListener.DOWNLOAD_STATUS_ERROR:
                File file2 = new File(saveDirPath, fileName);
                if (file2.exists()) {
                    file2.delete();
                }
                onError(DownloadTaskListener.DOWNLOAD_ERROR_O);
                break;
        }
    }

    /**
     * Each helper skips a null listener and runs the callback on the thread executing run().
     */
    void onPrepare(){
        if(downloadTaskListener!=null){
            this.downloadTaskListener.onPrepare(this);
        }
    }

    void onStart(){
        if(downloadTaskListener!=null){
            this.downloadTaskListener.onStart(this);
        }
    }

    /**
     * Stores the fraction before notifying, so the listener can also read it from task.progress.
     */
    void onDownloading(float progress){
        this.progress=progress;
        if(downloadTaskListener!=null){
            this.downloadTaskListener.onDownloading(this,progress);
        }
    }


    void onCompleted(){
        if(downloadTaskListener!=null){
            this.downloadTaskListener.onCompleted(this);
        }
    }



    void onCancel(){
        if(downloadTaskListener!=null){
            this.downloadTaskListener.onCancel(this);
        }
    }

    void onPause(){
        if(downloadTaskListener!=null){
            this.downloadTaskListener.onPause(this);
        }
    }

    void onError(int errorCode){
        if(downloadTaskListener!=null){
            this.downloadTaskListener.onError(this,errorCode);
        }
    }

}
