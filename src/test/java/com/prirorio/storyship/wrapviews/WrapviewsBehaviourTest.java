/*
 * Lays out and drags the app's custom views under Robolectric without an activity: a line-wrapping
 * layout, a flow layout manager that centres rows, a two-thumb crop seek bar, a swipe-to-finish
 * layout, and a layout whose header scrolls away before its list. Views are measured and placed by
 * hand through layout, and touches are fed as synthetic MotionEvent sequences through drag and
 * dragX. Moves are spaced one second apart so a release carries no fling speed. Each expected
 * pixel value follows from the sizes the test sets.
 */
package com.prirorio.storyship.wrapviews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prirorio.storyship.wrapviews.gragwithflowlayout.FlowDragLayoutManager;
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The rules of the app's own views that label clouds, the video crop, the lock screen and the
 * sticky-header pages rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class WrapviewsBehaviourTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /**
     * Width is always exact; the height spec decides whether the view sizes itself (UNSPECIFIED)
     * or is forced (EXACTLY).
     */
    private static void layout(View view, int width, int heightSpec) {
        view.measure(exactly(width), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private View child(int width, int height) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(width, height));
        return view;
    }

    /** Sends a down, one move per target and an up, 1 s apart so no fling starts. */
    private static void drag(View view, float x, float... ys) {
        // Every event shares the down time, and each move comes one second after the last, keeping
        // the speed at release near zero.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 1000L, MotionEvent.ACTION_MOVE, x, ys[i], 0));
        }
        // The up lands where the last move ended, one second later again.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + ys.length * 1000L, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
    }

    /**
     * Horizontal form of drag, at a fixed y of 10.
     */
    private static void dragX(View view, float... xs) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, xs[0], 10, 0));
        for (int i = 1; i < xs.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 1000L, MotionEvent.ACTION_MOVE, xs[i], 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + xs.length * 1000L, MotionEvent.ACTION_UP, xs[xs.length - 1], 10, 0));
    }

    @Test
    public void lineWrappingLayoutWrapsChildrenThatNoLongerFit() {
        AutoLinefeedLayout layout = new AutoLinefeedLayout(context);
        // Padding of 10 on the left and right and 5 on the top and bottom leaves 280 px of line in
        // the 300 px width.
        layout.setPadding(10, 5, 10, 5);
        View first = child(100, 40);
        View second = child(150, 50);
        // A GONE child takes no space, even at 500 x 500.
        View gone = child(500, 500);
        gone.setVisibility(View.GONE);
        View third = child(60, 30);
        layout.addView(first);
        layout.addView(second);
        layout.addView(gone);
        layout.addView(third);

        // 280 px of line: 100 + 150 fit, the third (60) goes to a new line below the 50 px row.
        layout(layout, 300, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Rows start at the left padding and the second child follows right after the first (10 +
        // 100, no gap). The third child wraps to 5 + 50, below the taller row, and the height is 5
        // + 50 + 30 + 5 = 90.
        assertEquals(10, first.getLeft());
        assertEquals(5, first.getTop());
        assertEquals(110, second.getLeft());
        assertEquals(5, second.getTop());
        assertEquals(10, third.getLeft());
        assertEquals(55, third.getTop());
        assertEquals(5 + 50 + 30 + 5, layout.getMeasuredHeight());
    }

    @Test
    public void flowLayoutManagerWrapsRowsAndCentresThem() {
        RecyclerView list = new RecyclerView(context);
        FlowDragLayoutManager manager = new FlowDragLayoutManager(context);
        manager.setAlignMode(1);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(100, 40));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });

        // Three 100 px items fill the 300 px first row, so it has no room to shift: item 0 stays
        // at 0 and item 2 at 200. The fourth item's left of 100 is (300 - 100) / 2, and its top of
        // 40 is the first row's height.
        layout(list, 300, exactly(400));

        assertEquals(4, list.getChildCount());
        assertEquals(0, list.getChildAt(0).getLeft());
        assertEquals(200, list.getChildAt(2).getLeft());
        // The last item is alone on the second row, centred in 300 px.
        assertEquals(100, list.getChildAt(3).getLeft());
        assertEquals(40, list.getChildAt(3).getTop());
    }

    @Test
    public void cropSeekBarKeepsTheEndWithinNormalMaxAndTheThumbsUncrossed() {
        CropVideoSeekBar bar = new CropVideoSeekBar(context);
        new FrameLayout(context).addView(bar);
        // Holds the latest min and max from the listener, on a scale the test expects to run from
        // 0 to 100.
        final float[] last = new float[2];
        bar.setOnRangeSeekBarChangeListener(new CropVideoSeekBar.OnRangeSeekBarChangeListener<Float>() {
            @Override
            public void onRangeSeekBarValuesChanged(CropVideoSeekBar b, Float minValue, Float maxValue) {
                last[0] = minValue;
                last[1] = maxValue;
            }
        });
        layout(bar, 1000, exactly(60));
        // The video fills half the crop window, so the end is pulled back to 50.
        bar.setNormalMaxValue(0.5);

        // Dragging the end thumb from the middle almost to the right edge would give nearly 100,
        // but it stops at the normal max of 50 while the start stays at 0.
        dragX(bar, 500, 990);
        assertEquals(0f, last[0], 0.001f);
        assertEquals(50f, last[1], 0.001f);

        // Dragging the start thumb to 800 would carry it past the end thumb, so it stops there and
        // both values read 50.
        dragX(bar, 5, 800);
        assertEquals(50f, last[0], 0.001f);
        assertEquals(50f, last[1], 0.001f);
    }

    @Test
    public void slidingPastHalfTheWidthFinishesAndAShortSlideReturns() {
        SildingFinishLayout layout = new SildingFinishLayout(context);
        final int[] finished = new int[1];
        layout.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onSildingFinish() {
                finished[0]++;
            }
        });
        View touchView = new View(context);
        // Touches go to the touch view, not to the layout, and the layout is expected to act on
        // drags of that view.
        layout.setTouchView(touchView);
        layout(layout, 400, exactly(600));

        // A 100 px drag is a quarter of the 400 px width, so the layout springs back to 0 and the
        // listener is not called.
        dragX(touchView, 10, 60, 110);
        settle(layout);
        assertEquals(0, layout.getScrollX());
        assertEquals(0, finished[0]);

        // A 290 px drag passes half the width, so the content slides fully out to the right
        // (scrollX -400) and the listener fires once.
        dragX(touchView, 10, 150, 300);
        settle(layout);
        assertEquals(-400, layout.getScrollX());
        assertEquals(1, finished[0]);
    }

    /**
     * Nothing is drawn here, so computeScroll, which drawing would normally trigger, is called by
     * hand after the clock has moved on.
     */
    private static void settle(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.computeScroll();
        view.computeScroll();
    }

    @Test
    public void scrollableLayoutHidesTheHeaderFirstAndBringsItBackOnlyFromTheListTop() {
        ScrollableLayout layout = new ScrollableLayout(context);
        layout.addView(new View(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200));
        final boolean[] listAtTop = {false};
        // canScrollVertically(-1) stays true until listAtTop is set, so until then the layout sees
        // content above the list's top.
        final View list = new View(context) {
            @Override
            public boolean canScrollVertically(int direction) {
                return direction < 0 && !listAtTop[0];
            }
        };
        // Clickable like a real list, so it takes the touch until the layout intercepts.
        list.setClickable(true);
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // The helper reads this view to decide whether the header may come back.
        layout.getHelper().setCurrentScrollableContainer(() -> list);
        final int[] reported = new int[2];
        layout.setOnScrollListener((currentY, maxY) -> {
            reported[0] = currentY;
            reported[1] = maxY;
        });
        // 500 px tall with a 200 px header: the list also measures 500, so the content is 700 in
        // total and the maximum scroll is 200.
        layout(layout, 300, exactly(500));
        // The part below the header fills the view once the header is gone.
        assertEquals(500, list.getHeight());

        // The move that passes the touch slop hands the drag to the layout; the rest scrolls it.
        drag(layout, 100, 450, 350, 50);
        // The upward drag covers more than the header's 200 px, so scrollY stops at 200, and the
        // listener reports both the current and the maximum value as 200.
        assertEquals(200, layout.getScrollY());
        assertEquals(200, reported[0]);
        assertEquals(200, reported[1]);

        // A downward drag while the list can still scroll up leaves the header hidden.
        drag(layout, 100, 50, 150, 300, 500);
        assertEquals(200, layout.getScrollY());

        listAtTop[0] = true;
        // The same drag, once the list reports it is at its top, brings the header back to 0.
        drag(layout, 100, 50, 150, 300, 500);
        assertEquals(0, layout.getScrollY());
        assertEquals(0, reported[0]);
    }
}
