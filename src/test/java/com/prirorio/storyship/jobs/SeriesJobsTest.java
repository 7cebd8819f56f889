package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.text;
import static com.prirorio.storyship.TestHost.click;
import static com.prirorio.storyship.TestHost.clickText;
import static com.prirorio.storyship.TestHost.findText;
import static com.prirorio.storyship.TestHost.lastToast;
import static com.prirorio.storyship.TestHost.settle;
import static com.prirorio.storyship.TestHost.show;
import static com.prirorio.storyship.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.TestHost;
import com.prirorio.storyship.model.entity.LessonVideoItem;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.ui.activity.BabyCanReadDetailsActivity;
import com.prirorio.storyship.ui.activity.BookShelfActivity;
import com.prirorio.storyship.ui.activity.ClassVideoDetailActivity;
import com.prirorio.storyship.ui.activity.InteractiveActivity;
import com.prirorio.storyship.ui.activity.MallCreateOrderActivity;
import com.prirorio.storyship.ui.activity.MallOrderDetailActivity;
import com.prirorio.storyship.ui.activity.MiddleLayerActivity;
import com.prirorio.storyship.ui.activity.PuzzleDetailActivity;
import com.prirorio.storyship.ui.activity.SerialStoryGroupActivity;
import com.prirorio.storyship.ui.activity.ShipChargeCodeSuccessActivity;
import com.prirorio.storyship.ui.activity.ShipLoginActivity;
import com.prirorio.storyship.ui.activity.ShipPayActivity;
import com.prirorio.storyship.ui.activity.ShipSerialStoryDetailsActivity;
import com.prirorio.storyship.ui.activity.ShipStoryDetectActivity;
import com.prirorio.storyship.ui.activity.WeeklyStoryDetailsActivity;
import com.prirorio.storyship.utils.TextureViewPlayer.MultiSampVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/**
 * Jobs 43 to 48: series, subject series, series courses, the video class and the shelves, each
 * from the app's start (or a storyship:// link, as the feed's tiles and messages carry them)
 * against the backend stand-in. Buying ends in an unpaid order; membership comes from the
 * membership code the user redeems.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesJobsTest {
    static final String PASSWORD = "abc123";
    private static int users;

    private Activity main;

    @Before
    public void freshServer() {
        // Codes are good once per server; each test starts with none used.
        LocalServer.reset();
        // Every video on this device plays for three minutes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
    }

    // ---------------------------------------------------------------- jobs

    /**
     * Job 43: a series page: its intro tab, its stories (a locked one asks for the series to be
     * bought, a free one plays), claiming it without membership (the membership page), buying it.
     */
    @Test
    public void job43_seriesPlayIntroAndBuy() {
        Activity series = open("storyship://story?method=SS_ShowSerialStory&id=11");
        assertTrue(series instanceof ShipSerialStoryDetailsActivity);
        waitText(series, "小船绘本系列");
        assertNotNull(waitText(series, "目录 3"));
        assertEquals("19.90", text(series, R.id.tv_serial_class_price));
        assertTrue(series.findViewById(R.id.tv_serial_class_vip).isShown());

        WebView intro = series.findViewById(R.id.wv_intro);
        assertEquals("http://local.example:8080/api/story/shop_serial_story_intro?serialStoryId=11",
                shadowOf(intro).getLastLoadedUrl());

        click(waitText(series, "目录 3"));
        click(waitText(series, "森林音乐会"));
        waitToast("请购买该故事集!");
        click(waitText(series, "小船去旅行"));
        Intent play = waitStarted(series);
        assertEquals(ShipStoryDetectActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(101, ((Story) play.getParcelableExtra("story_flag")).getId());

        click(series.findViewById(R.id.tv_serial_class_vip));
        Intent membership = waitStarted(series);
        assertEquals(BabyCanReadDetailsActivity.class.getName(), membership.getComponent().getClassName());

        Activity checkout = buy(series, R.id.tv_serail_class_buy);
        assertEquals("小船绘本系列", text(checkout, R.id.txt_name));
        assertEquals("合计：¥19.90", text(checkout, R.id.tv_price));
    }

    /** Job 44: a video class plays its free minute, then stops behind the paywall. */
    @Test
    public void job44_videoClassTrialThenPaywall() {
        Activity detect = open("storyship://story?method=SS_PlayStory&id=301");
        Activity video = show(waitStarted(detect));
        assertTrue(video instanceof ClassVideoDetailActivity);
        waitText(video, "小船动画课");
        MultiSampVideoView player = video.findViewById(R.id.video_item_player);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertTrue(video.findViewById(R.id.view_lock_tip).isShown());
        assertFalse(video.findViewById(R.id.tv_buy).isShown());

        for (int s = 0; s < 70 && player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING; s++) {
            TestHost.advance(1_000);
        }
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, player.getCurrentState());
        long stoppedAt = player.getGSYVideoManager().getCurrentPosition();
        assertTrue("stopped at " + stoppedAt, stoppedAt >= 60_000 && stoppedAt < 61_000);
        assertTrue(findText("试看结束，解锁后观看完整课程").isShown());
        assertEquals("解锁全部课程仅需29元", text(video, R.id.tv_price));
        assertTrue(video.findViewById(R.id.tv_vip).isShown());

        Activity checkout = buy(video, R.id.tv_buy);
        assertEquals("小船动画课", text(checkout, R.id.txt_name));
        assertEquals("合计：¥29.90", text(checkout, R.id.tv_price));
    }

    /** Job 45: a series-course group, one of its middle layers, its video and its story. */
    @Test
    public void job45_courseGroupAndMiddleLayer() {
        Activity group = open("storyship://story?method=SS_ShowSerialStoryGroup&id=13");
        assertTrue(group instanceof SerialStoryGroupActivity);
        waitText(group, "认识小船");
        assertEquals("创意课堂", text(group, R.id.tv_navigation_tittle));
        assertNotNull(waitText(group, "第一单元"));

        click(waitText(group, "认识小船"));
        Activity middle = show(waitStarted(group));
        assertTrue(middle instanceof MiddleLayerActivity);
        assertEquals("认识小船", text(middle, R.id.tv_title));
        waitFor(() -> !middle.findViewById(R.id.img_lock).isShown());

        click(middle.findViewById(R.id.iv_paint));
        Intent video = waitStarted(middle);
        assertEquals(InteractiveActivity.class.getName(), video.getComponent().getClassName());
        LessonVideoItem item = (LessonVideoItem) video.getSerializableExtra("lesson_video_item");
        assertEquals("小船动画", item.name);
        assertEquals("http://local.example:8080/files/video_301.mp4", item.videoPath);
        click(middle.findViewById(R.id.iv_story));
        Intent story = waitStarted(middle);
        assertEquals(ShipStoryDetectActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(101, ((Story) story.getParcelableExtra("story_flag")).getId());
    }

    /** Job 46: a subject series: its stories, buying it, sharing it. */
    @Test
    public void job46_subjectSeriesListBuyShare() {
        Activity subject = open("storyship://story?method=SS_OpenSubjectSerial&id=11");
        assertTrue(subject instanceof PuzzleDetailActivity);
        waitText(subject, "小船绘本系列的介绍");
        assertNotNull(waitText(subject, "森林音乐会"));
        assertEquals("售价：¥19.90元", text(subject, R.id.txt_price));

        click(subject.findViewById(R.id.iv_navigation_right2));
        waitFor(() -> findText("微信好友") != null);
        clickText("QQ好友");
        waitFor(() -> findText("微信好友") == null);
        waitFor(() -> lastToast() != null && lastToast().startsWith("分享失败"));

        Activity checkout = buy(subject, R.id.txt_buy);
        assertEquals("小船绘本系列", text(checkout, R.id.txt_name));
    }

    /** Job 47: the magazine's weekly stories, after its code is redeemed. */
    @Test
    public void job47_weeklyStoriesAfterRedeeming() {
        startSignedIn();
        Activity done = redeem("SHIPMAG1");
        assertEquals("三月刊", text(done, R.id.txt_content));
        click(done.findViewById(R.id.txt_go_bookshelf));
        Activity weekly = show(waitStarted(done));
        assertTrue(weekly instanceof WeeklyStoryDetailsActivity);
        assertEquals("故事周刊", text(weekly, R.id.tv_navigation_tittle));
        View page = page(weekly, R.id.viewPager);
        waitFor(() -> TestHost.findText(page, "森林音乐会") != null);
        assertNotNull(TestHost.findText(page, "彩虹桥"));
    }

    /** Job 48: my bookshelf of bought things, stories and audio in two tabs. */
    @Test
    public void job48_bookshelfTwoTabs() {
        startSignedIn();
        // The magazine's code gives two stories and one audio story.
        redeem("SHIPMAG1").finish();
        Activity shelf = show(mineRow(R.id.rl_buyStroy));
        assertTrue(shelf instanceof BookShelfActivity);
        assertEquals("已购故事", text(shelf, R.id.tv_navigation_tittle));
        View stories = page(shelf, R.id.viewPager);
        waitFor(() -> TestHost.findText(stories, "森林音乐会") != null);
        assertNotNull(TestHost.findText(stories, "彩虹桥"));
        assertNull(TestHost.findText(stories, "春天听刊"));

        click(waitText(shelf, "音频"));
        View audio = page(shelf, R.id.viewPager);
        waitFor(() -> TestHost.findText(audio, "春天听刊") != null);
        assertNull(TestHost.findText(audio, "森林音乐会"));
    }

    // ---------------------------------------------------------------- rules

    /** Buying again while the last order is unpaid shows the pending order instead of a new one. */
    @Test
    public void unpaidSeriesOrderIsOfferedInsteadOfANewOne() {
        Activity series = open("storyship://story?method=SS_ShowSerialStory&id=11");
        Activity checkout = buy(series, R.id.tv_serail_class_buy);
        waitFor(() -> "合计：¥19.90".equals(text(checkout, R.id.tv_price)));
        click(checkout.findViewById(R.id.tv_createOrder));
        Activity pay = show(waitStarted(checkout));
        assertTrue(pay instanceof ShipPayActivity);
        pay.finish();
        checkout.finish();
        settle();
        // The series is still not bought.
        assertTrue(series.findViewById(R.id.ly_buy).isShown());

        tapUntil(series.findViewById(R.id.tv_serail_class_buy), () -> findText("已在未支付订单中") != null);
        clickText("前往查看");
        Activity order = show(waitStarted(series));
        assertTrue(order instanceof MallOrderDetailActivity);
        waitFor(() -> findText("订单详情") != null && findText("¥19.90") != null);
    }

    /**
     * A member claims a member-free series (the buy bar goes, its stories open) and watches a
     * video class past the free minute, with no lock tip or paywall.
     */
    @Test
    public void memberClaimsSeriesAndWatchesPastTheTrial() {
        startSignedIn();
        redeem("SHIPPLAN1").finish();
        Activity series = link("storyship://story?method=SS_ShowSerialStory&id=11");
        waitFor(() -> series.findViewById(R.id.tv_serial_class_vip).isShown());
        click(series.findViewById(R.id.tv_serial_class_vip));
        waitToast("VIP会员领取成功！");
        assertFalse(series.findViewById(R.id.ly_buy).isShown());

        click(waitText(series, "目录 3"));
        click(waitText(series, "森林音乐会"));
        Intent play = waitStarted(series);
        assertEquals(103, ((Story) play.getParcelableExtra("story_flag")).getId());

        Activity detect = link("storyship://story?method=SS_PlayStory&id=301");
        Activity video = show(waitStarted(detect));
        waitText(video, "小船动画课");
        TestHost.advance(90_000);
        MultiSampVideoView player = video.findViewById(R.id.video_item_player);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertFalse(video.findViewById(R.id.view_lock_tip).isShown());
        assertFalse(video.findViewById(R.id.tv_buy).isShown());
    }

    /** The bought shelf needs a signed-in user: a guest is asked to log in. */
    @Test
    public void guestBookshelfAsksToLogIn() {
        main = TestHost.startApp();
        Intent next = mineRow(R.id.rl_buyStroy);
        assertEquals(ShipLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    // ---------------------------------------------------------------- the user's way there

    /** A new user signed in; the app cold-started through the link; the screen it opens. */
    Activity open(String link) {
        TestHost.signIn(String.format("1380016%04d", ++users), PASSWORD);
        Intent start = TestHost.launcherIntent();
        start.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link)).removeCategory(Intent.CATEGORY_LAUNCHER);
        main = TestHost.startApp(start);
        return show(waitStarted(main));
    }

    /** A new user signed in and the app started from the launcher. */
    void startSignedIn() {
        TestHost.signIn(String.format("1380016%04d", ++users), PASSWORD);
        main = TestHost.startApp();
    }

    /** A link followed from the running app, as its tiles and messages do. */
    private Activity link(String link) {
        com.prirorio.storyship.utils.ActsUtils.startActByUri(main, Uri.parse(link));
        return show(waitStarted(main));
    }

    /** The Mine tab, scrolled down to the row with this id, the row tapped; what the row starts. */
    private Intent mineRow(int id) {
        click(main.findViewById(R.id.nav_shelf));
        settle();
        ViewPager pages = main.findViewById(R.id.viewPager);
        View mine = ((Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem())).getView();
        RecyclerView list = findList(mine);
        for (int i = 0; i < 10 && (mine.findViewById(id) == null || !mine.findViewById(id).isShown()); i++) {
            list.scrollBy(0, list.getHeight() / 2);
            TestHost.advance(100);
        }
        click(mine.findViewById(id));
        return waitStarted(main);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Mine, 兑换码: the code typed, checked, confirmed; the success page. */
    private Activity redeem(String code) {
        Activity charge = show(mineRow(R.id.rl_code));
        ((EditText) charge.findViewById(R.id.ed_charge_code)).setText(code);
        click(charge.findViewById(R.id.tv_sure));
        TextView sure = waitText(" 确定");
        click(sure);
        Activity done = show(waitStarted(charge));
        assertTrue(done instanceof ShipChargeCodeSuccessActivity);
        settle();
        return done;
    }

    /** Taps the buy button; the checkout it opens once the order check has come back. */
    private static Activity buy(Activity from, int button) {
        click(from.findViewById(button));
        Activity checkout = show(waitStarted(from));
        assertTrue(checkout instanceof MallCreateOrderActivity);
        return checkout;
    }

    // ---------------------------------------------------------------- helpers


    /** The next screen the app starts (the first-run guide overlay aside). */
    static Intent waitStarted(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            do {
                started[0] = TestHost.pollStarted();
            } while (started[0] != null && started[0].getComponent() != null
                    && started[0].getComponent().getClassName().endsWith("GuiActivity"));
            return started[0] != null;
        });
        return started[0];
    }

    /** Waits for the app's toast with this text. */
    static void waitToast(String text) {
        waitFor(() -> lastToast() != null && lastToast().replaceAll("[ |]+$", "").equals(text));
    }

    /** The view showing this text on the screen (or dialog) once it shows. */
    static TextView waitText(String text) {
        waitFor(() -> findText(text) != null);
        return findText(text);
    }

    /** The view showing this text in this screen once it shows. */
    static TextView waitText(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        waitFor(() -> TestHost.findText(root, text) != null);
        return TestHost.findText(root, text);
    }

    /** The page a view pager shows now. */
    static View page(Activity a, int pager) {
        ViewPager p = a.findViewById(pager);
        Fragment f = (Fragment) p.getAdapter().instantiateItem(p, p.getCurrentItem());
        return f.getView();
    }

    /** Taps, and again while the app's one-tap-a-second guard drops the tap, until done holds. */
    static void tapUntil(View view, BooleanSupplier done) {
        long[] last = {0};
        waitFor(() -> {
            if (System.currentTimeMillis() - last[0] > 1100) {
                last[0] = System.currentTimeMillis();
                click(view);
            }
            return done.getAsBoolean();
        });
    }
}
