/*
 * Handles a notification tap by opening the music player screen. If SystemUtils finds the app's
 * process running, it starts ShipMainActivity and ShipMusicPlayerActivity together, unless the
 * player is already the top activity. Otherwise it launches SplashActivity. The startMusicPlayer
 * extra defaults to true when absent and is passed on to whichever screen opens.
 */
package com.prirorio.storyship.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.ui.activity.ShipMainActivity;
import com.prirorio.storyship.ui.activity.ShipMusicPlayerActivity;
import com.prirorio.storyship.ui.activity.SplashActivity;
import com.prirorio.storyship.utils.SystemUtils;

public class MusicNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean startMusicPlayer = intent.getBooleanExtra("startMusicPlayer", true);
        if (SystemUtils.appIsRunning(context, "com.prirorio.storyship")!=null) {
            String runningActivityName = getRunningActivityName();
            // If ShipMusicPlayerActivity is already on top, nothing is started.
            if (null!=runningActivityName&&runningActivityName.equals(ShipMusicPlayerActivity.class.getName()))
            {
                return;
            }
            Intent intent1 = new Intent(context, ShipMainActivity.class);
            // A receiver's Context is not an Activity, so the first intent of the batch needs
            // NEW_TASK to start at all.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent intent2 = new Intent(context, ShipMusicPlayerActivity.class);
            intent2.putExtra("startMusicPlayer",startMusicPlayer);
            // startActivities stacks the main screen beneath the player, so backing out of the
            // player lands on the main screen instead of leaving the app.
            context.startActivities(new Intent[]{intent1, intent2});
        } else {
            Intent intent1 = new Intent(context, SplashActivity.class);
            intent1.putExtra("startMusicPlayer",startMusicPlayer);
            // RESET_TASK_IF_NEEDED lets a cold start through the splash screen bring an existing
            // task to its root state rather than resume mid-stack.
            intent1.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED| Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        }
    }

    private String getRunningActivityName() {
        ActivityManager activityManager = (ActivityManager) AppContext.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
    }
}
