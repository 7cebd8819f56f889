package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.click;
import static com.prirorio.storyship.TestHost.clickText;
import static com.prirorio.storyship.TestHost.findText;
import static com.prirorio.storyship.TestHost.settle;
import static com.prirorio.storyship.TestHost.show;
import static com.prirorio.storyship.TestHost.waitFor;
import static com.prirorio.storyship.jobs.SeriesJobsTest.PASSWORD;
import static com.prirorio.storyship.jobs.SeriesJobsTest.tapUntil;
import static com.prirorio.storyship.TestHost.text;
import static com.prirorio.storyship.jobs.SeriesJobsTest.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.TestHost;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.service.StoryDownloadService;
import com.prirorio.storyship.ui.activity.InteractiveActivity;
import com.prirorio.storyship.ui.activity.LessonActivity;
import com.prirorio.storyship.ui.activity.LessonDetailActivity;
import com.prirorio.storyship.ui.activity.LessonListActivity;
import com.prirorio.storyship.ui.activity.LessonPriceActivity;
import com.prirorio.storyship.ui.activity.MallCreateOrderActivity;
import com.prirorio.storyship.ui.activity.ShipLandScapeWebPageActivity;
import com.prirorio.storyship.ui.activity.ShipLoginActivity;
import com.prirorio.storyship.ui.activity.ShipPayActivity;

import org.cocos2dx.ui.activity.GameActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import localserver.LocalServer;

/**
 * Jobs 51 to 54: master lessons, a lesson's items with their locks and guide, buying a lesson
 * (it ends unpaid) and studying an item: its interactive video and its story game.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesJobsLessonsTest {
    private static int users;

    private Activity main;

    @Before
    public void device() {
        LocalServer.reset();
        // Lesson videos on this device play for five seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
    }

    // ---------------------------------------------------------------- jobs

    /** Job 51: the master lessons, one opened. */
    @Test
    public void job51_lessonList() {
        Activity list = lessons();
        assertEquals("阅读课", text(list, R.id.tv_navigation_tittle));
        clickText("跟着小船学阅读");
        Activity lesson = show(waitStarted(list));
        assertTrue(lesson instanceof LessonActivity);
    }

    /** Job 52: a lesson: its items, the free one current and open, the others locked; its intro. */
    @Test
    public void job52_lessonItemsLocksAndGuide() {
        Activity lesson = lesson();
        assertEquals("小船阅读课 0/3课", text(lesson, R.id.tv_content));
        assertTrue(lesson.findViewById(R.id.iv_buy).isShown());
        TextView current = findText("免费体验");
        assertEquals(R.id.tv_select_title, current.getId());
        TextView locked = findText("第02课");
        assertNotNull("a locked item shows its lock", locked.getCompoundDrawables()[0]);

        click(lesson.findViewById(R.id.tv_lesson_intro));
        Intent intro = waitStarted(lesson);
        assertEquals(ShipLandScapeWebPageActivity.class.getName(), intro.getComponent().getClassName());

        // The free item opens, its guide first; once dismissed the guide stays away.
        clickInRow("免费体验", R.id.iv_select_icon);
        Activity detail = show(waitStarted(lesson));
        assertTrue(detail instanceof LessonDetailActivity);
        waitFor(() -> detail.findViewById(R.id.rl_detail_content).isShown());
        assertTrue(detail.findViewById(R.id.rl_detail_content2).isShown());
        click(detail.findViewById(R.id.rl_detail_content2));
        assertFalse(detail.findViewById(R.id.rl_detail_content2).isShown());
        detail.finish();
        settle();
        Intent[] next = new Intent[1];
        tapUntil(lesson.findViewById(R.id.iv_select_icon), () -> (next[0] = TestHost.pollStarted()) != null);
        Activity again = show(next[0]);
        waitFor(() -> again.findViewById(R.id.rl_detail_content).isShown());
        assertFalse(again.findViewById(R.id.rl_detail_content2).isShown());
    }

    /** Job 53: a locked item offers the lesson's prices; a price goes to the checkout, unpaid. */
    @Test
    public void job53_buyLesson() {
        Activity lesson = lesson();
        clickInRow("第02课", R.id.iv_icon);
        Activity price = show(waitStarted(lesson));
        assertTrue(price instanceof LessonPriceActivity);
        waitFor(() -> findText("¥29.90") != null);
        assertNotNull(findText("1-3课"));
        assertNotNull(findText("¥9.90"));
        assertTrue(price.findViewById(R.id.tv_free_vip).isShown());

        clickText("¥29.90");
        Activity checkout = show(waitStarted(price));
        assertTrue(checkout instanceof MallCreateOrderActivity);
        waitFor(() -> "合计：¥29.90".equals(text(checkout, R.id.tv_price)));
        click(checkout.findViewById(R.id.tv_createOrder));
        Activity pay = show(waitStarted(checkout));
        assertTrue(pay instanceof ShipPayActivity);
        pay.finish();
        checkout.finish();
        settle();

        // Unpaid: the same price now shows the pending order.
        tapUntil(findText("¥29.90"), () -> findText("已在未支付订单中") != null);
    }

    /** Job 54: an item studied: its video to the end (marked done), its story downloaded and played. */
    @Test
    public void job54_studyVideoAndStory() {
        onWifiWithStorage();
        Activity detail = freeItem();
        ImageView videoTag = detail.findViewById(R.id.iv_auto_tag);
        assertEquals(R.mipmap.parents1, shadowOf(videoTag.getDrawable()).getCreatedFromResId());

        click(detail.findViewById(R.id.rl_auto_content));
        Activity video = show(waitStarted(detail));
        assertTrue(video instanceof InteractiveActivity);
        click(video.findViewById(R.id.iv_paly));
        TestHost.advance(6_000);
        waitFor(() -> video.findViewById(R.id.iv_paly).isShown());
        video.finish();
        waitFor(() -> shadowOf(videoTag.getDrawable()).getCreatedFromResId() == R.mipmap.lessonguide_parents3);

        // The story is fetched first, its progress on the station, then it plays.
        assertTrue(detail.findViewById(R.id.iv_story_flag).isShown());
        tapUntil(detail.findViewById(R.id.rl_story_content), () -> detail.findViewById(R.id.iv_story_progress).isShown());
        runStartedServices();
        waitFor(() -> !detail.findViewById(R.id.iv_story_progress).isShown());
        assertFalse(detail.findViewById(R.id.iv_story_flag).isShown());
        Intent[] game = new Intent[1];
        tapUntil(detail.findViewById(R.id.rl_story_content), () -> (game[0] = TestHost.pollStarted()) != null);
        assertEquals(GameActivity.class.getName(), game[0].getComponent().getClassName());
    }

    // ---------------------------------------------------------------- rules

    /** Away from Wi-Fi a story is not downloaded; the app asks to change the setting. */
    @Test
    public void storyNotDownloadedOffWifi() {
        Activity detail = freeItem();
        click(detail.findViewById(R.id.rl_story_content));
        waitFor(() -> findText("非WIFI不能下载，请更改设置") != null);
        assertNotNull(findText("去设置"));
        assertNull(startedDownload());
    }

    /** A guest's tap on a lesson item asks to log in. */
    @Test
    public void guestLessonItemAsksToLogIn() {
        main = TestHost.startApp(linkIntent("storyship://story?method=SS_OpenLessons"));
        Activity list = show(waitStarted(main));
        waitFor(() -> findText("跟着小船学阅读") != null);
        clickText("跟着小船学阅读");
        Activity lesson = show(waitStarted(list));
        waitFor(() -> findText("免费体验") != null);
        clickInRow("免费体验", R.id.iv_select_icon);
        Intent next = waitStarted(lesson);
        assertEquals(ShipLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    // ---------------------------------------------------------------- the user's way there

    /** A new user; the feed's 动画课 tile tapped (its link opens the lessons). */
    private Activity lessons() {
        TestHost.signIn(String.format("1380017%04d", ++users), PASSWORD);
        main = TestHost.startApp();
        click(SeriesJobsTest.waitText(main, "动画课"));
        Activity list = show(waitStarted(main));
        assertTrue(list instanceof LessonListActivity);
        waitFor(() -> findText("跟着小船学阅读") != null);
        return list;
    }

    private Activity lesson() {
        Activity list = lessons();
        clickText("跟着小船学阅读");
        Activity lesson = show(waitStarted(list));
        waitFor(() -> findText("免费体验") != null);
        return lesson;
    }

    /** The free item's study page, its guide dismissed. */
    private Activity freeItem() {
        Activity lesson = lesson();
        clickInRow("免费体验", R.id.iv_select_icon);
        Activity detail = show(waitStarted(lesson));
        waitFor(() -> detail.findViewById(R.id.rl_detail_content).isShown());
        click(detail.findViewById(R.id.rl_detail_content2));
        return detail;
    }

    private static Intent linkIntent(String link) {
        Intent start = TestHost.launcherIntent();
        start.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link)).removeCategory(Intent.CATEGORY_LAUNCHER);
        return start;
    }

    /** The device is on Wi-Fi, with a mounted card that has room. */
    private static void onWifiWithStorage() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(AppContext.download_selected_sdcard, 1_000_000, 500_000, 500_000);
    }

    /** The download service the app asked for, if any. */
    private static Intent startedDownload() {
        Intent svc;
        while ((svc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (svc.getComponent().getClassName().equals(StoryDownloadService.class.getName())) {
                return svc;
            }
        }
        return null;
    }

    /** The system runs the download service the app started. */
    private static void runStartedServices() {
        Intent svc = startedDownload();
        assertNotNull("no download was started", svc);
        Robolectric.buildService(StoryDownloadService.class, svc).create().startCommand(0, 1);
    }

    /** Taps the view with this id in the list row that shows the text. */
    static void clickInRow(String text, int id) {
        View row = findText(text);
        assertNotNull("\"" + text + "\" is not on screen", row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row.findViewById(id));
    }
}
