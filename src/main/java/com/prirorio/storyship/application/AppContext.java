/*
 * Sets up the application process and holds app-wide state in static fields that other code reads.
 * `onCreate` stores the singleton, then runs `init()`. `init()` resolves the channel name, version
 * name and download folder, initializes MMKV, picks servers, may restore the cached user, and
 * creates the download model. After that, `onCreate` pre-initializes analytics with that channel.
 * Only when the stored boolean under "version_prefer"/"sp_key_privacy" is true, and only in the
 * main process, does it also start the sharing, Weibo and QbSdk components. `attachBaseContext`
 * installs MultiDex before any of this runs.
 */
package com.prirorio.storyship.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobstat.StatService;
import com.prirorio.storyship.model.entity.CurrentUser;
import com.prirorio.storyship.model.entity.HomeGroup;
import com.prirorio.storyship.storydownload.StoryDownModel;
import com.prirorio.storyship.utils.FileUtils;
import com.prirorio.storyship.utils.MtjUtils;
import com.prirorio.storyship.utils.PhoneManager;
import com.prirorio.storyship.utils.ProcessUtils;
import com.prirorio.storyship.utils.SDCardUtil;
import com.prirorio.storyship.utils.SharePreUtils;
import com.prirorio.storyship.utils.UserManager;
import com.meituan.android.walle.WalleChannelReader;
import com.mob.MobSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;

public class AppContext extends MultiDexApplication  {

    /**
     * Created on the first call to `getMtjDatas()` and then reused, so callers never get null;
     * entries are keyed by int.
     */
    private static volatile SparseArray<String> mtjDatas;

    public static SparseArray<String> getMtjDatas() {

        if (mtjDatas == null) {
            mtjDatas = new SparseArray<>();
        }

        return mtjDatas;
    }

    public static HomeGroup radioGroup;

    private static String deviceName;
    public static boolean isTimeOut;

    public static StoryDownModel db_download;
    public static String download_selected_sdcard;
    /**
     * `num_download` copies this value once, when the class is initialized, so later changes to
     * `num_download_default` do not change `num_download`.
     */
    public static int num_download_default = 2;

    public static int num_download = num_download_default;


    public static CurrentUser currentUser;


    /**
     * Null until `onCreate` runs; `getDeviceName()` dereferences it, and the exception that
     * results is caught there.
     */
    private static AppContext instance;
    public static String channelName;
    public static String appVersion_name = "";


    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before `init()` so that `getInstance()` already returns this application while
        // initialization runs.
        instance = this;


        // Must run before `preInit`, because `init()` fills `channelName`, which `preInit` then
        // receives.
        init();

        UMConfigure.preInit(this, AppConfig.UMeng_appkey, channelName);
        // 设置自动统计页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // 设置应用授权状态
        StatService.setAuthorizedState(this, false);


        // The third-party setup below runs only when this stored flag is true; with the flag
        // false, only analytics pre-init has happened.
        if (SharePreUtils.getBoolean("version_prefer", "sp_key_privacy")) {
            if (channelName.equals("oppo")) {
            }

            // Secondary processes of the app skip these SDK setups; see `isMainProcess`.
            if (isMainProcess(this)) {

                MtjUtils.getAdData();
                MobSDK.submitPolicyGrantResult(true);
                AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY",
                        "https://api.weibo.com/oauth2/default.html",
                        "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
                WBAPIFactory.createWBAPI(this).registerApp(this, authInfo);


                QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

                    @Override
                    public void onViewInitFinished(boolean arg0) {
                        // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                        Log.d("app ssss", " onViewInitFinished is " + arg0);
                    }

                    @Override
                    public void onCoreInitFinished() {

                    }
                };

                // Tells QbSdk not to read the device ID, Android ID or subscriber ID.
                QbSdk.canGetDeviceId(false);
                QbSdk.canGetAndroidId(false);
                QbSdk.canGetSubscriberId(false);

                // x5内核初始化接口
                HashMap<String, Object> map = new HashMap<>();
                // These two settings are handed to QbSdk through `initTbsSettings` as a key/value
                // map.
                map.put("use_speedy_classloader", true);
                map.put("use_dexloader_service", true);
                QbSdk.initTbsSettings(map);
            }
        }



        if (!SharePreUtils.getBoolean("version_prefer", "sp_key_privacy")) {
        }

    }

    /**
     * @param: [base]
     * @return: void
     * @description: 突破65535的限制
     */
    @Override
    protected void attachBaseContext(Context base) {
        // The base context has to be attached before `MultiDex.install` can load classes from the
        // secondary dex files, which happens before `onCreate`.
        super.attachBaseContext(base);
        Log.d("attachBaseContext", "attachBaseContext: ");
        MultiDex.install(this);
    }

    /**
     * Returns the cached user, but reloads it from the token file whenever there is no cached user
     * or its token is null, so each call retries until a token is present.
     */
    public static CurrentUser getUser_2() {
        if (currentUser == null || currentUser.token == null) {
            currentUser = UserManager.getUserTokenFile();
        }
        return  currentUser;
    }

    public String getImageDirectory() {
        String SD_PATH = FileUtils.getSDPath();
        // Appends a fixed subfolder with a trailing slash; for example, an SD path of "/sdcard"
        // gives "/sdcard/storyShip/imgCache/".
        return SD_PATH + "/storyShip/imgCache/";
    }

    private void init() {
        // All steps share one try block, so an exception at any step skips every later step and is
        // only printed; for example, a failed package lookup leaves MMKV uninitialized and
        // `db_download` null.
        try {


            channelName = WalleChannelReader.getChannel(getApplicationContext());

            Log.d("channelName", "init: $channelName" + channelName);
            // Channel fallback order: the Walle channel, then the "BaiduMobAd_CHANNEL" manifest
            // meta-data, then the literal "_main".
            if (TextUtils.isEmpty(channelName)) {
                ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                channelName = appInfo.metaData.getString("BaiduMobAd_CHANNEL");
                Log.d("channelName", "init: $channelName" + channelName);
                if (TextUtils.isEmpty(channelName)) {
                    channelName = "_main";
                }
                Log.d("channelName", "init: $channelName" + channelName);
            }
            PackageInfo pkInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion_name = pkInfo.versionName;

            download_selected_sdcard = SDCardUtil.getRootFolder();

            MMKV.initialize(this);

            UserManager.checkOssHost();
            UserManager.switchServer();


            // The user is restored only when the flag is true and `UserManager.checkClear()`
            // returns false; otherwise `currentUser` stays null until `getUser_2()` loads it.
            if (SharePreUtils.getBoolean("version_prefer", "sp_key_privacy") && !UserManager.checkClear()) {
                currentUser = UserManager.getUserTokenFile();
            }

            db_download = new StoryDownModel(this);

            // 全局异常处理 这里主要是处理 RxJava2 中冒泡的 UndeliverableException
            // 如果 OnError 未处理 会导致 APP crash
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {

                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断主进程
     *
     * @param context
     * @return
     */
    public boolean isMainProcess(Application context) {
        // The main process is named exactly after the package; a secondary process has a suffix,
        // as in "pkg:remote", so the comparison fails for it.
        return context.getPackageName().equals(ProcessUtils.getProcessName(context));
    }


    /**
     * Looks up the name in three places in turn: the static field, then the "device_name"
     * preference in "preferences_setting", then `PhoneManager`, which is persisted. An exception
     * leaves `dn` as it was when the exception occurred; if that is empty, the next call searches
     * again.
     */
    public static String getDeviceName() {

        if (!TextUtils.isEmpty(deviceName)) {
            return deviceName;
        }

        String dn = null;


        try {
            SharedPreferences sp = instance.getSharedPreferences("preferences_setting", 0);
            dn = sp.getString("device_name", null);

            if (TextUtils.isEmpty(dn)) {
                dn = PhoneManager.getDeviceName();
                SharedPreferences.Editor ed = sp.edit();
                ed.putString("device_name", dn);
                // `commit()` writes synchronously, so the name is on disk before this method
                // returns.
                ed.commit();

            }


        } catch (Exception e) {

        }
        deviceName = dn;
        return deviceName;
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Both calls only ask the VM to collect garbage and run finalizers; neither guarantees
        // that memory is freed.
        System.gc();
        System.runFinalization();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
