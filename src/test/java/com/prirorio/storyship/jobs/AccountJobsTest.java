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
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.prirorio.storyship.R;
import com.prirorio.storyship.TestHost;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.CurrentUser;
import com.prirorio.storyship.ui.activity.ShipLoginActivity;
import com.prirorio.storyship.ui.activity.ShipRegistActivity;
import com.prirorio.storyship.utils.StringUtils;
import com.prirorio.storyship.utils.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/**
 * Account jobs 4 to 8 and 11 (log-in and registration), each from the app's cold start: the
 * user opens the Mine tab, taps the header to reach the login screen and goes on from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountJobsTest {
    private Activity main;

    @Before
    public void coldStart() {
        main = TestHost.startApp();
    }

    // ---------------------------------------------------------------- jobs

    /** Job 4: log in with phone and password. */
    @Test
    public void job04_logInWithPhoneAndPassword() {
        TestHost.register("13500000004", "secret4");
        ShipLoginActivity login = openLogin();
        type(login, R.id.ed_phone, "13500000004");
        type(login, R.id.ed_passworld, "secret4");
        tap(login, R.id.iv_user_agreement);
        tap(login, R.id.tv_login);
        TestHost.waitFor(login::isFinishing);

        TestHost.waitForToast("登录成功");
        assertSignedInAndShown("13500000004");
    }

    /** Job 5: one-tap carrier log-in; the carrier service (stand-in) answers with a failure. */
    @Test
    public void job05_oneTapLogInShowsTheCarrierFailure() {
        ShipLoginActivity login = openLogin();
        tap(login, R.id.iv_user_agreement);
        tap(login, R.id.login_tab1);
        tap(login, R.id.fly_login);

        TestHost.waitForToast("错误码: -1\n错误信息: 一键登录服务不可用");
        assertFalse(login.isFinishing());
        assertNull(UserManager.getUserTokenFile());
    }

    /** Job 6: WeChat log-in; WeChat is not on the device, so the app says so. */
    @Test
    public void job06_weChatLogInWithoutWeChat() {
        ShipLoginActivity login = openLogin();
        tap(login, R.id.iv_user_agreement);
        tap(login, R.id.iv_wechat);

        TestHost.waitForToast("您还未安装微信");
        assertFalse(login.isFinishing());
        assertNull(UserManager.getUserTokenFile());
    }

    /**
     * Job 7: Huawei ID log-in on a Huawei-market build (its channel), the server allowing it:
     * the button shows, the HMS sign-in (stand-in) signs nobody in, and the app says so.
     */
    @Test
    public void job07_huaweiLogInSignsNobodyIn() {
        AppContext.channelName = "huawei";
        ShipLoginActivity login = openLogin();
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_huawei).getVisibility());
        tap(login, R.id.iv_user_agreement);
        tap(login, R.id.iv_huawei);

        Intent signIn = TestHost.nextStarted(login);
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        TestHost.waitForToast("获取华为登录失败！");
        assertFalse(login.isFinishing());
        assertNull(UserManager.getUserTokenFile());
    }

    /** Job 8: register with phone and SMS code from the login screen; the new user is signed in. */
    @Test
    public void job08_registerWithPhoneAndSmsCode() {
        ShipLoginActivity login = openLogin();
        tap(login, R.id.tv_regist);
        Intent started = TestHost.nextStarted(login);
        ShipRegistActivity regist = (ShipRegistActivity) TestHost.show(started);
        assertEquals("手机注册", text(regist, R.id.tv_navigation_tittle));

        type(regist, R.id.ed_phone, "13500000008");
        TestHost.waitFor(() -> regist.findViewById(R.id.iv_charge).getVisibility() == View.VISIBLE);
        enterSmsCode(regist, "13500000008", R.id.ed_code);
        type(regist, R.id.ed_passworld, "secret8");
        tap(regist, R.id.tv_regist);
        TestHost.waitFor(regist::isFinishing);

        // The registration screen answers the login screen, which closes as after a log-in.
        shadowOf(login).receiveResult(started, shadowOf(regist).getResultCode(), null);
        TestHost.waitFor(login::isFinishing);
        TestHost.waitForToast("登录成功");
        assertSignedInAndShown("13500000008");
    }

    /** Job 9: log in on a device more than the account allows: the phone is verified, the
     * account's other sessions end and the log-in goes through. */
    @Test
    public void job09_verifyThePhoneOnAnOverLimitDevice() {
        TestHost.register("13500000009", "secret9");
        for (String device : new String[] {"pad-9", "tv-9"}) {
            TestHost.post("api/userToken/phoneLogin", "phone=13500000009&password="
                    + StringUtils.getMD5Str("secret9") + "&deviceUnique=" + device);
        }
        ShipLoginActivity login = openLogin();
        logIn(login, "13500000009", "secret9");

        Activity check = TestHost.show(TestHost.nextStarted(login));
        assertEquals("验证手机", text(check, R.id.tv_navigation_tittle));
        assertEquals(StringUtils.rePlacPhone("13500000009"), text(check, R.id.tv_phone));
        enterSmsCode(check, "13500000009", R.id.ed_code);
        tap(check, R.id.tv_sure);
        TestHost.waitFor(check::isFinishing);
        TestHost.waitFor(login::isFinishing);
        TestHost.waitForToast("登录成功");
        assertSignedInAndShown("13500000009");
    }

    /** Job 11: reset a forgotten password with an SMS code; the new password logs in. */
    @Test
    public void job11_resetAForgottenPassword() {
        TestHost.register("13500000011", "oldpass11");
        ShipLoginActivity login = openLogin();
        tap(login, R.id.tv_forget);
        Activity forget = TestHost.show(TestHost.nextStarted(login));
        assertEquals("忘记密码", text(forget, R.id.tv_navigation_tittle));
        type(forget, R.id.ed_phone, "13500000011");
        enterSmsCode(forget, "13500000011", R.id.ed_code);
        type(forget, R.id.ed_passworld, "newpass11");
        tap(forget, R.id.tv_sure);
        TestHost.waitFor(forget::isFinishing);

        logIn(login, "13500000011", "newpass11");
        TestHost.waitFor(login::isFinishing);
        assertSignedInAndShown("13500000011");
    }

    // ---------------------------------------------------------------- rules and error paths

    /** The login screen's checks, in the order the app makes them, each with its message. */
    @Test
    public void logInChecksTheAgreementTheInputAndTheServersAnswer() {
        TestHost.register("13500000021", "secret21");
        ShipLoginActivity login = openLogin();
        String[][] tries = {
                // phone, password, message
                {"13500000021", "secret21", "请阅读并同意下方条款"},
                {"", "secret21", "请输入手机号"},
                {"1350000", "secret21", "请输入正确的手机号"},
                {"13500000021", "", "请输入密码"},
                {"13500000022", "secret21", "该手机号还未注册"},
                {"13500000021", "wrong21", "密码错误"},
        };
        for (int i = 0; i < tries.length; i++) {
            if (i == 1) {
                tap(login, R.id.iv_user_agreement);
            }
            type(login, R.id.ed_phone, tries[i][0]);
            type(login, R.id.ed_passworld, tries[i][1]);
            oneSecondLater();
            tap(login, R.id.tv_login);
            String expected = tries[i][2];
            TestHost.waitForToast(expected);
            assertFalse(login.isFinishing());
        }
        assertNull(UserManager.getUserTokenFile());
    }

    /** Registration: a taken phone is marked at once, a wrong code and a short password are refused. */
    @Test
    public void registrationRefusesATakenPhoneAWrongCodeAndAShortPassword() {
        TestHost.register("13500000023", "secret23");
        ShipLoginActivity login = openLogin();
        tap(login, R.id.tv_regist);
        ShipRegistActivity regist = (ShipRegistActivity) TestHost.show(TestHost.nextStarted(login));

        type(regist, R.id.ed_phone, "13500000023");
        TestHost.waitFor(() -> regist.findViewById(R.id.iv_charge).getVisibility() == View.VISIBLE);
        TestHost.waitForToast("该手机号已注册");

        type(regist, R.id.ed_phone, "13500000024");
        enterSmsCode(regist, "13500000024", R.id.ed_code);
        type(regist, R.id.ed_passworld, "abc");
        tap(regist, R.id.tv_regist);
        TestHost.waitForToast("密码少于6位");

        String sent = LocalServer.smsCode("13500000024");
        type(regist, R.id.ed_code, "000000".equals(sent) ? "111111" : "000000");
        type(regist, R.id.ed_passworld, "secret24");
        oneSecondLater();
        tap(regist, R.id.tv_regist);
        TestHost.waitForToast("验证码错误或已过期");
        assertFalse(regist.isFinishing());
        assertTrue(TestHost.post("api/userToken/phoneLogin", "phone=13500000024&password="
                + StringUtils.getMD5Str("secret24")).contains("该手机号还未注册"));
    }

    // ---------------------------------------------------------------- the user's steps

    /** Mine tab (nobody signed in), then the avatar in its header: the login screen opens. */
    private ShipLoginActivity openLogin() {
        TestHost.clickText("我的");
        TestHost.settle();
        ViewPager pages = main.findViewById(R.id.viewPager);
        assertTrue(TestHost.screenText(pages.getChildAt(2)).contains("未登录"));
        TestHost.click(pages.getChildAt(2).findViewById(R.id.user_header_image));
        return (ShipLoginActivity) TestHost.show(TestHost.started(main, ShipLoginActivity.class));
    }

    /** Phone and password typed, the agreement ticked, log in pressed. */
    private static void logIn(ShipLoginActivity login, String phone, String password) {
        type(login, R.id.ed_phone, phone);
        type(login, R.id.ed_passworld, password);
        tap(login, R.id.iv_user_agreement);
        tap(login, R.id.tv_login);
    }

    /** Asks for a code for this phone (the screen's 获取验证码) and types the one the server "sent". */
    private static void enterSmsCode(Activity screen, String phone, int codeField) {
        tap(screen, R.id.tv_get_code);
        TestHost.waitFor(() -> LocalServer.smsCode(phone) != null && text(screen, R.id.tv_get_code).endsWith("s重新获取"));
        type(screen, codeField, LocalServer.smsCode(phone));
    }

    /** The app takes one tap a second on each button (RxUtils' throttle, on the wall clock). */
    private static void oneSecondLater() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The token file holds the user, and the Mine tab shows their name and id. */
    private void assertSignedInAndShown(String phone) {
        CurrentUser user = UserManager.getUserTokenFile();
        assertNotNull("no token file", user);
        assertEquals(phone, user.phone);
        TestHost.settle();
        String mine = TestHost.screenText();
        assertTrue(mine, mine.contains(user.nick) && mine.contains("ID:" + user.suid));
    }
}
