package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import com.prirorio.storyship.AppClockRunner;
import com.prirorio.storyship.R;
import com.prirorio.storyship.ui.activity.TiMingActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import localserver.LocalServer;

/** Job 83: the parental guard, its countdown on Mine and the lock screen a parent's shape puzzle opens. */
@RunWith(AppClockRunner.class)
@Config(sdk = 35)
public class MiscJobsGuardTest {
    private static final long MINUTE = 60_000;

    /** This class runs in a sandbox of its own: the server it started makes way for the other classes'. */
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

    /** The countdown the guard row shows now (the list may have drawn the row anew). */
    private String countdown() {
        return PlanJobsTest.text(guardRow(), R.id.tv_countdown);
    }

    /** What the countdown on Mine shows, in seconds. */
    private int secondsLeft() {
        String[] mmss = countdown().replace("剩余时间", "").split(":");
        return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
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
     * to pause and the lock screen is put over the app. (The lock screen itself plays its alarm
     * from a raw resource's file descriptor, which Robolectric's player reads only with
     * java.io opened to it; its shape check is the one job 81's tests take.)
     */
    @Test
    public void job83_timeUpLocksTheApp() {
        View row = guardRow();
        choose(row, "30分钟");
        assertEquals("剩余时间29:59", countdown());

        advance(29 * MINUTE);
        assertNull(lockStarted());
        assertFalse(pauseSent());
        advance(MINUTE);
        Intent lock = lockStarted();
        assertNotNull(lock);
        assertEquals(".ui.activity.ShipMainActivity", lock.getStringExtra("class_name"));
        assertTrue(pauseSent());
    }

    // ---------------------------------------------------------------- the guard's rules

    /** "不限制" turns the guard off: Mine says so and no lock ever comes. */
    @Test
    public void noLimitNeverLocks() {
        View row = guardRow();
        choose(row, "不限制");
        assertEquals("未设置", countdown());
        advance(120 * MINUTE);
        assertNull(lockStarted());
        assertFalse(pauseSent());
    }

    /** The time runs down only while the screen is on. */
    @Test
    public void timeStandsStillWhileTheScreenIsOff() {
        View row = guardRow();
        choose(row, "15分钟");
        int left = secondsLeft();
        advance(10 * MINUTE);
        assertEquals(left - 600, secondsLeft());
        PowerManager power = (PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE);
        shadowOf(power).setIsInteractive(false);
        advance(30 * MINUTE);
        assertNull(lockStarted());
        shadowOf(power).setIsInteractive(true);
        advance((left - 600) * 1000L - 2000);
        assertNull(lockStarted());
        advance(3000);
        assertNotNull(lockStarted());
    }
}
