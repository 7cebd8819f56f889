package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.text;
import static com.prirorio.storyship.TestHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import com.prirorio.storyship.AppClockRunner;
import com.prirorio.storyship.R;
import com.prirorio.storyship.ui.activity.TiMingActivity;
import com.prirorio.storyship.utils.UserManager;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

import localserver.LocalServer;

/** Job 83: the parental guard, its countdown on Mine and the lock screen a parent's shape puzzle opens. */
@RunWith(AppClockRunner.class)
@Config(sdk = 35)
public class MiscJobsGuardTest {
    private static final long MINUTE = 60_000;

    /**
     * This class runs in a sandbox of its own, with its own copy of the server's classes: a server
     * it started gives the port back, so the next class's sandbox starts the one its own code reads.
     */
    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    private Activity main;

    /** The Mine tab's guard row, its countdown running since the app started. */
    private View guardRow() {
        if (main == null) {
            main = MiscJobsTest.openMine(null);
        }
        RecyclerView rows = MiscJobsTest.mineView(main).findViewById(R.id.recyclerView);
        return PlanJobsTest.row(rows, "家长守护模式");
    }

    /** The countdown the guard row shows, once the list's redraw (it blanks the row a moment each minute) has settled. */
    private String countdown() {
        String shown = text(guardRow(), R.id.tv_countdown);
        for (int i = 0; shown.isEmpty() && i < 10; i++) {
            advance(100);
            shown = text(guardRow(), R.id.tv_countdown);
        }
        return shown;
    }

    /** Taps the guard row, turns the picker's wheel to this choice and confirms it. */
    private static void choose(View row, String choice) {
        click(row);
        advance(500);
        turnTo((NumberPicker) PlanJobsTest.onTop(R.id.options1), choice);
        clickText("确定");
        advance(1000);
    }

    /** The user drags the wheel, a little at a time, until it shows this choice, and lets go. */
    private static void turnTo(NumberPicker wheel, String choice) {
        int target = Arrays.asList(wheel.getDisplayedValues()).indexOf(choice);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        float step = target > wheel.getValue() ? -2 : 2;
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        y += 5 * step;
        for (int i = 0; wheel.getValue() != target; i++) {
            assertTrue("the wheel does not reach " + choice, i < 500);
            advance(20);
            y += step;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        advance(500);
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        advance(500);
    }

    /** The lock screen the app started, if it started one (other screens started on the way are passed over). */
    private static Intent lockStarted() {
        for (Intent i; (i = pollStarted()) != null; ) {
            if (TiMingActivity.class.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    private static boolean pauseSent() {
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.prirorio.storyship.pausestoryship".equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- job 83

    /**
     * Job 83: the parent sets 30 minutes; Mine counts down; when the time is up the audio is told
     * to pause and the lock screen is put over the app; a parent opens it with the shape puzzle.
     */
    @Test
    public void job83_timeUpLocksTheApp() {
        choose(guardRow(), "30分钟");
        assertEquals("剩余时间29:59", countdown());
        advance(29 * MINUTE);
        assertNull(lockStarted());
        assertFalse(pauseSent());
        advance(MINUTE);
        Intent lock = lockStarted();
        assertNotNull(lock);
        assertEquals(".ui.activity.ShipMainActivity", lock.getStringExtra("class_name"));
        assertTrue(pauseSent());
        // The shadow player is told how long the lock screen's tip sound plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A parent unlocks: "家长解锁", then the shape the tip names (a wrong one only shakes).
        Activity screen = show(lock);
        clickText("家长解锁");
        String tip = text(findView(R.id.tv_tips_des), R.id.tv_tips_des);
        int[] shapes = {R.id.iv_square, R.id.iv_circular, R.id.iv_star, R.id.iv_triangle};
        int right = Arrays.asList("请点击正方形", "请点击圆形", "请点击五角星", "请点击三角形").indexOf(tip);
        click(findView(shapes[(right + 1) % 4]));
        assertFalse(screen.isFinishing());
        click(findView(shapes[right]));
        assertTrue(screen.isFinishing());
        assertEquals(1, UserManager.getParentLockModeStatus());
        // The lock screen goes and the guard counts the 30 minutes again on Mine.
        closeFinished();
        advance(1000);
        assertEquals("剩余时间29:59", countdown());
    }

    /** "不限制" turns the guard off: Mine says so and no lock ever comes. */
    @Test
    public void noLimitNeverLocks() {
        choose(guardRow(), "不限制");
        assertEquals("未设置", countdown());
        advance(120 * MINUTE);
        assertNull(lockStarted());
        assertFalse(pauseSent());
    }
}
