/*
 * Runs one blocking GET through a single shared OkHttp client with a 10 s connect and 20 s read
 * timeout and returns the whole body as bytes.
 */
package com.prirorio.storyship.wxapi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求（在子线程调用）
 */
public class Util {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    /**
     * GET 请求
     *
     * @return 响应内容；请求失败或非 2xx 时为 null
     */
    public static byte[] httpGet(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        // execute blocks the calling thread, and try-with-resources closes the response. Any
        // failure, including a URL OkHttp cannot parse, ends as null.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            return body.bytes();
        } catch (Exception e) {
            return null;
        }
    }
}
