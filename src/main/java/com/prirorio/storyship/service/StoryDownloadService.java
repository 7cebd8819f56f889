/*
 * Runs a background download queue for stories. onCreate publishes the instance through a static
 * field and rebuilds the StoryDownloadQueue from the download database's in-progress rows. It then
 * registers a receiver for per-story pause and delete, exit, bulk pause, start and clear, and
 * connectivity changes. onStartCommand resumes an existing task by story id, or records a new
 * Story in the database and queues it. Losing Wi-Fi pauses every task unless the cache-network
 * setting is on, and regaining Wi-Fi restarts tasks only if that pause came from the network.
 */
package com.prirorio.storyship.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.storydownload.StoryDownloadQueue;
import com.prirorio.storyship.storydownload.StoryDownloadTask;
import com.prirorio.storyship.storydownload.Task;
import com.prirorio.storyship.utils.ToastUtils;
import com.prirorio.storyship.utils.UserManager;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class StoryDownloadService extends Service {
    public static final String STORY_ID = "story_id";
    public static final String STORY_ITEM_FLAG = "story_item_flag";

    /**
     * Rebuilt by initTaskQueue whenever its size stops matching the database's downloading count.
     */
    private StoryDownloadQueue task_queue;
    private ConnectivityManager connectivityManager;
    /**
     * Set only by the connectivity branch, so a Wi-Fi reconnect restarts tasks after a network
     * pause but not after a pause-all broadcast.
     */
    private boolean is_stoped_by_network = false;//因网络波动暂停下载队列标识
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.fenghui.download.pausestoryship")) {
                String story_id = intent.getStringExtra(STORY_ID);
                Log.i("test", "接收暂停广播" + story_id);
                stopTask(story_id);
            } else if (action.equals("com.fenghui.download.deletestoryship")) {
                String story_id = intent.getStringExtra(STORY_ID);
                Log.i("test", "删除下载任务" + story_id);
                deleteTask(story_id);
            } else if (action.equals("com.fenghui.download.startstoryship")) {
            } else if (action.equals("com.fenghui.download.exitstoryship")) {
                Log.i("test", "停止后台下载服务");
                stopSelf();
            } else if (action.equals("com.fenghui.download.pause.allstoryship")) {
                Log.i("test", "暂停后台全部下载服务");
                pauseAllTasks();
            } else if (action.equals("com.fenghui.download.clear.allstoryship")) {
                Log.i("test", "停止后台全部下载服务");
                clearAllTasks();
            } else if (action.equals("com.fenghui.download.start.allstoryship")) {
                Log.i("test", "开始后台全部下载服务");
                startAllTasks();
            } else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Example: on connected mobile data the type is not TYPE_WIFI, so this branch
                // runs; with no network, getActiveNetworkInfo returns null and this branch also
                // runs.
                if (activeNetworkInfo == null || !(activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED && activeNetworkInfo.isAvailable() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)) {//未联网或非wifi
                    // When UserManager.getCacheNetStatus() is true, tasks keep running without
                    // Wi-Fi and the network flag stays false.
                    if (!UserManager.getCacheNetStatus()) {
                        Log.i("test", "网络不可用或者非wifi, 暂停下载");
                        is_stoped_by_network = true;
                        pauseAllTasks();
                    }
                } else if (is_stoped_by_network && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    is_stoped_by_network = false;
                    startAllTasks();
                }
            }
        }
    };

    /**
     * Set in onCreate and cleared in onDestroy, so getDownloadService returns null before the
     * service is created and after it is destroyed.
     */
    public static StoryDownloadService downloadService;

    public static StoryDownloadService getDownloadService() {
        return downloadService;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound; other code reaches it
        // through start intents, broadcasts or the static handle.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloadService = this;
        // The queue is built before the receiver is registered, because several handled actions
        // use task_queue as soon as they arrive.
        initTaskQueue();
        registerReceiver();
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.fenghui.download.startstoryship");
        filter.addAction("com.fenghui.split.pausestoryship");
        filter.addAction("com.fenghui.split.cleanstoryship");
        filter.addAction("com.fenghui.download.pausestoryship");
        filter.addAction("com.fenghui.download.deletestoryship");
        filter.addAction("com.fenghui.download.exitstoryship");
        filter.addAction("com.fenghui.download.pause.allstoryship");
        filter.addAction("com.fenghui.download.start.allstoryship");
        filter.addAction("com.fenghui.download.clear.allstoryship");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Android 13 adds an export flag to registerReceiver; RECEIVER_NOT_EXPORTED keeps the
        // custom actions to this app's own senders, while system broadcasts such as
        // CONNECTIVITY_ACTION still arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(downloadReceiver, filter);
        }
    }


    /**
     * 接收下载请求，开始新任务或继续已有任务
     *
     * @param intent
     * @param flags
     * @param startId
     * @return
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("test", "DownloadService onStartCommand");
        // A null intent, which the system can pass when it recreates the service, queues nothing.
        if (intent == null) {
        } else {
            String story_id = intent.getStringExtra(STORY_ID);
            Story story = intent.getParcelableExtra(STORY_ITEM_FLAG);

            // Without a story id nothing starts, even if a Story parcel is attached.
            if (TextUtils.isEmpty(story_id)) {
            } else {
                Task task = task_queue.getTaskById(story_id);
                // An id not yet in the queue counts as new; the STORY_ITEM_FLAG parcel must then
                // be present, because startDownloadTask calls methods on it.
                if (task == null) {
                    startDownloadTask(story);
                } else {
                    task_queue.startTask(task);
                }
            }
        }
        // Restart behaviour after the process is killed follows Service's default return value.
        return super.onStartCommand(intent, flags, startId);
    }

    //开始一个下载任务
    private void startDownloadTask(Story cache) {
        //添加到下载管理任务
        cache.setLocalPath(AppContext.download_selected_sdcard + "/cocosResourse/story" + File.separator + cache.getId());
        // The task is queued only if both database writes report success; otherwise a toast is
        // shown and the story is not queued, even though one write may already have gone through.
        boolean b = AppContext.db_download.updateOrInsert(cache);
        boolean b1 = AppContext.db_download.updateOrInsertUser(cache);
        if (b && b1) {
            Task task = new StoryDownloadTask(this, cache, task_queue);
            task_queue.addTask(task);
        } else {
            ToastUtils.showMessage("数据请求有误");
        }
    }

    /**
     * Runs at creation and whenever a bulk action finds the queue size differs from
     * countDownloading, which makes the database's downloading rows the source the queue is
     * rebuilt from.
     */
    private void initTaskQueue() {
        if (task_queue != null) {
            task_queue.clear();
        }
        Log.i("test", "从数据库初始化下载队列");
        task_queue = new StoryDownloadQueue();
        List<Task> tasks = new LinkedList<>();
        List<Story> stories = AppContext.db_download.listDownloading();
        for (Story story : stories) {
            tasks.add(new StoryDownloadTask(this, story, task_queue));
        }
        // Tasks are handed over in one init call, in the order listDownloading returns the
        // stories.
        task_queue.init(tasks);
    }

    public void stopTask(String story_id) {
        try {
            // Status 4 is written before the queue lookup, so the row is updated even when no task
            // exists; any exception from the pause is swallowed.
            AppContext.db_download.updateStatus(story_id, 4);
            Task task = task_queue.getTaskById(story_id);
            task_queue.pauseTask(task);
        } catch (Exception ignored) {

        }

    }

    public void statrTask(String story_id) {
        // Writes status 1 first; unlike stopTask, there is no try/catch, so a missing task or
        // database error reaches the caller.
        AppContext.db_download.updateStatus(story_id, 1);
        Task task = task_queue.getTaskById(story_id);
        task_queue.startTask(task);
    }

    public void deleteTask(String story_id) {
        try {
            Task task = task_queue.getTaskById(story_id);
            if (task != null) {
                // The task's own deleteTask runs before the queue drops it; an id with no task
                // does nothing.
                task.deleteTask();
                task_queue.deleteTask(task);
            }
        } catch (Exception ignored) {
        }
    }

    public void pauseAllTasks() {
        try {
            int count = AppContext.db_download.countDownloading();
            if (task_queue != null) {
                // Example: the database counts 3 downloading stories but the queue holds 2, so the
                // queue is rebuilt from the database first and all 3 are then paused.
                if (task_queue.size() != count) {
                    initTaskQueue();
                }
                task_queue.pauseAll();
            }
        } catch (Exception ignored) {

        }

    }

    public void clearAllTasks() {
        try {
            // The queue is emptied in memory but the object is kept, so later calls still find it
            // non-null; running rows are then stopped in the database.
            task_queue.clear();
            AppContext.db_download.stopAllRunning();
        } catch (Exception ignored) {
        }

    }

    public void startAllTasks() {
        try {
            // Covers a start-all arriving before any queue exists; the count check below may
            // rebuild it once more.
            if (task_queue == null) {
                initTaskQueue();
            }
            int count = AppContext.db_download.countDownloading();
            if (task_queue.size() != count) {
                initTaskQueue();
            }
            task_queue.startAll();

            // The broadcast, tagged with type story, is sent only if startAll returns without
            // throwing.
            sendStartAllEvent();
        } catch (Exception ignored) {
        }
    }

    public void sendStartAllEvent() {
        Intent i = new Intent("com.fenghui.download.start.arr.have.netstoryship");
        i.putExtra("type", "story");
        sendBroadcast(i);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // clearAllTasks catches its own exceptions, so the static handle is still cleared and
            // the receiver unregistered if clearing fails.
            clearAllTasks();
            downloadService = null;
            if (downloadReceiver != null) {
                unregisterReceiver(downloadReceiver);
            }
        } catch (Exception ignored) {
        }
    }
}
