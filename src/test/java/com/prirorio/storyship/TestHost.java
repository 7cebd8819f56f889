package com.prirorio.storyship;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.prirorio.storyship.model.entity.CurrentUser;
import com.prirorio.storyship.ui.activity.ShipLoginActivity;
import com.prirorio.storyship.utils.StringUtils;
import com.prirorio.storyship.utils.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/**
 * What the host does around a job test: the backend stand-in runs, the app's own server switch is
 * set to it the way ShipSettingActivity stores it, and frames are drawn only as the clock moves
 * (the app's endless animations would otherwise keep the main looper busy forever). On top of
 * that, what a user does: start the app from the launcher, sign in, find and tap what is shown.
 */
public final class TestHost {
    private TestHost() {
    }

    /** The application the host was last prepared for: each test gets a fresh one. */
    private static Application preparedFor;

    public static void prepare() {
        if (preparedFor == RuntimeEnvironment.getApplication()) {
            return;
        }
        preparedFor = RuntimeEnvironment.getApplication();
        RUNNING.clear();
        PAUSED.clear();
        STARTED.clear();
        forgetAppStatics();
        // A device with its shared storage mounted (the app keeps its caches there).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LocalServer.start();
        offerServices();
        ShadowChoreographer.setPaused(true);
        UserManager.saveServerStatus("local_server");
    }


    /**
     * Static fields outlive a test in Robolectric's sandbox, unlike a process: what the app keeps
     * there from the test before (screens still subscribed to its event bus, its cached
     * preferences files) is let go, as a new process starts without.
     */
    private static void forgetAppStatics() {
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // A tap guard whose re-arming was posted to the last test's looper.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        for (Class<?> keeper : new Class<?>[]{com.prirorio.storyship.utils.SharePreUtils.class, UserManager.class}) {
            for (java.lang.reflect.Field f : keeper.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())
                        && (android.content.SharedPreferences.class.isAssignableFrom(f.getType())
                        || android.content.SharedPreferences.Editor.class.isAssignableFrom(f.getType()))) {
                    ReflectionHelpers.setStaticField(f, null);
                }
            }
        }
    }

    /**
     * Each service of the manifest can be bound as on a device: the system creates the service
     * when a client first uses the binder it was handed, and hands on the service's own binder.
     */
    private static void offerServices() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info;
        try {
            info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        if (info.services == null) {
            return;
        }
        for (ServiceInfo service : info.services) {
            ComponentName name = new ComponentName(app.getPackageName(), service.name);
            Intent bind = new Intent().setComponent(name);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, new Binder() {
                private IBinder created;

                private IBinder created() {
                    if (created == null) {
                        created = service(service.name, bind).onBind(bind);
                    }
                    return created;
                }

                @Override
                public IInterface queryLocalInterface(String descriptor) {
                    IBinder b = created();
                    return b == null ? null : b.queryLocalInterface(descriptor);
                }
            });
        }
    }

    /** The services the system has created for the running app, one each, whether bound or started. */
    private static final Map<String, Service> SERVICES = new HashMap<>();
    private static Application servicesOf;
    private static int startId;

    private static Service service(String name, Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (servicesOf != app) {
            SERVICES.clear();
            servicesOf = app;
        }
        Service s = SERVICES.get(name);
        if (s == null) {
            try {
                s = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            SERVICES.put(name, s);
        }
        return s;
    }

    /** A new process starts without the last one's services: the timers they run stop with them. */
    static void endServices() {
        for (Service s : SERVICES.values()) {
            for (java.lang.reflect.Field f : s.getClass().getDeclaredFields()) {
                if (java.util.Timer.class.isAssignableFrom(f.getType())) {
                    java.util.Timer timer = ReflectionHelpers.getField(s, f.getName());
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        }
        SERVICES.clear();
    }

    /**
     * What the system does with the app's startService calls so far: each service is created once
     * (or the bound one is used) and handed the start intent.
     */
    public static void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            service(i.getComponent().getClassName(), i).onStartCommand(i, 0, ++startId);
        }
    }

    /** Runs the main looper, letting the app's background requests come back, until done holds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The app's clock moves on with the waiting, as on a device.
            advance(20);
            closeFinished();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app; on screen: " + screenText()
                        + " last toast: " + lastToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the app's clock on, running what falls due (timers, delayed posts, animation frames). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        // The host draws no frames: what drawing moves (a pager's or a scroll view's smooth scroll) moves here.
        for (View root : windows()) {
            scrollAsDrawn(root);
        }
    }

    /** Real time passes: what the app times by the wall clock (a tap guard's one second, a player's ticks) moves on. */
    public static void waitRealTime(long millis) {
        long until = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    private static void scrollAsDrawn(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollAsDrawn(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    // ---------------------------------------------------------------- the cold start

    /** The launcher's intent for this app, as the home screen sends it. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new AssertionError("the manifest declares no MAIN/LAUNCHER activity");
        }
        return launch;
    }

    /**
     * The cold start from the launcher: the launcher activity, its first-run privacy dialog
     * accepted, the splash followed (its timer run out) to the main screen, whose first loads are
     * let come back. Returns the main screen.
     */
    public static <T extends Activity> T startApp() {
        return startApp(launcherIntent());
    }

    /** The cold start with this intent into the launcher activity (e.g. a storyship:// link). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startApp(Intent intent) {
        prepare();
        // Screens the app asked for before and nobody showed are not what this start opens.
        collectStarted();
        STARTED.clear();
        Activity splash = launch(intent);
        acceptPrivacy(splash);
        // The splash leaves on its own after its timer (or at once, through the ad).
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            // Real time passes too, so the splash's own requests (the token check) come back first.
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            advance(500);
            next = pollStarted();
        }
        if (next == null) {
            throw new AssertionError("the splash started nothing; on screen: " + screenText());
        }
        Activity main = show(next);
        advance(1000);
        return (T) main;
    }

    /** Builds, starts and shows the activity the intent names, as the system does. */
    public static Activity launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (intent.getComponent() == null) {
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new AssertionError("no activity of the app takes " + intent);
            }
            intent.setComponent(info.getComponentInfo().getComponentName());
        }
        closeFinished();
        // The screen below goes to the background while the new one is in front.
        if (!RUNNING.isEmpty()) {
            ActivityController<? extends Activity> below = RUNNING.get(RUNNING.size() - 1);
            if (PAUSED.add(below)) {
                below.pause();
            }
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            RUNNING.add(controller);
            reportTop();
            shadowOf(Looper.getMainLooper()).idle();
            closeFinished();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activities started through this host that the system has not destroyed yet, the top last. */
    private static final List<ActivityController<? extends Activity>> RUNNING = new ArrayList<>();
    private static final java.util.Set<ActivityController<? extends Activity>> PAUSED = new java.util.HashSet<>();

    /**
     * What the system does with finished activities: they stop, are destroyed and their window
     * goes; the screen below comes back to the front.
     */
    public static void closeFinished() {
        boolean closed = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(RUNNING)) {
            if (c.get().isFinishing()) {
                RUNNING.remove(c);
                if (!PAUSED.remove(c)) {
                    c.pause();
                }
                c.stop().destroy();
                closed = true;
            }
        }
        if (closed && !RUNNING.isEmpty()) {
            ActivityController<? extends Activity> top = RUNNING.get(RUNNING.size() - 1);
            reportTop();
            if (PAUSED.remove(top)) {
                top.resume();
            }
        }
    }

    /** The system's list of running tasks names the activity on top (ActivityManager.getRunningTasks). */
    private static void reportTop() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = RUNNING.get(RUNNING.size() - 1).get().getComponentName();
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(task));
    }

    /**
     * The user comes back to this screen after the one opened over it closed: the system stops it
     * when covered and restarts and resumes it now; its reloads are let come back.
     */
    public static void backTo(Activity activity) {
        closeFinished();
        for (ActivityController<? extends Activity> c : RUNNING) {
            if (c.get() == activity) {
                c.pause().stop().restart().start().resume();
            }
        }
        settle();
    }

    /** Shows the screen a started intent asks for and lets its first loads come back. */
    public static Activity show(Intent started) {
        Activity a = launch(started);
        settle();
        return a;
    }

    /** Lets the app's requests to the stand-in come back and their answers reach the screen. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            advance(50);
            closeFinished();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Accepts the first-run privacy dialog by tapping its accept button, and answers the system's
     * permission prompt that follows by granting what was asked.
     */
    public static void acceptPrivacy(Activity splash) {
        if (findText("同意") == null) {
            return; // accepted at an earlier start
        }
        clickText("同意");
        shadowOf(Looper.getMainLooper()).idle();
        grantAskedPermissions(splash);
    }

    /** If the activity asked for permissions, the user grants them and the answer is delivered. */
    public static void grantAskedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null) {
            return;
        }
        // The system's prompt is an activity of its own; the user answers it and it goes.
        collectStarted();
        STARTED.removeIf(i -> "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- the user

    /**
     * A user with this phone and password exists (registered through the server's register
     * endpoint with the SMS code it "sent", the password hashed as the app sends it) and signs
     * in on the app's login screen: phone and password typed, the agreement ticked, log in
     * pressed. Returns once the screen has closed and the token file holds the user.
     */
    public static CurrentUser signIn(String phone, String password) {
        prepare();
        register(phone, password);
        Activity login = launch(new Intent(RuntimeEnvironment.getApplication(), ShipLoginActivity.class));
        ((EditText) login.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_passworld)).setText(password);
        click(login.findViewById(R.id.iv_user_agreement));
        click(login.findViewById(R.id.tv_login));
        waitFor(login::isFinishing);
        CurrentUser user = UserManager.getUserTokenFile();
        if (user == null || !phone.equals(user.phone)) {
            throw new AssertionError("the token file does not hold " + phone + " after logging in");
        }
        return user;
    }

    /** Registers the phone on the backend stand-in unless it is registered already. */
    public static void register(String phone, String password) {
        post("api/sms/send_register_sms", "phone=" + phone);
        String code = LocalServer.smsCode(phone);
        post("api/userToken/phoneRegister", "phone=" + phone + "&code=" + code
                + "&password=" + StringUtils.getMD5Str(password));
    }

    /** A form POST to the backend stand-in; returns the answer's body. */
    public static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(
                    "http://local.example:" + LocalServer.PORT + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    // ---------------------------------------------------------------- what is on screen

    /** The root views of every window shown (activities, dialogs, pop-ups), the topmost last. */
    public static List<View> windows() {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return new ArrayList<>(roots);
    }

    /** The visible view in the topmost window holding a TextView with exactly this text, or null. */
    public static TextView findText(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = findText(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static TextView findText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the visible view showing this text (or its nearest clickable parent). */
    public static View clickText(String text) {
        TextView view = findText(text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not on screen: " + screenText());
        }
        click(view);
        return view;
    }

    /** The visible view with this id in the topmost window holding one (a dialog before its screen), or null. */
    public static View findView(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** The page a pager shows (its children come in the order they were made, not in page order). */
    public static View shownPage(android.support.v4.view.ViewPager pager) {
        // A smooth scroll to the current page ends.
        advance(600);
        for (int c = 0; c < pager.getChildCount(); c++) {
            View page = pager.getChildAt(c);
            int middle = page.getLeft() + page.getWidth() / 2 - pager.getScrollX();
            if (middle > 0 && middle < pager.getWidth()) {
                return page;
            }
        }
        throw new AssertionError("the pager shows no page");
    }

    /** Taps a view the way a finger does: the view, or the clickable parent that takes the tap. */
    public static void click(View view) {
        // A finger taps what is drawn: the frame due (a new dialog's first one) is drawn first.
        advance(16);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!target.isClickable()) {
            target = view;
        }
        reachable(target);
        target.performClick();
        // A tap lasts a frame: the screen is redrawn, and what waits for the redraw (work the
        // view posted behind the layout pass, such as the tap guard's re-arming) runs.
        advance(16);
    }

    /**
     * A finger reaches only what is drawn: the view that takes the tap is shown, has a size, and
     * its centre lies inside its window once a scrolling parent has brought it into view.
     */
    public static void reachable(View target) {
        // A finger waits for the screen to settle (a list or pager still moving) before it gives up.
        for (int frame = 0; ; frame++) {
            if (target.isShown() && target.getWidth() > 0 && target.getHeight() > 0) {
                target.requestRectangleOnScreen(new android.graphics.Rect(0, 0, target.getWidth(), target.getHeight()), true);
                dragAppBars(target);
            }
            advance(16);
            android.graphics.Rect seen = new android.graphics.Rect();
            int[] at = new int[2];
            target.getLocationInWindow(at);
            float[] middle = middleInWindow(target);
            int x = (int) middle[0];
            int y = (int) middle[1];
            View window = target.getRootView();
            boolean reached = target.isShown() && target.getWidth() > 0 && target.getHeight() > 0
                    && target.getGlobalVisibleRect(seen) && seen.contains(x, y)
                    && x < window.getWidth() && y < window.getHeight();
            if (reached || frame == 30) {
                shoot(describe(target));
                if (reached) {
                    return;
                }
                throw new AssertionError("a finger can't tap " + describe(target) + ": shown " + target.isShown()
                        + ", " + target.getWidth() + "x" + target.getHeight() + " px at " + at[0] + "," + at[1]
                        + " (seen " + seen + ") in a " + window.getWidth() + "x" + window.getHeight() + " px window");
            }
        }
    }

    /** Where the middle of the view is drawn in its window: its parents' scrolls and its and their transforms (such as a rotation) applied. */
    private static float[] middleInWindow(View view) {
        float[] p = {view.getWidth() / 2f, view.getHeight() / 2f};
        for (View v = view; ; v = (View) v.getParent()) {
            v.getMatrix().mapPoints(p);
            p[0] += v.getLeft();
            p[1] += v.getTop();
            if (!(v.getParent() instanceof View)) {
                return p;
            }
            p[0] -= ((View) v.getParent()).getScrollX();
            p[1] -= ((View) v.getParent()).getScrollY();
        }
    }

    /** A finger drags the page until the view shows: a scrolling app bar holding it moves away or comes back. */
    private static void dragAppBars(View target) {
        for (android.view.ViewParent p = target.getParent(); p instanceof View; p = p.getParent()) {
            if (!(p instanceof android.support.design.widget.AppBarLayout)) {
                continue;
            }
            android.support.design.widget.AppBarLayout bar = (android.support.design.widget.AppBarLayout) p;
            Object behavior = ((android.support.design.widget.CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
            if (behavior instanceof android.support.design.widget.AppBarLayout.Behavior) {
                android.support.design.widget.AppBarLayout.Behavior b = (android.support.design.widget.AppBarLayout.Behavior) behavior;
                int[] at = new int[2];
                target.getLocationInWindow(at);
                int below = at[1] + target.getHeight() - target.getRootView().getHeight() / 2;
                if (below > 0) {
                    b.setTopAndBottomOffset(Math.max(-bar.getTotalScrollRange(), b.getTopAndBottomOffset() - below));
                } else if (b.getTopAndBottomOffset() < 0) {
                    // Dragged down, the bar comes back whole (a pinned title may cover its top).
                    b.setTopAndBottomOffset(0);
                }
            }
        }
    }

    private static int shots;

    /** With -Dstoryship.shots=DIR, each tap first saves what the screen shows (all windows) to DIR. */
    private static void shoot(String tapped) {
        String dir = System.getProperty("storyship.shots");
        List<View> roots = windows();
        if (dir == null || roots.isEmpty()) {
            return;
        }
        View base = roots.get(0);
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(Math.max(1, base.getWidth()),
                Math.max(1, base.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(shot);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        String top = RUNNING.isEmpty() ? "-" : RUNNING.get(RUNNING.size() - 1).get().getClass().getSimpleName();
        java.io.File file = new java.io.File(dir, String.format("%d-%03d-%s-%s.png", System.currentTimeMillis() / 1000 % 100000, ++shots, top,
                tapped.replaceAll("[^\\w\\u4e00-\\u9fff]+", "_")));
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String describe(View view) {
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
        return view instanceof TextView ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }

    /** The texts of the visible TextViews in every window shown, in drawing order. */
    public static String screenText() {
        StringBuilder out = new StringBuilder();
        for (View root : windows()) {
            collectText(root, out);
        }
        return out.toString();
    }

    public static String screenText(View root) {
        StringBuilder out = new StringBuilder();
        collectText(root, out);
        return out.toString();
    }

    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Left out: what lies off the window (other pages of a pager, rows scrolled away).
        if (view.isAttachedToWindow() && !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.append(t.toString().trim().replace('\n', ' ')).append(" | ");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }

    /** The text the view with this id under root shows. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text the screen's view with this id shows. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Types into the screen's field with this id, as a user would, and lets the app see it. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        advance(50);
    }

    /** Taps the screen's view with this id; what the tap opens (a screen, a dialog) comes up. */
    public static void tap(Activity screen, int id) {
        click(screen.findViewById(id));
        waitFor(() -> true);
    }

    /** The text of the last toast shown (the app's toasts carry their own view), or null. */
    public static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            text = screenText(toast.getView());
        }
        return text;
    }

    /** Waits until the last toast shows this text (its lines as the screen text joins them). */
    public static void waitForToast(String text) {
        String shown = text.replace('\n', ' ');
        waitFor(() -> lastToast() != null
                && lastToast().replaceAll("[ |]+$", "").replace(" | ", " ").replace('\n', ' ').equals(shown));
    }

    /**
     * The latest screen of this type started and not yet looked at; what was started before it
     * (a guide overlay, a pop-up the main screen opened on its own) is passed over.
     */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        collectStarted();
        Intent found = null;
        for (Intent i : STARTED) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        if (found == null) {
            throw new AssertionError(type.getSimpleName() + " was not started from "
                    + from.getClass().getSimpleName() + "; on screen: " + screenText());
        }
        while (STARTED.poll() != found) {
            // passed over
        }
        return found;
    }

    /** Activities started and not yet looked at, the earliest first. */
    private static final java.util.ArrayDeque<Intent> STARTED = new java.util.ArrayDeque<>();

    /** Robolectric hands the started intents back newest first; the host keeps them in order. */
    private static void collectStarted() {
        List<Intent> newer = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            newer.add(i);
        }
        java.util.Collections.reverse(newer);
        STARTED.addAll(newer);
    }

    /** The earliest started activity not yet looked at, or null. */
    public static Intent pollStarted() {
        collectStarted();
        return STARTED.poll();
    }

    /**
     * The earliest activity started (by the given one or the screens it leads to) and not yet
     * looked at, or an error naming what is on screen.
     */
    public static Intent nextStarted(Activity from) {
        Intent intent = pollStarted();
        if (intent == null) {
            // It may follow an answer of the server: the app is let run until it starts one.
            long end = System.currentTimeMillis() + 5_000;
            while (intent == null && System.currentTimeMillis() < end) {
                advance(20);
                closeFinished();
                intent = pollStarted();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        if (intent == null) {
            throw new AssertionError("nothing was started from " + from.getClass().getSimpleName()
                    + "; on screen: " + screenText());
        }
        return intent;
    }
}
