package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.text;
import static com.prirorio.storyship.TestHost.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppConfig;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.ui.activity.HelpManagerActivity;
import com.prirorio.storyship.ui.activity.MessageActivity;
import com.prirorio.storyship.ui.activity.MineFeedbackActivity;
import com.prirorio.storyship.ui.activity.ShipAboutStoryShipActivity;
import com.prirorio.storyship.ui.activity.ShipFeedBackActivity2;
import com.prirorio.storyship.ui.activity.ShipSettingActivity;
import com.prirorio.storyship.ui.activity.ShipStoryPostersActivity;
import com.prirorio.storyship.ui.activity.ShipWebPageActivity;
import com.prirorio.storyship.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import localserver.LocalServer;

/** Jobs 78 to 82 and 84: notices, help, feedback, settings behind the parent check, About, sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MiscJobsTest {
    private static final int[] SHAPES = {R.id.iv_square, R.id.iv_circular, R.id.iv_star, R.id.iv_triangle};

    /** The app started from the launcher (signed in first when a phone is given), the Mine tab tapped. */
    static Activity openMine(String phone) {
        if (phone != null) {
            signIn(phone, "secret");
        }
        return mineTab(startApp());
    }

    private static Activity mineTab(Activity main) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation_view)).getChildAt(0);
        click(tabs.getChildAt(2));
        settle();
        return main;
    }

    static View mineView(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine fragment");
    }

    /** Taps the row of the Mine list that shows this name. */
    private static void mineRow(Activity main, String name) {
        click(PlanJobsTest.row(mineView(main).findViewById(R.id.recyclerView), name));
    }

    /** The parent reads the shape check's tip and taps the shape it names (or, if wrong, another one). */
    static void solvePuzzle(boolean right) {
        String tip = text(PlanJobsTest.onTop(R.id.tv_tips_des).getRootView(), R.id.tv_tips_des);
        int asked = Arrays.asList(AppConfig.lockTips).indexOf(tip);
        assertTrue("no shape asked for: " + tip, asked >= 0);
        click(PlanJobsTest.onTop(SHAPES[right ? asked : (asked + 1) % 4]));
        advance(500);
    }

    /** The text of the last toast, as the user reads it. */
    private static String toast() {
        String t = lastToast();
        return t == null ? null : t.replaceAll("[ |]+$", "");
    }

    /** Whether the app started this screen since the last look (other screens started on the way are passed over). */
    private static boolean started(Class<? extends Activity> screen) {
        boolean found = false;
        for (android.content.Intent i; (i = pollStarted()) != null; ) {
            found |= screen.getName().equals(i.getComponent().getClassName());
        }
        return found;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    // ---------------------------------------------------------------- job 78

    /** Job 78: the notices; the red points on Mine show the unread count and clear once they are read. */
    @Test
    public void job78_readNoticesClearsTheRedPoints() {
        Activity main = openMine("13800000078");
        TextView badge = mineView(main).findViewById(R.id.iv_redPoint);
        waitFor(() -> badge.getAlpha() == 1f);
        assertEquals("3", badge.getText().toString());
        assertEquals(1f, main.findViewById(R.id.redpoint04).getAlpha(), 0f);

        click(mineView(main).findViewById(R.id.iv_message));
        Activity messages = PlanJobsTest.opens(main, MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        assertNotNull(PlanJobsTest.row(list, "新故事《小船去旅行》上线了"));
        click(PlanJobsTest.row(list, "春天故事节开始了"));
        Activity page = PlanJobsTest.opens(messages, ShipWebPageActivity.class);
        assertTrue(page.getIntent().getExtras().toString().contains("pages/notice_2.html"));
        page.finish();
        backTo(messages);
        messages.finish();
        backTo(main);
        waitFor(() -> badge.getAlpha() == 0f && main.findViewById(R.id.redpoint04).getAlpha() == 0f);
    }

    // ---------------------------------------------------------------- job 79

    /** Job 79: a guest opens help from Mine; the questions are listed and a tap shows the answer. */
    @Test
    public void job79_helpListsQuestionsAndOpensAnAnswer() {
        Activity main = openMine(null);
        mineRow(main, "帮助与反馈");
        Activity help = PlanJobsTest.opens(main, HelpManagerActivity.class);
        RecyclerView list = help.findViewById(R.id.recyclerView);
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        settle();
        View row = PlanJobsTest.row(list, "怎样下载故事？");
        TextView answer = row.findViewById(R.id.tv_content);
        assertEquals(View.GONE, answer.getVisibility());
        click(row.findViewById(R.id.tv_title));
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("打开故事详情，点下载按钮；下载完成后可以离线阅读。", answer.getText().toString());
    }

    // ---------------------------------------------------------------- job 80

    /**
     * Job 80: the user sends feedback from Mine; once customer service answers, help shows a red
     * point on "my feedback", and the feedback list shows the reply.
     */
    @Test
    public void job80_feedbackSentAndItsReplyRead() {
        Activity main = openMine("13800000080");
        mineRow(main, "意见反馈");
        Activity form = PlanJobsTest.opens(main, ShipFeedBackActivity2.class);
        type(form, R.id.ed_content, "希望多一些恐龙故事");
        type(form, R.id.ed_connect, "13800000080");
        click(form.findViewById(R.id.feed_comit));
        waitForToast(form.getString(R.string.feed_back_success));
        assertTrue(form.isFinishing());
        backTo(main);

        LocalServer.answerFeedback("13800000080", "已经安排，敬请期待");
        advance(61_000); // the red points are asked for again each minute
        mineRow(main, "帮助与反馈");
        Activity help = PlanJobsTest.opens(main, HelpManagerActivity.class);
        TextView point = help.findViewById(R.id.mine_redPoint);
        assertEquals(1f, point.getAlpha(), 0f);
        assertEquals("1", point.getText().toString());

        click(help.findViewById(R.id.mine_feedback));
        assertEquals(0f, point.getAlpha(), 0f);
        Activity mine = PlanJobsTest.opens(help, MineFeedbackActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        View row = PlanJobsTest.top(list);
        assertEquals("希望多一些恐龙故事", text(row, R.id.tv_content));
        assertEquals("客服回复:已经安排，敬请期待", text(row, R.id.tv_content2));
    }

    /** The feedback form asks for the content first, then for a way to reach the user; nothing is sent before. */
    @Test
    public void feedbackNeedsContentAndContact() {
        Activity main = openMine("13800000081");
        mineRow(main, "意见反馈");
        Activity form = PlanJobsTest.opens(main, ShipFeedBackActivity2.class);
        click(form.findViewById(R.id.feed_comit));
        assertEquals(form.getString(R.string.input_feed_back_content), toast());
        type(form, R.id.ed_content, "播放时会卡");
        settle();
        click(form.findViewById(R.id.feed_comit));
        assertEquals(form.getString(R.string.input_feed_back_connect), toast());
        advance(1000);
        assertFalse(form.isFinishing());
    }

    // ---------------------------------------------------------------- job 81

    /**
     * Job 81: settings open only after the parent's shape check; there the cache is cleared
     * (confirmed), and the Wi-Fi-only download switch is kept when settings open again.
     */
    @Test
    public void job81_settingsBehindTheParentCheck() throws Exception {
        Activity main = openMine("13800000082");
        // Pictures the app cached on the device's storage earlier.
        File cache = new File(Environment.getExternalStorageDirectory(), "storyShip/imgCache");
        cache.mkdirs();
        Files.write(new File(cache, "cover.jpg").toPath(), new byte[64 * 1024]);
        click(mineView(main).findViewById(R.id.iv_setting));
        advance(500);
        solvePuzzle(true);
        Activity settings = PlanJobsTest.opens(main, ShipSettingActivity.class);
        TextView size = settings.findViewById(R.id.clear_memery);
        waitFor(() -> "0.06MB".equals(size.getText().toString()));

        click(settings.findViewById(R.id.memery_manager));
        clickText("确定");
        waitFor(() -> "0.00MB".equals(size.getText().toString()));
        assertEquals(0, cache.list().length);
        settle();
        click(settings.findViewById(R.id.memery_manager));
        assertEquals("已经清理完毕", toast());

        CompoundButton wifiOnly = settings.findViewById(R.id.swith);
        boolean was = wifiOnly.isChecked();
        click(wifiOnly);
        assertEquals(!was, wifiOnly.isChecked());
        settings.finish();
        backTo(main);

        click(mineView(main).findViewById(R.id.iv_setting));
        advance(500);
        solvePuzzle(true);
        Activity again = PlanJobsTest.opens(main, ShipSettingActivity.class);
        assertEquals(!was, ((CompoundButton) again.findViewById(R.id.swith)).isChecked());
    }

    /** A wrong shape only shakes the check: settings stay shut; closing it leaves Mine as it was. */
    @Test
    public void wrongShapeKeepsSettingsShut() {
        Activity main = openMine(null);
        click(mineView(main).findViewById(R.id.iv_setting));
        advance(500);
        solvePuzzle(false);
        assertFalse(started(ShipSettingActivity.class));
        assertTrue(PlanJobsTest.onTop(R.id.tv_tips_des).isShown());
        click(PlanJobsTest.onTop(R.id.iv_close));
        advance(500);
        assertFalse(started(ShipSettingActivity.class));
        for (String tip : AppConfig.lockTips) {
            assertNull(findText(tip));
        }
    }

    // ---------------------------------------------------------------- job 82

    /** Job 82: About shows the version; checking finds none newer, then a newer one; rating finds no app market here. */
    @Test
    public void job82_aboutChecksForUpdatesAndRating() {
        Activity main = openMine(null);
        click(mineView(main).findViewById(R.id.iv_setting));
        advance(500);
        solvePuzzle(true);
        Activity settings = PlanJobsTest.opens(main, ShipSettingActivity.class);
        click(settings.findViewById(R.id.about_manager));
        Activity about = PlanJobsTest.opens(settings, ShipAboutStoryShipActivity.class);
        assertTrue(text(about.getWindow().getDecorView(), R.id.tv_version)
                .startsWith(about.getString(R.string.version_number)));
        click(about.findViewById(R.id.rl_update_content));
        waitFor(() -> about.getString(R.string.least_version).equals(toast()));
        click(about.findViewById(R.id.rl_like_content));
        assertEquals("对不起，你手机上没有相关程序", toast());

        // Once a newer version is out, the check offers it with what it brings.
        LocalServer.release("1.1");
        try {
            // The row takes one tap a second.
            waitRealTime(1100);
            click(about.findViewById(R.id.rl_update_content));
            waitFor(() -> findText("1. 新增故事\n2. 修复已知问题") != null);
            assertNotNull(findText("V1.1  24.6M"));

            // Updating listens for the download's progress until the dialog is closed.
            android.content.Intent progress = new android.content.Intent(about.getPackageName() + ".update");
            click(findView(R.id.iv_update));
            assertEquals("开始下载", toast());
            assertFalse(org.robolectric.Shadows.shadowOf(about.getApplication()).getReceiversForIntent(progress).isEmpty());
            click(findView(R.id.iv_close));
            assertTrue(org.robolectric.Shadows.shadowOf(about.getApplication()).getReceiversForIntent(progress).isEmpty());
        } finally {
            LocalServer.release("1.0");
        }
    }
    // ---------------------------------------------------------------- job 84

    /**
     * Job 84: in the build for Huawei's market Mine offers "推荐优惠"; it opens the poster with the
     * user's invitation code; sharing it asks for storage, then goes to WeChat (not installed
     * here: the app says so) or QQ (its stand-in reports the share failed).
     */
    @Test
    public void job84_inviteWithAPosterThroughWeChatOrQQ() {
        signIn("13800000084", "secret");
        Activity main = startApp();
        // The channel is the build's (read at start from the apk); this one is the Huawei build's.
        AppContext.channelName = "huawei";
        mineTab(main);
        mineRow(main, "推荐优惠");
        Activity posters = PlanJobsTest.opens(main, ShipStoryPostersActivity.class);
        ViewPager pager = posters.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertNotNull(pager.getChildAt(0).findViewById(R.id.iv_two_code));

        clickText("分享海报");
        click(posters.findViewById(R.id.wechat_friend));
        grantAskedPermissions(posters);
        click(posters.findViewById(R.id.wechat_friend));
        waitFor(() -> "您还未安装微信".equals(toast()));
        click(posters.findViewById(R.id.qq_friend));
        waitFor(() -> toast() != null && toast().startsWith("分享失败"));
    }
}
