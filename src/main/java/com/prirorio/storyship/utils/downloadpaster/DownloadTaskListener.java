package com.prirorio.storyship.utils.downloadpaster;

/**
 * 任务回调
 */
public interface DownloadTaskListener {

    /**
     * 未初始化
     */
    static final int DOWNLOAD_STATUS_INIT=-1;

    /**
     * 初始化中（获取文件大小等信息）
     */
    static final int DOWNLOAD_STATUS_PREPARE=0;

    /**
     * 开始
     */
    static final int DOWNLOAD_STATUS_START=1;
    /**
     * 下载中
     */
    static final int DOWNLOAD_STATUS_DOWNLOADING=2;
    /**
     * 取消
     */
    static final int DOWNLOAD_STATUS_CANCEL=3;
    /**
     * 出错
     */
    static final int DOWNLOAD_STATUS_ERROR=4;
    /**
     * 下载完成
     */
    static final int DOWNLOAD_STATUS_COMPLETED=5;

    /**
     * 暂停
     */
    static final int DOWNLOAD_STATUS_PAUSE=6;


    /**
     * 下载错误
     */
    static final int DOWNLOAD_ERROR_FILE_NOT_FOUND=-1;

    /**
     * io流错误
     */
    static final int DOWNLOAD_ERROR_IO_ERROR=-2;

    /**
     * 网络错误
     */
    static final int DOWNLOAD_ERROR_NET_ERROR=-3;

    /**
     * 解压缩错误
     */
    static final int DOWNLOAD_ERROR_UNZIP_ERROR=-4;

    /**
     * 下载错误
     */
    static final int DOWNLOAD_ERROR_O=-5;

    /**
     * 任务初始化中(获取文件大小等信息)
     * @param task
     */
    void onPrepare(PasterTask task);

    /**
     * 开始
     * @param task
     */
    void onStart(PasterTask task);


    /**
     * 下载中
     * @param task
     * @param progress
     */
    void onDownloading(PasterTask task,float progress);

    /**
     * 取消下载
     * @param task
     */
    void onCancel(PasterTask task);

    /**
     * 下载完成
     * @param task
     */
    void onCompleted(PasterTask task);

    /**
     * 暂停
     * @param task
     */
    void onPause(PasterTask task);

    /**
     * 出错回调
     * @param task
     * @param errorStatus
     */
    void onError(PasterTask task, int errorStatus);





}
