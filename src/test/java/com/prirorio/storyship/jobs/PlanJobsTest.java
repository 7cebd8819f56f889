package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.text;
import static com.prirorio.storyship.TestHost.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.ui.activity.BabyCanReadDetailsActivity;
import com.prirorio.storyship.ui.activity.GuiActivity;
import com.prirorio.storyship.ui.activity.InteractiveActivity;
import com.prirorio.storyship.ui.activity.PlanDialogActivity;
import com.prirorio.storyship.ui.activity.StudyPlanWeekDetailActivity;
import com.prirorio.storyship.ui.activity.StudyPlanWeekDetailStarActivity;
import com.prirorio.storyship.ui.activity.WeekStudyReportActivity;
import com.prirorio.storyship.ui.fragment.StudyPlanFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Jobs 55 to 58: the weekly study plan, its week tasks, the week report and the growth report. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlanJobsTest {

    /** Videos on this device play for five seconds. */
    @Before
    public void device() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
    }

    // ---------------------------------------------------------------- the way there

    /** Signed in, the app started from the launcher, the study-plan tab tapped. */
    private static Activity openStudyTab(String phone) {
        signIn(phone, "secret");
        Activity main = startApp();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation_view)).getChildAt(0);
        click(tabs.getChildAt(1));
        settle();
        return main;
    }

    private static View planView(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyPlanFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no study plan fragment");
    }

    /** Lays the list out at its own size (as on screen) and returns the item views it shows. */
    static List<View> rows(RecyclerView list) {
        int h = list.getLayoutParams().height > 0 ? list.getLayoutParams().height
                : list.getHeight() > 0 ? list.getHeight() : 1920;
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth() > 0 ? list.getWidth() : 1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The row showing this text, the list scrolled through to it as a user does; null if none shows it. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            rows(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && findText(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Scrolls the list to this position and returns its item view. */
    static View at(RecyclerView list, int position) {
        int p = position < 0 ? list.getAdapter().getItemCount() + position : position;
        list.scrollToPosition(p);
        rows(list);
        return list.findViewHolderForAdapterPosition(p).itemView;
    }

    static View top(RecyclerView list) {
        return at(list, 0);
    }

    /** The view with this id in the topmost window that holds one (a dialog over its screen). */
    static View onTop(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no view " + id + " on screen: " + screenText());
    }

    /** Joins the first plan from the chooser; returns the plan tab's view with its weeks shown. */
    private static View joinFirstPlan(Activity main) {
        View plan = planView(main);
        click(plan.findViewById(R.id.tv_open));
        waitFor(() -> plan.findViewById(R.id.rl_changeyear).getVisibility() == View.GONE
                && ((RecyclerView) plan.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        // The plan's guide comes up once: read, then tapped away.
        Activity guide = opens(main, PlanDialogActivity.class);
        click(guide.findViewById(R.id.iv_know));
        click(guide.findViewById(R.id.ll_bg));
        assertTrue(guide.isFinishing());
        settle();
        return plan;
    }

    private static Activity openWeek(Activity main, View plan, int index) {
        click(rows((RecyclerView) plan.findViewById(R.id.recyclerView)).get(index));
        return opens(main, StudyPlanWeekDetailActivity.class);
    }

    /**
     * Waits for the screen to start another one, checks it is the expected one and shows it. The
     * first-visit guide overlays that come up on their own on the way are passed over (tapped away).
     */
    static Activity opens(Activity from, Class<? extends Activity> expected) {
        while (true) {
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = pollStarted()) != null);
            String name = next[0].getComponent().getClassName();
            if (!name.equals(expected.getName()) && (name.equals(GuiActivity.class.getName())
                    || name.equals(PlanDialogActivity.class.getName()))) {
                continue;
            }
            assertEquals(expected.getName(), name);
            return show(next[0]);
        }
    }

    // ---------------------------------------------------------------- job 55

    /** Job 55: choose and join a weekly study plan; its weeks show with their lock and buy states. */
    @Test
    public void job55_joinPlanShowsWeeksWithLocks() {
        Activity main = openStudyTab("13800000055");
        View plan = planView(main);
        // No plan chosen yet: the chooser is shown, with no way back.
        assertEquals(View.VISIBLE, plan.findViewById(R.id.rl_changeyear).getVisibility());
        assertEquals(View.GONE, plan.findViewById(R.id.tv_plan_return).getVisibility());

        joinFirstPlan(main);
        List<View> weeks = rows((RecyclerView) plan.findViewById(R.id.recyclerView));
        assertTrue(weeks.size() >= 2);
        assertEquals("1", text(weeks.get(0), R.id.tv_index));
        assertEquals("0/3", text(weeks.get(0), R.id.tv_count_study));
        assertEquals(View.INVISIBLE, weeks.get(0).findViewById(R.id.img_lock).getVisibility());
        assertEquals(View.VISIBLE, weeks.get(0).findViewById(R.id.iv_free).getVisibility());
        assertEquals(View.VISIBLE, weeks.get(1).findViewById(R.id.img_lock).getVisibility());
        assertEquals("目标完成0%", text(plan, R.id.tv_progress));

        // A locked week leads to the plan's page, where it can be bought.
        click(weeks.get(1));
        opens(main, BabyCanReadDetailsActivity.class);
    }

    /** Job 55: after the plan's last week, the study tab shows the new-plan icon, which opens the chooser. */
    @Test
    public void job55_endedPlanOffersTheNext() {
        Activity main = openStudyTab("13800000155");
        joinFirstPlan(main);
        localserver.LocalServer.planJoinedDaysAgo("13800000155", 365);
        main.finish();
        closeFinished();
        Activity again = openStudyTab("13800000155");
        View plan = planView(again);
        waitFor(() -> plan.findViewById(R.id.iv_new_plan).isShown());
        click(plan.findViewById(R.id.iv_new_plan));
        waitFor(() -> plan.findViewById(R.id.rl_changeyear).getVisibility() == View.VISIBLE);
    }

    // ---------------------------------------------------------------- job 56

    /** Job 56: this week's tasks; the magazine task is confirmed; the video task opens its video. */
    @Test
    public void job56_weekTasksMagazineAndVideo() {
        Activity main = openStudyTab("13800000056");
        View plan = joinFirstPlan(main);
        Activity week = openWeek(main, plan, 0);
        assertTrue(week instanceof StudyPlanWeekDetailActivity);
        RecyclerView tasks = week.findViewById(R.id.recyclerView);
        waitFor(() -> row(tasks, "看动画") != null);
        assertEquals("第1周计划", text(week.findViewById(android.R.id.content), R.id.tv_tittle));
        assertNotNull(row(tasks, "读绘本"));
        assertNotNull(row(tasks, "听故事"));
        assertEquals("0/8", text(top(tasks), R.id.tv_rate));

        // The magazine of the week: read, confirmed, ticked.
        View magazine = at(tasks, -1);
        View mark = magazine.findViewById(R.id.img_type01);
        assertEquals(View.INVISIBLE, mark.getVisibility());
        click(magazine.findViewById(R.id.img01));
        click(onTop(R.id.sure));
        waitFor(() -> mark.getVisibility() == View.VISIBLE);

        // The video task opens the video; watching it to its end finishes the task.
        watchVideo(week, tasks);
        waitFor(() -> "1/8".equals(text(top(tasks), R.id.tv_rate)));

        // Companion reading: a task then opens its guide for the parents instead.
        click(top(tasks).findViewById(R.id.radioButton2));
        click(row(tasks, "读绘本").findViewById(R.id.relativeLayout01));
        Intent guide = nextStarted(week);
        assertTrue(guide.getStringExtra(com.prirorio.storyship.utils.ActsUtils.URL_FLAG).endsWith("pages/guide_1011.html"));
    }

    /** Job 56: when every task of the week is done, the star celebration shows and the stars are claimed. */
    @Test
    public void job56_allTasksDoneShowsStarCelebration() {
        Activity main = openStudyTab("13800000156");
        View plan = joinFirstPlan(main);
        // The week's two stories were read before (reading is a job of its own).
        readStories("101", "201");
        Activity week = openWeek(main, plan, 0);
        RecyclerView tasks = week.findViewById(R.id.recyclerView);
        waitFor(() -> row(tasks, "看动画") != null);
        watchVideo(week, tasks);
        Activity celebration = opens(week, StudyPlanWeekDetailStarActivity.class);
        assertEquals("3/8", text(top(tasks), R.id.tv_rate));
        click(celebration.findViewById(R.id.img_open));
        assertEquals(View.VISIBLE, celebration.findViewById(R.id.img_20).getVisibility());
        waitFor(() -> String.valueOf(lastToast()).contains("领取成功"));
    }

    /** The week's video task: its video played to its end (play tapped), then closed. */
    private static void watchVideo(Activity week, RecyclerView tasks) {
        click(row(tasks, "看动画").findViewById(R.id.relativeLayout01));
        Activity video = opens(week, InteractiveActivity.class);
        click(video.findViewById(R.id.iv_paly));
        advance(6_000);
        waitFor(() -> video.findViewById(R.id.iv_paly).isShown());
        video.finish();
        closeFinished();
        backTo(week);
    }

    /** Stories the signed-in user has read, as the story screens report them to the server. */
    private static void readStories(String... ids) {
        for (String id : ids) {
            post("api/userReadRecord/addReadRecord", "token=" + AppContext.currentUser.token + "&storyId=" + id);
        }
    }

    // ---------------------------------------------------------------- job 57

    /** Job 57: the week's study report, opened from the week page. */
    @Test
    public void job57_weekReport() {
        Activity main = openStudyTab("13800000057");
        View plan = joinFirstPlan(main);
        readStories("101");
        Activity week = openWeek(main, plan, 0);
        RecyclerView tasks = week.findViewById(R.id.recyclerView);
        waitFor(() -> row(tasks, "看动画") != null);
        click(at(tasks, -1).findViewById(R.id.layout_View));
        Activity report = opens(week, WeekStudyReportActivity.class);
        waitFor(() -> report.findViewById(R.id.tv_nodata).getVisibility() == View.GONE);
        assertEquals("阅读周报告", text(report.findViewById(android.R.id.content), R.id.tv_title));
        // The words of the week's stories read (101 has 320).
        assertEquals("阅读文字量:320字", text(report.findViewById(android.R.id.content), R.id.tv_num));
        // One of the week's three tasks done: a third of the way.
        assertEquals(30, ((android.widget.ProgressBar) report.findViewById(R.id.progress)).getProgress());
        assertEquals("未完成本周指定课程的复习", text(report.findViewById(android.R.id.content), R.id.tv_type_deep01));
        // What was read shows by its labels and words, not "no reading yet".
        assertEquals(View.GONE, report.findViewById(R.id.tv_type_02).getVisibility());
        RecyclerView words = report.findViewById(R.id.recyclerView2);
        waitFor(() -> "· 小船去旅行 : 320字".equals(text(at(words, 0), R.id.tv_title)));
    }
}
