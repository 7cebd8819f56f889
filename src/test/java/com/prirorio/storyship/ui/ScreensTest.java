/*
 * Opens app screens under Robolectric with the device offline and choreographer frames paused,
 * each through the matching ActsUtils start method called on a plain host activity. nextStarted
 * takes the intent that the start produced and checks its target class. show then builds that
 * target with the intent, runs it to the resumed state and idles the main looper for one second of
 * clock time. Each test then hands the screen what a server answer would carry by calling its
 * public result methods, and checks views, clicks and the next intents started.
 */
package com.prirorio.storyship.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.prirorio.storyship.R;
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter;
import com.prirorio.storyship.model.entity.Goods;
import com.prirorio.storyship.model.entity.HasBuyStory;
import com.prirorio.storyship.model.entity.RecordItem;
import com.prirorio.storyship.model.entity.RecordWeekItem;
import com.prirorio.storyship.model.entity.SerialStory;
import com.prirorio.storyship.model.entity.SerialStoryResult;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.model.entity.Storys;
import com.prirorio.storyship.ui.activity.BookShelfActivity;
import com.prirorio.storyship.ui.activity.MallCreateOrderActivity;
import com.prirorio.storyship.ui.activity.QrCodeActivity;
import com.prirorio.storyship.ui.activity.RadioCenterActivity;
import com.prirorio.storyship.ui.activity.ShipCommodityDetailsActivity;
import com.prirorio.storyship.ui.activity.ShipDownLoadStoryActivity;
import com.prirorio.storyship.ui.activity.ShipGameDetailActivity;
import com.prirorio.storyship.ui.activity.ShipInformationSettingActivity;
import com.prirorio.storyship.ui.activity.ShipSerialStoryDetailsActivity;
import com.prirorio.storyship.ui.activity.ShowPhotoActivity;
import com.prirorio.storyship.ui.activity.StudyPlanWeekDetailStarActivity;
import com.prirorio.storyship.ui.fragment.ShipStoryListIntroFragment;
import com.prirorio.storyship.ui.fragment.TabSingleShelfFragment;
import com.prirorio.storyship.utils.ActsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The screens that other screens start, each opened the way the app opens it (the ActsUtils
 * start method from a running activity, then the started intent's activity built and shown).
 * The device is offline, so no request leaves; the server's answers are handed to the views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScreensTest {

    private Activity host;

    @Before
    public void setUp() {
        // Choreographer frames are held back instead of being run on their own schedule while the
        // looper is idled.
        ShadowChoreographer.setPaused(true);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, ConnectivityManager reports no connection to every screen
        // built in the test.
        shadowOf(cm).setActiveNetworkInfo(null);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain View as content gives android.R.id.content a view, which the photo test passes
        // to startShowPhotoAct along with the name imageView.
        host.setContentView(new View(host));
    }

    private Intent nextStarted(Activity from, Class<?> expected) {
        // Each call takes the oldest started intent off the shadow's queue, so calls must follow
        // the order in which the screens started things; a null intent means nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T show(Class<T> type, Intent intent) {
        // setup runs create, start, post-create and resume and makes the window visible. The
        // one-second idle then runs main-looper work posted with delays of up to one second.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * isFree 1 makes a free story and 0 a paid one, as the detail tests rely on; the name becomes
     * Moon plus the id, for example Moon 7.
     */
    private static Story story(int id, int isFree) {
        Story story = new Story();
        story.setId(id);
        story.setName("Moon " + id);
        story.setIsFree(isFree);
        return story;
    }

    @Test
    public void storyDetail_paidStoryIsBoughtThroughTheOrderScreen() {
        ActsUtils.startStoryDetailAct(host, story(7, 0), false, false);
        ShipGameDetailActivity detail = show(ShipGameDetailActivity.class, nextStarted(host, ShipGameDetailActivity.class));

        // A paid story (isFree 0) shows its title, offers buying and hides the download button.
        assertEquals("Moon 7", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_buy).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.img_download).getVisibility());

        // The server found no unpaid order holding the story: the order screen opens, unpaid.
        detail.checkSuccess();
        Intent order = nextStarted(detail, MallCreateOrderActivity.class);
        // The order screen is told it is a story order for target id 7, the id of the story that
        // was opened.
        assertEquals(ActsUtils.STORY_ORDER, order.getStringExtra(ActsUtils.Key_OrderStyle));
        assertEquals(7, order.getIntExtra(ActsUtils.Key_TargetId, 0));
    }

    @Test
    public void storyDetail_freeStoryDownloads() {
        ActsUtils.startStoryDetailAct(host, story(8, 1), false, false);
        ShipGameDetailActivity detail = show(ShipGameDetailActivity.class, nextStarted(host, ShipGameDetailActivity.class));

        assertEquals(View.GONE, detail.findViewById(R.id.tv_buy).getVisibility());
        // Clicking download on a free story hands the same story, id 8, to the download screen as
        // a Parcelable and closes the detail screen.
        detail.findViewById(R.id.img_download).performClick();
        Intent download = nextStarted(detail, ShipDownLoadStoryActivity.class);
        assertEquals(8, ((Story) download.getParcelableExtra(ActsUtils.STORY_FLAG)).getId());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void qrCode_scannedLinkIsOpenedLikeAnyAppLink() {
        // Camera permission is granted before the scanner starts, so its preview view is shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActsUtils.starCodeAct(host);
        QrCodeActivity scanner = show(QrCodeActivity.class, nextStarted(host, QrCodeActivity.class));
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.qr_code_preview_view).getVisibility());

        // Text that is no link: the scanner keeps going.
        scanner.onDecode(new Result("hello", null, null, BarcodeFormat.QR_CODE));
        assertFalse(scanner.isFinishing());

        // A storyship link with method SS_OpenRadio starts the radio screen and closes the
        // scanner.
        scanner.onDecode(new Result("storyship://story?method=SS_OpenRadio", null, null, BarcodeFormat.QR_CODE));
        nextStarted(scanner, RadioCenterActivity.class);
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void showPhoto_opensOnTheTappedPhotoAndShowsItsText() {
        ArrayList<RecordItem> photos = new ArrayList<>();
        for (String text : Arrays.asList("one", "two", "three")) {
            RecordItem item = new RecordItem();
            item.content = text;
            item.setPath("file:///android_asset/none.png");
            photos.add(item);
        }
        RecordWeekItem week = new RecordWeekItem();
        week.setUserGrowthDiaryImgList(photos);
        // selectPosition 1 picks the second of the three items, so the viewer opens on page 1 with
        // the text two.
        week.setSelectPosition(1);
        ActsUtils.startShowPhotoAct(host, week, false, host.findViewById(android.R.id.content), "imageView");
        ShowPhotoActivity viewer = show(ShowPhotoActivity.class, nextStarted(host, ShowPhotoActivity.class));

        ViewPager pager = viewer.findViewById(R.id.viewpager);
        TextView text = viewer.findViewById(R.id.tv_content);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("two", text.getText().toString());
        // With smoothScroll false the pager switches to page 2 at once, and the text follows to
        // three without any looper idle.
        pager.setCurrentItem(2, false);
        assertEquals("three", text.getText().toString());
    }

    @Test
    public void studyWeekStar_opensTheGiftAndCloses() {
        ActsUtils.startStudyPlanWeekDetailStarAct(host);
        StudyPlanWeekDetailStarActivity star = show(StudyPlanWeekDetailStarActivity.class,
                nextStarted(host, StudyPlanWeekDetailStarActivity.class));

        // The gift image starts INVISIBLE rather than GONE, and turns visible on the open click.
        assertEquals(View.INVISIBLE, star.findViewById(R.id.img_20).getVisibility());
        star.findViewById(R.id.img_open).performClick();
        assertEquals(View.VISIBLE, star.findViewById(R.id.img_20).getVisibility());
        star.findViewById(R.id.img_close).performClick();
        assertTrue(star.isFinishing());
    }

    @Test
    public void commodityDetails_redeemGoesOnWithTheGoodsAndTheStars() {
        // Goods id 12 and the value 300 are passed in, and the id ends up in the web page URL
        // checked below.
        ActsUtils.startCommodityDetailsAct(host, "12", 300);
        ShipCommodityDetailsActivity details = show(ShipCommodityDetailsActivity.class,
                nextStarted(host, ShipCommodityDetailsActivity.class));
        String url = shadowOf((WebView) details.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("shop_goods_intro?goodsId=12"));

        Goods goods = new Goods();
        goods.id = "12";
        goods.goodsName = "Kite";
        // The goods carry price 120, but the redeem form below receives 300, the value given to
        // the start method, so the form's price comes from the intent rather than from the goods.
        goods.goodsPrice = 120;
        details.showCommodityDetails(goods);
        assertEquals("Kite", ((TextView) details.findViewById(R.id.txtName)).getText().toString());

        // Redeem hands the same Goods, as a Serializable, to the information form.
        details.findViewById(R.id.tvRedeemNow).performClick();
        Intent form = nextStarted(details, ShipInformationSettingActivity.class);
        assertEquals(300, form.getIntExtra(ActsUtils.GOODS_PRICE, 0));
        assertEquals("Kite", ((Goods) form.getSerializableExtra(ActsUtils.GOODS)).goodsName);
    }

    @Test
    public void serialIntroTab_loadsTheSerialsIntroPage() {
        ActsUtils.startSerialStoryDetailsAct(host, "5", "1");
        ShipSerialStoryDetailsActivity serial = show(ShipSerialStoryDetailsActivity.class,
                nextStarted(host, ShipSerialStoryDetailsActivity.class));
        SerialStory serialStory = new SerialStory();
        serialStory.setId("5");
        serialStory.setStoryCount(3);
        // A serial with three stories and price 0; its id 5 is what the intro page URL is built
        // from.
        serialStory.setPrice(0);
        SerialStoryResult result = new SerialStoryResult();
        result.setSerialStory(serialStory);
        serial.showSerialStoryDetails(result);
        // The idle lets the pager attach its fragments, so the intro tab has a view to inspect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ViewPager pager = serial.findViewById(R.id.viewpager);
        // getView must be non-null on the fragment that getItem(0) returns, so the adapter has to
        // hand back the instance it already shows, not a new one.
        Fragment intro = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        assertTrue(intro instanceof ShipStoryListIntroFragment);
        WebView webView = intro.getView().findViewById(R.id.wv_intro);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("shop_serial_story_intro?serialStoryId=5"));
    }

    @Test
    public void boughtShelfTab_listsSeriesThenStories() {
        ActsUtils.startBookShelfAct(host, 0);
        BookShelfActivity shelf = show(BookShelfActivity.class, nextStarted(host, BookShelfActivity.class));
        ViewPager pager = shelf.findViewById(R.id.viewPager);
        // As in the serial test, getItem(0) must return the attached fragment, since its view is
        // read below.
        TabSingleShelfFragment tab = (TabSingleShelfFragment)
                ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);

        SerialStory serialStory = new SerialStory();
        serialStory.setName("Sea");
        Storys.ViewRecord record = new Storys.ViewRecord();
        record.setStory(story(9, 0));
        HasBuyStory bought = new HasBuyStory();
        bought.serialStoryList = Arrays.asList(serialStory);
        bought.buyStoryRecords = Arrays.asList(record);
        // The answer holds one series and one record of the paid story 9.
        tab.onHasBuyStorys(bought);

        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        BaseRecyclerViewAdapter<?> adapter = (BaseRecyclerViewAdapter<?>) list.getAdapter();
        // The adapter's data must list the series first and then the records, each in the order
        // its list gave them: the Sea series, then the record of story 9.
        assertEquals(Arrays.asList(serialStory, record), adapter.getDatas());
    }
}
