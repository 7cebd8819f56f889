/*
 * Uploads a file or a JPEG-compressed bitmap with a plain OkHttp PUT, wrapped so callers get an
 * OSSAsyncTask. uploadFile and uploadPic build the body and a PutObjectRequest and pass both to
 * upload. upload checks the key and the network, wraps the body to report percentages and runs the
 * call inside a FutureTask on a new thread. Rejected input goes through fail, which reports
 * failure at once and returns a task that has already finished with an exception.
 */
package com.prirorio.storyship.api;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.network.ExecutionContext;
import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppConfig;
import com.prirorio.storyship.utils.NetWorkUtils;
import com.prirorio.storyship.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * OSS 上传：对象以 HTTP PUT 上传到 AppConfig.BASE_URL + AppConfig.OSS_PATH + AppConfig.ossTestDb
 * + "/" + 对象路径。Results reach the caller's OSSUpdatePicInterf on the main thread; a cancelled
 * task reports nothing.
 */
public class OSSControllerApis {

    public interface OSSUpdatePicInterf {
        void onUploadSuccess();

        void onUploadFailed();

        /**
         * @param process 已上传的百分比 0-100
         */
        void onUploadProcess(int process);
    }

    /**
     * One OkHttpClient is shared by all uploads and built on first use under the class lock; the
     * write timeout applies while the body is sent.
     */
    private static OkHttpClient client;

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * 对象的上传地址
     */
    public static String getObjectUrl(String objectKey) {
        return AppConfig.BASE_URL + AppConfig.OSS_PATH + AppConfig.ossTestDb + "/" + objectKey;
    }

    /**
     * 上传本地文件
     */
    public static OSSAsyncTask<PutObjectResult> uploadFile(Activity activity, String objectKey, String filePath, OSSUpdatePicInterf interf) {
        // Missing paths and directories fail before any request is built; the failure is reported
        // on the caller's thread.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).isFile()) {
            return fail(interf);
        }
        File file = new File(filePath);
        // The content type comes from the key's extension, not from the file, e.g. a key ending in
        // ".PNG" is sent as image/png.
        RequestBody body = RequestBody.create(mediaType(objectKey), file);
        return upload(activity, objectKey, body, new PutObjectRequest(AppConfig.ossTestDb, objectKey, filePath), interf);
    }

    /**
     * 上传图片（JPEG）
     */
    public static OSSAsyncTask<PutObjectResult> uploadPic(Activity activity, String objectKey, Bitmap bitmap, OSSUpdatePicInterf interf) {
        if (bitmap == null || bitmap.isRecycled()) {
            return fail(interf);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Always encoded as JPEG at quality 90, whatever the key's extension. The bytes are used
        // both as the request body and in the PutObjectRequest.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        byte[] data = out.toByteArray();
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), data);
        return upload(activity, objectKey, body, new PutObjectRequest(AppConfig.ossTestDb, objectKey, data), interf);
    }

    private static OSSAsyncTask<PutObjectResult> upload(Activity activity, String objectKey, RequestBody body,
                                                        PutObjectRequest putRequest, final OSSUpdatePicInterf interf) {
        // The key check sits here so both entry points share it, which means an empty key is
        // rejected only after the body was built.
        if (TextUtils.isEmpty(objectKey)) {
            return fail(interf);
        }
        if (!NetWorkUtils.dataConnected(activity)) {
            ToastUtils.showMessage(R.string.no_net_work);
            return fail(interf);
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        // The context pairs the shared client with this request. Its cancellation flag is checked
        // before every progress or result callback.
        final ExecutionContext<PutObjectRequest, PutObjectResult> context = new ExecutionContext<>(getClient(), putRequest);
        // Progress is computed on the upload thread as the body is written, then posted to the
        // main thread.
        RequestBody progressBody = new ProgressBody(body, process ->
                handler.post(() -> {
                    if (interf != null && !context.getCancellationHandler().isCancelled()) {
                        interf.onUploadProcess(process);
                    }
                }));
        Request request = new Request.Builder().url(getObjectUrl(objectKey)).put(progressBody).build();
        final Call call = getClient().newCall(request);
        // The call is given to the cancellation handler before the worker thread starts, so the
        // handler holds it for the whole upload.
        context.getCancellationHandler().setCall(call);
        FutureTask<PutObjectResult> future = new FutureTask<>(() -> {
            PutObjectResult result = null;
            // try-with-resources closes the response either way; a non-2xx code or an IOException
            // leaves result null.
            try (Response response = call.execute()) {
                if (response.isSuccessful()) {
                    result = new PutObjectResult();
                    result.setStatusCode(response.code());
                    result.setETag(response.header("ETag"));
                }
            } catch (IOException e) {
            }
            // The callback is posted before the throw below, so the caller hears of the failure on
            // the main thread while the future completes with an exception for anyone waiting on
            // it.
            final boolean success = result != null;
            handler.post(() -> {
                if (interf == null || context.getCancellationHandler().isCancelled()) {
                    return;
                }
                if (success) {
                    interf.onUploadSuccess();
                } else {
                    interf.onUploadFailed();
                }
            });
            if (!success) {
                throw new IOException("upload failed: " + objectKey);
            }
            return result;
        });
        // A new thread for each upload, with no executor. The returned task wraps the same future
        // this thread runs.
        new Thread(future, "oss-upload").start();
        return OSSAsyncTask.wrapRequestTask(future, context);
    }

    /**
     * 无法上传时：回调失败，返回一个已结束的任务
     */
    private static OSSAsyncTask<PutObjectResult> fail(OSSUpdatePicInterf interf) {
        // Runs on the caller's thread, so onUploadFailed fires before the caller receives the
        // returned task.
        if (interf != null) {
            interf.onUploadFailed();
        }
        FutureTask<PutObjectResult> future = new FutureTask<>(() -> {
            throw new IOException("nothing to upload");
        });
        // Running the future here completes it with the IOException, so waiting on the returned
        // task ends at once.
        future.run();
        return OSSAsyncTask.wrapRequestTask(future, null);
    }

    private static MediaType mediaType(String objectKey) {
        // A null key is treated as empty and falls through to application/octet-stream;
        // toLowerCase makes the extension match case-insensitive.
        String key = objectKey == null ? "" : objectKey.toLowerCase();
        if (key.endsWith(".jpg") || key.endsWith(".jpeg")) {
            return MediaType.parse("image/jpeg");
        } else if (key.endsWith(".png")) {
            return MediaType.parse("image/png");
        } else if (key.endsWith(".mp4")) {
            return MediaType.parse("video/mp4");
        }
        return MediaType.parse("application/octet-stream");
    }

    private interface ProgressListener {
        void onProgress(int process);
    }

    /**
     * 统计已写出的字节，百分比变化时通知
     */
    private static class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressListener listener;

        ProgressBody(RequestBody delegate, ProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The length is read once, up front. An unknown length (-1) or 0 makes every report 0.
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written = 0;
                int last = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Bytes are counted only after the delegate's write returns without throwing.
                    super.write(source, byteCount);
                    written += byteCount;
                    // Example: total 2000 bytes written in 512-byte chunks reports 25, 51, 76,
                    // 100. last suppresses a report when a small write does not change the integer
                    // percentage.
                    int process = total > 0 ? (int) (written * 100 / total) : 0;
                    if (process != last) {
                        last = process;
                        listener.onProgress(process);
                    }
                }
            };
            // The delegate writes through this buffer into the counting sink; flushing pushes the
            // remaining bytes so the final percentage is reported before writeTo returns.
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
