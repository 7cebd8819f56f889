/*
 * Tracks download broadcasts for a list of stories and reports progress changes to a view. The
 * constructor prepares a receiver and a filter for seven download actions. registBroadCast
 * attaches them to a context, and unRegistBroadCast detaches them and clears both fields, so a
 * later registration builds new ones. The list passed in through setDataList is shared with the
 * receiver. For each broadcast, the receiver finds the story whose id matches the broadcast's
 * story_id, updates its download status, and calls the view with that story's index.
 */
package com.prirorio.storyship.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.presenter.contract.BroadCastContract;
import com.prirorio.storyship.ui.activity.DownloadActivity;
import com.prirorio.storyship.utils.PhoneManager;

import java.util.List;

import org.cocos2dx.ui.activity.GameActivity;

public class BroadCastPresenter implements BroadCastContract.BroadCastPresenterInterf {
    private BroadCastContract.BroadCastView castView;
    private BroadcastReceiver downloadReceiver;
    private IntentFilter filter;

    public BroadCastPresenter(BroadCastContract.BroadCastView castView) {
        this.castView = castView;
        initReciver();
    }

    /**
     * Read by the receiver on each broadcast; a null or empty list makes every broadcast a no-op.
     */
    protected List<Story> datas;

    @Override
    public void setDataList(List<Story> list) {
        this.datas = list;
    }

    public List<Story> getDataList() {
        return datas;
    }

    @Override
    public void registBroadCast(Context context) {
        registBroadcast(context);
    }

    @Override
    public void unRegistBroadCast(Context context) {
        unRegist(context);
    }


    //下载广播
    private void initReciver() {
        if (downloadReceiver == null) {
            downloadReceiver = new BroadCast();
        }
        if (filter == null) {
            filter = new IntentFilter();
            //下载
            filter.addAction("com.fenghui.download.startstoryship");
            filter.addAction("com.fenghui.download.updatestoryship");
            filter.addAction("com.fenghui.download.pausestoryship");
            filter.addAction("com.fenghui.download.unzipstoryship");
            filter.addAction("com.fenghui.download.completedstoryship");
            filter.addAction("com.fenghui.download.errorstoryship");
            filter.addAction("com.fenghui.download.clearstoryship");
        }

    }

    private void registBroadcast(Context context) {
        // Registration happens only when the download service is running or the context is a
        // GameActivity or DownloadActivity; otherwise nothing is attached.
        if (!PhoneManager.isDownServiceRunning() && !(context instanceof GameActivity) && !(context instanceof DownloadActivity)) {
            return;
        }
        // unRegist sets both fields to null, so they are rebuilt here before a second
        // registration. Any exception from registerReceiver is ignored.
        if (downloadReceiver == null || filter == null) {
            initReciver();
        }
        try {
            context.registerReceiver(downloadReceiver, filter);
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing if the receiver or filter is already null, so a second call is a no-op;
     * unregister failures are swallowed.
     */
    private void unRegist(Context context) {
        if (downloadReceiver != null && filter != null) {
            try {
                context.unregisterReceiver(downloadReceiver);
            } catch (Exception e) {
            }

            downloadReceiver = null;
            filter = null;
        }
    }

    class BroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String storyId = intent.getStringExtra("story_id");
            if (TextUtils.isEmpty(storyId)) {
                return;
            }
            if (datas == null || datas.size() == 0) {
                return;
            }
            Story downStory = null;
            int position = 0;
            // Scans the whole list without stopping, so when ids repeat, the last match and its
            // index win. Ids are compared as strings built with "" + getId().
            for (int i = 0; i < datas.size(); i++) {
                Story data = datas.get(i);
                if (data != null) {
                    if (storyId.equals("" + data.getId())) {
                        downStory = data;
                        position = i;
                    }
                }
            }
            if (downStory == null) {
                return;
            }

            // Statuses set per action: start sets 1 with no view call; update sets 1 and stores
            // its percent and cacheSize; pause sets 4 and reports 0; unzip does nothing; completed
            // sets 2 and reports 100; error sets 5 and reports 0. Example: with stories of ids 7
            // and 9, an update for "9" at 40 percent sets index 1 to status 1 and progress 40,
            // then calls onShowProgress(story, 1, 40).
            if (action.equals("com.fenghui.download.startstoryship")) {
                //开始下载,显示进度条
                downStory.setDownStatus(1);
            } else if (action.equals("com.fenghui.download.updatestoryship")) {
                //更新进度条并显示开始下载
                downStory.setDownStatus(1);
                int percent = intent.getIntExtra("percent", 0);
                long cacheSize = intent.getLongExtra("cacheSize", 0);
                downStory.setProgress(percent);
                downStory.setSize(cacheSize);
                if (castView != null) {
                    castView.onShowProgress(downStory, position, percent);
                }
            } else if (action.equals("com.fenghui.download.pausestoryship")) {
                //暂停下载，显示下载按钮
                downStory.setDownStatus(4);
                if (castView != null) {
                    castView.onShowProgress(downStory, position, 0);
                }
            } else if (action.equals("com.fenghui.download.unzipstoryship")) {
                //解压中，不处理
            } else if (action.equals("com.fenghui.download.completedstoryship")) {
                //下载完成，显示开始游戏按钮
                downStory.setDownStatus(2);
                if (castView != null) {
                    castView.onShowProgress(downStory, position, 100);
                }
            } else if (action.equals("com.fenghui.download.errorstoryship")) {
                //下载出错
                downStory.setDownStatus(5);
                if (castView != null) {
                    castView.onShowProgress(downStory, position, 0);
                }
                intent.getStringExtra("message");
            }

        }
    }
}
