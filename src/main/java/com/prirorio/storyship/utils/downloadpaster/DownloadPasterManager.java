/*
 * Process-wide singleton that runs PasterTask downloads on a fixed pool of five threads with one
 * shared OkHttpClient, tracking one task per URL. addDownloadTask does one of three things: it
 * submits a task for a new URL, it resubmits the caller's task when the URL's previous task ended
 * in error, completion, cancel or pause, or it returns the task still in progress after swapping
 * its listener. getTask and removeTask work on the same URL map.
 */
package com.prirorio.storyship.utils.downloadpaster;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;

/**
 * 下载管理器
 */
public class DownloadPasterManager {
    /**
     * volatile so that the double-checked locking in getInstance cannot publish a partly
     * constructed instance.
     */
    private static  volatile DownloadPasterManager downloadManager;


    private int mPoolSize=5;

    /**
     * Keyed by URL. Holds the latest task object for each URL, and that task's downloadStatus
     * decides whether a new call resubmits or joins it.
     */
    private volatile Map<String,PasterTask> currentTaskList=
            new HashMap<String,PasterTask>();

    private ExecutorService executorService;

    /**
     * Future of the latest submission for each URL; it is only written in this class.
     */
    private Map<String ,Future> futureMap;

    private OkHttpClient client;





    private DownloadPasterManager(){
        // Five worker threads, so at most five downloads run at once; further submissions wait in
        // the pool's queue.
        executorService=Executors.newFixedThreadPool(mPoolSize);
        futureMap=new HashMap<String, Future>();
        if(client==null){
            client=new OkHttpClient.Builder().build();

        }



    }

    public static DownloadPasterManager getInstance() {
        if(downloadManager==null){
            synchronized (DownloadPasterManager.class) {
                if(downloadManager==null){
                    downloadManager = new DownloadPasterManager();
                }
            }
        }
        return downloadManager;
    }



    public PasterTask getTask(String url){
        return currentTaskList.get(url);

    }


    public PasterTask removeTask(String url){
        return currentTaskList.remove(url);

    }


    /**
     * 添加下载任务
     * @param task
     */
    public PasterTask addDownloadTask(PasterTask task, final DownloadTaskListener downloadTaskListener){

        //如果列表没有该任务，说明是第一次下载
        if(currentTaskList.get(task.url)==null){
            currentTaskList.put(task.url,task);
            // Status, client and listener are all assigned before submit, so the worker thread
            // sees them once the task starts.
            task.downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_PREPARE;
            task.okHttpClient=client;
            task.downloadTaskListener = downloadTaskListener;
            Future future = executorService.submit(task);
            futureMap.put(task.url,future);
        }else{
            // A finished, failed, cancelled or paused task may be started again with the new task object.
            int status = currentTaskList.get(task.url).downloadStatus;
            // Only these four statuses (4, 5, 3, 6) count as finished; the caller's object then
            // replaces the stored one and is submitted.
            if(status==DownloadTaskListener.DOWNLOAD_STATUS_ERROR ||
                    status==DownloadTaskListener.DOWNLOAD_STATUS_COMPLETED ||
                    status==DownloadTaskListener.DOWNLOAD_STATUS_CANCEL ||
                    status==DownloadTaskListener.DOWNLOAD_STATUS_PAUSE){
                currentTaskList.put(task.url,task);
                task.downloadStatus = DownloadTaskListener.DOWNLOAD_STATUS_PREPARE;
                task.okHttpClient=client;
                task.downloadTaskListener = downloadTaskListener;
                Future future = executorService.submit(task);
                futureMap.put(task.url,future);
            }else{
                // Status is INIT, PREPARE, START or DOWNLOADING. The running task is returned in
                // place of the caller's object, and its listener is overwritten so later callbacks
                // go to the newest caller.
                task=currentTaskList.get(task.url);
                task.downloadTaskListener = downloadTaskListener;

            }
        }

        return task;

    }


}
