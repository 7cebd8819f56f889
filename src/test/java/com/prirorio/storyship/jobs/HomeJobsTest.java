package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.prirorio.storyship.R;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.ui.activity.AllTabStoryActivity;
import com.prirorio.storyship.ui.activity.AllVideoListActivity;
import com.prirorio.storyship.ui.activity.GuiActivity;
import com.prirorio.storyship.ui.activity.IpCollectionActivity;
import com.prirorio.storyship.ui.activity.MainPoppupActivity;
import com.prirorio.storyship.ui.activity.IpZoneGroupNewActivity2;
import com.prirorio.storyship.ui.activity.MessageActivity;
import com.prirorio.storyship.ui.activity.QrCodeActivity;
import com.prirorio.storyship.ui.activity.RadioCenterActivity;
import com.prirorio.storyship.ui.activity.ReadingLogActivity;
import com.prirorio.storyship.ui.activity.ShipGroupMoreActivity;
import com.prirorio.storyship.ui.activity.ShipLoginActivity;
import com.prirorio.storyship.ui.activity.ShipSearchActivity;
import com.prirorio.storyship.ui.activity.ShipStoryDetectActivity;
import com.prirorio.storyship.ui.activity.ShipWebPageActivity;
import com.prirorio.storyship.ui.activity.SpecialActivity;
import com.prirorio.storyship.ui.activity.VideoStoryPlayerActivity;
import com.prirorio.storyship.ui.fragment.MineFragment;
import com.prirorio.storyship.ui.fragment.ShipHomeFragment;
import com.prirorio.storyship.utils.ActsUtils;
import com.prirorio.storyship.zxing.CameraSurfaceView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs 18 to 27 (home and discovery), each from the app's cold start against the backend
 * stand-in; the rules and error paths a job rests on are checked on its way (one start per test).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeJobsTest {
    private Activity main;
    private View home;

    /**
     * The cold start from the launcher, to the home tab; the first start's prompts over it are
     * closed the way the user closes them: the image notice, the guide overlay, then (the main
     * screen back in front) the day's popup.
     */
    private void start() {
        main = startApp();
        home = fragmentView(main, ShipHomeFragment.class);
        clickText("我知道了");
        Activity guide = launch(nextStarted(main));
        assertTrue(guide instanceof GuiActivity);
        while (findText("下一步") != null) {
            clickText("下一步");
            advance(100);
        }
        clickText("我知道了");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = pollStarted()) != null);
        Activity popup = launch(next[0]);
        assertTrue(popup instanceof MainPoppupActivity);
        click(popup.findViewById(R.id.iv_close));
        closeFinished();
        advance(100);
    }

    private static View fragmentView(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }

    /** A finger drags the view down from near its top by the distance and lets go. */
    static void pull(View frame, float distance) {
        long down = SystemClock.uptimeMillis();
        float x = frame.getWidth() / 2f;
        float y = 10f;
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y + distance * i / 20f, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down + 21 * 16, MotionEvent.ACTION_UP, x, y + distance, 0));
    }

    /** The screen the activity started, shown, checked to be of the given type. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return (T) show(next);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The "more" link of the home feed's section with this title. */
    private View moreOf(String title) {
        View row = (View) findText(home, title).getParent();
        return row.findViewById(R.id.tv_more);
    }

    /** The user scrolls the list to its end. */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        advance(100);
    }

    /** The user swipes the home banner to the ad with this title and taps it. */
    private void tapBanner(String title) {
        android.support.v4.view.ViewPager pager = home.findViewById(R.id.pager_banner);
        for (int i = 0; i < 6; i++) {
            View image = shownPage(pager).findViewById(R.id.iv_net);
            if (title.equals(((com.prirorio.storyship.model.entity.Ad) image.getTag(R.id.tag_first)).title)) {
                click(image);
                return;
            }
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            advance(500);
        }
        throw new AssertionError("the banner shows no " + title);
    }

    /** The camera view hands the code it read to its decode listener (Robolectric has no frames). */
    private static void scanned(CameraSurfaceView preview, String text) {
        CameraSurfaceView.OnDecodeListener listener = ReflectionHelpers.getField(preview, "mOnDecodeListener");
        listener.onDecode(new Result(text, null, null, BarcodeFormat.QR_CODE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The web page's WebView, as the page activity set it up. */
    private static WebView webViewOf(Activity page) {
        return (WebView) ((ViewGroup) page.findViewById(R.id.ll_web_content)).getChildAt(0);
    }

    /** The page navigates to the link, as a tap on it in the page does. */
    private static boolean follow(WebView web, String url) {
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    /** A finger drags over the view by dy (negative: up, a scroll down the page). */
    static void swipe(View view, float dy) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = dy < 0 ? view.getHeight() - 10f : 10f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100, MotionEvent.ACTION_UP, x, y + dy, 0));
        advance(100);
    }

    /** How far the home feed is scrolled down (its app bar's offset). */
    private int scrolled() {
        return -home.findViewById(R.id.appbar).getTop();
    }

    /** The user scrolls the screen holding this view down (its page: the coordinator around it). */
    private static String scrollDown(View inside) {
        View page = inside;
        while (!(page instanceof android.support.design.widget.CoordinatorLayout)) {
            page = (View) page.getParent();
        }
        swipe(page, -page.getHeight() / 2f);
        return screenText(page);
    }

    /** The user scrolls down the home feed to its end; what came on screen on the way. */
    private String readFeed() {
        View page = home.findViewById(R.id.coordinatorLayout);
        StringBuilder seen = new StringBuilder(screenText(home.findViewById(R.id.recyclerView)));
        for (int last = -1; scrolled() != last; ) {
            last = scrolled();
            swipe(page, -page.getHeight() / 2f);
            seen.append(screenText(home.findViewById(R.id.recyclerView)));
        }
        return seen.toString();
    }

    private static void assertShows(String shown, String... texts) {
        for (String t : texts) {
            assertTrue("\"" + t + "\" is not shown: " + shown, shown.contains(t));
        }
    }

    private static void assertShows(View root, String... texts) {
        String shown = screenText(root);
        for (String t : texts) {
            assertTrue("\"" + t + "\" is not shown: " + shown, shown.contains(t));
        }
    }

    // ---------------------------------------------------------------- the jobs

    // Job 18: the home feed (banner, tiles, radio, groups, serials, label tabs), pulled to refresh;
    // a pull refreshes only from the top.
    @Test
    public void job18_homeFeedShowsItsSectionsAndRefreshesOnPull() {
        start();
        View frame = home.findViewById(R.id.ptframelayout);
        View content = home.findViewById(R.id.coordinatorLayout);
        assertEquals(0, scrolled());
        pull(frame, frame.getHeight());
        advance(100);
        // While the feed reloads the header stays out; the answer puts it back.
        assertTrue(content.getTop() > 0);
        waitFor(() -> content.getTop() == 0);

        String feed = readFeed();
        assertShows(feed, "绘本", "听故事", "动画课", "电台中心", "小熊睡前故事", "星星儿歌", "春天听刊",
                "最新同步故事", "森林音乐会", "美育探索", "最爱乌拉拉", "乌拉拉的一天", "本周推荐", "小船去旅行",
                "大家都在听", "家长课堂", "小船动画课", "分类故事");
        // Scrolled down, a pull does nothing.
        pull(frame, frame.getHeight());
        advance(100);
        assertEquals(0, content.getTop());
        // At its end, the other groups' tabs; a tab shows its group's stories.
        View strip = home.findViewById(R.id.magicIndicator);
        assertShows(strip, "新故事", "听故事");
        click(findText(strip, "听故事"));
        settle();
        // Robolectric draws no frames: the frame drawn after the tap moves the pager to the page.
        home.findViewById(R.id.viewpager).computeScroll();
        assertShows(home.findViewById(R.id.viewpager), "小熊睡前故事", "星星儿歌");
    }

    // Job 19: search from the home bar: hot words, the hint searched from an empty box, nothing
    // found, the kept history (newest first, a record deleted), a result opened.
    @Test
    public void job19_searchFromTheHomeBarWithHotWordsAndHistory() {
        start();
        click(home.findViewById(R.id.rl_search));
        ShipSearchActivity search = opened(main, ShipSearchActivity.class);
        assertShows(search.findViewById(R.id.rl_hot), "热门搜索", "小船", "晚安");
        EditText box = search.findViewById(R.id.search_edit);
        assertEquals("小船", box.getHint().toString());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        View pager = search.findViewById(R.id.viewPager);
        assertShows(pager, "小船去旅行");

        box.setText("恐龙");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertFalse(screenText(pager).contains("小船去旅行"));

        click(search.findViewById(R.id.dele_search_content));
        assertEquals("", box.getText().toString());
        View records = search.findViewById(R.id.record_content_layout);
        assertEquals("恐龙 | 小船 | ", screenText(records));
        click(((View) findText(records, "恐龙").getParent()).findViewById(R.id.delete_record));
        assertEquals("小船 | ", screenText(records));

        box.setText("森林");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertShows(pager, "森林音乐会");
        clickText("森林音乐会");
        Intent story = nextStarted(search);
        assertEquals(ShipStoryDetectActivity.class.getName(), story.getComponent().getClassName());
        assertEquals("森林音乐会", ((Story) story.getParcelableExtra(ActsUtils.STORY_FLAG)).getName());

        // The history is kept: the next visit lists it, and a tap searches it again.
        click(search.findViewById(R.id.search_cancel));
        click(home.findViewById(R.id.rl_search));
        ShipSearchActivity again = opened(main, ShipSearchActivity.class);
        View kept = again.findViewById(R.id.record_content_layout);
        assertEquals("森林 | 小船 | ", screenText(kept));
        click(findText(kept, "森林"));
        settle();
        assertShows(again.findViewById(R.id.viewPager), "森林音乐会");
    }

    // Job 20: a home section's "more" opens all its stories; the category tabs open by group.
    @Test
    public void job20_browseASectionAndTheCategories() {
        start();
        click(moreOf("大家都在听"));
        AllTabStoryActivity section = opened(main, AllTabStoryActivity.class);
        assertShows(root(section), "大家都在听", "小熊睡前故事", "星星儿歌", "春天听刊");
        section.finish();

        click(home.findViewById(R.id.tv_label_more));
        AllTabStoryActivity all = opened(main, AllTabStoryActivity.class);
        assertShows(root(all), "分类故事", "新故事", "听故事", "看视频", "小船去旅行");
        clickText("看视频");
        settle();
        assertShows(all.findViewById(R.id.recyclerView), "小船动画课");
    }

    // Jobs 21 and 22: the IP brand page from the home label row: its collections (the fourth behind
    // "more"), its label tabs; its short videos, one played.
    @Test
    public void job21_22_ipBrandPageCollectionsAndVideos() {
        start();
        click(home.findViewById(R.id.tv_label_more1));
        IpZoneGroupNewActivity2 brand = opened(main, IpZoneGroupNewActivity2.class);
        assertShows(root(brand), "乌拉拉", "乌拉拉动画", "优选合集", "小船绘本系列", "睡前听故事", "小船动画课");
        assertFalse(screenText(root(brand)).contains("乌拉拉故事集"));
        assertShows(scrollDown(brand.findViewById(R.id.viewpager)), "乌拉拉的一天", "乌拉拉学本领");
        click(brand.findViewById(R.id.tv_more));
        IpCollectionActivity collections = opened(brand, IpCollectionActivity.class);
        assertShows(root(collections), "优选合集", "小船绘本系列");
        scrollToEnd(collections.findViewById(R.id.recyclerView));
        assertShows(root(collections), "乌拉拉故事集");
        collections.finish();
        closeFinished();

        click(brand.findViewById(R.id.tv_video_more));
        AllVideoListActivity videos = opened(brand, AllVideoListActivity.class);
        RecyclerView list = videos.findViewById(R.id.recyclerView);
        String url = "http://local.example:8080/files/video_312.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(list.getChildAt(list.getChildCount() - 1));
        VideoStoryPlayerActivity player = opened(videos, VideoStoryPlayerActivity.class);
        GSYVideoView video = player.findViewById(R.id.video_item_player);
        waitFor(() -> video.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertEquals(url, ReflectionHelpers.getField(video, "mUrl"));
    }

    // Job 23: reading and listening history from the home history icon; an entry opens its story.
    @Test
    public void job23_readingHistory() {
        start();
        String token = signIn("13800000023", "secret23").token;
        // What the user read on another device, as that device's app sent it at its sign-in.
        post("api/viewrecord/synchroViewRecord", "token=" + token + "&jsonData="
                + Uri.encode("{\"viewRecords\":[{\"storyId\":\"102\"},{\"storyId\":\"201\"}]}"));
        click(home.findViewById(R.id.iv_navigation_right1));
        ReadingLogActivity log = opened(main, ReadingLogActivity.class);
        assertShows(root(log), "故事足迹", "月亮的晚安", "小熊睡前故事");
        clickText("小熊睡前故事");
        Intent story = nextStarted(log);
        assertEquals(ShipStoryDetectActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(201, ((Story) story.getParcelableExtra(ActsUtils.STORY_FLAG)).getId());
    }

    // Job 24: scan a QR code from the home scan icon (the camera allowed): a code that is no link is
    // told and the scanner stays; a link opens its screen. With the camera refused, the app points to
    // the settings and no scanner opens.
    @Test
    public void job24_scanAQrCode() {
        start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(home.findViewById(R.id.iv_navigation_right2));
        QrCodeActivity scanner = opened(main, QrCodeActivity.class);
        CameraSurfaceView preview = scanner.findViewById(R.id.qr_code_preview_view);
        assertEquals(View.VISIBLE, preview.getVisibility());
        scanned(preview, "hello");
        advance(100);
        assertTrue(lastToast().contains("无法识别的二维码"));
        assertFalse(scanner.isFinishing());
        scanned(preview, "storyship://story?method=SS_OpenIpBrand&id=1");
        assertTrue(scanner.isFinishing());
        IpZoneGroupNewActivity2 brand = opened(scanner, IpZoneGroupNewActivity2.class);
        assertShows(root(brand), "乌拉拉", "优选合集");

        // Back home, the camera taken away in the settings: the scan icon asks again, is refused.
        brand.finish();
        closeFinished();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        click(home.findViewById(R.id.iv_navigation_right2));
        Intent prompt = pollStarted();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", prompt.getAction());
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        advance(100);
        assertNotNull(findText("所需权限已被禁止，请到应用设置中开启"));
        assertNull(pollStarted());
    }

    // Job 25: a server special list (一智), opened by a storyship:// link of a banner's page.
    @Test
    public void job25_specialListFromAPageLink() {
        start();
        tapBanner("春天故事节");
        ShipWebPageActivity page = opened(main, ShipWebPageActivity.class);
        assertTrue(follow(webViewOf(page), "storyship://story?method=SS_OpenYIZHI"));
        SpecialActivity special = opened(page, SpecialActivity.class);
        assertShows(root(special), "益智训练");
        RecyclerView cards = special.findViewById(R.id.recyclerView);
        assertEquals(2, cards.getAdapter().getItemCount());
        click(cards.getChildAt(0));
        Intent story = nextStarted(special);
        assertEquals(ShipStoryDetectActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(103, ((Story) story.getParcelableExtra(ActsUtils.STORY_FLAG)).getId());
    }

    // Job 26: more stories of a notice's group, from the messages of a signed-in user.
    @Test
    public void job26_moreStoriesOfANoticesGroup() {
        start();
        signIn("13800000026", "secret26");
        clickText("我的");
        settle();
        View mine = fragmentView(main, MineFragment.class);
        click(mine.findViewById(R.id.iv_message));
        MessageActivity messages = opened(main, MessageActivity.class);
        scrollToEnd(messages.findViewById(R.id.recyclerView));
        clickText("新故事分组又上新了");
        ShipGroupMoreActivity group = opened(messages, ShipGroupMoreActivity.class);
        assertShows(root(group), "新故事", "小船去旅行", "月亮的晚安", "森林音乐会", "彩虹桥");
    }

    // Job 27: an in-app web page from a home banner. Its storyship:// links: a toast, an unknown
    // method, a token page that asks for a sign-in first; signed in, the page opens again with the
    // user's token, its links open app screens and the token page; an ordinary link stays in the page.
    @Test
    public void job27_bannerWebPageWithTokenAndAppLinks() {
        start();
        tapBanner("春天故事节");
        ShipWebPageActivity page = opened(main, ShipWebPageActivity.class);
        assertShows(page.findViewById(R.id.title_text), "春天故事节");
        WebView web = webViewOf(page);
        assertEquals("http://local.example:8080/pages/ad_3.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(follow(web, "storyship://story?method=SS_Toast&toastTip=领取成功"));
        advance(100);
        assertTrue(lastToast().contains("领取成功"));
        assertTrue(follow(web, "storyship://story?method=SS_NewThing"));
        advance(100);
        assertTrue(lastToast().contains("当前版本低，请升至最新版本"));
        assertFalse(follow(web, "http://local.example:8080/pages/next.html"));

        String mall = "storyship://story?method=SS_AuthRedirect&url=http://local.example:8080/pages/mall.html";
        assertTrue(follow(web, mall));
        // The sign-in screen comes first; the user backs out of it and signs in.
        opened(page, ShipLoginActivity.class).finish();
        String token = signIn("13800000027", "secret27").token;
        ShipWebPageActivity again = opened(page, ShipWebPageActivity.class);
        assertTrue(page.isFinishing());
        WebView signedIn = webViewOf(again);
        assertEquals("http://local.example:8080/pages/ad_3.html?sstoken=" + token, shadowOf(signedIn).getLastLoadedUrl());
        assertTrue(follow(signedIn, "storyship://story?method=SS_OpenRadio"));
        opened(again, RadioCenterActivity.class).finish();
        closeFinished();
        assertTrue(follow(signedIn, mall));
        Intent tokenPage = nextStarted(again);
        assertEquals(ShipWebPageActivity.class.getName(), tokenPage.getComponent().getClassName());
        assertEquals("http://local.example:8080/pages/mall.html?token=" + token + "&isFromStoryShip=1",
                tokenPage.getStringExtra("url_flag"));
        assertTrue(again.isFinishing());
    }
}
