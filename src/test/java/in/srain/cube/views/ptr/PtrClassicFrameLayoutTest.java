/*
 * Puts a PtrClassicFrameLayout holding a plain content view into an activity and drives it with
 * synthetic pulls. The tests check when onRefreshBegin is called, where the content sits during a
 * refresh, and the order of the UI handler callbacks. The content's canScrollVertically reads
 * contentAtTop, which checkCanDoRefresh passes on through PtrDefaultHandler, so a test can block
 * pulling by clearing that flag. refreshes counts refresh starts and uiEvents records the UI
 * callbacks in order; JUnit creates a new instance per test, so both start empty.
 */
package in.srain.cube.views.ptr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh as the list screens use it: a pull past the line calls the screen's
 * onRefreshBegin, the header stays out until refreshComplete, then the frame is ready again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PtrClassicFrameLayoutTest {

    private PtrClassicFrameLayout frame;
    private View content;
    private View header;
    /**
     * Read by the content view: false means it can still scroll up, and the frame is expected not
     * to start a pull.
     */
    private boolean contentAtTop = true;
    private int refreshes;
    private final List<String> uiEvents = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new PtrClassicFrameLayout(activity);
        content = new View(activity) {
            @Override
            public boolean canScrollVertically(int direction) {
                return direction < 0 && !contentAtTop;
            }
        };
        frame.addView(content, new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setTransation(true);
        frame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout f, View c, View h) {
                // Passes the test's own content field rather than c, so the check depends on
                // contentAtTop.
                return PtrDefaultHandler.checkContentCanBePulledDown(f, content, h);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout f) {
                refreshes++;
            }
        });
        frame.addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIReset(PtrFrameLayout f) {
                uiEvents.add("reset");
            }

            @Override
            public void onUIRefreshPrepare(PtrFrameLayout f) {
                uiEvents.add("prepare");
            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout f) {
                uiEvents.add("begin");
            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout f) {
                uiEvents.add("complete");
            }

            @Override
            public void onUIPositionChange(PtrFrameLayout f, boolean isUnderTouch, byte status, PtrIndicator indicator) {
            }
        });
        activity.setContentView(frame);
        idle(100);
        // The tests treat child 0 as the header; the assertion ensures layout gave it a height,
        // because every pull distance is a multiple of it.
        header = frame.getChildAt(0);
        assertTrue(header.getHeight() > 0);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger down by the given distance in 20 steps and lets go. */
    private void pull(float distance) {
        // Starts at y 10 and releases at the last move's point, 16 ms after it.
        long down = drag(10f, distance);
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down + 21 * 16, MotionEvent.ACTION_UP, frame.getWidth() / 2f, 10f + distance, 0));
    }

    /** Puts a finger down at y and moves it by the given distance (up when negative) in 20 steps; returns the down time. */
    private long drag(float y, float distance) {
        // Moves are 16 ms apart, so 20 steps take 320 ms.
        long down = SystemClock.uptimeMillis();
        float x = frame.getWidth() / 2f;
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y + distance * i / 20f, 0));
        }
        return down;
    }

    @Test
    public void pullPastTheLineRefreshesUntilComplete() {
        // Three header heights is far past the refresh line.
        pull(header.getHeight() * 3);
        idle(1500);

        assertEquals(1, refreshes);
        // The rocket header is held half out while refreshing.
        assertEquals(header.getHeight() / 2, content.getTop());

        frame.refreshComplete();
        idle(1500);
        assertEquals(0, content.getTop());
        assertEquals("[prepare, begin, complete, reset]", uiEvents.toString());

        // The second pull adds a second refresh, showing the frame came back to its ready state.
        pull(header.getHeight() * 3);
        idle(1500);
        assertEquals(2, refreshes);
    }

    @Test
    public void refreshEndingUnderAFingerThatPushedTheHeaderBackLeavesTheNextPullWorking() {
        pull(header.getHeight() * 3);
        idle(1500);
        // A finger pushes the held header back in and stays down while the refresh ends.
        long down = drag(header.getHeight() * 2f, -header.getHeight());
        assertEquals(0, content.getTop());
        frame.refreshComplete();
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down + 21 * 16, MotionEvent.ACTION_UP, frame.getWidth() / 2f, header.getHeight(), 0));
        idle(1500);

        pull(header.getHeight() * 3);
        idle(1500);
        // The pull after that must still start a refresh.
        assertEquals(2, refreshes);
    }

    @Test
    public void shortPullSlidesBackWithoutRefresh() {
        // 0.4 of a header height stays short of the line, so the header returns with prepare then
        // reset and never calls begin.
        pull(header.getHeight() * 0.4f);
        idle(1500);

        assertEquals(0, refreshes);
        assertEquals(0, content.getTop());
        assertEquals("[prepare, reset]", uiEvents.toString());
    }

    @Test
    public void noPullWhileTheContentCanScrollUp() {
        // With the content able to scroll up, checkCanDoRefresh fails, so the pull moves nothing
        // and no refresh is counted.
        contentAtTop = false;
        pull(header.getHeight() * 3);
        idle(1500);

        assertEquals(0, refreshes);
        assertEquals(0, content.getTop());
    }

    @Test
    public void autoRefreshStartsOneRefreshAtATime() {
        // The second call comes while the first refresh is running and must not start another.
        frame.autoRefresh();
        frame.autoRefresh();
        idle(1500);
        assertEquals(1, refreshes);
        assertEquals(header.getHeight() / 2, content.getTop());

        frame.refreshComplete();
        idle(1500);
        // After completion and settling, autoRefresh starts the next refresh right away, before
        // any idling.
        frame.autoRefresh();
        assertEquals(2, refreshes);
    }
}
