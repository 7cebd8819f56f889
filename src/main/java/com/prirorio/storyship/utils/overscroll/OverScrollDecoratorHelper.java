/*
 * Gives a RecyclerView or ViewPager an elastic edge. The platform edge glow is switched off, and a
 * touch listener moves the view itself by translation. While the content is at an end and the
 * finger keeps pulling that way, the view follows at a third of the finger's travel. On release or
 * cancel it animates back to rest in 300 ms. Each Bouncer keeps the last finger position between
 * events, so one instance serves one view.
 */
package com.prirorio.storyship.utils.overscroll;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Elastic over-scroll: a list (or pager) dragged on past its first or last item follows the
 * finger at a third of its pace and springs back when let go.
 */
public class OverScrollDecoratorHelper {

    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    /**
     * Finger pixels per pixel of translation: a 30 px drag past the end moves the view 10 px.
     */
    private static final float RESISTANCE = 3f;
    private static final int BOUNCE_BACK_DURATION = 300;

    public static void setUpOverScroll(RecyclerView recyclerView, int orientation) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // This replaces any touch listener the list had. Only ORIENTATION_HORIZONTAL gives
        // horizontal; every other value gives vertical.
        recyclerView.setOnTouchListener(new Bouncer(orientation == ORIENTATION_HORIZONTAL));
    }

    public static void setUpOverScroll(ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setOnTouchListener(new Bouncer(true));
    }

    private static class Bouncer implements View.OnTouchListener {

        private final boolean mHorizontal;
        /**
         * NaN means no gesture is in progress; it is reset on UP and CANCEL.
         */
        private float mLastPos = Float.NaN;

        Bouncer(boolean horizontal) {
            mHorizontal = horizontal;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Screen coordinates are used so that moving the view by translation does not change
            // the measured finger travel.
            float pos = mHorizontal ? event.getRawX() : event.getRawY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastPos = pos;
                    // Stops a running bounce-back so the new drag starts from where the view is
                    // now. Returning false lets the list handle the down as usual.
                    v.animate().cancel();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (Float.isNaN(mLastPos)) {
                        // the list got no DOWN of its own (a child took it)
                        mLastPos = pos;
                        return false;
                    }
                    float delta = pos - mLastPos;
                    mLastPos = pos;
                    float offset = mHorizontal ? v.getTranslationX() : v.getTranslationY();
                    // canScroll...(-1) being false means the content is already at its top or left
                    // end.
                    boolean atStart = mHorizontal ? !v.canScrollHorizontally(-1) : !v.canScrollVertically(-1);
                    boolean atEnd = mHorizontal ? !v.canScrollHorizontally(1) : !v.canScrollVertically(1);
                    // At rest, a move is left to the list unless it pulls past an end: delta > 0
                    // at the start, or delta < 0 at the end.
                    if (offset == 0 && !(delta > 0 && atStart) && !(delta < 0 && atEnd)) {
                        return false;
                    }
                    // For example, offset 0 and delta 30 give 10; offset 10 and delta -15 give 5.
                    float next = offset + delta / RESISTANCE;
                    // Pushed back past the rest position: the list scrolls normally again.
                    if (offset != 0 && Math.signum(next) != Math.signum(offset)) {
                        // For example, offset 4 and delta -30 would give -6; clamping to 0 keeps
                        // the view from jumping to the other side.
                        next = 0;
                    }
                    if (mHorizontal) {
                        v.setTranslationX(next);
                    } else {
                        v.setTranslationY(next);
                    }
                    // Consuming the move keeps the list from scrolling while it is displaced.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mLastPos = Float.NaN;
                    // Only a displaced view animates; the animation zeroes both axes.
                    if ((mHorizontal ? v.getTranslationX() : v.getTranslationY()) != 0) {
                        v.animate().translationX(0).translationY(0).setDuration(BOUNCE_BACK_DURATION)
                                .setInterpolator(new DecelerateInterpolator()).start();
                    }
                    // The list still gets the release, to end its own gesture.
                    return false;
                default:
                    return false;
            }
        }
    }
}
