package com.prirorio.storyship.jobs;

import static com.prirorio.storyship.TestHost.tap;
import static com.prirorio.storyship.TestHost.text;
import static com.prirorio.storyship.TestHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.TestHost;
import com.prirorio.storyship.model.entity.CurrentUser;
import com.prirorio.storyship.ui.activity.ShipAccountManagerActivity;
import com.prirorio.storyship.ui.activity.ShipSettingActivity;
import com.prirorio.storyship.utils.StringUtils;
import com.prirorio.storyship.utils.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import localserver.LocalServer;

/**
 * Account jobs of a signed-in user (9 and 13 to 17), each from the app's cold start: the account
 * screens are reached from the Mine tab, through Settings (behind the parent check) and its
 * account row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountSignedInJobsTest {
    private Activity main;

    @Before
    public void coldStart() {
        main = TestHost.startApp();
    }

    /**
     * Job 12: edit the profile from the Mine header: nickname, gender, birthday, and an avatar
     * taken with the camera and cropped (the device's camera and crop apps answer as the system's
     * would); the picture goes up to the server, and the Mine tab shows the new name.
     */
    @Test
    public void job12_editTheProfile() {
        TestHost.signIn("13500000012", "secret12");
        Activity account = openProfile();
        assertEquals("用户0012", text(account, R.id.account_name));

        tap(account, R.id.account_name_layout);
        Intent askName = TestHost.nextStarted(account);
        Activity name = TestHost.show(askName);
        type(name, R.id.name_edite, "小船长");
        tap(name, R.id.tv_bar_right);
        TestHost.waitFor(name::isFinishing);
        shadowOf(account).receiveResult(askName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        TestHost.waitForToast("修改资料成功");
        assertEquals("小船长", user().nick);

        tap(account, R.id.accout_sex_layout);
        TestHost.clickText("男");
        TestHost.waitFor(() -> user().sex == 1);
        assertEquals("男", text(account, R.id.account_sex));

        tap(account, R.id.accout_brith_layout);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2018, 4, 6);
        TestHost.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        TestHost.waitFor(() -> "2018-05-06".equals(user().birthday));
        assertEquals("2018-05-06", text(account, R.id.brith));

        // The avatar: camera (allowed at its first use), then the crop app.
        ShadowPackageManager apps = shadowOf(account.getPackageManager());
        ComponentName cropper = new ComponentName("com.android.camera", "com.android.camera.CropActivity");
        apps.addActivityIfNotPresent(cropper);
        IntentFilter crop = new IntentFilter("com.android.camera.action.CROP");
        crop.addCategory(Intent.CATEGORY_DEFAULT);
        crop.addDataScheme("content");
        crop.addDataScheme("file");
        try {
            crop.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        apps.addIntentFilterForActivity(cropper, crop);
        tap(account, R.id.account_icon_layout);
        TestHost.clickText("拍照");
        TestHost.grantAskedPermissions(account);
        oneSecondLater();
        tap(account, R.id.account_icon_layout);
        TestHost.clickText("拍照");
        Intent camera = TestHost.nextStarted(account);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        writePicture(new File(account.getCacheDir(), "camera_file.jpg"), Color.BLUE);
        shadowOf(account).receiveResult(camera, Activity.RESULT_OK, null);
        Intent cropping = TestHost.nextStarted(account);
        assertEquals("com.android.camera.action.CROP", cropping.getAction());
        writePicture(new File(account.getCacheDir(), "photo_file.jpg"), Color.RED);
        shadowOf(account).receiveResult(cropping, Activity.RESULT_OK, null);
        TestHost.waitFor(() -> user().avatar != null && user().avatar.contains("/oss/"));
        assertTrue(download(user().avatar).length > 0);

        account.finish();
        showMine();
        TestHost.waitFor(() -> TestHost.screenText().contains("小船长"));
    }

    /** The nickname must be 2 to 10 characters; the name screen says so and stays open. */
    @Test
    public void nicknameMustBeTwoToTenCharacters() {
        TestHost.signIn("13500000032", "secret32");
        Activity account = openProfile();
        tap(account, R.id.account_name_layout);
        Activity name = TestHost.show(TestHost.nextStarted(account));
        String[][] tries = {{"  ", "请填写名字"}, {"船", "名字必须为2-10个字符"}, {"一二三四五六七八九十一", "名字必须为2-10个字符"}};
        for (String[] t : tries) {
            type(name, R.id.name_edite, t[0]);
            oneSecondLater();
            tap(name, R.id.tv_bar_right);
            TestHost.waitForToast(t[1]);
            assertFalse(name.isFinishing());
        }
    }

    /** Job 13: binding WeChat needs WeChat on the device; a bound account (server side) is unbound. */
    @Test
    public void job13_bindAndUnbindWeChat() {
        CurrentUser user = TestHost.signIn("13500000013", "secret13");
        Activity settings = openSettings();
        Activity bind = openAccountBind(settings);
        assertEquals("未绑定", text(bind, R.id.wx_statu));
        tap(bind, R.id.wx_manager);
        TestHost.waitForToast("您还未安装微信");

        // The account got WeChat on another device; the screen, opened again, unbinds it.
        TestHost.post("api/user/bindWeixin", "token=" + user.token + "&unionid=wx13");
        tap(bind, R.id.iv_back);
        bind = openAccountBind(settings);
        assertEquals("已绑定", text(bind, R.id.wx_statu));
        tap(bind, R.id.wx_manager);
        TestHost.clickText("解除绑定");
        Activity screen = bind;
        TestHost.waitFor(() -> "未绑定".equals(text(screen, R.id.wx_statu)));
        tap(bind, R.id.iv_back);
        oneSecondLater();
        assertEquals("未绑定", text(openAccountBind(settings), R.id.wx_statu));
    }

    /** Job 14: change the bound phone: the old phone is verified, then the new one. */
    @Test
    public void job14_changeTheBoundPhone() {
        TestHost.signIn("13500000014", "secret14");
        Activity bind = openAccountBind();
        assertEquals(StringUtils.rePlacPhone("13500000014"), text(bind, R.id.phone_statu));
        tap(bind, R.id.phone_manager);
        TestHost.clickText("更换手机号");

        Activity check = TestHost.show(TestHost.nextStarted(bind));
        TestHost.waitFor(() -> StringUtils.rePlacPhone("13500000014").equals(text(check, R.id.tv_phone)));
        enterSmsCode(check, "13500000014", R.id.tv_get_code, R.id.ed_code);
        tap(check, R.id.tv_sure);
        TestHost.waitFor(check::isFinishing);

        Activity change = TestHost.show(TestHost.nextStarted(check));
        type(change, R.id.ed_phone, "13500000114");
        enterSmsCode(change, "13500000114", R.id.tv_get_code, R.id.ed_code);
        tap(change, R.id.tv_sure);
        TestHost.waitFor(change::isFinishing);
        TestHost.waitFor(() -> StringUtils.rePlacPhone("13500000114").equals(text(bind, R.id.phone_statu)));
    }

    /** Job 15: see the signed-in devices and remove another one after verifying the phone. */
    @Test
    public void job15_seeAndRemoveSignedInDevices() {
        TestHost.signIn("13500000015", "secret15");
        TestHost.post("api/userToken/phoneLogin", "phone=13500000015&password=" + StringUtils.getMD5Str("secret15")
                + "&device=Pad&deviceName=Pad&deviceUnique=pad-15");
        Activity bind = openAccountBind();
        tap(bind, R.id.equipment_manager);
        Activity devices = TestHost.show(TestHost.nextStarted(bind));
        RecyclerView list = devices.findViewById(R.id.recyclerView);
        TestHost.waitFor(() -> TestHost.screenText(list).contains("Pad"));
        int rows = list.getAdapter().getItemCount();

        View padRow = rowShowing(list, "Pad");
        TestHost.click(padRow.findViewById(R.id.img_delete));
        Activity check = TestHost.show(TestHost.nextStarted(devices));
        TestHost.waitFor(() -> StringUtils.rePlacPhone("13500000015").equals(text(check, R.id.tv_phone)));
        enterSmsCode(check, "13500000015", R.id.tv_get_code, R.id.ed_code);
        tap(check, R.id.tv_sure);
        TestHost.waitFor(check::isFinishing);

        TestHost.waitFor(() -> list.getAdapter().getItemCount() == rows - 1 && !TestHost.screenText(list).contains("Pad"));
    }

    /** Job 16: delete the account after ticking the agreement and confirming; the user is signed out. */
    @Test
    public void job16_deleteTheAccount() {
        TestHost.signIn("13500000016", "secret16");
        Activity bind = openAccountBind();
        tap(bind, R.id.cancel_account_manager);
        Activity cancel = TestHost.show(TestHost.nextStarted(bind));
        tap(cancel, R.id.cancel_account_manager);
        TestHost.waitForToast("请阅读并勾选注销协议");

        tap(cancel, R.id.iv_cancel_choise);
        oneSecondLater();
        tap(cancel, R.id.cancel_account_manager);
        TestHost.clickText("确定");
        TestHost.waitFor(cancel::isFinishing);
        TestHost.waitFor(bind::isFinishing);

        assertNull(UserManager.getUserTokenFile());
        showMine();
        assertTrue(TestHost.screenText().contains("未登录"));
        assertTrue(TestHost.post("api/userToken/phoneLogin", "phone=13500000016&password="
                + StringUtils.getMD5Str("secret16")).contains("该手机号还未注册"));
    }

    /** Job 17: log out from Settings; the Mine tab shows nobody. */
    @Test
    public void job17_logOut() {
        TestHost.signIn("13500000017", "secret17");
        Activity settings = openSettings();
        tap(settings, R.id.logout);
        TestHost.clickText("确定");
        TestHost.waitFor(settings::isFinishing);

        assertNull(UserManager.getUserTokenFile());
        showMine();
        assertTrue(TestHost.screenText().contains("未登录"));
    }

    /** Job 17: a token the server no longer knows signs the user out at the next start. */
    @Test
    public void job17_expiredTokenSignsOutAtTheNextStart() {
        CurrentUser user = TestHost.signIn("13500000117", "secret17");
        TestHost.post("api/userToken/failure_user_token", "token=" + user.token);
        main.finish();
        TestHost.closeFinished();
        main = TestHost.startApp();

        TestHost.waitForToast("登录过期，请重新登录～");
        assertNull(UserManager.getUserTokenFile());
        showMine();
        assertTrue(TestHost.screenText().contains("未登录"));
    }

    // ---------------------------------------------------------------- the user's steps

    private static CurrentUser user() {
        return UserManager.getUserTokenFile();
    }

    /** A small picture as a camera or crop app leaves it in the file it was handed. */
    private static void writePicture(File file, int color) {
        Bitmap picture = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The body of a GET from the backend stand-in. */
    private static byte[] download(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Mine tab, then the avatar in its header: the profile screen. */
    private Activity openProfile() {
        showMine();
        ViewPager pages = main.findViewById(R.id.viewPager);
        TestHost.click(pages.getChildAt(2).findViewById(R.id.user_header_image));
        return TestHost.show(TestHost.started(main, ShipAccountManagerActivity.class));
    }

    private void showMine() {
        TestHost.clickText("我的");
        TestHost.settle();
    }

    /** Mine tab, its settings icon, the parent check passed (the shape the tip names tapped). */
    private Activity openSettings() {
        showMine();
        ViewPager pages = main.findViewById(R.id.viewPager);
        TestHost.click(pages.getChildAt(2).findViewById(R.id.iv_setting));
        String tip = ((TextView) TestHost.findView(R.id.tv_tips_des)).getText().toString();
        int shape = tip.contains("正方形") ? R.id.iv_square : tip.contains("圆形") ? R.id.iv_circular
                : tip.contains("五角星") ? R.id.iv_star : R.id.iv_triangle;
        TestHost.click(TestHost.findView(shape));
        return TestHost.show(TestHost.started(main, ShipSettingActivity.class));
    }

    /** Settings, then its account row. */
    private Activity openAccountBind() {
        return openAccountBind(openSettings());
    }

    private static Activity openAccountBind(Activity settings) {
        tap(settings, R.id.acctount_manager);
        return TestHost.show(TestHost.nextStarted(settings));
    }

    /** Asks for a code for this phone and types the one the server "sent". */
    private static void enterSmsCode(Activity screen, String phone, int getCode, int codeField) {
        tap(screen, getCode);
        TestHost.waitFor(() -> LocalServer.smsCode(phone) != null && text(screen, getCode).endsWith("s重新获取"));
        type(screen, codeField, LocalServer.smsCode(phone));
    }

    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestHost.screenText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + ": " + TestHost.screenText(list));
    }

    /** The app takes one tap a second on each button (RxUtils' throttle, on the wall clock). */
    private static void oneSecondLater() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
