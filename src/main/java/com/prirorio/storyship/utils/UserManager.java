/*
 * Keeps the app's small persistent settings and the logged-in user's session, mostly as static
 * getters and setters that open a named private SharedPreferences file through AppContext, read or
 * write one key with a fixed default, and commit synchronously. The session is held in
 * AppContext.currentUser and saved twice: the CurrentUser object goes to an internal login file,
 * and the raw token JSON goes to "user_token.json". The saved server choice drives three things:
 * switchServer and checkOssHost rewrite the static AppConfig endpoints from it, checkClear drops a
 * session saved under a different BASE_URL, and it is part of the reading-history file name.
 * Reading history is a newest-first list capped at 20, maintained by notifyReadStorys and uploaded
 * by synchronous. Search history works the same way with a cap of MAX_LENGHT.
 */
package com.prirorio.storyship.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.prirorio.storyship.application.AppConfig;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.CurrentUser;
import com.prirorio.storyship.model.entity.RefreshEvent;
import com.prirorio.storyship.model.entity.Status;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.model.entity.Storys;
import com.prirorio.storyship.model.entity.UserToken;
import com.prirorio.storyship.net.rx.RetrofitHelper;
import com.prirorio.storyship.net.rx.RxUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户相关信息
 */
public class UserManager {

    /**
     * Cap on search history length, enforced in updateRecoderList; with 3, saving a fourth new
     * term drops the last (oldest) entry before the new one goes to the front.
     */
    private static  int MAX_LENGHT=3;
    /**
     * Key in the welcome preferences file, written only as true by setShipRecordtStatus and read
     * by getShipRecordStatus.
     */
    public final static String GUI_SHIPRECORD="GUI_SHIPRECORD_2_8_0";

    //故事查看记录
    private static final String STORY_CACHE_FLAG="story_cache_flag";
    /**
     * Public flag keys handed to callers as plain strings. The methods below that take a key
     * argument store it verbatim, so the file a key ends up in depends on which setter it is
     * passed to.
     */
    public final static String STORY_HOME_TIP="story_home_tip";
    public final static String STORY_SECOND_PAGE_TIP="story_second_page_tip";
    public final static String STORY_MORE_TIP="story_more_tip";
    //我的
    public final static String MINE_TIP_FLAG="mine_tip_flag";
    public final static String PUSH_STATUS_FLAG="push_status_flag";
    //拍照提示
    public final static String CAMERA_TIP_FLAG="camera_tip_flag";
    //学习tip
    public final static String HOME_STUDY_GUIDE_FLAG="home_study_guide_flag_2_10_0";
    public final static String HOME_STUDY_REPORT_TIP_FLAG="home_study_report_tip_flag";
    public final static String STUDY_PLAN_PAGE_TIP_FLAG="study_plan_page_tip_flag";
    public final static String STUDY_PLAN_FLAG="study_plan_flag_2_10_0";
    public final static String STUDY_PLAN_REPORT="study_plan_report";
    public final static String STUDY_PLAN_INTRO="study_plan_intro";
    public final static String STUDY_PLAN_TAB_FLAG="study_tab_flag";

    //保存提醒mode
    public static void saveTiMingModeStatus(int mode) {

        // Each call looks the preferences file up again by name. Within a process the platform
        // returns the same instance for the same name, so this costs no reload.
        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                "preferences_ti_ming", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("ti_ming_flag", mode);
        // commit() writes to disk synchronously on the calling thread and returns only when done.
        // Every setter in this class uses commit() rather than the asynchronous apply().
        editor.commit();

    }

    //获取mode是提醒还是静音
    public static int getTiMingModeStatus() {
        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                "preferences_ti_ming", Context.MODE_PRIVATE);
        // Returns 1 when nothing has been saved. The key string equals TI_MING_FLAG, but it lives
        // in a different file, so saveParentTiMingModeStatus never changes this value.
        return preferences.getInt("ti_ming_flag", 1);
    }

    /**
     * 是否首次使用“家长锁”
     */
    private final static String LOCK_FLAG = "lock_flag";
    private final static String PREFERENCES_PARENT_LOCK = "preferences_parent_lock";

    //保存“家长锁”mode
    public static void saveParentLockModeStatus(int mode) {
        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                PREFERENCES_PARENT_LOCK, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(LOCK_FLAG, mode);
        editor.commit();
    }

    //获取“家长锁”mode
    public static int getParentLockModeStatus() {
        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                PREFERENCES_PARENT_LOCK, Context.MODE_PRIVATE);
        // Defaults to 1 until saveParentLockModeStatus has been called once.
        return preferences.getInt(LOCK_FLAG, 1);
    }

    /**
     * 是否首次使用“提醒声音”
     */
    private final static String TI_MING_FLAG = "ti_ming_flag";
    private final static String PREFERENCES_PARENT_TI_MING = "preferences_parent_ti_ming";

    //保存提醒mode
    public static void saveParentTiMingModeStatus(int mode) {
        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                PREFERENCES_PARENT_TI_MING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(TI_MING_FLAG, mode);
        editor.commit();
    }

    //获取mode是提醒还是静音
    public static int getParentTiMingModeStatus() {
        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                PREFERENCES_PARENT_TI_MING, Context.MODE_PRIVATE);
        // Unlike the other mode getters this defaults to 2, so a fresh install reads 2 here and 1
        // from getTiMingModeStatus.
        return preferences.getInt(TI_MING_FLAG, 2);
    }

    //保存播放器是全屏还是半屏
    public static void savePlayerModeStatus(int mode) {
        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                "preferences_player_mode", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("player_mode_flag", mode);
        editor.commit();
    }

    //获取播放器是全屏还是半屏
    public static int getPlayerModeStatus() {
        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                "preferences_player_mode", Context.MODE_PRIVATE);
        // Defaults to 1 until savePlayerModeStatus has stored a value.
        return preferences.getInt("player_mode_flag", 1);
    }

    /**
     * 判断当前使用的服务器
     */
    private static final String SERVER_FLAG = "server_flag";
    private static final String PREFERENCES_SERVER = "preferences_server";

    /**
     * Stores the string as given. Only "official_server", "test_server", "beat_server" and
     * "local_server" are recognised by switchServer and checkOssHost.
     */
    public static void saveServerStatus(String isServerFlag) {

        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                PREFERENCES_SERVER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SERVER_FLAG, isServerFlag);
        editor.commit();
    }

    public static String getServerStatus() {
        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                PREFERENCES_SERVER, Context.MODE_PRIVATE);
        // Defaults to "official_server". getReadStorys and notifyReadStorys put this value into
        // the history file name, so each server keeps a separate reading history.
        return preferences.getString(SERVER_FLAG, "official_server");
    }

    /**
     * 切换服务器
     */
    public static void switchServer() {
        // Only test builds honour the saved choice; any other build always gets the production
        // endpoints from the else branch. switchServer must run before requests are built, because
        // it only mutates static AppConfig fields.
        if (PhoneManager.isTestVersion()) {
            String serverStatus = getServerStatus();
            // In a test build, a status matching none of the four strings changes nothing, so
            // AppConfig keeps whatever endpoint values it already had.
            if ("official_server".equals(serverStatus)) {
                AppConfig.BASE_URL = "https://app.example/";
                AppConfig.BASE_SHOP_PROJECT = "apiweb/starshop/";
                AppConfig.BASE_STARTS_PROJECT = "apiweb/word2star1909/";
            } else if ("test_server".equals(serverStatus)) {
                AppConfig.BASE_URL = "https://test.example/";
                AppConfig.BASE_SHOP_PROJECT = "starshop/starshop/test/";
                AppConfig.BASE_STARTS_PROJECT = "api_web/word2star1909/";
            } else if ("beat_server".equals(serverStatus))

            {
                AppConfig.BASE_URL = "https://app.example/beta/";
                AppConfig.BASE_SHOP_PROJECT = "apiweb/starshop/";
                AppConfig.BASE_STARTS_PROJECT = "apiweb/word2star1909/";
            } else if ("local_server".equals(serverStatus))

            {
                AppConfig.BASE_URL = "http://local.example:8080/";
                AppConfig.BASE_SHOP_PROJECT = "starshop/starshop/test/";
                AppConfig.BASE_STARTS_PROJECT = "api_web/word2star1909/";
            }
        } else {
            // Non-test builds ignore the saved status entirely, so a stale test choice left in
            // preferences has no effect here.
            AppConfig.BASE_URL = "https://app.example/";
            AppConfig.BASE_SHOP_PROJECT = "apiweb/starshop/";
            AppConfig.BASE_STARTS_PROJECT = "apiweb/word2star1909/";
        }
    }

    /**
     * 切换配置OSS
     */
    public static void checkOssHost() {
        // Maps the saved server to an OSS config: official and beta use ossPublic, test and local
        // use ossTest. Unlike switchServer, an unrecognised status falls to the final else and
        // gets ossPublic.
        boolean testVersion = PhoneManager.isTestVersion();
        String serverStatus = getServerStatus();
        if (testVersion) {
            if ("official_server".equals(serverStatus)) {
                AppConfig.ossTestDb = AppConfig.ossPublic;
            } else if ("test_server".equals(serverStatus))
                AppConfig.ossTestDb = AppConfig.ossTest;
            else if ("beat_server".equals(serverStatus))
            {
                AppConfig.ossTestDb = AppConfig.ossPublic;
            } else if ("local_server".equals(serverStatus))

            {
                AppConfig.ossTestDb = AppConfig.ossTest;
            }

            else {
                AppConfig.ossTestDb = AppConfig.ossPublic;
            }
        } else {
            // Outside test builds the public OSS config is always used, whatever status is stored.
            AppConfig.ossTestDb = AppConfig.ossPublic;
        }
    }

    /**
     * 获取/保存屏幕旋转状态
     */
    private static final String ROTATE_FLAG = "rotate_flag";

    private static final String PREFERENCES_ROTATE_SCREEN = "preferences_rotate_screen";

    /**
     * @param isOpen 是否开启屏幕自动旋转
     */
    public static void saveRotateScreenStatus(boolean isOpen) {

        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                PREFERENCES_ROTATE_SCREEN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(ROTATE_FLAG, isOpen);
        editor.commit();
    }

    public static boolean getRotateScreenStatus() {
        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                PREFERENCES_ROTATE_SCREEN, Context.MODE_PRIVATE);
        // Defaults to false, meaning auto-rotation is off until saveRotateScreenStatus(true) is
        // called.
        return preferences.getBoolean(ROTATE_FLAG, false);
    }

    /**
     * 获取/保存缓存网络状态
     */
    private static final String CACHE_SETTING = "cache_setting";
    private static final String PREFERENCES_CACHE_SETTING = "preferences_cache_net";

    /**
     * @param isCacheNoCheck 是否仅仅在wifi下缓存
     */
    public static void saveCacheNetStatus(boolean isCacheNoCheck) {

        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                PREFERENCES_CACHE_SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The flag is stored under CACHE_SETTING in its own file; getCacheNetStatus defaults to
        // false when it was never saved.
        editor.putBoolean(CACHE_SETTING, isCacheNoCheck);
        editor.commit();
    }

    public static boolean getCacheNetStatus() {
        SharedPreferences preferences = AppContext.getInstance().getSharedPreferences(
                PREFERENCES_CACHE_SETTING, Context.MODE_PRIVATE);
        return preferences.getBoolean(CACHE_SETTING, false);
    }

    /**
     * Cached lazily on first use. Later calls reuse the field, avoiding a lookup by name each
     * time.
     */
    private static SharedPreferences lessonPreferences;

    private static SharedPreferences getLessonPreferences() {
        if (lessonPreferences == null) {
            lessonPreferences = AppContext.getInstance().getSharedPreferences("lesson_preferences", Context.MODE_PRIVATE);
        }
        return lessonPreferences;
    }

    /**
     * The lesson id itself is the key, so every lesson has one string slot. Returns "" when
     * nothing has been saved for that id.
     */
    public static String getLessonCurrentRead(String lessonId) {
        SharedPreferences preferences = getLessonPreferences();
        return preferences.getString(lessonId, "");
    }

    /**
     * Overwrites any earlier value for the same lessonId; passing null as the value is handed
     * straight to putString.
     */
    public static void setLessonCurrentRead(String lessonId, String currentLessonData) {
        SharedPreferences preferences = getLessonPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putString(lessonId, currentLessonData);
            editor.commit();
        }
    }

    private static final String IMAGE_TIPS_STATUS = "image_tips_status";
    /**
     * The stored key spelling must stay as it is; changing the string would orphan URLs already
     * saved under it.
     */
    private static final String IMAGE_TIPS_URL = "image_tips_ulr";
    private static SharedPreferences imageTipsPreferences;

    private static SharedPreferences getImageTipsPreferences() {
        if (imageTipsPreferences == null) {
            imageTipsPreferences = AppContext.getInstance().getSharedPreferences(
                    "preferences_image_tips", Context.MODE_PRIVATE);
        }
        return imageTipsPreferences;
    }

    public static String getImageTipsUrl() {
        SharedPreferences preferences = getImageTipsPreferences();
        // Returns "" until setImageTIpsUrl has stored a URL.
        return preferences.getString(IMAGE_TIPS_URL, "");
    }

    public static void setImageTIpsUrl(String url) {
        SharedPreferences preferences = getImageTipsPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putString(IMAGE_TIPS_URL, url);
            editor.commit();
        }
    }

    public static boolean getImageTipStatus() {
        SharedPreferences preferences = getImageTipsPreferences();
        // Defaults to false; setImageTipStatus can store either value, so this flag can be turned
        // back off.
        return preferences.getBoolean(IMAGE_TIPS_STATUS, false);
    }

    public static void setImageTipStatus(boolean status) {
        SharedPreferences preferences = getImageTipsPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putBoolean(IMAGE_TIPS_STATUS, status);
            editor.commit();
        }
    }


    private static SharedPreferences userLoginAPIPreferences;

    private static SharedPreferences getUserLoginPreferences() {
        if (userLoginAPIPreferences == null) {
            // This literal matches PREFERENCES_USER_LOGIN_API; both must name the same file.
            userLoginAPIPreferences = AppContext.getInstance().getSharedPreferences(
                    "preferences_user_login_api", Context.MODE_PRIVATE);
        }
        return userLoginAPIPreferences;
    }

    /**
     * Returns the BASE_URL recorded at the last session save. It is "" if no session was ever
     * saved or clearUserToken has run.
     */
    public static String getUserLoginApiStatus() {
        SharedPreferences preferences = getUserLoginPreferences();
        return preferences.getString(USER_LOGIN_API_STATUS, "");
    }

    public static void setUserLoginApiStatus(String status) {
        SharedPreferences preferences = getUserLoginPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putString(USER_LOGIN_API_STATUS, status);
            editor.commit();
        }
    }

    /**
     * A static final constant may be declared below the methods that use it; its placement has no
     * effect on initialisation.
     */
    private static final String USER_LOGIN_API_STATUS = "user_login_api_status";
    private static final String PREFERENCES_USER_LOGIN_API = "preferences_user_login_api";

    /**
     * 保存登陆信息
     *
     * @param json 登陆信息的json
     * @param user
     */
    public static void saveUserToken(String json, final CurrentUser user) {
        // Records BASE_URL first so that a later checkClear under the same server keeps this
        // session. It then writes the user object into the internal login file and caches the raw
        // JSON as "user_token.json". Any exception ends the remaining steps silently, and the
        // caller gets no signal.
        try {
            setUserLoginApiStatus(AppConfig.BASE_URL);
            //保存到内部文件中
            String cuPath = getLoginInApp();
            JSonHelper.SaveToFile(cuPath, user);
            FileUtils.cacheResult("user_token.json", json);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the path as filesDir + "/" + AppConfig.LoginPath and creates an empty file there if
     * none exists. On any exception it returns "", which callers then treat as a path.
     */
    public static String getLoginInApp() {
        try {

            String cuPath = AppContext.getInstance().getFilesDir() + "/" + AppConfig.LoginPath;

            File loginFile = new File(cuPath);
            if (!loginFile.exists()) {
                loginFile.createNewFile();
            }
            return cuPath;
        } catch (Exception e) {
        }
        return "";
    }

    public static void saveUserInfo(CurrentUser user) {

        if (user == null)
            return;

        // Used when a profile changes without a new login. The token and tokenId already held in
        // memory are copied onto the new user, so the refreshed profile keeps the session. With no
        // current user, the UserToken is saved without token or id.
        UserToken userToken = new UserToken();
        if (AppContext.currentUser != null) {
            user.token = AppContext.currentUser.token;
            user.tokenId = AppContext.currentUser.tokenId;
            userToken.token = AppContext.currentUser.token;
            userToken.id = AppContext.currentUser.tokenId;
        }
        userToken.user = user;
        // The in-memory user is replaced before persisting, so it reflects the new profile even if
        // the file writes fail.
        AppContext.currentUser = user;
        saveUserToken(JSonHelper.SerializeToJson(userToken), user);
    }


    /**
     * Login path: token.id becomes CurrentUser.tokenId and token.token becomes CurrentUser.token
     * before the user is published and saved. Returns without effect when serialization is empty
     * or token.user is null.
     */
    public static void saveUserInfo(UserToken token) {
        if(token==null){
            return;
        }
        String userStr = JSonHelper.SerializeToJson(token);
        if (TextUtils.isEmpty(userStr)) {
            return;
        }
        CurrentUser cu = token.user;
        if (cu != null) {
            cu.tokenId = token.id;
            cu.token = token.token;
            AppContext.currentUser = cu;
            saveUserToken(userStr, cu);
        }
    }

    /**
     * Deletes the saved session when the recorded BASE_URL differs from the current one and
     * returns true. For example, a user saved on the test server while the app now points at
     * production gets removed. A recorded "" also mismatches and triggers the delete.
     * AppContext.currentUser itself is not reset here.
     */
    public static boolean checkClear() {
        try {
            String userStatus =getUserLoginApiStatus();
            if (!AppConfig.BASE_URL.equals(userStatus)) {
                //删除保存的user
                deleteUserFile();
                return true;
            }
            return false;
        } catch (Exception e) {
        }
        return false;
    }


    public static CurrentUser getUserTokenFile() {
        try {
            // The internal login file is the primary source. The JSON cache is read only when it
            // yields nothing.
            CurrentUser cu = JSonHelper.LoadFromFile(getLoginInApp(), CurrentUser.class);
            if (cu != null) {
                return cu;
            }
            String userStr = FileUtils.getDataFromDisk("user_token.json");

            UserToken ut = JSonHelper.DeserializeJsonToObject(UserToken.class, userStr);
            if (ut == null) {
                return null;
            }
            CurrentUser user = ut.user;
            if (user == null) {
                return null;
            }
            // Only token is copied from the cached UserToken; tokenId stays as deserialized. The
            // result is then written to the login file, so the next call takes the fast path
            // above.
            user.token = ut.token;
            JSonHelper.SaveToFile(getLoginInApp(), user);
            return user;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 刪除當前用戶
     */
    public static void deleteUserFile() {
        // Removes both saved copies of the session, the internal file and "user_token.json" in the
        // "/storyShip/offlineData/" local dir. Errors are swallowed.
        try {
            //清除内部数据
            File cu = new File(getLoginInApp());
            if (cu.exists()) {
                cu.delete();
            }
            FileUtils.delete(FileUtils.getDefaultLocalDir("/storyShip/offlineData/"), "user_token.json");
        } catch (Exception e) {
        }
    }

    /**
     * The files are deleted unconditionally. Resetting currentUser, clearing the recorded URL and
     * broadcasting the logout happen only when a user is in memory. Once the URL is cleared,
     * checkClear returns true.
     */
    public static void clearUserToken() {
        try {
            deleteUserFile();
            if (AppContext.currentUser != null) {
                AppContext.currentUser = null;
                setUserLoginApiStatus("");
                // The logout action is broadcast through the application context, so any
                // registered receiver can react without a reference to this class.
                AppContext.getInstance().sendBroadcast(new Intent("com.fenghui.logoutstoryship"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * 保存JSONInfo（大量数据。用于缓存）
     */

    public static void saveJSONInfo(Object obj, String caChefiLeName) {
        // A null object or an empty serialization leaves the existing cache file untouched rather
        // than overwriting it.
        if(obj==null){
            return;
        }
        try {
            String string = JSonHelper.SerializeToJson(obj);
            if (TextUtils.isEmpty(string)) {
                return;
            }
            FileUtils.cacheDataResult(caChefiLeName, string);
        } catch (Exception e) {
        }
    }

    /**
     * 获取JSonInfo（大量数据）
     */
    public static <T> T getJsonInfo(Class<T> type, String caChefiLeName) {
        // Returns null for an empty or missing file, a deserialization exception, or a null
        // result. The unchecked cast relies on DeserializeJsonToObject returning an instance of
        // type.
        Object obj = null;
        try {
            String str = FileUtils.getCacheDataFromDisk(caChefiLeName);
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            obj = JSonHelper.DeserializeJsonToObject(type, str);
        }catch (Exception e){
            return null;
        }
        if(obj==null){
            return null;
        }else{
            return (T)obj;
        }

    }

    /**
     * 清理信息缓存
     */
    public static void clearCacheInfo(String caChefiLeName){
        try {
            // Deletes the named file from the "/storyShip/offlineData/" local dir; failures are
            // ignored.
            FileUtils.delete(FileUtils.getDefaultLocalDir("/storyShip/offlineData/"), caChefiLeName);
        }catch (Exception e){

        }

    }

    /**
     * 是否登录用户
     */
    public static boolean isLoginUnStartActivity() {
        // A user counts as logged in only when currentUser is set, its token is non-empty and its
        // id is non-zero. Unlike isLogin, this check never opens a screen.
        if (AppContext.currentUser == null) {
            return false;
        }
        String token = AppContext.currentUser.token;
        int id = AppContext.currentUser.id;
        if (TextUtils.isEmpty(token) || id == 0) {
            return false;
        }
        return true;
    }

    /**
     * 是否登录用户
     */
    public static boolean isLogin(Activity mActivity) {
        try {

            if (AppContext.currentUser == null) {
                // Each failing case opens the login screen as a side effect before returning
                // false. An exception returns false without navigating.
                ActsUtils.startLoginAct(mActivity);
                return false;
            }
            String token = AppContext.currentUser.token;
            int id = AppContext.currentUser.id;
            if (TextUtils.isEmpty(token) || id == 0) {
                ActsUtils.startLoginAct(mActivity);
                return false;
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 添加閲讀记录
     */
    public static void addViewRecord(final Context mActivity,Story mStory,String viewSourceType) {
        if (AppContext.currentUser != null) {
            // Sends the view record only when logged in, with the story id converted to a string.
            // On success it broadcasts a change action so listeners can refresh; failures are
            // dropped by the empty error handler.
            RetrofitHelper.getStoryShipApi()
                    .addRecoder(AppContext.currentUser.token,mStory.getId()+"",viewSourceType)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(baseModel
                    -> {
                        mActivity.sendBroadcast(new Intent("com.fenghui.changestarstoryship"));

                    } , throwable -> {});
        }

    }

    /**
     * 统计阅读时长
     */
    public static void storyWatchDuration(Context mActivity,int storyType,boolean isBegin){
        // Picks the analytics timer by story type: 1 is interactive, 3 is game, 4 is paging. Any
        // other type records nothing; isBegin marks start versus end.
        if(storyType==1){
            MtjUtils.interactStoryDuration(mActivity,isBegin);
        }else if(storyType==3){
            MtjUtils.gameStoryDuration(mActivity,isBegin);
        }else if(storyType==4){
            MtjUtils.pagingStoryDuration(mActivity,isBegin);
        }


    }


    public static String getRecoderObject() {
        ArrayList<Story> localReadStorys = getReadStorys();
        // Returns "" when there is no local history, which synchronous reads as nothing to upload.
        if(localReadStorys==null||localReadStorys.size()==0){
            return "";
        }
        // Produces {"viewRecords":[{"storyId":"12","time":"yyyy-MM-dd HH:mm:ss"},...]} in list
        // order, newest first. Null entries are skipped, and a JSONException returns null.
        JSONObject jsonObject=new JSONObject();
        JSONArray jsonArray=new JSONArray();
        try {
            for(Story story:localReadStorys){
                if (story==null){
                    continue;
                }
                JSONObject jsonObj=new JSONObject();
                jsonObj.put("storyId",story.getId()+"");
                long time = story.getTime();
                // A new formatter per item avoids sharing a SimpleDateFormat, which is not
                // thread-safe. It formats in the device's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String format = sdf.format(time);
                jsonObj.put("time",format+"");
                jsonArray.put(jsonObj);
            }
            jsonObject.put("viewRecords",jsonArray);
            return  jsonObject.toString();

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }


    }

    /**
     * 读取本地浏览记录
     */

    public synchronized static ArrayList<Story> getReadStorys(){
        // The history file name embeds the server status, for example
        // "cache_story_record_flagofficial_server.json" for the default server. This method shares
        // the class lock with notifyReadStorys.
        String serverStatus = getServerStatus();
        Storys obj= getJsonInfo(Storys.class,"cache_story_record_flag"+serverStatus+".json");
        if(obj==null){
            return null;
        }
        return obj.getStorys();

    }

    /**
     * 更新本地浏览记录
     */
    public synchronized static void notifyReadStorys(Story mStory){

        if(mStory==null){
            return ;
        }
        // Only story types 1 and 4 enter the reading history; all others return before anything is
        // read or written.
        if(mStory.getType()!=1&&mStory.getType()!=4){
            return ;
        }
        //更新本地数据
        long currentTimeMillis = System.currentTimeMillis();
        // Stamps the caller's Story object in place, so the caller sees the new time and watchTime
        // too.
        mStory.setTime(currentTimeMillis);
        mStory.setWatchTime(""+currentTimeMillis);
        String serverStatus = getServerStatus();
        Storys obj= getJsonInfo(Storys.class,"cache_story_record_flag"+serverStatus+".json");
        ArrayList<Story> localReadStorys=null;
        if(obj==null){
            obj=new Storys();
            localReadStorys=new ArrayList<>();
            localReadStorys.add(mStory);
        }else{
            localReadStorys=obj.getStorys();
            if(localReadStorys==null||localReadStorys.size()==0){
                localReadStorys=new ArrayList<>();
                localReadStorys.add(mStory);
            }else{
                // Finding an existing entry relies on Story.equals, because the list holds
                // deserialized copies rather than the caller's instance.
                int indexOf = localReadStorys.indexOf(mStory);
                int localRecoderSize = localReadStorys.size();
                if(indexOf==-1){
                    // New story with 20 entries: index 19 is removed and the story is inserted at
                    // 0, so the size stays 20. An existing story is moved to the front and the
                    // size is unchanged.
                    if (localRecoderSize < 20) {
                        localReadStorys.add(0, mStory);
                    } else {
                        localReadStorys.remove(localRecoderSize - 1);
                        localReadStorys.add(0, mStory);
                    }

                }else{
                    localReadStorys.remove(indexOf);
                    localReadStorys.add(0,mStory);
                }
            }

        }
        obj.setStorys(localReadStorys);
        // The file name is rebuilt from a fresh getServerStatus call. The save happens before the
        // event is posted, so subscribers that reload history see the new list.
        saveJSONInfo(obj,"cache_story_record_flag"+getServerStatus()+".json");
        EventBus.getDefault().post(new RefreshEvent(253,mStory));
    }

public static void synchronous(final UpdateListener updateListener){
    try {
        // With no user in memory, the listener is told nothing needs syncing and no request is
        // made.
        if (AppContext.currentUser == null) {
            if(updateListener!=null){
                updateListener.onNoNeedUpdate();
            }
            return;
        }
        // Empty history means no request. Otherwise the serialized history is posted with the
        // current token.
        String recoderObject = getRecoderObject();
        if(TextUtils.isEmpty(recoderObject)){//没有最新数据需要同步
            updateListener.onNoNeedUpdate();
            return;
        }
        RetrofitHelper.getStoryShipApi().updateRecoder(AppContext.currentUser.token,recoderObject)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(baseModel -> {
                    try {
                        if (baseModel==null){
                            if(updateListener!=null){
                                updateListener.onUpdateFailed();
                            }
                        }else{
                            Status status = baseModel.getStatus();
                            // The upload succeeds only when status code is 1. Then every row in
                            // AppContext.db_download is deleted before onUpdateSuccess, while the
                            // local history file is kept. A null model or any other code reports
                            // onUpdateFailed.
                            if (null != status && status.getCode() == 1) {
                                //success --> delete db
                                AppContext.db_download.deleteAll();
                                if(updateListener!=null){
                                    updateListener.onUpdateSuccess();
                                }
                            }else{
                                if(updateListener!=null){
                                    updateListener.onUpdateFailed();
                                }
                            }
                        }

                    }catch (Exception e){}catch (Error r){}

                }
                        , throwable -> {
                            // Network or stream errors become onUpdateFailed. Exceptions thrown by
                            // the listener itself are swallowed here.
                            if(updateListener!=null) {
                                try {
                                    updateListener.onUpdateFailed();
                                }catch (Exception e){}catch (Error r){}
                            }
                                }
                        );
    }catch (Exception e){}catch (Error r){}
}


    /**
     * 同步记录的回调
     */
    public interface UpdateListener{
        /**
         * The four callbacks of a history sync. synchronous reports each finished run through
         * exactly one of onUpdateSuccess, onUpdateFailed or onNoNeedUpdate.
         */
        void onUpdateStart();
        void onUpdateSuccess();
        void onUpdateFailed();
        void onNoNeedUpdate();
    }

    private static SharedPreferences searchPreferences;
    private static SharedPreferences getSearchPreferences(){
        if(searchPreferences==null){
                 searchPreferences=AppContext.getInstance().getSharedPreferences(
                         "preferences_search_recoder",Context.MODE_PRIVATE);
        }
        return searchPreferences;
    }
    /**
     * 读取搜索记录
     */
    public static List<String> getSearchRecoder(){
        // Called only to initialise the cached field, which the lines below read directly. Entries
        // are stored as "search_size" plus "search_0" to "search_{size-1}", and a missing slot is
        // added as null.
        getSearchPreferences();
        int size = searchPreferences.getInt("search_size",0);
        List<String> recoders=new ArrayList<>();
        for (int i = 0; i < size; i++) {
            recoders.add(searchPreferences.getString("search_"+i,null));
        }
        return recoders;
    }

    /**
     * 更新搜索记录
     * @param searchRecoder
     */
    public static void updateSearchRecoder(List<String> searchRecoder){
        if (searchRecoder==null){
            return;
        }
        SharedPreferences.Editor editor= getSearchPreferences().edit();
        int size=searchRecoder.size();
        // clear() drops every key in the file, including slots beyond the new size, so a shorter
        // list leaves no stale entries. Editor.clear takes effect before the puts at commit,
        // whatever the call order.
        editor.clear();
        editor.putInt("search_size", size);
        for (int i = 0; i < size; i++) {
            editor.putString("search_" + i, searchRecoder.get(i));
        }
        editor.commit();
    }
    /**
     * 更新搜索记录
     * @param isSave 是添加还是删除
     * @param s
     * @param searchRecoder
     * @return
     */
    public static List<String> updateRecoderList(boolean isSave,String s,List<String> searchRecoder){
        // The passed list is mutated, persisted and returned. An empty s returns the list without
        // saving anything.
        if (searchRecoder==null){
            searchRecoder=new ArrayList<>();
        }
        if(TextUtils.isEmpty(s)) {
            return searchRecoder;
        }
        // Terms are trimmed first, so " cat " and "cat" count as the same entry.
        String state=s.trim();
        if (!isSave) {// 保存为true，删除为false；
            searchRecoder.remove(state);
        } else {
            // With MAX_LENGHT 3 and [c,b,a], saving "d" drops "a" and gives [d,c,b]. Saving "b"
            // again removes it and reinserts it, giving [b,d,c]. Either way the size never exceeds
            // the cap.
            if (!searchRecoder.contains(state)) {
                if (searchRecoder.size() >= MAX_LENGHT) {
                    searchRecoder.remove(searchRecoder.size() - 1);
                }
            } else {
                searchRecoder.remove(state);
            }
            searchRecoder.add(0, state);
        }
        //更新本地搜索记录
        updateSearchRecoder(searchRecoder);
        return searchRecoder;
    }

    /**
     * 是否有未读取的券或者成就勋章
     */
    private static final String UN_READ_COUPONS_FLAG = "un_read_coupons_flag";
    /**
     * The stored file name must keep this exact spelling, or existing coupon status would no
     * longer be found.
     */
    private static final String PREFERENCES_UN_READ_COUPONS="prefereneces_un_read_coupons";
    private static SharedPreferences unReadCouponsPreferences;

    private static SharedPreferences getCouponsPreferences() {
        if(unReadCouponsPreferences==null){
            unReadCouponsPreferences=AppContext.getInstance().getSharedPreferences(PREFERENCES_UN_READ_COUPONS,Context.MODE_PRIVATE);
        }
        return unReadCouponsPreferences;
    }

    public static String getCouponsStatus() {
        SharedPreferences preferences = getCouponsPreferences();
        // Returns "" until setCouponsStatus stores a value; the string is stored and returned
        // unparsed.
        return preferences.getString(UN_READ_COUPONS_FLAG, "");
    }

    public static void setCouponsStatus(String status) {
        SharedPreferences preferences = getCouponsPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putString(UN_READ_COUPONS_FLAG, status);
            editor.commit();
        }
    }

    /**
     * The key embeds a suffix, so any change to this string makes getWelcomeStatus return false
     * again on every install.
     */
    private static final String WELCOME_FLAG = "welcome_flag_2.8.0";
    private static final String PREFERENCES_WELCOME="preferences_welcome";

    private static SharedPreferences welcomePreferences;

    private static SharedPreferences getWelcomePreferences() {
        if(welcomePreferences==null){
            welcomePreferences=AppContext.getInstance().getSharedPreferences(PREFERENCES_WELCOME,Context.MODE_PRIVATE);
        }
        return welcomePreferences;
    }

    public static boolean getShipRecordStatus(){
        SharedPreferences preferences = getWelcomePreferences();
        return preferences.getBoolean(GUI_SHIPRECORD, false);
    }
    /**
     * A one-way flag: this only ever writes true, and nothing in this class resets it.
     */
    public static void setShipRecordtStatus(){
        SharedPreferences preferences = getWelcomePreferences();
        SharedPreferences.Editor editor = preferences.edit();

        if (editor != null) {
            editor.putBoolean(GUI_SHIPRECORD,true);
            editor.commit();
        }
    }

    public static boolean getWelcomeStatus() {
        SharedPreferences preferences = getWelcomePreferences();
        return preferences.getBoolean(WELCOME_FLAG, false);
    }

    /**
     * Marks the welcome flow as seen; getWelcomeStatus then returns true until app data is
     * cleared.
     */
    public static void setWelcomeStatus() {
        SharedPreferences preferences = getWelcomePreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putBoolean(WELCOME_FLAG, true);
            editor.commit();
        }
    }

    //故事播放
    private static SharedPreferences storyCachePreferences;
    private static final String PREFERENCES_STORY_CACHE="preferences_story_cache";
    private static SharedPreferences getStoryCachePreferences() {
        if(storyCachePreferences==null){
            storyCachePreferences=AppContext.getInstance().getSharedPreferences(PREFERENCES_STORY_CACHE,Context.MODE_PRIVATE);
        }
        return storyCachePreferences;
    }
    public static boolean getStoryCacheStatus() {
        SharedPreferences preferences = getStoryCachePreferences();
        return preferences.getBoolean(STORY_CACHE_FLAG, false);
    }

    /**
     * Like the other one-way flags, this only ever stores true under STORY_CACHE_FLAG.
     */
    public static void setStoryCacheStatus() {
        SharedPreferences preferences = getStoryCachePreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putBoolean(STORY_CACHE_FLAG, true);
            editor.commit();
        }
    }
    private static SharedPreferences cocosConfigPreferences;
    private static final String PREFERENCES_COCOS_CONFIG="preferences_cocos_config";
    private static SharedPreferences getCocosPreferences() {
        if(cocosConfigPreferences==null){
            cocosConfigPreferences=AppContext.getInstance().getSharedPreferences(PREFERENCES_COCOS_CONFIG,Context.MODE_PRIVATE);
        }
        return cocosConfigPreferences;
    }

    public static String getCocosConfigValue(String configKey) {
        String maxScoreKey = null;
        // Values are scoped per user: "level" with user id 42 becomes "level_42", and with no user
        // it becomes "level_0". All logged-out sessions therefore share one slot.
        if (AppContext.currentUser != null) {
            maxScoreKey = configKey + "_" + AppContext.currentUser.id;
        } else {
            maxScoreKey = configKey + "_0";
        }
        SharedPreferences preferences = getCocosPreferences();

        return preferences.getString(maxScoreKey, "");
    }
    public static void saveCocosConfigValue(String configKey, String configValue) {

        SharedPreferences.Editor editor = getCocosPreferences().edit();
        String maxScoreKey = null;
        // The key must be derived exactly as in getCocosConfigValue, or saved values can't be read
        // back.
        if (AppContext.currentUser != null) {
            maxScoreKey = configKey + "_" + AppContext.currentUser.id;
        } else {
            maxScoreKey = configKey + "_0";
        }
        if (editor != null) {
            editor.putString(maxScoreKey, configValue);
            editor.commit();
        }
    }

    private static final String LESSONGUIDE_FLAG="lessonguide_flag_2.0.1";
    private static final String PREFERENCES_GROWTH="preferences_growth";
    private static SharedPreferences growthTipPreferences;

    private static SharedPreferences getGrowthPreferences() {
        if(growthTipPreferences==null){
            growthTipPreferences=AppContext.getInstance().getSharedPreferences(PREFERENCES_GROWTH,Context.MODE_PRIVATE);
        }
        return growthTipPreferences;
    }

    public static boolean getLessonGuideStatus(int lessionId) {
        SharedPreferences preferences = getGrowthPreferences();
        // The id is appended without a separator, so lesson 7 reads the key LESSONGUIDE_FLAG +
        // "7"; each lesson's guide flag is independent.
        return preferences.getBoolean(LESSONGUIDE_FLAG+lessionId, false);
    }

    public static void setLessonGuideStatus(int lessionId) {
        SharedPreferences preferences = getGrowthPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putBoolean(LESSONGUIDE_FLAG+lessionId, true);
            editor.commit();
        }
    }

    private static final String PREFERENCES_STORY_TIP="preferences_story_tip";
    private static final String INIT_AIYA4_0_4 = "init_aiya4_0_4";
    private static SharedPreferences storyTipPreferences ;
    private static SharedPreferences getStoryTipPreferences() {
        if(storyTipPreferences==null){
            storyTipPreferences=AppContext.getInstance().getSharedPreferences(PREFERENCES_STORY_TIP,Context.MODE_PRIVATE);
        }
        return storyTipPreferences;
    }
    public static boolean getStoryTipStatus(String flag){
        SharedPreferences preferences = getStoryTipPreferences();
        // The caller's flag string is the key itself and defaults to false, so any unseen key
        // reads as not shown.
        return preferences.getBoolean(flag, false);
    }
    public static void setStoryTIpStatus(String flag) {
        SharedPreferences preferences = getStoryTipPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putBoolean(flag, true);
            editor.commit();
        }
    }

    //获取StudyPlan整体学习进度
    public static int getStudyPlanIndex(String planId){
        // Plan indexes share the story-tip file with boolean flags. A planId equal to an existing
        // flag key would make getInt throw ClassCastException, so plan ids and flag keys must not
        // collide.
        SharedPreferences preferences = getStoryTipPreferences();
        return preferences.getInt(planId, 0);
    }
    //更新StudyPlan整体学习进度
    public static void setStudyPlanIndex(String planId,int index) {
        SharedPreferences preferences = getStoryTipPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putInt(planId, index);
            editor.commit();
        }
    }


    private static final String PREFERENCES_COMMON_TIP="preferences_common_tip";
    private static SharedPreferences commonPreferences ;
    private static SharedPreferences getCommonTipPreferences() {
        if(commonPreferences==null){
            commonPreferences=AppContext.getInstance().getSharedPreferences(PREFERENCES_COMMON_TIP,Context.MODE_PRIVATE);
        }
        return commonPreferences;
    }


    /**
     * 获取是否显示某个弹窗
     * @param flag
     * @return
     */
    public static boolean getCommonBooleanTipStatus(String flag){
        SharedPreferences preferences = getCommonTipPreferences();
        // Defaults to false, so a dialog flag reads as never shown until set.
        return preferences.getBoolean(flag, false);
    }

    /**
     * 设置显示过某个弹窗
     * @param flag
     */
    public static void setCommonBooleanTipStatus(String flag) {
        SharedPreferences preferences = getCommonTipPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putBoolean(flag, true);
            editor.commit();
        }
    }
    /**
     * Ints share the common-tip file with the boolean dialog flags. Any exception, including a
     * type clash, is swallowed and nothing is written.
     */
    public static void setInt(String flag,int data){
        try{
            SharedPreferences.Editor editor = getCommonTipPreferences().edit();
            if (editor!=null){
                editor.putInt(flag, data);
                editor.commit();
            }

        }catch (Exception e){

        }
    }
    public static int getInt(String flag){
        try{
            SharedPreferences preferences = getCommonTipPreferences();
            // Returns 0 both for a missing key and, via the catch, for a failed read; callers
            // cannot tell the two apart.
            return preferences.getInt(flag, 0);
        }catch (Exception e){

        }
        return 0;
    }
    /**
     * 设置是否显示某个弹窗
     * @param flag
     */
    public static void setCommonBooleanTipStatus(String flag,boolean status) {
        // This overload can also store false, so a flag set by the one-argument version can be
        // cleared again.
        SharedPreferences preferences = getCommonTipPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putBoolean(flag, status);
            editor.commit();
        }
    }

    /**
     * 缓存开关
     */
    public static boolean getCacheFlag(String storyId){
        // The cache string is a run of "_id," tokens, for example "_5,_12,". Matching "_" + id +
        // "," keeps id 1 from matching "_11," or "_21,". An empty string or empty storyId gives
        // false.
        String cacheString = getJsonInfo(String.class, "cache_read_flag.json");
        if(TextUtils.isEmpty(cacheString)||TextUtils.isEmpty(storyId)){
            return false;
        }
        return cacheString.contains("_"+storyId+",");
    }

    /**
     * 设置故事开关
     * @param storyId 当前故事
     * @param isRemove 是否移除当前故事
     * @param isRemoveAll 是否清空全部
     */
    public static void setCacheFlag(String storyId,boolean isRemove,boolean isRemoveAll){

        // isRemoveAll wins over the other arguments and returns right after writing the empty
        // value.
        if(isRemoveAll){
            saveJSONInfo("", "cache_read_flag.json");
            return;
        }
        boolean b = getCacheFlag(storyId);
        String cacheString = getJsonInfo(String.class, "cache_read_flag.json");

        // Removal runs only when getCacheFlag found the id, which implies a non-empty string, so
        // cacheString is non-null at the replace.
        if(isRemove){
            if(!b){
                return;
            }
            // replace removes every occurrence of the token, not just the first.
            cacheString=cacheString.replace("_"+storyId+",","");
        }else{
            if(b){
                return;
            }
            // Adding appends the token at the end only when the id is absent, so each story id
            // appears at most once.
            cacheString+="_"+storyId+",";
        }
        saveJSONInfo(cacheString, "cache_read_flag.json");

    }
}
