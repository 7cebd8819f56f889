/*
 * Drives MusicPlayerService under Robolectric through the binder its onBind returns, registering a
 * recording callback before each test and destroying the service after it. Playback runs on
 * Robolectric's shadow MediaPlayer, which is told the length of the one test URL, and the main
 * looper is idled by hand so work posted there runs. One test adds TiMingService and shortens its
 * sleep timer. Another goes offline with a signed-in user and checks, through
 * ReadDurationRecordUtils, under which story listened time is recorded.
 */
package com.prirorio.storyship.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.prirorio.storyship.IMyAidlInterface;
import com.prirorio.storyship.ITiMingAidlInterface;
import com.prirorio.storyship.MusicNotificationCallBack;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.CurrentUser;
import com.prirorio.storyship.model.datamodel.MyMediaPlayer;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.utils.ReadDurationRecordUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The story player service as its clients drive it through AIDL, and the sleep timer that stops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MusicPlayerServiceTest {
    /**
     * Every story in these tests points at this URL, the one the shadow player is given media info
     * for.
     */
    private static final String STORY_URL = "http://local.example/story/7.mp3";
    /**
     * The length is in milliseconds, as the callback and getTotalDuration report it; 60000 ms is
     * 60 seconds on the story.
     */
    private static final int STORY_DURATION = 60000;

    private ServiceController<MusicPlayerService> musicController;
    private IMyAidlInterface player;
    private final RecordingCallBack callBack = new RecordingCallBack();

    @Before
    public void bindPlayer() throws Exception {
        // MediaInfo(60000, 0) gives the URL a 60000 ms length and no preparation delay, so
        // preparation needs no clock advance.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STORY_URL),
                new ShadowMediaPlayer.MediaInfo(STORY_DURATION, 0));
        musicController = Robolectric.buildService(MusicPlayerService.class).create();
        // The binder comes from a service in the same process, so Stub.asInterface hands back the
        // local implementation and calls run directly without marshalling.
        player = IMyAidlInterface.Stub.asInterface(musicController.get().onBind(new Intent()));
        player.registerCallBack(callBack);
    }

    @After
    public void destroyPlayer() {
        // currentUser is static, so the user set by one test is cleared here rather than carried
        // into the next.
        AppContext.currentUser = null;
        musicController.destroy();
    }

    private void playFreeStory() throws Exception {
        Story story = new Story();
        story.setId(7);
        story.setIsFree(1);
        story.setAppUrl(STORY_URL);
        player.setPlayList(new ArrayList<>(Collections.singletonList(story)), 0);
        player.playMusic(story);
        // Idling runs the work the service and shadow player posted to the main looper, such as
        // finishing preparation, before the assertions read any state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storyHandedThroughAidlPlaysAndReportsItsState() throws Exception {
        playFreeStory();

        assertTrue(player.getPlayerStatus());
        assertEquals(MyMediaPlayer.STATE_STARTED, callBack.playerStatus);
        assertEquals(7, callBack.currentStory.getId());
        assertEquals(STORY_DURATION, callBack.duration);
        assertEquals(STORY_DURATION, player.getTotalDuration());
        assertEquals(7, player.getCurrentStory().getId());
        // The story keeps its length in seconds, as the rows show it.
        assertEquals(STORY_DURATION / 1000, player.getCurrentStory().getDuration());
    }

    @Test
    public void sleepTimerRunningOutPausesPlayback() throws Exception {
        playFreeStory();
        // The activity manager is made to report one running task, with the app's main screen on
        // top, before the timer service is created.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName("com.prirorio.storyship", "com.prirorio.storyship.ui.activity.ShipMainActivity");
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        TiMingService tiMingService = Robolectric.buildService(TiMingService.class).create().get();
        ITiMingAidlInterface timer = ITiMingAidlInterface.Stub.asInterface(tiMingService.onBind(new Intent()));

        // Mode 6 is the shortest timer (one minute); its remaining time is cut to one tick.
        timer.setTiMingMode(6);
        Field timingTime = TiMingService.class.getDeclaredField("timingTime");
        timingTime.setAccessible(true);
        timingTime.setLong(tiMingService, 1000);

        // Waits at most 5 s of real time, sleeping 100 ms and idling the main looper each round so
        // posted work runs. The loop ends early once the callback has seen STATE_PAUSED, and the
        // assertions below fail if the deadline passes first.
        long deadline = System.currentTimeMillis() + 5000;
        while (callBack.playerStatus != MyMediaPlayer.STATE_PAUSED && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        timingTime.setLong(tiMingService, -1);

        assertEquals(MyMediaPlayer.STATE_PAUSED, callBack.playerStatus);
        assertFalse(player.getPlayerStatus());
    }

    /** Time listened offline is kept under the story that was playing, not the one that follows. */
    @Test
    public void listeningTimeIsKeptUnderTheStoryLeft() throws Exception {
        // A user with a token plus no active network make up the signed-in, offline case this test
        // covers.
        CurrentUser user = new CurrentUser();
        user.token = "listener";
        AppContext.currentUser = user;
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(net).setActiveNetworkInfo(null);
        Story next = new Story();
        next.setId(8);
        next.setIsFree(1);
        next.setAppUrl(STORY_URL);
        playFreeStory();
        // The play list is replaced so that story 7, now playing, sits at index 0 with story 8
        // after it, giving next() a story to move to.
        player.setPlayList(new ArrayList<>(Arrays.asList(player.getCurrentStory(), next)), 0);
        // Six seconds of story 7 have been heard.
        Field duration = MusicPlayerService.class.getDeclaredField("duration");
        duration.setAccessible(true);
        // The service's private counter takes milliseconds; 6000 written here must show up as at
        // least 6 in the record read below.
        duration.setLong(musicController.get(), 6000);

        player.next();
        shadowOf(Looper.getMainLooper()).idle();

        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ReadDurationRecordUtils.getReadDurationRecordDuration(context, "7") >= 6);
        // Story 8 has only just started, so nothing may be recorded under its id.
        assertEquals(0, ReadDurationRecordUtils.getReadDurationRecordDuration(context, "8"));
    }

    /**
     * Keeps the last value of each callback the tests read and ignores the rest. The fields are
     * volatile because the wait loop reads them between sleeps, while the callbacks may arrive on
     * other threads.
     */
    private static class RecordingCallBack extends MusicNotificationCallBack.Stub {
        /**
         * -100 marks that no status has been reported yet.
         */
        volatile int playerStatus = -100;
        volatile Story currentStory;
        volatile int duration;

        @Override
        public void onDuration(int duration) {
            this.duration = duration;
        }

        @Override
        public void onBufferingPercent(int percent) {
        }

        @Override
        public void onCurrentProgress(int currentPosition, int totalPosition) {
        }

        @Override
        public void onCurrentMode(int curMode) {
        }

        @Override
        public void onPlayerStatus(int status) {
            playerStatus = status;
        }

        @Override
        public void onCurrentStory(Story model) {
            currentStory = model;
        }

        @Override
        public void onIsBuffering(boolean isBufferfing) {
        }

        @Override
        public void onTiMingMode(int timingMode) {
        }

        @Override
        public void onTiMingTime(long timeLeft) {
        }
    }
}
