/*
 * onStartCommand checks the url, creates the OkHttp call on the main thread and runs download on a
 * new worker thread. The worker posts each progress step and its final result back to the main
 * thread. The call field is shared so that onDestroy can cancel the request. The volatile
 * isCanceled flag, set in onDestroy, keeps any post that runs after it from broadcasting or
 * installing. After success or failure the service stops itself.
 */
package com.prirorio.storyship.utils.update;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载新版本安装包并打开安装界面。Started by UpdateDialog with the "url" extra; progress goes out
 * on the broadcast "<package>.update" with the extras progress (0-100), isFinished and isError.
 * Stopping the service cancels the download.
 */
public class UpdateService extends Service {

    public static final String APK_NAME = "storyship.apk";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Call call;
    private volatile boolean isCanceled = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as a missing url and ends in the error broadcast.
        String url = intent == null ? null : intent.getStringExtra("url");
        // One download at a time; a second start while downloading is ignored.
        if (call != null) {
            return START_NOT_STICKY;
        }
        if (TextUtils.isEmpty(url)) {
            sendProgress(0, false, true);
            stopSelf();
            return START_NOT_STICKY;
        }
        final File apk = new File(new File(getCacheDir(), "update"), APK_NAME);
        // The call is created before the worker starts, so onDestroy can cancel it even if the
        // worker has not yet reached execute.
        call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        new Thread(() -> {
            boolean ok = download(apk);
            // Results go through the main thread, where onDestroy also runs, so the isCanceled
            // check and the broadcast or install cannot interleave with it.
            mainHandler.post(() -> {
                if (isCanceled) {
                    return;
                }
                if (ok) {
                    // The download loop never posts 100, so completion is reported only here.
                    sendProgress(100, true, false);
                    install(apk);
                } else {
                    sendProgress(0, false, true);
                }
                stopSelf();
            });
        }).start();
        return START_NOT_STICKY;
    }

    private boolean download(File apk) {
        File dir = apk.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // execute blocks the worker; a cancel from onDestroy makes it or a later read throw, which
        // ends in false.
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            // OkHttp gives -1 for an unknown length, and then no progress is sent at all.
            long total = body.contentLength();
            long done = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(apk)) {
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                    done += length;
                    if (total > 0) {
                        // The product is taken before dividing, in long: 1,010,000 of 2,000,000
                        // bytes gives 50.
                        final int progress = (int) (done * 100 / total);
                        if (progress != lastProgress && progress < 100) {
                            lastProgress = progress;
                            mainHandler.post(() -> {
                                if (!isCanceled) {
                                    sendProgress(progress, false, false);
                                }
                            });
                        }
                    }
                }
            }
            // A known length must be matched exactly; with an unknown length, reaching the end of
            // the stream counts as success.
            return total <= 0 || done == total;
        } catch (Exception e) {
            return false;
        }
    }

    private void sendProgress(int progress, boolean isFinished, boolean isError) {
        Intent intent = new Intent(getPackageName() + ".update");
        // setPackage limits delivery to receivers in this app.
        intent.setPackage(getPackageName());
        intent.putExtra("progress", progress);
        intent.putExtra("isFinished", isFinished);
        intent.putExtra("isError", isError);
        sendBroadcast(intent);
    }

    private void install(File apk) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Starting an activity from a Service context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            // An install failure reports 100 with isError, unlike a download failure, which
            // reports 0.
            sendProgress(100, false, true);
        }
    }

    @Override
    public void onDestroy() {
        // Stopped before the download ended (UpdateDialog's cancel): drop the request and report nothing.
        isCanceled = true;
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }
}
