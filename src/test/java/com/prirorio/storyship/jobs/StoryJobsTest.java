package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.TestHost;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.storydownload.StoryDownloadTask;
import com.prirorio.storyship.ui.activity.DownloadActivity;
import com.prirorio.storyship.ui.activity.MallCreateOrderActivity;
import com.prirorio.storyship.ui.activity.PaintStoryMoreActivity;
import com.prirorio.storyship.ui.activity.PaintStorySelectActivity;
import com.prirorio.storyship.ui.activity.PaySuccessActivity;
import com.prirorio.storyship.ui.activity.ShipDownLoadStoryActivity;
import com.prirorio.storyship.ui.activity.ShipGameDetailActivity;
import com.prirorio.storyship.ui.activity.ShipLoginActivity;
import com.prirorio.storyship.ui.activity.ShipMusicPlayerActivity;
import com.prirorio.storyship.ui.activity.ShipSettingActivity;
import com.prirorio.storyship.ui.activity.ShipStoryDetectActivity;
import com.prirorio.storyship.utils.ActsUtils;
import com.prirorio.storyship.utils.ReadDurationRecordUtils;

import org.cocos2dx.ui.activity.GameActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import localserver.LocalServer;

/**
 * Interactive stories and downloads (jobs 28 to 32, 49 and 50): stories opened from the home
 * feed or from app links, their packages fetched from the backend stand-in into the app's storage
 * and download database, and played in GameActivity on the engine's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StoryJobsTest {

    /** The device: on Wi-Fi, its storage mounted with room to spare. */
    @Before
    public void device() {
        network(ConnectivityManager.TYPE_WIFI);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        freeSpace(1 << 18);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
    }

    /** The stand-in's network is fast again after each test, even one that stopped half-way. */
    @After
    public void fastNetwork() {
        LocalServer.holdDownloads(false);
    }

    // ---------------------------------------------------------------- the jobs

    /**
     * Job 28: a story card is opened; the router finds it neither downloaded nor bought and shows its
     * detail. Buying needs a signed-in user: signed out, buy opens the login screen.
     */
    @Test
    public void job28_openAStory_theRouterPicksItsScreen() {
        Activity main = TestHost.startApp();
        tapCard("彩虹桥");
        Activity detect = follow(main, ShipStoryDetectActivity.class);
        ShipGameDetailActivity detail = follow(detect, ShipGameDetailActivity.class);

        assertEquals("彩虹桥", text(detail, R.id.tv_title));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_buy).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.img_download).getVisibility());
        assertTrue(detect.isFinishing());

        TestHost.click(detail.findViewById(R.id.tv_buy));
        startedOf(detail, ShipLoginActivity.class);
    }

    /** Job 29: a paid story's detail: it goes into the cart, and buying leads to an order that stays unpaid. */
    @Test
    public void job29_storyDetail_cartAndBuyEndUnpaid() {
        TestHost.signIn("13900000029", "abc12345");
        Activity main = TestHost.startApp();
        ShipGameDetailActivity detail = openFromHome(main, "森林音乐会");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_buy).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.img_download).getVisibility());

        TestHost.click(detail.findViewById(R.id.tv_buy2));
        TestHost.waitFor(() -> String.valueOf(TestHost.lastToast()).contains(detail.getString(R.string.add_cart_success)));

        TestHost.click(detail.findViewById(R.id.tv_buy));
        MallCreateOrderActivity order = follow(detail, MallCreateOrderActivity.class);
        assertEquals(ActsUtils.STORY_ORDER, order.getIntent().getStringExtra(ActsUtils.Key_OrderStyle));
        assertEquals(103, order.getIntent().getIntExtra(ActsUtils.Key_TargetId, 0));
        assertNotNull(TestHost.findText("森林音乐会"));

        // Back without paying: the detail page reloads the story, still to be bought.
        TestHost.click(order.findViewById(R.id.iv_navigation_left));
        TestHost.backTo(detail);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_buy).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.img_download).getVisibility());
    }

    /** Job 29 with the new user's story coupon: the coupon takes the whole price, and the story is bought with it. */
    @Test
    public void job29_storyExchangedWithACoupon() {
        TestHost.signIn("13900000129", "abc12345");
        Activity main = TestHost.startApp();
        ShipGameDetailActivity detail = openFromHome(main, "森林音乐会");
        TestHost.click(detail.findViewById(R.id.tv_buy));
        MallCreateOrderActivity order = follow(detail, MallCreateOrderActivity.class);
        TestHost.waitFor(() -> "共1张，需使用1张".equals(text(order, R.id.txt_story_coupon_count)));
        TestHost.click(order.findViewById(R.id.tv_coupon_title));
        TestHost.waitFor(() -> "合计：¥0.00".equals(text(order, R.id.tv_price)));
        TestHost.click(order.findViewById(R.id.tv_createOrder));
        PaySuccessActivity paid = follow(order, PaySuccessActivity.class);
        TestHost.waitFor(() -> "支付方式：兑换券兑换".equals(text(paid, R.id.tv_payType)));
    }

    /**
     * Jobs 30 and 31: a free story's package is downloaded, unpacked into the app's storage and
     * opened in the game, whose own controls drive the scene.
     */
    @Test
    public void job30_31_downloadAStoryPackage_thenPlayItWithItsControls() {
        Activity main = TestHost.startApp();
        GameActivity game = download(main, "小船去旅行");

        File dir = storyDir(101);
        assertTrue(new File(dir, "main.js").isFile());
        assertTrue(new File(dir, "project.json").isFile());
        assertTrue(new File(dir, "res/page1.png").isFile());
        assertFalse("the downloaded archive is removed once unpacked", new File(dir, "story_temp").exists());
        Story row = AppContext.db_download.getById("101");
        assertEquals(2, row.getDownStatus());
        assertEquals(dir.getPath(), row.getLocalPath());
        assertEquals(dir.getPath() + File.separator, game.getIntent().getStringExtra(ActsUtils.SEARCH_PATH_KEY));
        // The main screen tells of it too.
        assertNotNull(TestHost.findText("下载完成: 小船去旅行"));
        ShadowLog.clear();

        // First time: the tip over the scene, gone when tapped.
        assertEquals(View.VISIBLE, game.findViewById(R.id.ll_home_tip).getVisibility());
        TestHost.click(game.findViewById(R.id.iv_home_tip));
        assertEquals(View.GONE, game.findViewById(R.id.ll_home_tip).getVisibility());

        openControls(game);

        TestHost.click(game.findViewById(R.id.iv_auto_play));
        assertTrue(scripts(), scripts().contains(".toggleReadMode('true');"));
        assertIcon(R.drawable.automatically_play_selector, game.findViewById(R.id.iv_auto_play));

        AudioManager audio = (AudioManager) game.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        TestHost.click(game.findViewById(R.id.iv_voice));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertIcon(R.drawable.mute_selector, game.findViewById(R.id.iv_voice));
        TestHost.click(game.findViewById(R.id.iv_voice));
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        TestHost.click(game.findViewById(R.id.iv_info));
        assertNotNull(TestHost.findText("冒险、3-6岁"));
        assertNotNull(TestHost.findText("小船离开港口，遇见了海鸥和鲸鱼。"));
        assertTrue(scripts(), scripts().contains(".pauseGame();"));
        View dialog = TestHost.findText("冒险、3-6岁").getRootView();
        TestHost.click(dialog.findViewById(R.id.root_view));
        assertFalse(dialog.isShown());

        TestHost.click(game.findViewById(R.id.iv_home));
        assertTrue(game.isFinishing());
    }

    /** Job 32: a paint story's two variants are offered; the chosen one opens through the router. */
    @Test
    public void job32_chooseAPaintStoryVariant() {
        Activity main = openLink("storyship://story?method=SS_PaintStoryGroup");
        PaintStoryMoreActivity more = follow(main, PaintStoryMoreActivity.class);
        android.support.v7.widget.RecyclerView grid = more.findViewById(R.id.recyclerView);
        TestHost.waitFor(() -> grid.getChildCount() > 0 && firstShown(grid, R.id.iv_cover) != null);
        TestHost.click(firstShown(grid, R.id.iv_cover));

        PaintStorySelectActivity select = follow(more, PaintStorySelectActivity.class);
        assertEquals("小船涂色", text(select, R.id.tv_title));
        // Both variants are free: no lock on either.
        assertEquals(View.GONE, select.findViewById(R.id.img_lock).getVisibility());
        assertEquals(View.GONE, select.findViewById(R.id.img_lock2).getVisibility());

        TestHost.click(select.findViewById(R.id.iv_story));
        ShipGameDetailActivity detail = follow(follow(select, ShipStoryDetectActivity.class), ShipGameDetailActivity.class);
        assertEquals("小船去旅行", text(detail, R.id.tv_title));
    }

    /** Job 49: an audio story is downloaded for offline use from its player; the main screen offers to open it. */
    @Test
    public void job49_downloadAnAudioStoryForOffline() {
        Activity main = TestHost.startApp();
        tapCard("小熊睡前故事");
        ShipMusicPlayerActivity player = follow(follow(main, ShipStoryDetectActivity.class), ShipMusicPlayerActivity.class);

        TestHost.click(player.findViewById(R.id.fl_down_content));
        assertTrue(TestHost.lastToast().startsWith("成功添加到下载列表"));
        TestHost.waitFor(() -> {
            TestHost.runStartedServices();
            return TestHost.findText("下载完成: 小熊睡前故事") != null;
        });
        assertTrue(new File(storyDir(201), "story_temp").length() > 0);
        assertEquals(2, AppContext.db_download.getById("201").getDownStatus());

        View tip = main.findViewById(R.id.cl_cache_tips);
        TestHost.waitFor(() -> tip.getTranslationY() == 0); // the tip has slid in
        TestHost.clickText("点击进入");
        Activity detect = follow(main, ShipStoryDetectActivity.class);
        follow(detect, ShipMusicPlayerActivity.class);
    }

    /** Job 50: a pause and a resume while the paused read still waits: the download ends done, and the old read, let go, spoils nothing. */
    @Test
    public void job50_resumeBeforeThePausedReadReturns() {
        heldDownloadShown();
        File temp = new File(storyDir(101), "story_temp");
        TestHost.waitFor(() -> temp.length() > 0);

        TestHost.click(row("小船去旅行"));
        TestHost.click(row("小船去旅行"));
        TestHost.waitFor(() -> {
            TestHost.runStartedServices();
            return TestHost.findText("下载完成(1)") != null;
        });
        LocalServer.holdDownloads(false);
        downloadsStopped();
        assertNotNull("no longer kept as downloaded", AppContext.db_download.getById("101"));
        assertTrue(new File(storyDir(101), "main.js").isFile());
    }

    /**
     * Job 50: a story still downloading shows in the manager's in-progress tab, where a tap pauses
     * it and another resumes it until done; a story done plays with no network at all, and selected
     * stories are deleted with their files.
     */
    @Test
    public void job50_manageDownloads_pauseResume_playOffline_selectAndDelete() {
        DownloadActivity downloads = heldDownloadShown();
        View row = row("小船去旅行");
        assertIcon(R.mipmap.download_suspend, row.findViewById(R.id.img_state));
        File temp = new File(storyDir(101), "story_temp");
        TestHost.waitFor(() -> temp.length() > 0);

        TestHost.click(row);
        assertEquals("暂停", text(row, R.id.tv_size));
        long part = temp.length();
        LocalServer.holdDownloads(false);
        downloadsStopped();
        assertEquals(part, temp.length());
        assertFalse(new File(storyDir(101), "main.js").exists());

        TestHost.click(row);
        TestHost.waitFor(() -> {
            TestHost.runStartedServices();
            return TestHost.findText("下载完成(1)") != null;
        });
        assertTrue(new File(storyDir(101), "main.js").isFile());
        // The done list reloads when its tab is shown again.
        TestHost.clickText("正在下载(0)");
        TestHost.clickText("下载完成(1)");

        network(-1);
        tapRow("小船去旅行");
        GameActivity game = follow(follow(downloads, ShipStoryDetectActivity.class), GameActivity.class);
        assertEquals(storyDir(101).getPath() + File.separator, game.getIntent().getStringExtra(ActsUtils.SEARCH_PATH_KEY));
        openControls(game);
        TestHost.click(game.findViewById(R.id.iv_home));
        TestHost.backTo(downloads);

        TestHost.clickText("编辑");
        assertIcon(R.mipmap.uncheck, row("小船去旅行").findViewById(R.id.iv_status));
        tapRow("小船去旅行");
        assertEquals("删除(1)", text(downloads, R.id.tv_sure));
        TestHost.advance(500); // the row's change fades in
        assertIcon(R.mipmap.check, row("小船去旅行").findViewById(R.id.iv_status));
        TestHost.clickText("删除(1)");
        TestHost.clickText("确定");

        TestHost.waitFor(() -> TestHost.findText("下载完成(0)") != null && !storyDir(101).exists());
        assertNull(AppContext.db_download.getById("101"));
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    /** A link to a story without an id is refused with the router's data error. */
    @Test
    public void router_storyWithoutIdShowsDataError() {
        Activity main = TestHost.startApp();
        ActsUtils.startStoryDetectAct(main, new Story());
        ShipStoryDetectActivity detect = follow(main, ShipStoryDetectActivity.class);
        TestHost.waitFor(detect::isFinishing);
        assertTrue(TestHost.lastToast().startsWith("数据有误"));
    }

    /**
     * A game left under another screen and closed from behind by a newer story (the router's
     * close call) counts its reading time once: seventy seconds read make one minute on the
     * weekly report, not two.
     */
    @Test
    public void game_closedFromBehindCountsItsTimeOnce() throws Exception {
        String token = TestHost.signIn("13900000311", "abc12345").token;
        Activity main = TestHost.startApp();
        GameActivity game = download(main, "小船去旅行");
        Field startTime = GameActivity.class.getDeclaredField("startTime");
        startTime.setAccessible(true);
        startTime.setLong(game, System.currentTimeMillis() - 70_000);
        ActsUtils.startStoryDetectAct(game, AppContext.db_download.getById("101"));
        follow(game, ShipStoryDetectActivity.class);

        assertTrue(game.isDestroyed());
        TestHost.waitFor(() -> ReadDurationRecordUtils.getReadDurationRecordList(game).isEmpty());
        String report = TestHost.post("api/study/plan/week_plan_record_report", "token=" + token);
        assertTrue(report, report.contains("\"gameStoryDuration\":1,"));
    }

    /** Wi-Fi only (the default): on mobile data nothing loads until the setting allows it, then the retry loads. */
    @Test
    public void download_onMobileDataWaitsForTheWifiOnlySetting() {
        Activity main = TestHost.startApp();
        network(ConnectivityManager.TYPE_MOBILE);
        ShipGameDetailActivity detail = openFromHome(main, "小船去旅行");
        TestHost.click(detail.findViewById(R.id.img_download));
        ShipDownLoadStoryActivity loading = follow(detail, ShipDownLoadStoryActivity.class);
        assertNotNull(TestHost.findText("非WIFI不能下载，请更改设置"));
        TestHost.runStartedServices();
        assertNull(AppContext.db_download.getStoryById("101"));

        TestHost.clickText("去设置");
        ShipSettingActivity settings = follow(loading, ShipSettingActivity.class);
        TestHost.click(settings.findViewById(R.id.swith));
        TestHost.click(settings.findViewById(R.id.iv_back));

        // Back on the loading screen, the download goes on by itself.
        follow(loading, GameActivity.class);
        assertTrue(new File(storyDir(101), "main.js").isFile());
    }

    /**
     * Too little free space fails the download with its message; the story waits in the
     * in-progress tab, and a tap there resumes it once there is room.
     */
    @Test
    public void download_failsOnFullStorage_andResumesFromTheInProgressTab() {
        Activity main = TestHost.startApp();
        freeSpace(100);
        ShipGameDetailActivity detail = openFromHome(main, "小船去旅行");
        TestHost.click(detail.findViewById(R.id.img_download));
        follow(detail, ShipDownLoadStoryActivity.class);
        TestHost.waitFor(() -> {
            TestHost.runStartedServices();
            return String.valueOf(TestHost.lastToast()).startsWith("当前存储卡空间不足");
        });
        assertEquals(5, AppContext.db_download.getStoryById("101").getDownStatus());

        DownloadActivity downloads = openDownloads(main);
        TestHost.clickText("正在下载(1)");
        TestHost.waitFor(() -> TestHost.findText("下载失败") != null);
        freeSpace(1 << 18);
        TestHost.clickText("下载失败");
        TestHost.waitFor(() -> {
            TestHost.runStartedServices();
            return TestHost.findText("下载完成(1)") != null;
        });
        assertTrue(new File(storyDir(101), "main.js").isFile());
        assertEquals(2, AppContext.db_download.getById("101").getDownStatus());
    }

    // ---------------------------------------------------------------- the user's way there

    /** A story card of the home feed tapped, through the router to the story's detail page. */
    private static ShipGameDetailActivity openFromHome(Activity main, String title) {
        tapCard(title);
        return follow(follow(main, ShipStoryDetectActivity.class), ShipGameDetailActivity.class);
    }

    /** Taps the story card of the feed with this title (the card, not a row of the radio block). */
    private static void tapCard(String title) {
        tap(R.id.relativeLayout, title);
    }

    /** Taps the row of the download manager's list with this title. */
    private static void tapRow(String title) {
        TestHost.click(row(title));
    }

    /** The row of the download manager's list with this title, once shown. */
    private static View row(String title) {
        return shown(R.id.rl_content, title);
    }

    private static void tap(int id, String title) {
        TestHost.click(shown(id, title));
    }

    private static View shown(int id, String title) {
        View[] card = new View[1];
        TestHost.waitFor(() -> (card[0] = storyCard(TestHost.windows(), id, title)) != null);
        return card[0];
    }

    private static View storyCard(List<View> windows, int id, String title) {
        for (int w = windows.size() - 1; w >= 0; w--) {
            View card = storyCard(windows.get(w), id, title);
            if (card != null) {
                return card;
            }
        }
        return null;
    }

    private static View storyCard(View view, int id, String title) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id && view.isClickable() && TestHost.findText(view, title) != null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View card = storyCard(((ViewGroup) view).getChildAt(i), id, title);
                if (card != null) {
                    return card;
                }
            }
        }
        return null;
    }

    /** A free story opened from the home feed and downloaded from its detail page, up to the game. */
    private static GameActivity download(Activity main, String title) {
        ShipGameDetailActivity detail = openFromHome(main, title);
        TestHost.click(detail.findViewById(R.id.img_download));
        return follow(follow(detail, ShipDownLoadStoryActivity.class), GameActivity.class);
    }

    /** The Mine tab's "下载" entry, as its row starts it. */
    /**
     * Story 101 downloaded on a slow network (the package stops after its first bytes), and the
     * download manager open at its in-progress tab.
     */
    private static DownloadActivity heldDownloadShown() {
        Activity main = TestHost.startApp();
        LocalServer.holdDownloads(true);
        ShipGameDetailActivity detail = openFromHome(main, "小船去旅行");
        TestHost.click(detail.findViewById(R.id.img_download));
        TestHost.click(follow(detail, ShipDownLoadStoryActivity.class).findViewById(R.id.iv_back));
        TestHost.backTo(main); // its story lists mark every download paused as they open, before the download starts
        DownloadActivity downloads = openDownloads(main);
        TestHost.clickText("正在下载(1)");
        return downloads;
    }

    private static DownloadActivity openDownloads(Activity main) {
        ActsUtils.startCacheAct(main);
        return follow(main, DownloadActivity.class);
    }

    private static Activity openLink(String link) {
        Intent intent = TestHost.launcherIntent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        return TestHost.startApp(intent);
    }

    /**
     * Waits until the app starts an activity of this type (from the given one or elsewhere),
     * running what it started as services on the way, and shows it. Other screens started on the
     * way (the first-run guide) are passed over.
     */
    /**
     * The manage button asks the story's script whether the scene may shrink; the script (the
     * engine's stand-in runs none) says yes, and the control bar slides in under the scene.
     */
    private static void openControls(GameActivity game) {
        TestHost.click(game.findViewById(R.id.iv_manage));
        assertTrue(scripts(), scripts().contains(".canScale()"));
        GameActivity.getCanScale(true, false);
        View bar = game.findViewById(R.id.ll_control_content);
        TestHost.waitFor(() -> bar.getTranslationY() == 0f);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        return type.cast(TestHost.show(startedOf(from, type)));
    }

    private static Intent startedOf(Activity from, Class<?> type) {
        Intent[] found = new Intent[1];
        TestHost.waitFor(() -> {
            TestHost.runStartedServices();
            for (Intent i; (i = TestHost.pollStarted()) != null; ) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits until no download of the app runs any more (a paused one stops at its next read). */
    private static void downloadsStopped() {
        TestHost.waitFor(() -> Thread.getAllStackTraces().values().stream().noneMatch(stack -> java.util.Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().equals(StoryDownloadTask.class.getName()))));
    }

    // ---------------------------------------------------------------- the device and what it shows

    /** The active network: a ConnectivityManager type, or -1 for none. */
    private static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Free blocks (4 KB each) on the storage the app downloads to. */
    private static void freeSpace(int blocks) {
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1 << 20, blocks, blocks);
    }

    private static File storyDir(int id) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "cocosResourse/story/" + id);
    }

    /** The scripts the game has handed to the engine, one a line. */
    private static String scripts() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJsBridge")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    private static void assertIcon(int drawable, View view) {
        assertEquals(drawable, shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
    }

    private static View firstShown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstShown(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
