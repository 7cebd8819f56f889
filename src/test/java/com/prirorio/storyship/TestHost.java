package com.prirorio.storyship;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prirorio.storyship.utils.UserManager;

import org.robolectric.shadows.ShadowChoreographer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/**
 * What the host does around a job test: the backend stand-in runs, the app's own server switch is
 * set to it the way ShipSettingActivity stores it, and frames are drawn only as the clock moves
 * (the app's endless animations would otherwise keep the main looper busy forever).
 */
public final class TestHost {
    private TestHost() {
    }

    public static void prepare() {
        LocalServer.start();
        ShadowChoreographer.setPaused(true);
        UserManager.saveServerStatus("local_server");
    }

    /** Runs the main looper, letting the app's background requests come back, until done holds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the app's clock on, running what falls due (timers, delayed posts, animation frames). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }
}
