package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.TestHost;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.ui.activity.MallCreateOrderActivity;
import com.prirorio.storyship.ui.activity.RadioCenterActivity;
import com.prirorio.storyship.ui.activity.RadioRecommentActivity;
import com.prirorio.storyship.ui.activity.RadioTabListActivity;
import com.prirorio.storyship.ui.activity.ShipAudipZoneActivity;
import com.prirorio.storyship.ui.activity.ShipLockActivity;
import com.prirorio.storyship.ui.activity.ShipMusicPlayerActivity;
import com.prirorio.storyship.ui.activity.ShipSerialStoryDetailsActivity;
import com.prirorio.storyship.ui.activity.SplashActivity;
import com.prirorio.storyship.ui.activity.SynMagStoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/** Jobs 33 to 42: audio and radio, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AudioJobsTest {

    /** The stand-in's audio files as Android's media player sees them: a minute each. */
    @Before
    public void audioFiles() {
        for (int id : new int[]{201, 202, 203}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                    "http://local.example:" + LocalServer.PORT + "/files/audio_" + id + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
    }

    // ---------------------------------------------------------------- jobs

    /** Job 33: the full player plays the story, moves on and back, switches mode, pauses and shows the story's text. */
    @Test
    public void job33_playerPlaysSwitchesPausesAndShowsTheStoryText() {
        Activity player = openPlayerFromRadioCentre("小熊睡前故事");

        TestHost.waitFor(() -> "01:00".equals(text(player, R.id.music_duration)));
        TestHost.waitFor(() -> shows(player, R.id.playing_play, R.drawable.play_pause_selector));
        TestHost.click(player.findViewById(R.id.playing_next));
        waitForText(player, R.id.tv_voice_name, "星星儿歌");
        TestHost.click(player.findViewById(R.id.playing_pre));
        waitForText(player, R.id.tv_voice_name, "小熊睡前故事");

        TestHost.click(player.findViewById(R.id.playing_mode));
        TestHost.waitFor(() -> toasted("随机播放"));
        assertTrue(shows(player, R.id.playing_mode, R.drawable.play_random_selector));

        TestHost.waitFor(() -> shows(player, R.id.playing_play, R.drawable.play_pause_selector));
        // Once the story's time moves, a finger puts the seek bar at its middle: it plays on from 00:30 of 01:00.
        TestHost.waitFor(() -> !"00:00".equals(text(player, R.id.music_duration_played)));
        SeekBar seek = player.findViewById(R.id.play_seek);
        float middle = seek.getWidth() / 2f;
        seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, middle, 1, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, middle, 1, 0));
        TestHost.waitFor(() -> text(player, R.id.music_duration_played).matches("00:3[1-9]"));
        TestHost.click(player.findViewById(R.id.playing_play));
        TestHost.waitFor(() -> shows(player, R.id.playing_play, R.drawable.play_play_selector));

        TestHost.click(player.findViewById(R.id.view_cover));
        TestHost.waitFor(() -> text(player, R.id.tv_intro).contains("小熊每天晚上讲一个短故事"));
        assertTrue(player.findViewById(R.id.tv_intro).isShown());
    }

    /** Job 34: the play queue lists the stories; tapping another one plays it. */
    @Test
    public void job34_playQueueJumpsToAStory() {
        Activity player = openPlayerFromRadioCentre("小熊睡前故事");

        TestHost.click(player.findViewById(R.id.playing_playlist));
        View queue = topWindow();
        TestHost.waitFor(() -> TestHost.findText(queue, "星星儿歌") != null);
        assertNotNull(TestHost.findText(queue, "小熊睡前故事"));
        assertTrue(queue.findViewById(R.id.playlist_clear_all).isShown());
        TestHost.click(TestHost.findText(queue, "星星儿歌"));

        waitForText(player, R.id.tv_voice_name, "星星儿歌");
        TestHost.waitFor(() -> shows(player, R.id.playing_play, R.drawable.play_pause_selector));
    }

    /**
     * Job 35: no timer (不开启) leaves the music playing; a sleep timer of 15 minutes counts down on
     * the player; when its alarm falls due, playing stops.
     */
    @Test
    public void job35_sleepTimerPausesPlayback() {
        Activity player = openPlayerFromRadioCentre("小熊睡前故事");
        TestHost.waitFor(() -> shows(player, R.id.playing_play, R.drawable.play_pause_selector));

        pickTimer(player, "15分钟后");
        TestHost.waitFor(() -> toasted("将在15分钟后停止播放"));
        pickTimer(player, "不开启");
        TestHost.waitFor(() -> toasted("定时取消"));
        // The player's timer ticks each second of real time: a few ticks pass.
        TestHost.waitRealTime(2500);
        assertTrue(shows(player, R.id.playing_play, R.drawable.play_pause_selector));

        pickTimer(player, "15分钟后");
        TestHost.waitFor(() -> text(player, R.id.tv_timing).matches("1[45]′"));

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        TestHost.waitFor(() -> shows(player, R.id.playing_play, R.drawable.play_play_selector));
    }

    /** Opens the player's timer dialog, picks this choice and confirms it. */
    private static void pickTimer(Activity player, String choice) {
        // The clock takes one tap a second.
        TestHost.waitRealTime(1100);
        TestHost.click(player.findViewById(R.id.playing_clock));
        View timer = topWindow();
        TestHost.waitFor(() -> TestHost.findText(timer, choice) != null);
        TestHost.click(TestHost.findText(timer, choice));
        TestHost.click(timer.findViewById(R.id.tv_sure));
    }

    /**
     * Job 36: outside the app the notification shows the story, its buttons move to the next and
     * previous story, and it opens the player; the screen
     * going off shows the lock-screen player; unplugging the headset pauses.
     */
    @Test
    public void job36_notificationLockScreenAndHeadset() {
        Activity player = openPlayerFromRadioCentre("小熊睡前故事");
        TestHost.waitFor(() -> shows(player, R.id.playing_play, R.drawable.play_pause_selector));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        TestHost.waitFor(() -> shadowOf(nm).getNotification(100) != null);
        Notification shown = shadowOf(nm).getNotification(100);
        View big = shown.bigContentView.apply(RuntimeEnvironment.getApplication(), null);
        assertTrue(TestHost.screenText(big), TestHost.screenText(big).contains("小熊睡前故事"));
        // The notification's buttons are the system's to tap (its RemoteViews), not the app's window.
        big.findViewById(R.id.image_view_play_next).performClick();
        waitForText(player, R.id.tv_voice_name, "星星儿歌");
        big.findViewById(R.id.image_view_play_last).performClick();
        waitForText(player, R.id.tv_voice_name, "小熊睡前故事");
        TestHost.waitFor(() -> shows(player, R.id.playing_play, R.drawable.play_pause_selector));

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Intent lock = startedFromApp(ShipLockActivity.class);
        Activity lockScreen = TestHost.show(lock);
        TestHost.waitFor(() -> "小熊睡前故事".equals(text(lockScreen, R.id.lock_music_name)));

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        TestHost.waitFor(() -> shows(player, R.id.playing_play, R.drawable.play_play_selector));

        try {
            shown.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        startedFromApp(SplashActivity.class);
    }

    /** Job 37: the home radio card plays a free story in place; a paid one asks to be bought. */
    @Test
    public void job37_homeRadioCardPlaysInPlace() {
        Activity main = TestHost.startApp();
        RecyclerView feed = main.findViewById(R.id.recyclerView);

        TextView paid = scrollTo(feed, "春天听刊");
        TestHost.click(paid);
        TestHost.waitFor(() -> toasted("购买后才能收听哦~"));

        TextView free = scrollTo(feed, "小熊睡前故事");
        TestHost.click(free);
        TestHost.waitFor(() -> {
            View row = (View) scrollTo(feed, "小熊睡前故事").getParent();
            return row.findViewById(R.id.iv_play_flag).getVisibility() == View.VISIBLE;
        });
        TestHost.waitFor(() -> main.findViewById(R.id.rl_music_content).getVisibility() == View.VISIBLE);
    }

    /** Job 38: the radio centre, reached by its link, shows its sections; a story opens the player with its list. */
    @Test
    public void job38_radioCentreShowsItsSectionsAndOpensThePlayer() {
        Activity radio = openLink("storyship://story?method=SS_OpenRadio", RadioCenterActivity.class);
        RecyclerView list = radio.findViewById(R.id.recyclerView);

        assertNotNull(TestHost.findText("飞船电台"));
        for (String section : new String[]{"杂志同步", "本周推荐", "热门合辑", "宝宝爱听"}) {
            assertNotNull(section, scrollTo(list, section));
        }
        // Each story with its length (小熊睡前故事 lasts 2:20).
        assertNotNull(scrollTo(list, "02:20"));
        TestHost.click(scrollTo(list, "小熊睡前故事"));
        Intent player = startedFrom(radio, ShipMusicPlayerActivity.class);

        assertEquals(201, ((Story) player.getParcelableExtra("story_flag")).getId());
        assertTrue(player.<Story>getParcelableArrayListExtra("music_play_list").size() >= 2);
    }

    /** Job 39: the magazine-audio list of a series, by its link: its category tabs and stories; a story opens the player. */
    @Test
    public void job39_magazineAudioListByCategory() {
        Activity list = openLink("storyship://story?method=SS_ShowAudioSerialStory&id=12", RadioTabListActivity.class);

        TestHost.waitFor(() -> on(list, "听刊分类") != null);
        assertNotNull(on(list, "睡前故事"));
        assertNotNull(on(list, "儿歌"));
        TestHost.waitFor(() -> on(list, "星星儿歌") != null);
        TestHost.click(on(list, "星星儿歌"));

        Intent player = startedFrom(list, ShipMusicPlayerActivity.class);
        assertEquals(202, ((Story) player.getParcelableExtra("story_flag")).getId());

        // Each category lists its own stories.
        TestHost.click(on(list, "儿歌"));
        View page = TestHost.shownPage(list.findViewById(R.id.viewpager));
        TestHost.waitFor(() -> TestHost.findText(page, "星星儿歌") != null);
        assertNull(TestHost.findText(page, "小熊睡前故事"));
    }

    /** Job 40: the radio centre's "热门合辑" leads to the recommended collections; one opens its series page. */
    @Test
    public void job40_recommendedCollectionsOpenTheSeries() {
        Activity radio = openLink("storyship://story?method=SS_OpenRadio", RadioCenterActivity.class);
        TextView title = scrollTo(radio.findViewById(R.id.recyclerView), "热门合辑");
        TestHost.click(((View) title.getParent()).findViewById(R.id.tv_more));

        Activity recommend = TestHost.show(startedFrom(radio, RadioRecommentActivity.class));
        TestHost.waitFor(() -> on(recommend, "睡前听故事，共3集") != null);
        TestHost.click(on(recommend, "睡前听故事，共3集"));
        startedFrom(recommend, ShipSerialStoryDetailsActivity.class);
    }

    /** Job 41: the home radio card's "more" opens the magazine-synced stories; a paid one asks to be bought. */
    @Test
    public void job41_magazineSyncedStoriesFromHome() {
        Activity main = TestHost.startApp();
        scrollTo(main.findViewById(R.id.recyclerView), "小熊睡前故事");
        TestHost.click(main.findViewById(R.id.tv_radio_more));

        Activity mag = TestHost.show(startedFrom(main, SynMagStoryActivity.class));
        assertEquals("杂志同步", text(mag, R.id.tv_navigation_tittle));
        RecyclerView list = mag.findViewById(R.id.recyclerView);
        assertNotNull(scrollTo(list, "2024.3（上）"));
        TestHost.click(scrollTo(list, "春天听刊"));
        TestHost.waitFor(() -> toasted("购买后才能收听哦~"));
        // A free one of the issue plays.
        TestHost.click(scrollTo(list, "小熊睡前故事"));
        startedFrom(mag, ShipMusicPlayerActivity.class);
    }

    /** Job 42: an audio zone by its link: its stories are locked until bought; buying opens the order. */
    @Test
    public void job42_audioZoneLockedUntilBought() {
        TestHost.signIn("13900420042", "abc123");
        Activity zone = openLink("storyship://story?method=SS_OpenAudioGroup&id=12", ShipAudipZoneActivity.class);

        TestHost.waitFor(() -> "睡前听故事".equals(text(zone, R.id.tv_navigation_tittle)));
        TextView story = scrollTo(zone.findViewById(R.id.recyclerView), "星星儿歌");
        TestHost.click(story);
        TestHost.waitFor(() -> toasted("请购买该音频包～"));

        TestHost.click(zone.findViewById(R.id.tv_serail_class_buy));
        startedFrom(zone, MallCreateOrderActivity.class);
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    /**
     * Job 36's notification while the app runs: over the main screen it opens the player; with
     * the player already in front it opens nothing more.
     */
    @Test
    public void notificationOpensThePlayerOnlyWhenItIsNotInFront() throws Exception {
        Activity player = openPlayerFromRadioCentre("小熊睡前故事");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        TestHost.waitFor(() -> shadowOf(nm).getNotification(100) != null);
        android.app.PendingIntent tap = shadowOf(nm).getNotification(100).contentIntent;

        inFront(ShipMusicPlayerActivity.class);
        while (TestHost.pollStarted() != null) {
            // screens started on the way here
        }
        tap.send();
        TestHost.settle();
        assertEquals(null, TestHost.pollStarted());

        inFront(com.prirorio.storyship.ui.activity.ShipMainActivity.class);
        tap.send();
        startedFromApp(ShipMusicPlayerActivity.class);
    }

    /** Moving on in the player to a paid story that is not bought shows it but asks for it to be bought. */
    @Test
    public void paidStoryInThePlayListIsNotPlayed() {
        Activity list = openLink("storyship://story?method=SS_ShowAudioSerialStory&id=12", RadioTabListActivity.class);
        TestHost.waitFor(() -> on(list, "星星儿歌") != null);
        TestHost.click(on(list, "星星儿歌"));
        Activity player = TestHost.show(startedFrom(list, ShipMusicPlayerActivity.class));
        TestHost.waitFor(() -> shows(player, R.id.playing_play, R.drawable.play_pause_selector));

        TestHost.click(player.findViewById(R.id.playing_next));
        waitForText(player, R.id.tv_voice_name, "春天听刊");
        TestHost.waitFor(() -> toasted("购买后才能收听哦~"));
        TestHost.waitFor(() -> shows(player, R.id.playing_play, R.drawable.play_play_selector));
    }

    // ---------------------------------------------------------------- how the user gets there

    /** The app started by a storyship:// link, as a browser or message hands it on; returns the screen it leads to. */
    static Activity openLink(String link, Class<? extends Activity> screen) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity main = TestHost.startApp(view);
        return TestHost.show(startedFrom(main, screen));
    }

    /** Job 38's way into the player: a story of the radio centre's "宝宝爱听" list. */
    static Activity openPlayerFromRadioCentre(String story) {
        Activity radio = openLink("storyship://story?method=SS_OpenRadio", RadioCenterActivity.class);
        TestHost.click(scrollTo(radio.findViewById(R.id.recyclerView), story));
        Activity player = TestHost.show(startedFrom(radio, ShipMusicPlayerActivity.class));
        waitForText(player, R.id.tv_voice_name, story);
        return player;
    }

    /** The screen of this class among those the activity starts (others, like guides, stay behind it). */
    static Intent startedFrom(Activity from, Class<? extends Activity> screen) {
        List<Intent> seen = new ArrayList<>();
        try {
            TestHost.waitFor(() -> {
                for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                    seen.add(next);
                }
                return seen.stream().anyMatch(i -> screen.getName().equals(i.getComponent().getClassName()));
            });
        } catch (AssertionError e) {
            throw new AssertionError(screen.getSimpleName() + " was not started; started: " + seen, e);
        }
        return seen.stream().filter(i -> screen.getName().equals(i.getComponent().getClassName())).findFirst().get();
    }

    /** The screen of this class as started from outside an activity (a service or receiver). */
    static Intent startedFromApp(Class<? extends Activity> screen) {
        List<Intent> seen = new ArrayList<>();
        TestHost.waitFor(() -> {
            for (Intent next; (next = TestHost.pollStarted()) != null; ) {
                seen.add(next);
            }
            return seen.stream().anyMatch(i -> i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName()));
        });
        return seen.stream().filter(i -> i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())).findFirst().get();
    }

    /** What the system reports of the app's task: started from the main screen, this screen in front. */
    static void inFront(Class<? extends Activity> screen) {
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.baseActivity = new android.content.ComponentName(RuntimeEnvironment.getApplication(),
                com.prirorio.storyship.ui.activity.ShipMainActivity.class);
        task.topActivity = new android.content.ComponentName(RuntimeEnvironment.getApplication(), screen);
        shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setTasks(java.util.Collections.singletonList(task));
    }

    /** The root of the topmost window (a dialog just opened). */
    static View topWindow() {
        TestHost.advance(100);
        List<View> windows = TestHost.windows();
        return windows.get(windows.size() - 1);
    }

    /** Scrolls the list as a finger would until a row shows this text (once the list has loaded); returns that view. */
    static TextView scrollTo(RecyclerView list, String text) {
        TextView[] found = new TextView[1];
        TestHost.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                list.scrollToPosition(i);
                TestHost.advance(50);
                found[0] = TestHost.findText(list, text);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Whether the image view shows the drawable made from this resource. */
    static boolean shows(Activity a, int id, int drawable) {
        android.graphics.drawable.Drawable d = ((ImageView) a.findViewById(id)).getDrawable();
        return d != null && shadowOf(d).getCreatedFromResId() == drawable;
    }

    /** The visible view showing this text on the activity's own screen, or null. */
    static TextView on(Activity a, String text) {
        return TestHost.findText(a.getWindow().getDecorView(), text);
    }

    /** Whether the last toast shown says this. */
    static boolean toasted(String text) {
        String last = TestHost.lastToast();
        return last != null && last.startsWith(text);
    }

    static void waitForText(Activity a, int id, String text) {
        TestHost.waitFor(() -> text.equals(text(a, id)));
    }
}
