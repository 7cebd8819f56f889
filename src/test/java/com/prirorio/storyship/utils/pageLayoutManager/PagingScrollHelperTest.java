/*
 * Drives a RecyclerView that uses HorizontalPageLayoutManager(2, 2) and PagingScrollHelper under
 * Robolectric, checking card placement, page turns in code, snapping after slow drags, flings and
 * the limit at the last page. setUp attaches the helper before the layout manager and adapter are
 * set, calls updateLayoutManger once both exist, and lays the list out at 400 x 300, so one page
 * is exactly WIDTH wide. Ten items at four per page give pages 0 to 2, with the last page half
 * full. Every reported page index is collected in pages, and the tests read its last entry.
 */
package com.prirorio.storyship.utils.pageLayoutManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The study plan's week pages: 2 x 2 cards a page, moved a whole page at a time, the page
 * number reported as it settles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PagingScrollHelperTest {

    private static final int WIDTH = 400;
    private static final int HEIGHT = 300;

    private RecyclerView recyclerView;
    private HorizontalPageLayoutManager layoutManager;
    private PagingScrollHelper scrollHelper;
    private final List<Integer> pages = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        scrollHelper = new PagingScrollHelper();
        scrollHelper.setUpRecycleView(recyclerView);
        layoutManager = new HorizontalPageLayoutManager(2, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        // Called after the layout manager and adapter are in place, so the helper works with the
        // final manager.
        scrollHelper.updateLayoutManger();
        scrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                pages.add(index);
            }
        });
        FrameLayout root = new FrameLayout(activity);
        root.addView(recyclerView, new FrameLayout.LayoutParams(WIDTH, HEIGHT));
        activity.setContentView(root);
        // Idles the main looper so the first layout pass has run before any test reads positions.
        idle(100);
    }

    private void idle(long millis) {
        // Advances the fake clock first so timed scroll animations run, then runs whatever is
        // still queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags from right to left by the given distance, taking stepMillis for each of 10 steps. */
    private void drag(float distance, long stepMillis) {
        long down = SystemClock.uptimeMillis();
        // Starts 10 px inside the right edge and moves left, which scrolls toward later pages.
        float x = WIDTH - 10f;
        float y = HEIGHT / 2f;
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, down + i * stepMillis,
                    MotionEvent.ACTION_MOVE, x - distance * i / 10f, y, 0));
        }
        // The up event uses the last move's time and place, so the release speed follows the step
        // time: 500 ms steps make a slow drag and 5 ms steps a fling.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * stepMillis,
                MotionEvent.ACTION_UP, x - distance, y, 0));
        // Two seconds leaves room for the snap animation to finish.
        idle(2000);
    }

    @Test
    public void itemsFillTwoByTwoPagesAndScrollToPositionTurnsToAPage() {
        // Items fill each page row by row: item 1 sits right of item 0 at x 200, item 2 starts the
        // second row at y 150, and item 4 belongs to page 1, so it is not laid out yet.
        View second = layoutManager.findViewByPosition(1);
        View third = layoutManager.findViewByPosition(2);
        assertEquals(WIDTH / 2, second.getLeft());
        assertEquals(0, second.getTop());
        assertEquals(0, third.getLeft());
        assertEquals(HEIGHT / 2, third.getTop());
        assertNull(layoutManager.findViewByPosition(4));

        // The argument acts as a page index here: page 2 puts the offset at 2 x 400, with item 8,
        // the first on that page, at the left edge.
        scrollHelper.scrollToPosition(2, true);
        idle(2000);

        assertEquals(2 * WIDTH, recyclerView.computeHorizontalScrollOffset());
        assertEquals(0, layoutManager.findViewByPosition(8).getLeft());
        assertEquals(Integer.valueOf(2), pages.get(pages.size() - 1));
    }

    @Test
    public void aReleasedDragSettlesOnTheNearestPage() {
        // A slow 120 px drag is under half a page, so it snaps back to 0; a slow 280 px drag
        // passes half and settles on page 1.
        drag(WIDTH * 0.3f, 500);
        assertEquals(0, recyclerView.computeHorizontalScrollOffset());

        drag(WIDTH * 0.7f, 500);
        assertEquals(WIDTH, recyclerView.computeHorizontalScrollOffset());
        assertEquals(Integer.valueOf(1), pages.get(pages.size() - 1));
    }

    @Test
    public void aFlingTurnsOnePage() {
        // The same 120 px as the slow case, but with 5 ms steps the release counts as a fling and
        // turns a whole page.
        drag(WIDTH * 0.3f, 5);

        assertEquals(WIDTH, recyclerView.computeHorizontalScrollOffset());
        assertEquals(Integer.valueOf(1), pages.get(pages.size() - 1));
    }

    @Test
    public void noPagePastTheLast() {
        // Page 7 does not exist among the three pages, so the scroll stops at the last page,
        // offset 800.
        scrollHelper.scrollToPosition(7, true);
        idle(2000);

        assertEquals(2 * WIDTH, recyclerView.computeHorizontalScrollOffset());
    }
}
