package com.prirorio.storyship.utils.downloadpaster;

/**
 * 任务回调
 */
public interface DownladMusicTaskListener {


    /**
     * 音乐任务初始化中(获取文件大小等信息)
     *
     * @param task
     */
    void onPrepare(MusicTask task);

    /**
     * 开始
     *
     * @param task
     */
    void onStart(MusicTask task);


    /**
     * 下载中
     *
     * @param task
     * @param progress
     */
    void onDownloading(MusicTask task, float progress);

    /**
     * 取消下载
     *
     * @param task
     */
    void onCancel(MusicTask task);

    /**
     * 下载完成
     *
     * @param task
     */
    void onCompleted(MusicTask task);

    /**
     * 暂停
     *
     * @param task
     */
    void onPause(MusicTask task);

    /**
     * 出错回调
     * @param task
     * @param errorStatus
     */
    void onError(MusicTask task, int errorStatus);





}
