package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.*;
import static com.prirorio.storyship.jobs.PlanJobsTest.at;
import static com.prirorio.storyship.jobs.PlanJobsTest.onTop;
import static com.prirorio.storyship.jobs.PlanJobsTest.opens;
import static com.prirorio.storyship.jobs.PlanJobsTest.row;
import static com.prirorio.storyship.TestHost.text;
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
import com.prirorio.storyship.ui.activity.WeekRecordActivity;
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
        click(shownPage(pages));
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

    /** Job 64: a week of more than 8 pictures shows 8 in the timeline; the last, marked with the count, opens the whole week. */
    @Test
    public void job64_fullWeekOpensOnItsOwn() {
        String[] nine = new String[9];
        for (int i = 0; i < nine.length; i++) {
            nine[i] = "diary_" + (i % 3 + 1) + ".png";
        }
        Activity diary = openDiary("13800000364", () -> posted("去动物园", nine));
        RecyclerView weeks = weeks(diary);
        waitFor(() -> weeks.getAdapter().getItemCount() == 1);
        ((DrawerLayout) diary.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.END);
        settle();
        View timeline = diary.findViewById(R.id.main_right_drawer_layout);
        waitFor(() -> findText(timeline, "共9张") != null);
        // Only the eighth picture carries the count.
        ViewGroup thumbs = ((RecyclerView) timeline.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.recyclerview);
        int marked = 0;
        for (int i = 0; i < thumbs.getChildCount(); i++) {
            marked += thumbs.getChildAt(i).findViewById(R.id.rl_count).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, marked);
        click(findText(timeline, "共9张"));
        opens(diary, WeekRecordActivity.class);
    }

    /** Job 64: with nothing posted the diary says so in its timeline. */
    @Test
    public void job64_emptyDiary() {
        Activity diary = openDiary("13800000164", null);
        waitFor(() -> diary.findViewById(R.id.tv_tips).getVisibility() == View.VISIBLE);
        assertEquals(0, weeks(diary).getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- job 65

    /**
     * The device's gallery: pictures and videos are saved into the media store as a camera app
     * does (named and typed, then written where the store puts them), which Robolectric's content
     * resolver keeps. A video is given as "file:milliseconds".
     */
    static void gallery(String[] images, String... videos) {
        android.content.ContentResolver resolver = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver();
        for (String path : images) {
            android.content.ContentValues v = new android.content.ContentValues();
            v.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, new java.io.File(path).getName());
            v.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png");
            v.put(android.provider.MediaStore.Images.Media.WIDTH, 96);
            v.put(android.provider.MediaStore.Images.Media.HEIGHT, 96);
            save(resolver, resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v), path);
        }
        for (String video : videos) {
            String[] parts = video.split(":");
            android.content.ContentValues v = new android.content.ContentValues();
            v.put(android.provider.MediaStore.Video.Media.DISPLAY_NAME, new java.io.File(parts[0]).getName());
            v.put(android.provider.MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            v.put(android.provider.MediaStore.Video.Media.DURATION, Long.parseLong(parts[1]));
            save(resolver, resolver.insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v), parts[0]);
        }
    }

    /** The picture's bytes written where the media store put it. */
    private static void save(android.content.ContentResolver resolver, android.net.Uri item, String from) {
        try (android.database.Cursor c = resolver.query(item, new String[]{"_data"}, null, null, null)) {
            c.moveToFirst();
            java.io.File to = new java.io.File(c.getString(0));
            to.getParentFile().mkdirs();
            java.nio.file.Files.copy(new java.io.File(from).toPath(), to.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A photo taken on the device: a small PNG of one colour. */
    static String photo(String name, int color) {
        java.io.File f = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(96, 96, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return f.getAbsolutePath();
    }

    /**
     * The diary list opens the app's gallery for its answer. (Its own entry to the gallery, the
     * camera screen, is not in the app; the list answers request 100 from the picker, as it
     * would from there.) Returns the picker, its storage permission granted.
     */
    static Activity openGallery(Activity diary) {
        Fragment list = null;
        for (Fragment f : ((FragmentActivity) diary).getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordFragment) {
                list = f;
            }
        }
        list.startActivityForResult(new android.content.Intent(diary, com.lzy.imagepicker.ui.ImageGridActivity.class), 100);
        Activity picker = opens(diary, com.lzy.imagepicker.ui.ImageGridActivity.class);
        grantAskedPermissions(picker);
        return picker;
    }

    /** The picker closes with its answer, which the system hands back to the screen that asked. */
    static void answer(Activity picker, Activity asker) {
        org.robolectric.shadows.ShadowActivity p = org.robolectric.Shadows.shadowOf(picker);
        org.robolectric.Shadows.shadowOf(asker).receiveResult(picker.getIntent(), p.getResultCode(), p.getResultIntent());
        closeFinished();
    }

    /** Job 65: photos picked in the gallery are posted with a text: uploaded, then listed in the diary. */
    @Test
    public void job65_postPhotos() {
        Activity diary = openDiary("13800000065", null);
        gallery(new String[]{photo("sea.png", 0xff3080ff), photo("sand.png", 0xfff0c040), photo("sun.png", 0xffff4020)});
        Activity picker = openGallery(diary);
        RecyclerView cells = picker.findViewById(R.id.imagepicker_recycler);
        waitFor(() -> cells.getAdapter().getItemCount() == 3);
        click(at(cells, 0));
        click(at(cells, 1));
        assertEquals("完成(2/9)", text(picker.findViewById(android.R.id.content), R.id.imagepicker_done));
        click(picker.findViewById(R.id.imagepicker_done));
        answer(picker, diary);

        Activity post = opens(diary, com.prirorio.storyship.ui.activity.ShipUploadImgActivity.class);
        RecyclerView grid = post.findViewById(R.id.recyclerView);
        assertEquals(3, grid.getAdapter().getItemCount()); // two photos and the add tile
        ((android.widget.EditText) post.findViewById(R.id.ed_intro)).setText("海边的一天");
        click(post.findViewById(R.id.iv_navigation_right));
        waitFor(post::isFinishing);

        // The diary reloads and shows the post; its photos are served from where they were uploaded.
        RecyclerView weeks = weeks(diary);
        waitFor(() -> weeks.getAdapter().getItemCount() == 1 && pictures(at(weeks, 0)) == 2);
        String list = post("api/userGrowthDiary/all_growth_diary_list", "token=" + AppContext.currentUser.token);
        assertTrue(list, list.contains("海边的一天") && list.contains("/oss/"));
    }

    /** Job 65: the post screen's rules: a photo can be removed (confirmed), and nothing is posted without one. */
    @Test
    public void job65_postNeedsAPhoto() {
        Activity diary = openDiary("13800000165", null);
        gallery(new String[]{photo("tree.png", 0xff30c040)});
        Activity picker = openGallery(diary);
        RecyclerView cells = picker.findViewById(R.id.imagepicker_recycler);
        waitFor(() -> cells.getAdapter().getItemCount() == 1);
        assertFalse(picker.findViewById(R.id.imagepicker_done).isEnabled());
        click(at(cells, 0));
        click(picker.findViewById(R.id.imagepicker_done));
        answer(picker, diary);
        Activity post = opens(diary, com.prirorio.storyship.ui.activity.ShipUploadImgActivity.class);
        RecyclerView grid = post.findViewById(R.id.recyclerView);
        click(at(grid, 0).findViewById(R.id.iv_delete));
        click(onTop(R.id.sure));
        assertEquals(1, grid.getAdapter().getItemCount());
        click(post.findViewById(R.id.iv_navigation_right));
        waitFor(() -> String.valueOf(lastToast()).contains("请选取图片"));
        assertFalse(post.isFinishing());
    }

    /** Job 65: a video picked in the gallery goes to its cover and trim screens; trimming fails with the editor's stand-in, and says so. */
    @Test
    public void job65_videoTrimFailsVisibly() throws Exception {
        Activity diary = openDiary("13800000265", null);
        java.io.File clip = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null), "clip.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[2048]);
        java.io.File tiny = new java.io.File(clip.getParentFile(), "tiny.mp4");
        java.nio.file.Files.write(tiny.toPath(), new byte[512]);
        gallery(new String[0], clip.getAbsolutePath() + ":8000", tiny.getAbsolutePath() + ":2000");

        // Under 3 seconds is refused.
        Activity picker = openGallery(diary);
        click(picker.findViewById(R.id.imagepicker_tab_videos));
        RecyclerView videos = picker.findViewById(R.id.imagepicker_recycler);
        waitFor(() -> videos.getAdapter().getItemCount() == 2);
        click(row(videos, "00:02").findViewById(R.id.iv_thumb));
        Activity cover = opens(diary, com.prirorio.storyship.ui.activity.DivisionVideoCoverActivity.class);
        assertTrue(cover.isFinishing());
        waitFor(() -> String.valueOf(lastToast()).contains("暂不支持3秒以下视频～"));
        closeFinished();

        picker = openGallery(diary);
        click(picker.findViewById(R.id.imagepicker_tab_videos));
        RecyclerView videos2 = picker.findViewById(R.id.imagepicker_recycler);
        waitFor(() -> videos2.getAdapter().getItemCount() == 2);
        click(row(videos2, "00:08").findViewById(R.id.iv_thumb));
        cover = opens(diary, com.prirorio.storyship.ui.activity.DivisionVideoCoverActivity.class);
        Activity crop = opens(cover, com.prirorio.storyship.ui.activity.VideoCropActivity.class);
        click(crop.findViewById(R.id.tv_next_step));
        waitFor(() -> String.valueOf(lastToast()).contains("视频裁切失败～"));
        assertEquals(View.GONE, crop.findViewById(R.id.rl_deal_content).getVisibility());
        assertFalse(crop.isFinishing());
    }
}
