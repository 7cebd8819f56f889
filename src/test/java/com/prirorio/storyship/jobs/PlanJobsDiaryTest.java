package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.*;
import static com.prirorio.storyship.jobs.PlanJobsTest.at;
import static com.prirorio.storyship.jobs.PlanJobsTest.onTop;
import static com.prirorio.storyship.jobs.PlanJobsTest.opens;
import static com.prirorio.storyship.jobs.PlanJobsTest.row;
import static com.prirorio.storyship.jobs.PlanJobsTest.text;
import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.ui.activity.RecordHintActivity;
import com.prirorio.storyship.ui.activity.ShipRecordactivity;
import com.prirorio.storyship.ui.activity.ShowPhotoActivity;
import com.prirorio.storyship.ui.fragment.MineFragment;
import com.prirorio.storyship.ui.fragment.RecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

/** Jobs 64 and 65: the growth diary, and posting photos or a video to it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlanJobsDiaryTest {

    /** Signed in, the app started, "mine" tapped, then its "成长时光屋" row; the first-visit hint tapped away. */
    static Activity openDiary(String phone, Runnable before) {
        signIn(phone, "secret");
        if (before != null) {
            before.run();
        }
        Activity main = startApp();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation_view)).getChildAt(0);
        click(tabs.getChildAt(2));
        settle();
        RecyclerView mine = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.getView().findViewById(R.id.recyclerView);
            }
        }
        click(row(mine, "成长时光屋"));
        Activity diary = opens(main, ShipRecordactivity.class);
        Activity hint = opens(diary, RecordHintActivity.class);
        click(hint.findViewById(R.id.relativeLayout));
        closeFinished();
        return diary;
    }

    static RecyclerView weeks(Activity diary) {
        for (Fragment f : ((FragmentActivity) diary).getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordFragment) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no diary list");
    }

    /** A post the signed-in user made before (posting is job 65): its text and pictures. */
    static void posted(String content, String... pictures) {
        StringBuilder json = new StringBuilder("{\"scheduleImgSmallList\":[");
        for (int i = 0; i < pictures.length; i++) {
            json.append(i > 0 ? "," : "").append("{\"width\":\"96\",\"height\":\"96\",\"imgPath\":\"http://local.example:8080/files/")
                    .append(pictures[i]).append("\"}");
        }
        json.append("]}");
        try {
            post("api/userGrowthDiary/upload_img_growth_diary", "token=" + AppContext.currentUser.token
                    + "&content=" + URLEncoder.encode(content, "UTF-8") + "&jsonData=" + URLEncoder.encode(json.toString(), "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    static int pictures(View weekRow) {
        return ((ViewPager) weekRow.findViewById(R.id.viewPager)).getAdapter().getCount();
    }

    // ---------------------------------------------------------------- job 64

    /** Job 64: the diary's week with its photos, the timeline, big-picture mode and deleting an entry. */
    @Test
    public void job64_diaryWeekPhotosAndDelete() {
        Activity diary = openDiary("13800000064", () -> {
            posted("学会了骑车", "diary_3.png");
            posted("第一次去海边", "diary_1.png", "diary_2.png");
        });
        RecyclerView weeks = weeks(diary);
        waitFor(() -> weeks.getAdapter().getItemCount() == 1 && pictures(at(weeks, 0)) == 3);
        assertEquals("时光小屋", text(diary.findViewById(R.id.fl_content), R.id.tv_navigation_tittle));

        // The timeline drawer lists the week.
        DrawerLayout drawer = diary.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.END);
        RecyclerView timeline = diary.findViewById(R.id.main_right_drawer_layout).findViewById(R.id.recyclerView);
        assertEquals(1, timeline.getAdapter().getItemCount());
        assertEquals(View.GONE, diary.findViewById(R.id.tv_tips).getVisibility());
        drawer.closeDrawer(GravityCompat.END);

        // Big-picture mode shows the newest post first, with its text; delete takes the whole post.
        ViewPager pages = at(weeks, 0).findViewById(R.id.viewPager);
        click(pages.getChildAt(0));
        Activity photo = opens(diary, ShowPhotoActivity.class);
        assertEquals("第一次去海边", text(photo.findViewById(android.R.id.content), R.id.tv_content));
        click(photo.findViewById(R.id.iv_navigation_right));
        click(onTop(R.id.sure));
        assertEquals("学会了骑车", text(photo.findViewById(android.R.id.content), R.id.tv_content));
        waitFor(() -> pictures(at(weeks, 0)) == 1);

        // The server forgot it too: the diary opened again shows one post.
        assertTrue(post("api/userGrowthDiary/all_growth_diary_list", "token=" + AppContext.currentUser.token)
                .contains("学会了骑车"));
        assertFalse(post("api/userGrowthDiary/all_growth_diary_list", "token=" + AppContext.currentUser.token)
                .contains("第一次去海边"));
    }

    /** Job 64: with nothing posted the diary says so in its timeline. */
    @Test
    public void job64_emptyDiary() {
        Activity diary = openDiary("13800000164", null);
        waitFor(() -> diary.findViewById(R.id.tv_tips).getVisibility() == View.VISIBLE);
        assertEquals(0, weeks(diary).getAdapter().getItemCount());
    }
}
