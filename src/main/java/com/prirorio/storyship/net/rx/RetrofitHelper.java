/*
 * Builds and caches the Retrofit client behind StoryShipApi, with RxJava2 call adapters and
 * Jackson conversion. getStoryShipApi first lazily creates one shared OkHttpClient. It then
 * rebuilds Retrofit when none exists or when PhoneManager.isTestVersion() is true, so test builds
 * get a fresh instance on every call. Each request passes through an interceptor that adds
 * User-Agent, channel and, for a logged-in user, sstoken headers, and then through a BASIC logging
 * interceptor.
 */
package com.prirorio.storyship.net.rx;

import com.prirorio.storyship.api.StoryShipApi;
import com.prirorio.storyship.application.AppConfig;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.utils.PhoneManager;
import com.prirorio.storyship.utils.UserManager;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class RetrofitHelper {
    static private Retrofit retrofit;
    static private OkHttpClient okClient;
    private static StoryShipApi storyShipApi;
    private static String url = "";

    /**
     * Synchronized on the class, so the lazy OkHttp and Retrofit setup cannot run on two threads
     * at once. The base URL is read from AppConfig.BASE_URL only after UserManager.switchServer()
     * has run, so it reflects whatever that call leaves.
     */
    public static synchronized StoryShipApi getStoryShipApi() {
        initOkHttp();
        boolean isServerChange = PhoneManager.isTestVersion();
        UserManager.switchServer();
        url = AppConfig.BASE_URL;
        if (storyShipApi == null || retrofit == null || isServerChange) {
            retrofit = new Retrofit.Builder()
                    .client(okClient)
                    .baseUrl(url)
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            storyShipApi = retrofit.create(StoryShipApi.class);
        }
        return storyShipApi;
    }

    private static void initOkHttp() {
        if (okClient == null) {
            OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
            // Rebuilds the URL from its own scheme and host, copies the method and body, and then
            // adds headers. The token header is added only when AppContext.getUser_2() is
            // non-null.
            mBuilder.addInterceptor(chain -> {
                Request mOriginRequest = chain.request();
                HttpUrl.Builder builder = mOriginRequest.url()
                        .newBuilder()
                        .scheme(mOriginRequest.url().scheme())
                        .host(mOriginRequest.url().host());

                Request.Builder requestBuilder = mOriginRequest.newBuilder();
                requestBuilder.method(mOriginRequest.method(), mOriginRequest.body());
                requestBuilder.url(builder.build());
                requestBuilder.addHeader("User-Agent", PhoneManager.getUserAgent());
                requestBuilder.addHeader("channel", URLEncoder.encode(AppContext.channelName));
                if (AppContext.getUser_2() != null) {
                    requestBuilder.addHeader("sstoken", AppContext.getUser_2().token);
                }
                return chain.proceed(requestBuilder.build());
            });
            mBuilder.connectTimeout(10, TimeUnit.SECONDS);
            mBuilder.readTimeout(20, TimeUnit.SECONDS);
            mBuilder.writeTimeout(30, TimeUnit.SECONDS);

            // Added after the header interceptor. BASIC level logs only the request and response
            // lines, without headers or bodies.
            HttpLoggingInterceptor logginInterceptor = new HttpLoggingInterceptor();
            logginInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            mBuilder.addInterceptor(logginInterceptor);

            okClient = mBuilder.build();
        }
    }

}
