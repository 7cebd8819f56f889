package com.prirorio.storyship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.ui.activity.GuiActivity;
import com.prirorio.storyship.ui.activity.MainPoppupActivity;
import com.prirorio.storyship.ui.activity.RadioCenterActivity;
import com.prirorio.storyship.ui.activity.ShipMainActivity;
import com.prirorio.storyship.ui.activity.ShipStoryDetectActivity;
import com.prirorio.storyship.ui.activity.SplashActivity;
import com.prirorio.storyship.utils.ActsUtils;
import com.prirorio.storyship.utils.SharePreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 1 to 3 of the start: the cold start to the home feed, opening the app from a link or the
 * splash ad, and the prompts the home shows once.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private static void assertShown(String text) {
        assertNotNull("\"" + text + "\" is not on screen: " + TestHost.screenText(), TestHost.findText(text));
    }

    @Test
    public void coldStart_acceptsThePrivacyTermsAndShowsTheHomeFeedFromTheServer() {
        Activity main = TestHost.startApp();

        assertTrue(main instanceof ShipMainActivity);
        assertTrue(SharePreUtils.getBoolean("version_prefer", "sp_key_privacy"));
        // The stand-in's home: its top entries, its radio stories and the synced stories' section.
        assertShown("绘本");
        assertShown("听故事");
        assertShown("小熊睡前故事");
        assertShown("最新同步故事");
        // The bottom navigation.
        assertShown("首页");
        assertShown("我的");
    }

    @Test
    public void tappingTheSplashAdOpensTheStoryItPointsAt() {
        TestHost.prepare();
        Activity splash = TestHost.launch(TestHost.launcherIntent());
        TestHost.acceptPrivacy(splash);
        View ad = splash.findViewById(R.id.clickbtn);
        // The ad's picture has come back from the stand-in: the tap area shows.
        TestHost.waitFor(() -> ad.getVisibility() == View.VISIBLE);
        TestHost.click(ad);

        Activity main = TestHost.show(TestHost.nextStarted(splash));
        assertTrue(main instanceof ShipMainActivity);
        Intent story = TestHost.nextStarted(main);
        assertEquals(ShipStoryDetectActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(101, ((Story) story.getParcelableExtra(ActsUtils.STORY_FLAG)).getId());
    }

    @Test
    public void aStoryshipLinkOpensItsScreenBehindTheSplash() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("storyship://story?method=SS_OpenRadio"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity main = TestHost.startApp(link);

        Intent opened = TestHost.nextStarted(main);
        assertEquals(RadioCenterActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** Job 3: a signed-in user's new coupons come up over the home once; the dialog leads to them. */
    @Test
    public void unreadCouponsShowOverTheHome() {
        TestHost.signIn("13800000003", "secret3");
        Activity main = TestHost.startApp();
        TestHost.waitFor(() -> TestHost.findText("新人优惠券") != null);
        TestHost.clickText("查看我的优惠券");
        Intent coupons = TestHost.nextStarted(main);
        // The home's first-run guide, started on its own, is passed over.
        while (com.prirorio.storyship.ui.activity.GuiActivity.class.getName().equals(coupons.getComponent().getClassName())) {
            coupons = TestHost.nextStarted(main);
        }
        assertEquals(com.prirorio.storyship.ui.activity.ShipUserCouponsActivity.class.getName(),
                coupons.getComponent().getClassName());
        assertNull(TestHost.findText("新人优惠券"));
    }

    @Test
    public void homePromptsShowOnceEach() {
        Activity main = TestHost.startApp();
        // The image notice from the server's config, over the home.
        TestHost.clickText("我知道了");

        // The guide overlay, stepped through to its end.
        Activity guide = TestHost.show(TestHost.nextStarted(main));
        assertTrue(guide instanceof GuiActivity);
        TestHost.clickText("下一步");
        TestHost.clickText("下一步");
        TestHost.advance(100);
        TestHost.clickText("下一步");
        TestHost.clickText("我知道了");
        TestHost.settle();
        assertTrue(guide.isDestroyed());

        // Back on the home, today's popup comes; it is closed.
        Activity popup = TestHost.show(TestHost.nextStarted(main));
        assertTrue(popup instanceof MainPoppupActivity);
        TestHost.click(popup.findViewById(R.id.iv_close));
        TestHost.settle();
        assertTrue(popup.isDestroyed());

        // The next start of the home shows none of them again.
        main.finish();
        TestHost.settle();
        Activity again = TestHost.show(new Intent(RuntimeEnvironment.getApplication(), ShipMainActivity.class));
        TestHost.settle();
        assertNull(TestHost.pollStarted());
        assertNull(TestHost.findText("我知道了"));
        assertFalse(again.isFinishing());
    }
}
