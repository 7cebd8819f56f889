/*
 * Exercises static helpers of the app's util and api packages under Robolectric with the app's own
 * AppContext: phone and amount formatting, MD5, date and age arithmetic, link query parsing, JSON
 * round trips through objects and files, server switching, an OSS upload and a payment call. The
 * server choice is global state held by UserManager and AppConfig. The @After hook puts the
 * official server back after every test, and the upload test also restores BASE_URL itself. The
 * upload and payment tests run their work off the main thread, so they use waitFor to pump the
 * main looper until their callbacks land.
 */
package com.prirorio.storyship.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.prirorio.storyship.api.AlpayApis;
import com.prirorio.storyship.api.OSSControllerApis;
import com.prirorio.storyship.application.AppConfig;
import com.prirorio.storyship.application.AppContext;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The rules of the net and util helpers that sign-in, payment, wallet, order, growth-diary and
 * logistics screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = AppContext.class)
public class UtilRulesTest {

    /**
     * Runs after each test, so a test that picks the local server or fails midway cannot leave
     * later tests pointed at it.
     */
    @After
    public void backToOfficialServer() {
        // Order matters: store the choice, apply it to the base URL, then set the OSS bucket that
        // ossTestDb holds; testBuildReachesTheLocalServerWhenChosen uses the same order.
        UserManager.saveServerStatus("official_server");
        UserManager.switchServer();
        UserManager.checkOssHost();
    }

    @Test
    public void phoneNumberCheckAcceptsOnlyElevenDigitMobileNumbers() {
        // Numbers starting 13 and 19 pass but 12 does not; ten or twelve digits, a letter, or null
        // all fail.
        assertTrue(StringUtils.checkMobile("13812345678"));
        assertTrue(StringUtils.checkMobile("19912345678"));
        assertFalse(StringUtils.checkMobile("12812345678"));
        assertFalse(StringUtils.checkMobile("1381234567"));
        assertFalse(StringUtils.checkMobile("138123456789"));
        assertFalse(StringUtils.checkMobile("1381234567a"));
        assertFalse(StringUtils.checkMobile(null));
        // An eleven-digit number has its middle four digits masked, and a shorter string comes
        // back unchanged.
        assertEquals("138****5678", StringUtils.rePlacPhone("13812345678"));
        assertEquals("12345", StringUtils.rePlacPhone("12345"));
    }

    @Test
    public void passwordIsSentAsLowerCaseMd5() {
        // The expected value is a 32-character lower-case hex digest, and the second assertion
        // pins BitmapUtils to the same output so the two helpers agree.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", StringUtils.getMD5Str("123456"));
        assertEquals(StringUtils.getMD5Str("123456"), BitmapUtils.getMD5Str("123456"));
    }

    @Test
    public void amountsInCentsAreShownAsYuan() {
        // Amounts arrive in cents: 1990 becomes 19.90 and 5 becomes 0.05, shown with the yuan
        // sign; the int and long overloads both format this way.
        assertEquals("¥19.90", StringUtils.formatAmount(1990));
        assertEquals("¥0.05", StringUtils.formatAmount(5L));
        // formatAmountNoType drops the sign and treats null as zero cents.
        assertEquals("1234.00", StringUtils.formatAmountNoType(123400));
        assertEquals("0.00", StringUtils.formatAmountNoType(null));
    }

    @Test
    public void durationsAndCountdownsAreFormatted() {
        // makeShortTimeString takes seconds and a null context. It leaves out the hour below one
        // hour (65 s gives 01:05) but shows it unpadded above one hour (3725 s gives 1:02:05),
        // whereas parseHmsFormat pads every field.
        assertEquals("01:05", StringUtils.makeShortTimeString(null, 65));
        assertEquals("1:02:05", StringUtils.makeShortTimeString(null, 3725L));
        assertEquals("01:02:05", DateUtil.parseHmsFormat(3725));
        // parseMinFormat takes milliseconds: 899000 ms is 899 s, which is 14 min 59 s.
        assertEquals("14:59", DateUtil.parseMinFormat(899_000));
        // getStringNum reads the number inside the parentheses and gives 0 when there are none.
        assertEquals(12, StringUtils.getStringNum("下载完成(12)"));
        assertEquals(0, StringUtils.getStringNum("下载完成"));
        // addNewLine breaks the four-character label after its second character.
        assertEquals("科学\n认知", StringUtils.addNewLine("科学认知"));
    }

    @Test
    public void datesAreParsedAndFormatted() {
        // The calendar uses the default time zone, so the helpers are expected to format in that
        // same zone and report 13:45 back.
        long millis = new GregorianCalendar(2020, Calendar.MARCH, 5, 13, 45).getTimeInMillis();
        assertEquals("2020-03-05", DateUtil.parseDataFormat(millis));
        assertEquals("2020年03月05日", DateUtil.parseYearMonthAndDayFormat(millis));
        assertEquals("13:45", DateUtil.parseTimeHMFormat("2020-03-05 13:45:10"));
        assertEquals("03-05", DateUtil.parseDataMDFormat("2020-03-05 13:45:10"));
        // parseToDataFormat takes the millisecond count as a decimal string.
        assertEquals("2020-03-05", DateUtil.parseToDataFormat(String.valueOf(millis)));
        // Input that does not parse gives an empty string instead of throwing.
        assertEquals("", DateUtil.parseTimeHMFormat("not a time"));
        // March 2020 starts on a Sunday (7) and February 2020 has 29 days.
        assertEquals(7, DateUtil.getBeginDayofWeek(2020, 3));
        assertEquals(29, DateUtil.getDaysByYearMonth(2020, 2));
    }

    @Test
    public void babyAgeComesFromTheBirthday() {
        // The birthday is set 38 months before today in unpadded y-M-d form, so the test holds on
        // any run date: 38 months is 3 years 2 months, and 38 / 12 is about 3.167 years.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.MONTH, -38);
        String birthday = birth.get(Calendar.YEAR) + "-" + (birth.get(Calendar.MONTH) + 1) + "-" + birth.get(Calendar.DAY_OF_MONTH);
        assertEquals("3岁2个月", DateUtil.getAgeBirthTime(birthday));
        assertEquals(38 / 12f, DateUtil.getAgeYear(birthday), 0.001f);
        // An all-zero birthday gives empty age text and 0 years.
        assertEquals("", DateUtil.getAgeBirthTime("0-0-0"));
        assertEquals(0f, DateUtil.getAgeYear("0-0-0"), 0f);
    }

    @Test
    public void linkParametersAreReadStillEncoded() {
        // Values come back still URL-encoded, a key with no '=' maps to an empty string, and the
        // '#top' fragment is kept out of the last value.
        Map<String, String> params = CRequestUtils.URLRequest("https://h.example/p?appSchema=storyship%3A%2F%2Fopen&id=7&flag#top");
        assertEquals("storyship%3A%2F%2Fopen", params.get("appSchema"));
        assertEquals("7", params.get("id"));
        assertEquals("", params.get("flag"));
        // A URL with no query gives an empty map rather than null.
        assertTrue(CRequestUtils.URLRequest("https://h.example/p").isEmpty());
    }

    /**
     * Public fields and the implicit no-argument constructor let the JSON helper create and fill
     * this class.
     */
    public static class Saved {
        public String token;
        public int id;
    }

    @Test
    public void jsonSurvivesAFileAndUnknownFieldsAreIgnored() throws Exception {
        // The unknown "extra" field is skipped instead of failing the parse, while malformed JSON
        // gives null.
        Saved saved = JSonHelper.DeserializeJsonToObject(Saved.class, "{\"token\":\"t1\",\"id\":3,\"extra\":true}");
        assertEquals("t1", saved.token);
        assertNull(JSonHelper.DeserializeJsonToObject(Saved.class, "{broken"));

        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved.json");
        assertTrue(JSonHelper.SaveToFile(file.getPath(), saved));
        assertEquals(3, JSonHelper.LoadFromFile(file.getPath(), Saved.class).id);
        // Loading a file that does not exist gives null, not an exception.
        assertNull(JSonHelper.LoadFromFile(new File(file.getParent(), "missing.json").getPath(), Saved.class));
    }

    @Test
    public void testBuildReachesTheLocalServerWhenChosen() {
        // Asserts that the build reports itself as a test version before relying on the
        // local-server switch.
        assertTrue(PhoneManager.isTestVersion());
        UserManager.saveServerStatus("local_server");
        UserManager.switchServer();
        UserManager.checkOssHost();
        assertEquals("http://local.example:8080/", AppConfig.BASE_URL);
        // After the local server is chosen, checkOssHost selects the ossTest bucket; after the
        // official one it selects ossPublic.
        assertEquals(AppConfig.ossTest, AppConfig.ossTestDb);

        UserManager.saveServerStatus("official_server");
        UserManager.switchServer();
        UserManager.checkOssHost();
        assertEquals("https://app.example/", AppConfig.BASE_URL);
        assertEquals(AppConfig.ossPublic, AppConfig.ossTestDb);
    }

    @Test
    public void ossUploadPutsTheFileAndReportsFailureOfTheServer() throws Exception {
        // The handler runs on the server's own thread, so requests go into a thread-safe list, and
        // the status to answer with sits in an AtomicReference that the test later flips to 500.
        List<String> received = new CopyOnWriteArrayList<>();
        AtomicReference<Integer> answer = new AtomicReference<>(200);
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[1024];
                int n;
                // Reads the whole request body so the recorded line includes the uploaded bytes.
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            }
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body.toString("UTF-8"));
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(answer.get(), -1);
            exchange.close();
        });
        server.start();
        // BASE_URL is a mutable static, so the old value is saved and restored in finally, even
        // when an assertion fails.
        String baseUrl = AppConfig.BASE_URL;
        try {
            AppConfig.BASE_URL = "http://localhost:" + server.getAddress().getPort() + "/";
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            File photo = new File(activity.getCacheDir(), "photo.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write("jpeg bytes".getBytes(StandardCharsets.UTF_8));
            }

            Recorder ok = new Recorder();
            OSSControllerApis.uploadFile(activity, "growth/img/20200305/a.jpg", photo.getPath(), ok);
            waitFor(() -> ok.result != null);
            assertEquals("success", ok.result);
            assertEquals(100, ok.lastProcess);
            // The upload is a PUT to /oss/, then the bucket, then the object key, and carries the
            // raw file bytes; a finished upload reports progress 100 as well as success.
            assertEquals("PUT /oss/" + AppConfig.ossTestDb + "/growth/img/20200305/a.jpg jpeg bytes", received.get(0));

            // A 500 answer must end in onUploadFailed.
            answer.set(500);
            Recorder failed = new Recorder();
            OSSControllerApis.uploadFile(activity, "growth/img/20200305/b.jpg", photo.getPath(), failed);
            waitFor(() -> failed.result != null);
            assertEquals("failed", failed.result);

            Recorder missing = new Recorder();
            // With a missing local file, failure is reported before the call returns, so there is
            // no waitFor. No request reaches the server, so the count stays at the two earlier
            // uploads.
            OSSControllerApis.uploadFile(activity, "growth/img/20200305/c.jpg", new File(photo.getParent(), "none.jpg").getPath(), missing);
            assertEquals("failed", missing.result);
            assertEquals(2, received.size());
        } finally {
            AppConfig.BASE_URL = baseUrl;
            server.stop(0);
        }
    }

    @Test
    public void alipayReportsNoPaymentThatDidNotHappen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        AlpayApis apis = AlpayApis.getAlpayApisIntance();
        apis.setmInterf(new AlpayApis.AlpayInterf() {
            @Override
            public void onPaySuccess() {
                calls.add("paid");
            }

            @Override
            public void onPayFailed() {
                calls.add("failed");
            }

            @Override
            public void onAuthSuccess(String authCode, String userId) {
                calls.add("auth");
            }

            @Override
            public void onRequestFinish() {
                calls.add("finish");
            }
        });
        // No payment completes here, so the expected order is the failure callback then
        // onRequestFinish, with no onPaySuccess.
        apis.aplyPay(activity, "19.9", "order-1", "", "signed-order-string");
        waitFor(() -> calls.contains("finish"));
        assertEquals("[failed, finish]", calls.toString());

        calls.clear();
        // An authorisation that produces no result reports only finish, with no auth or failure
        // callback.
        apis.authAlipay("signed-auth-string", activity);
        waitFor(() -> calls.contains("finish"));
        assertEquals("[finish]", calls.toString());
    }

    /**
     * Runs the main looper until the condition holds (the work itself runs on other threads).
     */
    private static void waitFor(BooleanSupplier condition) {
        // Gives up after ten seconds, so a callback that never comes fails the next assertion
        // instead of hanging the run.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Callbacks posted to the main thread run only when the Robolectric main looper is
            // idled, so the looper is drained on each pass.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and the caller's assertions then decide the
                // outcome.
                return;
            }
        }
        // One last drain runs anything posted just as the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps the last outcome and the last progress value; lastProcess starts at -1 so a missing
     * progress call shows up.
     */
    private static class Recorder implements OSSControllerApis.OSSUpdatePicInterf {
        String result;
        int lastProcess = -1;

        @Override
        public void onUploadSuccess() {
            result = "success";
        }

        @Override
        public void onUploadFailed() {
            result = "failed";
        }

        @Override
        public void onUploadProcess(int process) {
            lastProcess = process;
        }
    }
}
