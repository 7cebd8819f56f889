/*
 * Builds and posts the foreground playback notification for a Service. The constructor creates the
 * channel on Android O and later. showNotification builds small and big RemoteViews, each with
 * broadcast intents for close, last, next and toggle, the story text and a play or pause icon,
 * then promotes the service to foreground under id 100. Cover art loads later: updateRemoteViews
 * posts the view to mainHandler, which loads imgUrl, sets the album image and calls
 * startForeground again with the stored notification. imgUrl and notification are shared fields,
 * so a newer show call changes what pending loads use.
 */
package com.prirorio.storyship.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.receiver.MusicNotificationReceiver;
import com.prirorio.storyship.utils.glide.ImageLoadRequestLister;

public class NotificationUtils extends ContextWrapper {
    /**
     * Public so that other builders can post to the same channel.
     */
    public static final String CHANNEL_ID = "storyship_channels_id";
    private static final String CHANNEL_NAME = "storyship_channel_name";
    /**
     * 通道描述
     */
    private static final String CHANNEL_DESCRIPTION = "storyship_channel_description";
    private NotificationManager mManager;
    private String imgUrl = "";


    Service service;

    public NotificationUtils(Service base) {
        super(base);
        this.service = base;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
    }

    /**
     * 开启通道
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        // Vibration and sound are turned off below, so updates at default importance stay silent.
        NotificationChannel androidChannel = new NotificationChannel(CHANNEL_ID,
                CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        //通道是否绕开免打扰
        androidChannel.canBypassDnd();
        androidChannel.enableLights(false);
        androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        androidChannel.canShowBadge();
        androidChannel.enableVibration(false);
        androidChannel.setVibrationPattern(new long[]{0});

        androidChannel.setSound(null, null);
        androidChannel.getGroup();
        //是否绕过请勿打扰模式
        androidChannel.setBypassDnd(true);

        androidChannel.shouldShowLights();
        getManager().createNotificationChannel(androidChannel);
    }


    @TargetApi(Build.VERSION_CODES.O)
    private NotificationManager getManager() {
        // The manager is fetched once and cached.
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }
    //获取通知的style

    private NotificationCompat.Builder getNotification(String title, String messageBody) {

        NotificationCompat.Builder builder;
        // From O on, a builder needs the channel id; older versions use a priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        } else {
            builder = new NotificationCompat.Builder(getApplicationContext());
            builder.setPriority(Notification.PRIORITY_MAX);
        }
        builder.setContentTitle(title);
        builder.setContentText(messageBody);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Auto-cancel is off, so tapping the notification does not remove it.
        builder.setAutoCancel(false);
        return builder;
    }


    Notification notification;

    public void showNotification(Story currentStory, boolean getPlayerStatus) {

        // A null story leaves any current notification as it is.
        if (currentStory == null) {
            return;
        }
        try {
            Intent pendingIntent = new Intent(service, MusicNotificationReceiver.class);
            pendingIntent.putExtra("startMusicPlayer", true);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
            // refreshes its extras.
            PendingIntent pendingIntent1= PendingIntent.getBroadcast(service, 0, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = getNotification("故事飞船", "故事飞船");

            builder.setContentIntent(pendingIntent1);

            builder.setWhen(System.currentTimeMillis());

            builder.setCustomContentView(getSmallContentView(currentStory, getPlayerStatus));
            builder.setCustomBigContentView(getBigContentView(currentStory, getPlayerStatus));

            notification = builder.build();

            // Id 100 is shared with the cover-load callbacks, so each post replaces this
            // notification instead of adding a new one.
            service.startForeground(100, notification);
        } catch (Exception e) {

        }

    }

    private RemoteViews getSmallContentView(Story currentStory, boolean getPlayerStatus) {
        // A new RemoteViews is built on each call, so its action list holds only the current
        // click intents, tints, text, toggle icon and cover.
        RemoteViews contentView = new RemoteViews(service.getPackageName(), R.layout.remote_view_music_player_small);
        setUpRemoteView(contentView);
        updateRemoteViews(contentView, currentStory, getPlayerStatus);
        return contentView;
    }

    private void setUpRemoteView(@NonNull RemoteViews remoteView) {
        // The four control icons are tinted #999999 before their click intents are attached.
        remoteView.setInt(R.id.image_view_close, "setColorFilter", Color.parseColor("#999999"));
        remoteView.setInt(R.id.image_view_play_last, "setColorFilter", Color.parseColor("#999999"));
        remoteView.setInt(R.id.image_view_play_next, "setColorFilter", Color.parseColor("#999999"));
        remoteView.setInt(R.id.image_view_play_toggle, "setColorFilter", Color.parseColor("#999999"));
        // All four intents use request code 0 but differ in action, so each button gets its own
        // PendingIntent.
        remoteView.setOnClickPendingIntent(R.id.image_view_close, getPendingIntent("com.prirorio.storyship.closestoryship"));
        remoteView.setOnClickPendingIntent(R.id.image_view_play_last, getPendingIntent("com.prirorio.storyship.laststoryship"));
        remoteView.setOnClickPendingIntent(R.id.image_view_play_next, getPendingIntent("com.prirorio.storyship.nextstoryship"));
        remoteView.setOnClickPendingIntent(R.id.image_view_play_toggle, getPendingIntent("com.prirorio.storyship.togglestoryship"));
    }

    private void updateRemoteViews(final RemoteViews remoteView, final Story currentStory, boolean getPlayerStatus) {
        // A null name or author is skipped, and the text the layout already holds stays.
        if (currentStory.getName() != null) {
            remoteView.setTextViewText(R.id.text_view_name, currentStory.getName());
        }
        if (currentStory.getAuthor() != null) {
            remoteView.setTextViewText(R.id.text_view_artist, currentStory.getAuthor());
        }
        remoteView.setImageViewResource(R.id.image_view_play_toggle, getPlayerStatus ? R.mipmap.play_rdi_btn_pause : R.mipmap.play_rdi_btn_play);
        imgUrl = currentStory.getCover();
        // The thread only queues a message; the image load itself runs on the main looper in
        // mainHandler.
        new Thread(() -> {
            Message message = mainHandler.obtainMessage();
            message.obj =remoteView;
            mainHandler.sendMessage(message);
        }).start();
        imgUrl =  currentStory.getCover();
    }



    /**
     * 在主线程加载封面图并刷新通知
     */
    Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The album image goes into the RemoteViews that was given to the builder, and
            // startForeground is called again with the stored notification under id 100 so that
            // the change is posted. On a failed load the launcher icon is used instead.
            RemoteViews remoteView = (RemoteViews)msg.obj;
            ImageLoadUtils.showWithBitmapListener(AppContext.getInstance(), imgUrl, new ImageLoadRequestLister<Bitmap>() {
                @Override
                public boolean onRequestSuccess(Bitmap resource) {
                    remoteView.setImageViewBitmap(R.id.image_view_album, resource);
                    if (notification != null && service != null) {
                        service.startForeground(100, notification);
                    }
                    return true;
                }

                @Override
                public boolean onRequestFailed() {
                    remoteView.setImageViewResource(R.id.image_view_album, R.mipmap.ic_launcher);
                    if (notification != null && service != null) {
                        service.startForeground(100, notification);
                    }
                    return true;
                }
            });
            super.handleMessage(msg);
        }
    };

    public void stopNotification() {
        try {
            // Passing true also removes the notification.
            service.stopForeground(true);
        } catch (Exception e) {

        }
    }

    private PendingIntent getPendingIntent(String action) {
        Intent intent = new Intent(action);
        // Flags 0 keep any existing PendingIntent for the same action as it is.
        return PendingIntent.getBroadcast(service, 0, intent, 0);
    }


    /**
     * Same setup as the small view with the expanded layout; each view starts its own cover load,
     * so one show call loads the cover twice.
     */
    private RemoteViews getBigContentView(Story currentStory, boolean getPlayerStatus) {
        RemoteViews contentView = new RemoteViews(service.getPackageName(), R.layout.remote_view_music_player);
        setUpRemoteView(contentView);
        updateRemoteViews(contentView, currentStory, getPlayerStatus);
        return contentView;
    }
}
