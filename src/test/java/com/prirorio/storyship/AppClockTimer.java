package com.prirorio.storyship;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * What a java.util.Timer does, on the app's clock: each task runs on the main looper after its
 * delay, then again every period, until the timer is cancelled. (AppClockRunner puts it in place
 * of java.util.Timer in the classes it names.)
 */
public class AppClockTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> due = new ArrayList<>();
    private boolean cancelled;

    public void schedule(TimerTask task, long delay) {
        at(task, delay, -1);
    }

    public void schedule(TimerTask task, long delay, long period) {
        at(task, delay, period);
    }

    private void at(TimerTask task, long delay, long period) {
        if (cancelled) {
            throw new IllegalStateException("Timer already cancelled.");
        }
        Runnable run = new Runnable() {
            // The timer's own thread keeps to its times; the main looper may come to a task a frame
            // late, which must not push the later runs back.
            long when = SystemClock.uptimeMillis() + delay;

            @Override
            public void run() {
                if (cancelled) {
                    return;
                }
                if (period > 0) {
                    when += period;
                    handler.postAtTime(this, when);
                } else {
                    due.remove(this);
                }
                task.run();
            }
        };
        due.add(run);
        handler.postDelayed(run, delay);
    }

    public void cancel() {
        cancelled = true;
        for (Runnable r : due) {
            handler.removeCallbacks(r);
        }
        due.clear();
    }
}
