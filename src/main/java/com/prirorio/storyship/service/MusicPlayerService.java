/*
 * Runs a background story-audio player that keeps a playlist, a current index and a current story,
 * and drives one shared media player for them. Controls arrive three ways: bound clients call the
 * AIDL binder, broadcasts reach a registered receiver, and start commands go to onStartCommand.
 * The binder, the receiver and onStartCommand hand off to the same play, pause, next and previous
 * methods. Changes go back to clients through a RemoteCallbackList of listeners, and a one-second
 * timer also feeds them playback progress and a sleep-timer countdown. Listening time is kept as a
 * start timestamp plus an accumulated duration, then uploaded per story or stored locally.
 */
package com.prirorio.storyship.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.prirorio.storyship.IMyAidlInterface;
import com.prirorio.storyship.MusicNotificationCallBack;
import com.prirorio.storyship.api.StoryControllerApis;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.datamodel.MyMediaPlayer;
import com.prirorio.storyship.model.entity.BaseModel;
import com.prirorio.storyship.model.entity.ReadRecord;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.model.interf.OnResponseListener;
import com.prirorio.storyship.model.interf.PlayerSeverImp;
import com.prirorio.storyship.net.rx.RetrofitHelper;
import com.prirorio.storyship.net.rx.RxUtils;
import com.prirorio.storyship.ui.activity.ShipLockActivity;
import com.prirorio.storyship.utils.FileUtils;
import com.prirorio.storyship.utils.NetWorkUtils;
import com.prirorio.storyship.utils.NotificationUtils;
import com.prirorio.storyship.utils.ReadDurationRecordUtils;
import com.prirorio.storyship.utils.ToastUtils;
import com.prirorio.storyship.utils.UserManager;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Also acts as the media player's info listener, so completion, buffering, duration and state
 * events come back into this class and are sent on to every registered callback.
 */
public class MusicPlayerService extends Service implements PlayerSeverImp, MyMediaPlayer.MediaPlayerInfoListener {

    public static final String TOGGLE = "com.prirorio.storyship.togglestoryship";
    public static final String LAST = "com.prirorio.storyship.laststoryship";
    public static final String NEXT = "com.prirorio.storyship.nextstoryship";
    public static final String CLOSE = "com.prirorio.storyship.closestoryship";
    public static final String PAUSE_ACTION = "com.prirorio.storyship.pausestoryship";
    public static final String PAUSE_MUSIC = "com.prirorio.storyship.pausemusicstoryship";

    /**
     * Remote listeners for the UI. Every notify method walks them between beginBroadcast and
     * finishBroadcast, which must always be paired.
     */
    private RemoteCallbackList<MusicNotificationCallBack> mCallBacks = new RemoteCallbackList<>();
    private Timer mTimer = new Timer();
    private MyMediaPlayer myMediaPlayer;

    /**
     * Shared with clients by reference: getPlayList returns it and setPlayList replaces it.
     * currentPosition indexes into it, and -1 means nothing is selected.
     */
    private List<Story> mPlaylist = new ArrayList<>();
    private Story currentStory;
    private int currentPosition = -1;
    /**
     * Playback mode. Mode 2 picks a random index, mode 3 also turns on looping in the player, and
     * modes 1 and 4 step through the list in order.
     */
    public int MODE_PLAYING = 1;
    private Random mRandom = new Random();//随机播放模式
    /**
     * Created without a looper argument, so it posts to the thread that builds the service.
     * Message 0 is the delayed play request queued by handlePlayMusic.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                onPlayMusic();
            }
        }
    };

    private NotificationUtils notificationUtils;
    private Disposable playerListDataSubscription;// 播放器播放列表请求

    /**
     * Runs on the Timer's own thread every 1000 ms, not the main thread. This is why the notify
     * methods are synchronized and the time fields are volatile.
     */
    TimerTask timerTask = new TimerTask() {

        @Override
        public void run() {
            //定时关闭
            if (timingTime > 0) {
                // While a timer is set, counts down once per 1000 ms tick. Reaching zero pauses
                // playback and reports timing mode 1; the remaining time is sent on every tick.
                timingTime -= 1000;
                if (timingTime <= 0) {
                    //关闭和暂停
                    onPause();
                    notifyTiMingMode(1);
                }
                notifyTiMingTime(timingTime);
            }
            notifyCurrentProgress();
        }
    };
    /**
     * Remaining sleep-timer time in milliseconds. It is set by onTiMing and counted down by
     * timerTask, and zero means no timer is running.
     */
    private long timingTime;//TiMing to close player
    MMKV mmkv;

    @Override
    public void onCreate() {
        super.onCreate();
        // The player must exist before the receiver is registered, because a broadcast arriving
        // straight away can call onPause or onPlayMusic.
        onCreatePlayer();
        onCreateReciver();
        // Clears any sleep alarm left over from an earlier run and resets the countdown to zero
        // before the ticker starts.
        onTiMing(0);//取消定时
        UserManager.saveTiMingModeStatus(1);//设定时间模式状态

        // First tick is at once and then one every second. Progress only goes out while the player
        // is reported as playing.
        mTimer.schedule(timerTask, 0, 1000);
    }

    /**
     * Registers one receiver for all command, download, headset-unplug and phone-state actions.
     * Each of them is routed through handleCommandIntent, the same method onStartCommand uses.
     */
    private void onCreateReciver() {

        //注册动作广播的接收者
        IntentFilter commandFilter = new IntentFilter();
        commandFilter.addAction(TOGGLE);
        commandFilter.addAction(LAST);
        commandFilter.addAction(NEXT);
        commandFilter.addAction(CLOSE);
        commandFilter.addAction(Intent.ACTION_SCREEN_OFF);
        commandFilter.addAction(PAUSE_ACTION);
        commandFilter.addAction("com.fenghui.download.startstoryship");
        commandFilter.addAction("com.fenghui.download.updatestoryship");
        commandFilter.addAction("com.fenghui.download.pausestoryship");
        commandFilter.addAction("com.fenghui.download.unzipstoryship");
        commandFilter.addAction("com.fenghui.download.completedstoryship");
        commandFilter.addAction("com.fenghui.download.errorstoryship");
        commandFilter.addAction("com.fenghui.fresh.free.storys.play.liststoryship");
        commandFilter.addAction("com.fenghui.logoutstoryship");
        commandFilter.addAction("com.fenghui.download.clearstoryship");
        commandFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);// 耳机插拔
        commandFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);// 来电监听
        commandFilter.addAction(PAUSE_MUSIC);
        commandFilter.addAction("com.fenghui.finish.music.actionstoryship");
        // From Android 13 (TIRAMISU) on, the receiver is registered with RECEIVER_NOT_EXPORTED.
        // Older versions use the two-argument registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mIntentReceiver, commandFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mIntentReceiver, commandFilter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_STICKY lets the system recreate the service with a null intent, which
        // handleCommandIntent ignores. Each start command then restarts the listening-time clock
        // from zero.
        handleCommandIntent(intent);

        reSetDurationAndStartTime();

        return START_STICKY;
    }

    /**
     * Splits intents by their "type" extra into player commands and per-story download updates.
     * Intents with no action are dropped.
     */
    private void handleCommandIntent(Intent intent) {
        // 音乐变化的广播
        if (intent != null) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            String control_type = intent.getStringExtra("type");

            // The combined test is true exactly when "type" is null or empty. So any non-empty
            // type, "story" or otherwise, goes to the download branch below.
            if (TextUtils.isEmpty(control_type) && !"story".equals(control_type)) // 广播发出的，是控制类的命令
            {

                if (LAST.equals(action))// 上一首
                {

                    onPrevious();

                } else if (NEXT.equals(action))// 下一首
                {
                    onNext();
                } else if (TOGGLE.equals(action))// 播放或暂停
                {
                    onPlayOrPause();
                } else if (CLOSE.equals(action))// 关闭播放界面
                {
                    // Closing pauses first, so the last playing stretch is added to duration
                    // before it is saved locally and the notification is removed.
                    onPause();
                    updateReadDurationRecord();//存到数据库里更新上传
                    if (notificationUtils != null) {
                        notificationUtils.stopNotification();
                    }

                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    // Opens the lock-screen activity only while audio is playing, with the current
                    // story as an extra. NEW_TASK is needed because a Service has no task to start
                    // an activity in.
                    if (onGetPlayerStatus()) {
                        Intent prirorio = new Intent(this, ShipLockActivity.class);
                        prirorio.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        prirorio.putExtra("story_flag", currentStory);
                        startActivity(prirorio);
                    }

                } else if (PAUSE_ACTION.equals(action)) {
                    // The sleep alarm fires this action. Along with pausing, clients are told the
                    // timing mode is back to 1, the same value the countdown sends when it reaches
                    // zero.
                    onPause();
                    notifyTiMingMode(1);

                } else if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action) || TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action) || PAUSE_MUSIC.equals(action)) {
                    //APP退出，耳机插拔，电话打入
                    onPause();
                    // Redraws the notification in its paused state. The player itself is not
                    // released, so playback can resume later.
                    showNotification(false);
                } else if ("com.fenghui.finish.music.actionstoryship".equals(action)) {
                    onPause();
                    updateReadDurationRecord();//存到数据库里更新上传
                    // Saves the listening time before stopService, because stopService ends the
                    // process.
                    stopService();
                } else if ("com.fenghui.fresh.free.storys.play.liststoryship".equals(action)) {
                    //当前播放器
                    String user_token = intent.getStringExtra("user_token");
                    String serial_story_id = intent.getStringExtra("serial_story_id");
                    if (TextUtils.isEmpty(user_token) || TextUtils.isEmpty(serial_story_id)) {
                        return;
                    }
                    // Both extras are checked here and again inside notifyClassPlayListData. The
                    // list is only refreshed when the serial id matches the current story's.
                    notifyClassPlayListData(user_token, serial_story_id);

                } else if ("com.fenghui.logoutstoryship".equals(action)) {
                    //如果是登出广播，则清空当前用户
                    AppContext.currentUser = null;
                }

                return;
            } else {
                // Download broadcasts name a story by id. The id is compared as a string with each
                // playlist entry's numeric id, and if ids repeat, the last match wins.
                String story_id = intent.getStringExtra("story_id");
                if (TextUtils.isEmpty(story_id)) {
                    return;
                }
                if (mPlaylist == null || mPlaylist.size() == 0) {
                    return;
                }
                Story story = null;
                for (int i = 0; i < mPlaylist.size(); i++) {
                    Story temp = mPlaylist.get(i);
                    if (temp == null) continue;
                    String id = temp.getId() + "";
                    if (story_id.equals(id)) {
                        story = temp;
                    }
                }
                if (story == null) {
                    return;
                }
                //下载任务广播下载时的数据信息
                if (action.equals("com.fenghui.download.startstoryship")) {
                    //开始下载任务
                    story.setDownStatus(1);
                    // Only the start, pause and completed updates call refreshLoadDataStatus. The
                    // progress, size and error updates change the story object without telling
                    // clients.
                    refreshLoadDataStatus(story);
                } else if (action.equals("com.fenghui.download.updatestoryship")) {
                    int percent = intent.getIntExtra("percent", 0);
                    long size = intent.getLongExtra("cacheSize", 0);

                    //刷新本地末班数据
                    story.setProgress(percent);
                    story.setSize(size);

                } else if (action.equals("com.fenghui.download.pausestoryship")) {
                    //暂停下载任务
                    story.setDownStatus(4);
                    refreshLoadDataStatus(story);

                } else if (action.equals("com.fenghui.download.unzipstoryship")) {
                } else if (action.equals("com.fenghui.download.completedstoryship")) {
                    String path = intent.getStringExtra("message");
                    story.setLocalPath(path);
                    story.setDownStatus(2);
                    refreshLoadDataStatus(story);
                } else if (action.equals("com.fenghui.download.errorstoryship")) {
                    story.setDownStatus(5);
                }
            }
        }
    }

    // 刷新列表的播放状态
    private void refreshLoadDataStatus(Story story) {
        // Story.equals decides the match. Clients are only told about a status change when it
        // belongs to the story that is playing now.
        if (currentStory != null && story != null
                && currentStory.equals(story)) {
            notifyCurrentStory();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    @Override
    public void onCreatePlayer() {
        myMediaPlayer = new MyMediaPlayer();
        // The new instance is replaced at once by getInstance, so this service works with the
        // player that getInstance returns. Looping is set from the saved mode, on only for mode 3.
        myMediaPlayer = myMediaPlayer.getInstance();
        if (myMediaPlayer != null) {
            MODE_PLAYING = UserManager.getPlayerModeStatus();
            myMediaPlayer.isLooping(MODE_PLAYING == 3);
            myMediaPlayer.setMidiaPlayerInfoListener(this);
        }
    }

    @Override
    public void onGetCurrentStory() {
        if (mPlaylist == null || mPlaylist.size() == 0) {
            return;
        }
        if (currentPosition < 0 || currentPosition >= mPlaylist.size()) {
            return;
        }
        // Clears the playing flag on the outgoing story before the reference moves, then sets it
        // on the new one. This keeps at most one story in the list marked as playing.
        switchCurrentStory(false);
        currentStory = mPlaylist.get(currentPosition);
        switchCurrentStory(true);
        notifyCurrentStory();
    }

    /**
     * Looks the story up with indexOf, which uses Story.equals. A story not in the list leaves
     * currentPosition unchanged.
     */
    private void refreshCurrentPosition(Story story) {
        if (story == null) {
            return;
        }
        if (mPlaylist == null || mPlaylist.size() == 0) {
            return;
        }
        int tempPosition = mPlaylist.indexOf(story);
        if (tempPosition == -1) {
            return;
        }
        currentPosition = tempPosition;
    }

    private void switchCurrentStory(boolean isPlaying) {
        if (currentStory != null) {
            currentStory.setPlaying(isPlaying);
        }
    }

    // 延迟播放，快速切换时只播放最后一次
    private synchronized void handlePlayMusic() {
        // Pauses now and replaces any pending play message with one 400 ms out. For example, three
        // next taps within 400 ms queue one playback, and it plays whichever story is current when
        // the message fires.
        if (mHandler != null) {
            onPause();
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessageDelayed(0, 400);
        }
    }

    @Override
    public void onPlayMusic() {
        if (myMediaPlayer != null) {
            if (currentStory == null) {
                return;
            }
            // Plays only when the story is free, bought, or the user has isAbilityPlan set to 1.
            // Otherwise a toast is shown and the player is not touched.
            if ((currentStory.getIsFree() == 1
                    || currentStory.getIsBuy() == 1
                    || (AppContext.getUser_2() != null && AppContext.getUser_2().isAbilityPlan == 1))


            ) {
            } else {
                ToastUtils.showMessage("购买后才能收听哦~");
                return;
            }
            String audioPlayUrl;
            String localPath = currentStory.getLocalPath();
            // If a local download directory exists, the file "story_temp" inside it is played. If
            // the path is empty or missing, the story's app URL is played instead.
            if (TextUtils.isEmpty(localPath) || !FileUtils.isExitFile(localPath)) {
                audioPlayUrl = currentStory.getAppUrl();
            } else {
                audioPlayUrl = localPath + File.separator + "story_temp";
            }
            myMediaPlayer.playMusic(audioPlayUrl);
            showNotification(true);
        }
    }

    @Override
    public void onPlayOrPause() {
        if (myMediaPlayer != null) {
            myMediaPlayer.playOrPause();
            // After the toggle, starting again only resets startTime, so the paused gap is not
            // counted. Pausing adds the segment just played to duration.
            showNotification(onGetPlayerStatus());
            if (onGetPlayerStatus()) {
                reSetStartTime();
            } else {
                addDuration();
            }
        }
    }

    private void showNotification(boolean playerStatus) {
        // The notification is built and shown on a new thread, and NotificationUtils is created
        // lazily on first use.
        new Thread(() -> {
            if (notificationUtils == null) {
                notificationUtils = new NotificationUtils(this);
            }
            notificationUtils.showNotification(currentStory, playerStatus);
        }).start();
    }

    @Override
    public void onPause() {
        // Time is only added while playing, so a second pause, or a pause when nothing is playing,
        // does not count the idle gap.
        if (onGetPlayerStatus()) {
            addDuration();
        }
        if (myMediaPlayer != null) {
            myMediaPlayer.pausePlayer();
        }
    }

    @Override
    public void onReleastPlayer() {
        if (myMediaPlayer != null) {
            myMediaPlayer.resetPlayer();
            myMediaPlayer.releasePlayer();
        }
    }

    @Override
    public void onSeekTo(int msec) {
        if (myMediaPlayer != null) {
            myMediaPlayer.seek(msec);
        }
    }

    @Override
    public void onIsLooping(boolean looping) {
        if (myMediaPlayer != null) {
            myMediaPlayer.isLooping(looping);
        }
    }

    @Override
    public boolean onGetPlayerStatus() {
        // False when no player exists, so callers can test this without checking for null first.
        return myMediaPlayer != null && myMediaPlayer.getPlayerStatus();
    }

    @Override
    public boolean isCanPlay() {
        // Guards next and previous. An empty list or an out-of-range index means there is nothing
        // to move from.
        if (mPlaylist == null || mPlaylist.size() == 0) {
            return false;
        }
        if (currentPosition < 0 || currentPosition >= mPlaylist.size()) {
            return false;
        }
        return true;
    }

    @Override
    public int onGetCurrentProgress() {
        return myMediaPlayer == null ? 0 : myMediaPlayer.getCurrentProgress();
    }

    @Override
    public int onGetTotalDuration() {
        return myMediaPlayer == null ? 0 : myMediaPlayer.getTotalDuration();
    }

    @Override
    public void onSetPlayerMode() {
        // Cycles the modes 1→2→3→1. A stored 4 jumps to 2, because 4 % 3 + 1 = 2.
        MODE_PLAYING = (MODE_PLAYING % 3) + 1;// 控制不同状态的变化
        notifyCurrentMode();
        onIsLooping(MODE_PLAYING == 3 ? true : false);
    }

    @Override
    public void onSetPlayerMode(int mode) {
        // Any int is accepted as-is. Looping is turned on only when the mode is 3.
        this.MODE_PLAYING = mode;
        notifyCurrentMode();
        onIsLooping(MODE_PLAYING == 3 ? true : false);
    }

    @Override
    public void onNotifyStoryStatus(Story story) {
        if (story == null) {
            return;
        }
        if (mPlaylist == null || mPlaylist.size() == 0) {
            return;
        }
        // indexOf uses Story.equals, so the playlist's own element gets the reset download status,
        // not necessarily the object passed in.
        int location = mPlaylist.indexOf(story);
        if (location == -1) {
            return;
        }
        Story temp = mPlaylist.get(location);
        temp.setDownStatus(0);
    }

    @Override
    public void onNext() {
        if (!isCanPlay()) {
            return;
        }
        // Counts one play in today's tally before the index moves.
        addMusicNum();
        //顺序的播放。重复播放。随机播放 | 单曲循环
        int playListSize = mPlaylist.size();
        // With 5 stories at index 4, modes 1, 3 and 4 wrap to 0. Mode 2 may pick the same index
        // again. Any other mode leaves the index unchanged but still replays.
        switch (MODE_PLAYING) {
            case 2:
                int index = (int) random(playListSize);
                currentPosition = index;
                break;
            case 1:
                currentPosition = ++currentPosition % playListSize;
                break;
            case 3:
                currentPosition = ++currentPosition % playListSize;
                break;
            case 4:
                currentPosition = ++currentPosition % playListSize;
                break;
            default:
                break;
        }
        // Queued before the story changes. This works because the play message fires 400 ms later,
        // after onGetCurrentStory has set the new current story.
        handlePlayMusic();

        // Reports the time played on the story just left, before onGetCurrentStory moves
        // currentStory, so the record is filed under that story's id.
        sendDurationData();
        onGetCurrentStory();
    }

    private void addMusicNum() {
        // Keeps a per-day play counter in a multi-process MMKV store. Any failure is silently
        // ignored.
        try {
            if (mmkv == null) {
                mmkv = MMKV.mmkvWithID("music_num", MMKV.MULTI_PROCESS_MODE);
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
            String time_current = simpleDateFormat.format(System.currentTimeMillis());
            String showData = mmkv.getString("key_time", "");
            // Same day: the count goes up by one, so 3 becomes 4. A new yyyyMMdd date resets the
            // count to 1 and stores the new date.
            if (time_current.equals(showData)) {
                int num = mmkv.getInt("key_num", 0);
                num++;
                mmkv.putInt("key_num", num);
            } else {
                mmkv.putInt("key_num", 1);
                mmkv.putString("key_time", time_current);
            }
        } catch (Exception e) {

        }


    }

    @Override
    public void onPrevious() {
        if (!isCanPlay()) {
            return;
        }
        //顺序播放。重复播放。随机播放 | 单曲循环
        int playListSize = mPlaylist.size();
        switch (MODE_PLAYING) {
            case 2:
                int index = (int) random(playListSize);
                currentPosition = index;
                break;
            case 1:
                // Steps back, wrapping below zero to the last entry. For example, with 5 stories,
                // index 0 becomes 4.
                currentPosition = --currentPosition < 0 ? playListSize - 1 : currentPosition;
                break;
            case 4:
                currentPosition = --currentPosition < 0 ? playListSize - 1 : currentPosition;
                break;
            case 3:
                currentPosition = --currentPosition < 0 ? playListSize - 1 : currentPosition;
                break;
            default:
                break;
        }
        handlePlayMusic();

        // Same order as onNext: time is reported for the outgoing story before currentStory
        // changes.
        sendDurationData();
        onGetCurrentStory();
    }

    @Override
    public void onTiMing(int time) {
        Intent intent = new Intent(PAUSE_ACTION);
        // Uses request code 0 with FLAG_UPDATE_CURRENT so that the cancel call matches the
        // PendingIntent used when the alarm was set.
        PendingIntent pauseIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Zero cancels the alarm. Any other value sets a one-shot RTC alarm that many milliseconds
        // from now, for example 1800000 for half an hour.
        if (time == 0) {
            alarmManager.cancel(pauseIntent);
        } else {
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + time, pauseIntent);
        }
        // The same value also feeds the in-process countdown, so both the alarm and the countdown
        // can pause playback.
        timingTime = time;// 剩余定时时间
    }

    public float random(int range) {
        // range must be positive for nextInt. isCanPlay already ensures the playlist size is at
        // least 1 before this is called.
        return mRandom.nextInt(range);
    }

    @Override
    public void onMediaDuration(int duration) {
        if (mCallBacks != null) {
            if (currentStory != null) {
                // Stored on the story in seconds, as its rows show it, so clients reading currentStory see the total length.
                currentStory.setDuration(duration / 1000);// 更新歌曲的总时长
            }
            // Clients receive the raw millisecond value, not the seconds stored on the story.
            notifyDuration(duration);
        }
    }

    @Override
    public void onBufferingPercent(int percent) {
        notifyBufferingPercent(percent);
    }

    @Override
    public void onCompletion() {
        // Records the finished story with the server before moving on. onNext then measures,
        // uploads and plays the next story.
        getStar(getApplicationContext(), currentStory.getId());
        showNotification(false);
        onNext();
    }

    @Override
    public void onLooperCompetion() {
        getStar(getApplicationContext(), currentStory.getId());
        // In single-loop mode the story does not change, so each loop closes and uploads its own
        // listening time, then the clock restarts.
        addDuration();
        sendDurationData();
    }

    private void getStar(Context mContext, int id) {
        Disposable disposable = StoryControllerApis.addReadRecord(mContext, id, new OnResponseListener<ReadRecord>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStart(int actionTapy) {

            }

            @Override
            public void onSuccessed(ReadRecord data) {
                try {
                    if (data != null && data.isSchedule()) {
                        Intent intent = new Intent();
                        intent.setAction("com.fenghui.dailytasksactivity.refrushstoryship");
                        sendBroadcast(intent);
                    }
                } catch (Exception e) {

                }
                String ClassName = getClassName();
                // While an app activity other than one ending in GameActivity is on top, the
                // finished-task messages are shown at once. Otherwise they are cached for later.
                if (!TextUtils.isEmpty(ClassName) && !ClassName.endsWith("GameActivity") && ClassName.contains(".ui.activity"))//游戏中不显示
                {
                    ToastUtils.showStarMessageList(data.taskFinishInfo, mContext);
                } else {
                    //拼接一下数据
                    if (data.taskFinishInfo == null || data.taskFinishInfo.size() == 0) {
                        return;
                    }
                    // Joins the non-empty intro texts with "#*#" as separator. Nothing is cached
                    // when none of them have text.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (ReadRecord.TaskFinishInfoBean taskFinishInfoBean : data.taskFinishInfo) {
                        if (!TextUtils.isEmpty(taskFinishInfoBean.intro)) {
                            stringBuffer.append(taskFinishInfoBean.intro);
                            stringBuffer.append("#*#");
                        }
                    }
                    if (stringBuffer.length() == 0) {
                        return;
                    }
                    FileUtils.cacheResult("STAR_DATA", stringBuffer.toString());
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFinished(int actionTapy) {

            }
        });
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        if (disposable != null)
            mCompositeSubscription.add(disposable);

    }

    private void notifyClassPlayListData(String user_token, String serial_story_id) {
        if (currentStory == null) {
            return;
        }
        if (TextUtils.isEmpty(user_token) || TextUtils.isEmpty(serial_story_id)) {
            return;
        }
        // Only the series the current story belongs to is refreshed. The ids are compared as
        // strings.
        if (!serial_story_id.equals(currentStory.getSerialStoryId() + "")) {
            return;
        }
        // Drops the previous list request from the container so that only the latest result is
        // tracked.
        if (playerListDataSubscription != null && mCompositeSubscription != null)
            mCompositeSubscription.remove(playerListDataSubscription);

        playerListDataSubscription = RetrofitHelper
                .getStoryShipApi()
                .getStorysBySerialId(user_token, serial_story_id + "", 1, 100)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(storys -> {
                    // Fetches page 1 with up to 100 stories of the series. An empty result leaves
                    // the playlist unchanged.
                    if (storys != null) {
                        ArrayList<Story> storysList = storys.getStorys();
                        if (storysList != null && storysList.size() > 0) {
                            notifyFreeStorys(storysList);
                        }
                    }
                });
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        if (playerListDataSubscription != null)
            mCompositeSubscription.add(playerListDataSubscription);
    }

    /**
     * 刷新数据
     *
     * @param storysList
     */
    private void notifyFreeStorys(ArrayList<Story> storysList) {
        ArrayList<Story> cacheList = new ArrayList<>();
        // Keeps only stories whose getIsShowSerialIcon is 0. The playlist is replaced only if the
        // current story is among them, so playback never loses its place.
        for (int i = 0; i < storysList.size(); i++) {
            Story story = storysList.get(i);
            if (story.getIsShowSerialIcon() == 0) {
                cacheList.add(story);
            }
        }
        if (cacheList.size() > 0) {
            // The fetched copy of the current story becomes currentStory, marked as playing, and
            // the index is moved to its new position.
            int index = cacheList.indexOf(currentStory);
            if (index != -1) {
                cacheList.get(index).setPlaying(true);
                currentStory = cacheList.get(index);
                mPlaylist = cacheList;
                currentPosition = index;
            }
        }
    }


    private String getClassName() {
        String Name = "";
        // Reads the short class name of the activity on top of the first running task.
        // getShortClassName keeps the leading dot, which the ".ui.activity" test relies on.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        //获取当前运行的activity
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        ComponentName cn = runningTaskInfos.get(0).topActivity;
        Name = cn.getShortClassName();
        return Name;
    }

    @Override
    public void onInfo(int what) {
        switch (what) {
            // 701 and 702 are MediaPlayer's buffering start and end codes. 902 is also treated as
            // buffering, and all other codes are ignored.
            case 701://开始缓冲
                notifyBufferingTip(true);
                break;
            case 702://结束缓冲
                notifyBufferingTip(false);
                break;
            case 902://缓冲更新中
                notifyBufferingTip(true);
                break;
            default:
                break;
        }
    }
    @Override
    public void onPlayerStatus(int statusFlag) {
        notifyPlayerStatus(statusFlag);
    }

    /**
     * Synchronized like every notify method. RemoteCallbackList does not allow a broadcast to
     * begin while another is still open, and these run from the timer and binder threads.
     */
    private synchronized void notifyDuration(int duration) {
        if (mCallBacks == null) {
            return;
        }
        // beginBroadcast returns the count of live listeners. A RemoteException from a dead client
        // is logged and the loop continues.
        int beginBroadcast = mCallBacks.beginBroadcast();
        for (int i = 0; i < beginBroadcast; i++) {
            try {
                mCallBacks.getBroadcastItem(i).onDuration(duration);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        mCallBacks.finishBroadcast();
    }

    private synchronized void notifyCurrentProgress() {
        // Skips the broadcast when paused. Clients see the progress stop rather than receive the
        // same position every second.
        if (!onGetPlayerStatus() || mCallBacks == null) {
            return;
        }
        int currentProgress = onGetCurrentProgress();// 获取当前的位置
        int totalDuration = onGetTotalDuration();
        int beginBroadcast = mCallBacks.beginBroadcast();
        for (int i = 0; i < beginBroadcast; i++) {
            try {
                mCallBacks.getBroadcastItem(i).onCurrentProgress(currentProgress, totalDuration);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        mCallBacks.finishBroadcast();
    }

    private synchronized void notifyCurrentMode() {
        if (mCallBacks == null) {
            return;
        }
        int beginBroadcast = mCallBacks.beginBroadcast();
        for (int i = 0; i < beginBroadcast; i++) {
            try {
                mCallBacks.getBroadcastItem(i).onCurrentMode(MODE_PLAYING);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        mCallBacks.finishBroadcast();
    }

    private synchronized void notifyPlayerStatus(int statusFlag) {
        if (mCallBacks == null) {
            return;
        }
        int beginBroadcast = mCallBacks.beginBroadcast();
        for (int i = 0; i < beginBroadcast; i++) {
            try {
                mCallBacks.getBroadcastItem(i).onPlayerStatus(statusFlag);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        mCallBacks.finishBroadcast();
    }

    private synchronized void notifyCurrentStory() {
        if (mCallBacks == null) {
            return;
        }
        int beginBroadcast = mCallBacks.beginBroadcast();
        for (int i = 0; i < beginBroadcast; i++) {
            try {
                mCallBacks.getBroadcastItem(i).onCurrentStory(currentStory);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        mCallBacks.finishBroadcast();
    }

    private synchronized void notifyBufferingTip(boolean isBuffering) {
        if (mCallBacks == null) {
            return;
        }
        int beginBroadcast = mCallBacks.beginBroadcast();
        for (int i = 0; i < beginBroadcast; i++) {
            try {
                mCallBacks.getBroadcastItem(i).onIsBuffering(isBuffering);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        mCallBacks.finishBroadcast();
    }

    private synchronized void notifyBufferingPercent(int percent) {
        if (mCallBacks == null) {
            return;
        }

        int beginBroadcast = mCallBacks.beginBroadcast();
        for (int i = 0; i < beginBroadcast; i++) {
            try {
                mCallBacks.getBroadcastItem(i).onBufferingPercent(percent);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        mCallBacks.finishBroadcast();
    }

    private synchronized void notifyTiMingMode(int playStatus) {
        if (mCallBacks == null) {
            return;
        }
        int beginBroadcast = mCallBacks.beginBroadcast();
        for (int i = 0; i < beginBroadcast; i++) {
            try {
                mCallBacks.getBroadcastItem(i).onTiMingMode(playStatus);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        mCallBacks.finishBroadcast();
    }

    private synchronized void notifyTiMingTime(long timingTime) {
        if (mCallBacks == null) {
            return;
        }
        int beginBroadcast = mCallBacks.beginBroadcast();
        for (int i = 0; i < beginBroadcast; i++) {
            try {
                mCallBacks.getBroadcastItem(i).onTiMingTime(timingTime);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        mCallBacks.finishBroadcast();
    }

    class MyBinder extends IMyAidlInterface.Stub {
        @Override
        public void playMusic(Story story) throws RemoteException {

            // Asking for the story that is already current only sends it to clients again. It does
            // not restart or queue playback.
            if (story == null) {
                return;
            }
            if (story.equals(currentStory)) {
                onGetCurrentStory();
            } else {
                // A different story plays at once, without the 400 ms delay of handlePlayMusic. If
                // it is not in the list, the current story plays again.
                refreshCurrentPosition(story);
                onGetCurrentStory();
                onPlayMusic();
            }
        }

        @Override
        public void playOrPause() throws RemoteException {
            onPlayOrPause();
        }

        @Override
        public void seekTo(int msec) throws RemoteException {
            onSeekTo(msec);
        }

        @Override
        public void next() throws RemoteException {
            onNext();
        }

        @Override
        public void previous() throws RemoteException {
            onPrevious();
        }

        @Override
        public boolean getPlayerStatus() throws RemoteException {
            return onGetPlayerStatus();
        }

        @Override
        public int getCurrentProgress() throws RemoteException {
            return onGetCurrentProgress();
        }

        @Override
        public int getTotalDuration() throws RemoteException {
            return onGetTotalDuration();
        }

        @Override
        public void setPlayerMode(int mode) throws RemoteException {
            // Mode 0 means move to the next mode in the cycle. Any other value is set directly.
            if (mode == 0) {
                onSetPlayerMode();
            } else {
                onSetPlayerMode(mode);
            }
        }

        @Override
        public int getCurrentPosition() throws RemoteException {
            return currentPosition;
        }

        @Override
        public Story getCurrentStory() throws RemoteException {
            return currentStory;
        }

        @Override
        public void setPlayList(List<Story> playlist, int position) throws RemoteException {
            mPlaylist = playlist;
            // The position encodes what to do: -3 re-finds the current story in the new list, -2
            // steps back one and stops at 0, -1 keeps the index, and any other value becomes the
            // index.
            switch (position) {
                case -3:
                    refreshCurrentPosition(currentStory);
                    break;
                case -2:
                    currentPosition--;
                    currentPosition = currentPosition < 0 ? 0 : currentPosition;
                    break;
                default:
                    currentPosition = -1 == position ? currentPosition : position;
                    break;
            }
        }

        @Override
        public List<Story> getPlayList() throws RemoteException {
            return mPlaylist;
        }

        @Override
        public void tiMing(int time) throws RemoteException {
            onTiMing(time);
        }

        @Override
        public void stopPlayer() throws RemoteException {
            stopService();
        }

        @Override
        public void notifyStoryStatus(Story story) throws RemoteException {
            onNotifyStoryStatus(story);
        }

        @Override
        public void registerCallBack(MusicNotificationCallBack cb) throws RemoteException {
            if (cb == null) {
                return;
            }
            // Registering sends the current story and player state again. The broadcast reaches
            // every registered listener, the new one included, and errors are swallowed.
            mCallBacks.register(cb);
            try {
                onGetCurrentStory();
                if (myMediaPlayer != null) {
                    onPlayerStatus(myMediaPlayer.getState());
                } else {
                    onPlayerStatus(0);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void unregisterCallBack(MusicNotificationCallBack cb) throws RemoteException {
            mCallBacks.unregister(cb);
        }
    }

    private void stopService() {
        // Releases the player, stops the service, runs the onDestroy teardown directly, then ends
        // the whole process with System.exit(0). Nothing after this call runs.
        this.onReleastPlayer();
        this.stopSelf();
        onDestroy();
        System.exit(0);
    }

    private void releaseService() {
        try {
            // Cancels the sleep alarm and tells clients the timing mode is back to 1, before the
            // player and notification are torn down.
            onTiMing(0);
            notifyTiMingMode(1);
            if (notificationUtils != null) {
                notificationUtils.stopNotification();
            }
            if (myMediaPlayer != null) {
                myMediaPlayer.onDestory();
            }
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            if (mHandler != null) {
                mHandler.removeMessages(0);
                mHandler.removeCallbacksAndMessages(null);
                // After this, handlePlayMusic is a no-op because it checks mHandler for null. Any
                // exception during teardown is swallowed.
                mHandler = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }

        } catch (Exception e) {

        }
    }

    /**
     * Holds the server and list requests so that unSubscribe can dispose of them. It is recreated
     * on demand after being set to null.
     */
    private CompositeDisposable mCompositeSubscription = null;

    public void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.dispose();
        }
        mCompositeSubscription = null;
    }

    @Override
    public void onDestroy() {
        releaseService();
        // The receiver is set to null after it is unregistered. stopService calls onDestroy
        // directly, so a later call skips unregistering a second time.
        super.onDestroy();
        try {
            unSubscribe();
            if (mIntentReceiver != null) {
                unregisterReceiver(mIntentReceiver);
                mIntentReceiver = null;
            }
        } catch (Exception e) {

        }

    }

    /**
     * Broadcasts get the same handling as start commands through handleCommandIntent.
     */
    private BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            handleCommandIntent(intent);
        }
    };

    /**
     * Volatile because the timer thread can call onPause, and so addDuration, while the main and
     * binder threads also use these fields.
     */
    private volatile long startTime;//开始计时时间
    private volatile long duration;//当前播放时长

    private void reSetDurationAndStartTime() {
        startTime = System.currentTimeMillis();
        duration = 0L;
    }

    private void reSetStartTime() {
        startTime = System.currentTimeMillis();
    }

    private void addDuration() {
        // Adds the time since startTime and restarts the clock. For example, a start of 10000 and
        // now 25000 adds 15000 and moves startTime to 25000.
        long nowDuration = System.currentTimeMillis() - startTime;
        duration += nowDuration;
        startTime = System.currentTimeMillis();
    }

    private void sendDurationData() {
        // Only plays longer than 5000 ms are reported. The clock is reset either way, so a short
        // play such as 4000 ms is discarded.
        if (duration > 5000) { // 播放时长大于5秒才上传数据
            addReadDurationRecord();
        }
        reSetDurationAndStartTime();
    }

    private void updateReadDurationRecord() {
        try {
            // Whole seconds only, so 7800 ms saves 7. Anything under one second is not saved.
            int completeDuration = (int) (duration / 1000);
            if (completeDuration > 0 && currentStory != null) {
                ReadDurationRecordUtils.updateReadDurationRecord(getApplicationContext(), currentStory.getId() + "", completeDuration);
            }
        } catch (Exception e) {
        }
    }

    private void addReadDurationRecord() {
        try {
            int completeDuration = (int) (duration / 1000);
            if (completeDuration > 0 && currentStory != null) {
                // Without a data connection the seconds are stored locally under the story id
                // instead of being uploaded.
                if (!NetWorkUtils.dataConnected(getApplicationContext())) {
                    ReadDurationRecordUtils.updateReadDurationRecord(getApplicationContext(), currentStory.getId() + "", completeDuration);
                } else {
                    //如果数据库里有记录的时间，先把记录的时间也加上
                    final String storyId = currentStory.getId() + "";
                    // This local duration is the value stored earlier for the story, not the
                    // field. It is added to this session's seconds, so 12 stored plus 7 now
                    // uploads 19.
                    int duration = ReadDurationRecordUtils.getReadDurationRecordDuration(getApplicationContext(), storyId);
                    Disposable d = StoryControllerApis.addReadDurationRecord(getApplicationContext(), currentStory.getId(), completeDuration + duration, new OnResponseListener<BaseModel>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStart(int actionTapy) {

                        }

                        @Override
                        public void onSuccessed(BaseModel data) {
                            // The stored record is deleted only after the upload succeeds. If it
                            // fails, the time stays stored and is added to a later upload.
                            ReadDurationRecordUtils.delReadDurationRecord(getApplicationContext(), storyId);
                        }

                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onFinished(int actionTapy) {

                        }
                    });
                    try {
                        if (mCompositeSubscription == null) {
                            mCompositeSubscription = new CompositeDisposable();
                        }
                        if (d != null)
                            mCompositeSubscription.add(d);
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
        }
    }

}
