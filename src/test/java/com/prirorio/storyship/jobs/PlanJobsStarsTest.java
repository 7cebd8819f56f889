package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.*;
import static com.prirorio.storyship.jobs.PlanJobsTest.at;
import static com.prirorio.storyship.jobs.PlanJobsTest.opens;
import static com.prirorio.storyship.jobs.PlanJobsTest.row;
import static com.prirorio.storyship.TestHost.text;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.ui.activity.AccompaniesActivity;
import com.prirorio.storyship.ui.activity.AccompanyTasksActivity;
import com.prirorio.storyship.ui.activity.BabyCanReadDetailsActivity;
import com.prirorio.storyship.ui.activity.DailyTaskActivity;
import com.prirorio.storyship.ui.activity.GuiActivity;
import com.prirorio.storyship.ui.activity.MallCreateOrderActivity;
import com.prirorio.storyship.ui.activity.MyStarCountActivity;
import com.prirorio.storyship.ui.activity.ReadingPlanActivity;
import com.prirorio.storyship.ui.activity.ReadingStatisticsActivity;
import com.prirorio.storyship.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** Jobs 58 to 63: the growth report, the ability plan, the reading plan, check-in, stars, magazine companions. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlanJobsStarsTest {

    /** Signed in, the app started from the launcher, the "mine" tab tapped; returns its list. */
    private static RecyclerView openMine(String phone) {
        signIn(phone, "secret");
        Activity main = startApp();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation_view)).getChildAt(0);
        click(tabs.getChildAt(2));
        settle();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no mine fragment");
    }

    /** The view with this id in the first row of the list that has one, the list scrolled to it. */
    private static View inRow(RecyclerView list, int id) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = at(list, i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no row holds view " + id);
    }

    private static Activity mainOf(RecyclerView list) {
        return (Activity) list.getContext();
    }

    /** The app started from a storyship:// link, signed in before. */
    private static Activity startLink(String phone, String method) {
        signIn(phone, "secret");
        return startApp(new Intent(Intent.ACTION_VIEW, Uri.parse("storyship://story?method=" + method)));
    }

    private static void readStories(String... ids) {
        for (String id : ids) {
            post("api/userReadRecord/addReadRecord", "token=" + AppContext.currentUser.token + "&storyId=" + id);
        }
    }

    private static View content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    // ---------------------------------------------------------------- job 58

    /** Job 58: the growth report from the "mine" header, and sharing it as an image. */
    @Test
    public void job58_growthReportAndShareImage() {
        RecyclerView mine = openMine("13800000058");
        readStories("101");
        click(inRow(mine, R.id.rl_content));
        Activity report = opens(mainOf(mine), ReadingStatisticsActivity.class);
        assertEquals("阅读统计", text(content(report), R.id.tv_navigation_tittle));
        RecyclerView rows = report.findViewById(R.id.recyclerView);
        waitFor(() -> row(rows, "1个") != null);
        View header = row(rows, "1个");
        assertEquals("1天", text(header, R.id.tv_study_count));
        assertEquals("320字", text(header, R.id.tv_read_world_count));
        // The sections under the header: a finger swipes the report up until the five areas' title
        // shows; on the way, the reading types hold the read story's label.
        StringBuilder seen = new StringBuilder(screenText(rows));
        for (int i = 0; i < 6 && findText(content(report), "五大领域") == null; i++) {
            HomeJobsTest.swipe(rows, -rows.getHeight() / 2f);
            seen.append(screenText(rows));
        }
        assertTrue(seen.toString(), seen.toString().contains("冒险"));
        reachable(findText(content(report), "五大领域"));
        reachable(findText(content(report), "您未完成识字课学习"));

        // Share: the report is drawn into an image, saved, and offered to the share targets.
        click(report.findViewById(R.id.iv_navigation_right2));
        waitFor(() -> findText("微信好友") != null || onTopOrNull(R.id.wechat_friend) != null);
        String saved = ((ReadingStatisticsActivity) report).getImgFilePath();
        assertNotNull(saved);
        assertTrue(new File(saved).length() > 0);

        // Back on "mine", pulled to refresh: its 阅读字数 is the report's.
        report.onBackPressed();
        backTo(mainOf(mine));
        View frame = mine;
        while (frame.getId() != R.id.ptframelayout) {
            frame = (View) frame.getParent();
        }
        HomeJobsTest.pull(frame, frame.getHeight());
        waitFor(() -> "320字".equals(text(inRow(mine, R.id.tv_start_count), R.id.tv_start_count)));
    }

    static View onTopOrNull(int id) {
        java.util.List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- job 59

    /** Job 59: the ability plan's page from the "mine" header; choosing a package and buying leads to its order. */
    @Test
    public void job59_abilityPlanPageAndBuy() {
        RecyclerView mine = openMine("13800000059");
        click(inRow(mine, R.id.cl_permission));
        Activity page = opens(mainOf(mine), BabyCanReadDetailsActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> "未开通".equals(text(at(list, 0), R.id.tv_type)));
        View top = at(list, 0);
        ViewGroup packages = top.findViewById(R.id.ll_choise_content);
        assertTrue(packages.getChildCount() > 0);
        assertTrue(packages.getChildAt(0).isSelected());
        click(packages.getChildAt(packages.getChildCount() - 1));
        assertTrue(packages.getChildAt(packages.getChildCount() - 1).isSelected());
        click(top.findViewById(R.id.tv_buy));
        // The main screen's first-visit guide (started again whenever it comes back) is passed over.
        Intent order = nextStarted(page);
        while (GuiActivity.class.getName().equals(order.getComponent().getClassName())) {
            order = nextStarted(page);
        }
        assertEquals(MallCreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("ABILITY_PLAN_ORDER", order.getStringExtra("Key_orderStyle"));
        assertTrue(order.getIntExtra("Key_productId", 0) > 0);
    }

    // ---------------------------------------------------------------- job 60

    /** Job 60: joining this month's reading plan from its link; a day read shows as checked in. */
    @Test
    public void job60_joinReadingPlan() {
        Activity main = startLink("13800000060", "SS_OpenReadPlan");
        Activity plan = opens(main, ReadingPlanActivity.class);
        waitFor(() -> "参与本月打卡活动".equals(text(content(plan), R.id.tv_join)));
        assertEquals("本月参与人数 128人", text(content(plan), R.id.tv_joinNum));
        click(plan.findViewById(R.id.tv_join));
        waitFor(() -> "您已参加本月打卡活动".equals(text(content(plan), R.id.tv_join)));

        // Reading today counts as today's check-in, shown when the plan is opened again.
        readStories("101");
        Activity again = launch(new Intent(plan, ReadingPlanActivity.class));
        waitFor(() -> "累计打卡1天".equals(text(content(again), R.id.tv_num))
                && "您已参加本月打卡活动".equals(text(content(again), R.id.tv_join)));
        assertEquals("本月参与人数 129人", text(content(again), R.id.tv_joinNum));
    }

    // ---------------------------------------------------------------- job 61

    /** Job 61: the daily check-in from "mine": the success dialog, the streak and the star rules. */
    @Test
    public void job61_dailyCheckIn() {
        RecyclerView mine = openMine("13800000061");
        click(inRow(mine, R.id.rl_receive));
        Activity tasks = opens(mainOf(mine), DailyTaskActivity.class);
        RecyclerView list = tasks.findViewById(R.id.recyclerView);
        waitFor(() -> "签到".equals(text(at(list, 0), R.id.tv_sign)));
        assertEquals("已连续签到0天", text(at(list, 0), R.id.tv_time));
        assertNotNull(row(list, "每日签到"));

        click(at(list, 0).findViewById(R.id.tv_sign));
        waitFor(() -> onTopOrNull(R.id.tv_stars) != null);
        assertEquals("1", ((android.widget.TextView) onTopOrNull(R.id.tv_stars)).getText().toString());
        assertEquals("每日签到1个", ((android.widget.TextView) onTopOrNull(R.id.tv_content01)).getText().toString());
        click(onTopOrNull(R.id.btn_sure));
        waitFor(() -> onTopOrNull(R.id.tv_stars) == null);
        waitFor(() -> "已签到".equals(text(at(list, 0), R.id.tv_sign)));
        assertEquals("已连续签到1天", text(at(list, 0), R.id.tv_time));
        assertEquals("1", text(at(list, 0), R.id.tv_today_star));

        // Checked in already: tapping again asks nothing more of the server.
        advance(3000);
        click(at(list, 0).findViewById(R.id.tv_sign));
        settle();
        assertEquals("已连续签到1天", text(at(list, 0), R.id.tv_time));
    }

    // ---------------------------------------------------------------- job 62

    /** Job 62: the star balance and its history, after a check-in, from "mine". */
    @Test
    public void job62_starBalanceAndHistory() {
        RecyclerView mine = openMine("13800000062");
        post("api/checkin/check_in", "token=" + AppContext.currentUser.token);
        click(inRow(mine, R.id.rl_star));
        Activity stars = opens(mainOf(mine), MyStarCountActivity.class);
        waitFor(() -> "1".equals(text(content(stars), R.id.tv_count)));
        assertEquals("我的星值", text(content(stars), R.id.tv_title));
        View entry = row(stars.findViewById(R.id.recyclerView), "每日签到");
        assertNotNull(entry);
    }

    /** Job 62: the star bill's link opens the same ledger. */
    @Test
    public void job62_starBillLink() {
        Activity main = startLink("13800000162", "SS_OpenStarBill");
        Activity stars = opens(main, MyStarCountActivity.class);
        waitFor(() -> "0".equals(text(content(stars), R.id.tv_count)));
    }

    // ---------------------------------------------------------------- job 63

    /** Job 63: a magazine's companion tasks from their link: each done, then the whole rated. */
    @Test
    public void job63_companionTasksAndRating() {
        Activity main = startLink("13800000063", "SS_Accompanies");
        Activity mags = opens(main, AccompaniesActivity.class);
        RecyclerView list = mags.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, "森林音乐会") != null);
        click(row(list, "森林音乐会"));
        Activity tasks = opens(mags, AccompanyTasksActivity.class);
        RecyclerView rows = tasks.findViewById(R.id.recyclerView);
        waitFor(() -> row(rows, "和孩子一起读《森林音乐会》") != null);
        assertEquals("伴读详情", text(content(tasks), R.id.tv_navigation_tittle));
        int count = rows.getAdapter().getItemCount();
        for (int i = 1; i < count; i++) {
            click(at(rows, i).findViewById(R.id.img_complete));
            int done = i;
            waitFor(() -> completed(at(rows, done)));
        }
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.expression_type1).getVisibility());
        click(tasks.findViewById(R.id.expression_type1));
        waitFor(() -> tasks.findViewById(R.id.tv_thinks).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tasks.findViewById(R.id.expression_type1).getVisibility());
    }

    private static boolean completed(View taskRow) {
        android.widget.ImageView img = taskRow.findViewById(R.id.img_complete);
        return org.robolectric.Shadows.shadowOf(img.getDrawable()).getCreatedFromResId() == R.mipmap.accompanies_complete;
    }
}
