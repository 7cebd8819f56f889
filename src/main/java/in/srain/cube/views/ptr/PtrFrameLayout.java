/*
 * A pull's state lives in mPtrIndicator: dispatchTouchEvent feeds it each touch, and movePos turns
 * its moves into whole-pixel positions for updatePos, which moves header and content together and
 * tells each PtrUIHandler. mStatus runs INIT, PREPARE, LOADING, COMPLETE and back to INIT. The
 * animations after a release, after refreshComplete and in autoRefresh go through ScrollChecker,
 * which also calls movePos, so a finger and an animation change the position the same way. When
 * the header takes over a gesture the children get a synthesized cancel, and when it is pushed
 * back in they get a new down.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh container: a header above one content view. Pulling the content down brings
 * the header out; a release past the indicator's refresh line starts a refresh (the handler's
 * onRefreshBegin) and keeps the header out until refreshComplete, otherwise the header goes back.
 */
public class PtrFrameLayout extends ViewGroup {

    /**
     * mStatus values: PREPARE once the header first leaves its start, LOADING while a refresh
     * runs, COMPLETE from refreshComplete until the header is back at start, when it becomes INIT
     * again.
     */
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    /**
     * Scroller durations in milliseconds: a short move to the loading position after a release, a
     * slower close.
     */
    private static final int DURATION_TO_KEEP_HEADER = 200;
    private static final int DURATION_TO_CLOSE_HEADER = 1000;

    private View mHeaderView;
    private View mContent;
    /**
     * Decides whether a pull may start and is told when a refresh begins; with none set, any
     * downward pull may bring the header out.
     */
    private PtrHandler mPtrHandler;
    /**
     * Notified in the order added; addPtrUIHandler keeps out null and duplicates.
     */
    private final List<PtrUIHandler> mPtrUIHandlers = new ArrayList<>();
    private PtrIndicator mPtrIndicator = new PtrIndicator();
    private ScrollChecker mScrollChecker;
    private byte mStatus = PTR_STATUS_INIT;
    /**
     * Header height with its vertical margins, set in onMeasure; onLayout puts the header this far
     * above the content.
     */
    private int mHeaderHeight;
    /**
     * Fraction of a pixel left over by movePos, carried into the next move.
     */
    private float mPosRemainder;
    /**
     * Template for the synthesized cancel and down events: their times and coordinates are copied
     * from it.
     */
    private MotionEvent mLastMoveEvent;
    /**
     * Limits updatePos to one cancel per gesture; cleared on each down.
     */
    private boolean mHasSendCancelEvent;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScrollChecker = new ScrollChecker();
    }

    public void setHeaderView(View header) {
        if (mHeaderView != null && mHeaderView != header) {
            removeView(mHeaderView);
        }
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // mHeaderView is set before addView so onViewAdded does not take the header for the
        // content.
        mHeaderView = header;
        addView(header);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Whatever is not the header is the content (the layout's child).
        if (child != mHeaderView) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // With the content gone, dispatchTouchEvent falls back to plain dispatch until new content
        // is added.
        if (child == mContent) {
            mContent = null;
        }
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public PtrHandler getPtrHandler() {
        return mPtrHandler;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (handler != null && !mPtrUIHandlers.contains(handler)) {
            mPtrUIHandlers.add(handler);
        }
    }

    public void setPtrIndicator(PtrIndicator slider) {
        if (mPtrIndicator != null && mPtrIndicator != slider) {
            slider.convertFrom(mPtrIndicator);
        }
        mPtrIndicator = slider;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // The header gets the frame's full height spec; its margins are counted into
            // mHeaderHeight, which the indicator also gets.
            measureChildWithMargins(mHeaderView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            mHeaderHeight = mHeaderView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            mPtrIndicator.setHeaderHeight(mHeaderHeight);
        }
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int widthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            // For MATCH_PARENT params the content fills the frame less padding and its left, right
            // and top margins.
            int heightSpec = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom() + lp.topMargin, lp.height);
            mContent.measure(widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Both views are placed from the current position, so a relayout during a pull keeps them
        // where updatePos moved them. Example: header 150 high at position 0: its top is 150 above
        // the content, out of sight; at position 150 the header shows at the top and the content
        // starts 150 lower.
        int offset = mPtrIndicator.getCurrentPosY();
        if (mHeaderView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin + offset - mHeaderHeight;
            mHeaderView.layout(left, top, left + mHeaderView.getMeasuredWidth(), top + mHeaderView.getMeasuredHeight());
        }
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin + offset;
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Without both views there is nothing to pull.
        if (!isEnabled() || mContent == null || mHeaderView == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mHasSendCancelEvent = false;
                mPtrIndicator.onPressDown(e.getX(), e.getY());
                mScrollChecker.abort();
                // Children get the down too, and returning true keeps the rest of the gesture
                // coming to this frame; a running header animation stops so the finger takes over.
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                mLastMoveEvent = e;
                mPtrIndicator.onMove(e.getX(), e.getY());
                float offsetY = mPtrIndicator.getOffsetY();
                boolean moveDown = offsetY > 0;
                boolean headerOut = mPtrIndicator.hasLeftStartPosition();
                // A downward move that would bring the header out goes to the children instead
                // when the handler says the content cannot be pulled yet.
                if (moveDown && !headerOut && mPtrHandler != null
                        && !mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView)) {
                    return super.dispatchTouchEvent(e);
                }
                // While the header is out, moves in both directions go to the header, so pushing
                // up closes it before the content scrolls.
                if (moveDown || headerOut) {
                    movePos(offsetY);
                    return true;
                }
                return super.dispatchTouchEvent(e);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPtrIndicator.onRelease();
                // A release with the header out starts its animation; if the finger moved, the
                // children get a cancel instead of this event.
                if (mPtrIndicator.hasLeftStartPosition()) {
                    onRelease();
                    if (mPtrIndicator.hasMovedAfterPressedDown()) {
                        sendCancelEvent();
                        return true;
                    }
                }
                return super.dispatchTouchEvent(e);
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    private void movePos(float deltaY) {
        // Upward moves at the start position are dropped, so the position never goes below start.
        if (deltaY < 0 && mPtrIndicator.isInStartPosition()) {
            return;
        }
        // Fractions of a pixel are kept, so slow pulls still move the header.
        float target = mPtrIndicator.getCurrentPosY() + deltaY + mPosRemainder;
        // Example: position 100, delta 0.4 and remainder 0.7 give target 101.1, so the header
        // moves to 101 and 0.1 carries over.
        int to = (int) target;
        mPosRemainder = target - to;
        // Clamped to start with no remainder, so a hard push up stops exactly there.
        if (to <= PtrIndicator.POS_START) {
            to = PtrIndicator.POS_START;
            mPosRemainder = 0;
        }
        mPtrIndicator.setCurrentPos(to);
        // updatePos gets the change from the indicator's last position, in whole pixels.
        updatePos(to - mPtrIndicator.getLastPosY());
    }

    private void updatePos(int change) {
        // No change means no view moves and no handler calls.
        if (change == 0) {
            return;
        }
        boolean isUnderTouch = mPtrIndicator.isUnderTouch();
        // Once the header moves under the finger, the content no longer gets this gesture.
        if (isUnderTouch && !mHasSendCancelEvent && mPtrIndicator.hasMovedAfterPressedDown()) {
            mHasSendCancelEvent = true;
            sendCancelEvent();
        }
        // PREPARE is entered only from INIT, and the UI handlers hear onUIRefreshPrepare then.
        if (mPtrIndicator.hasJustLeftStartPosition() && mStatus == PTR_STATUS_INIT) {
            mStatus = PTR_STATUS_PREPARE;
            for (PtrUIHandler handler : mPtrUIHandlers) {
                handler.onUIRefreshPrepare(this);
            }
        }
        if (mPtrIndicator.hasJustBackToStartPosition()) {
            tryToNotifyReset();
            // The finger pushed the header back in: the rest of the gesture scrolls the content.
            if (isUnderTouch) {
                sendDownEvent();
            }
        }
        // The views are shifted rather than laid out again; onLayout would place them at the same
        // spot.
        mHeaderView.offsetTopAndBottom(change);
        mContent.offsetTopAndBottom(change);
        invalidate();
        for (PtrUIHandler handler : mPtrUIHandlers) {
            // Handlers hear of each change after the views moved, with the status it led to.
            handler.onUIPositionChange(this, isUnderTouch, mStatus, mPtrIndicator);
        }
    }

    private void onRelease() {
        // A refresh starts only from PREPARE and when the indicator reports the pull past its
        // refresh offset.
        if (mStatus == PTR_STATUS_PREPARE && mPtrIndicator.isOverOffsetToRefresh()) {
            performRefresh();
        }
        // LOADING here also covers a refresh already running before this pull; the header settles
        // at the loading offset. Any other status closes it.
        if (mStatus == PTR_STATUS_LOADING) {
            mScrollChecker.tryToScrollTo(mPtrIndicator.getOffsetToKeepHeaderWhileLoading(), DURATION_TO_KEEP_HEADER);
        } else {
            mScrollChecker.tryToScrollTo(PtrIndicator.POS_START, DURATION_TO_CLOSE_HEADER);
        }
    }

    private void performRefresh() {
        // UI handlers hear of the refresh before the PtrHandler starts it.
        mStatus = PTR_STATUS_LOADING;
        for (PtrUIHandler handler : mPtrUIHandlers) {
            handler.onUIRefreshBegin(this);
        }
        if (mPtrHandler != null) {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    /**
     * Ends a refresh: the header goes back and the frame is ready for the next pull. Does nothing
     * when no refresh is running.
     */
    public void refreshComplete() {
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : mPtrUIHandlers) {
            handler.onUIRefreshComplete(this);
        }
        // While the finger still holds the header out the status stays COMPLETE; the release then
        // closes the header, and tryToNotifyReset returns it to INIT at start.
        if (mPtrIndicator.isUnderTouch() && !mPtrIndicator.isInStartPosition()) {
            // The release takes the header back.
            return;
        }
        // At start the reset happens now; otherwise the close animation reaches start and the
        // back-to-start check in updatePos resets it.
        if (mPtrIndicator.isInStartPosition()) {
            tryToNotifyReset();
        } else {
            mScrollChecker.tryToScrollTo(PtrIndicator.POS_START, DURATION_TO_CLOSE_HEADER);
        }
    }

    /**
     * Starts a refresh without a pull: the handler's onRefreshBegin runs now and the header
     * slides out.
     */
    public void autoRefresh() {
        // Only from INIT, so a running or unfinished refresh is left alone.
        if (mStatus != PTR_STATUS_INIT) {
            return;
        }
        mStatus = PTR_STATUS_PREPARE;
        for (PtrUIHandler handler : mPtrUIHandlers) {
            handler.onUIRefreshPrepare(this);
        }
        performRefresh();
        // A handler may have called refreshComplete inside onRefreshBegin; then the status is
        // COMPLETE and the header is not brought out.
        if (mStatus == PTR_STATUS_LOADING) {
            mScrollChecker.tryToScrollTo(mPtrIndicator.getOffsetToKeepHeaderWhileLoading(), DURATION_TO_CLOSE_HEADER);
        }
    }

    private void tryToNotifyReset() {
        // LOADING is never reset here, so pushing the header back in during a refresh leaves the
        // refresh running.
        if ((mStatus == PTR_STATUS_COMPLETE || mStatus == PTR_STATUS_PREPARE) && mPtrIndicator.isInStartPosition()) {
            for (PtrUIHandler handler : mPtrUIHandlers) {
                handler.onUIReset(this);
            }
            mStatus = PTR_STATUS_INIT;
        }
    }

    private void sendCancelEvent() {
        if (mLastMoveEvent == null) {
            return;
        }
        MotionEvent last = mLastMoveEvent;
        MotionEvent e = MotionEvent.obtain(last.getDownTime(), last.getEventTime(), MotionEvent.ACTION_CANCEL,
                last.getX(), last.getY(), last.getMetaState());
        // super.dispatchTouchEvent sends the event straight to the children, skipping this frame's
        // own handling.
        super.dispatchTouchEvent(e);
        e.recycle();
    }

    private void sendDownEvent() {
        if (mLastMoveEvent == null) {
            return;
        }
        MotionEvent last = mLastMoveEvent;
        MotionEvent e = MotionEvent.obtain(last.getDownTime(), last.getEventTime(), MotionEvent.ACTION_DOWN,
                last.getX(), last.getY(), last.getMetaState());
        // The children start a fresh gesture at the current point, as the header no longer takes
        // the moves.
        super.dispatchTouchEvent(e);
        e.recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the header animation so no posted step runs after detach.
        mScrollChecker.abort();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this class's params are accepted, so the MarginLayoutParams casts in onMeasure and
        // onLayout hold; other params are converted.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // MATCH_PARENT both ways, so content added without params fills the frame.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Moves the header to a position over some time, one display frame at a time.
     */
    private class ScrollChecker implements Runnable {

        private final Scroller mScroller = new Scroller(getContext());
        private int mLastY;
        private boolean mIsRunning;

        @Override
        public void run() {
            // computeScrollOffset is false once done; the position it last gave is still applied
            // below, so the last step lands on the target.
            boolean finished = !mScroller.computeScrollOffset() || mScroller.isFinished();
            int currentY = mScroller.getCurrY();
            int deltaY = currentY - mLastY;
            mLastY = currentY;
            if (deltaY != 0) {
                // Steps go through movePos, the same path a finger's moves take.
                movePos(deltaY);
            }
            if (finished) {
                mIsRunning = false;
            } else {
                // One step per display frame until the scroller finishes.
                postOnAnimation(this);
            }
        }

        void tryToScrollTo(int to, int duration) {
            int from = mPtrIndicator.getCurrentPosY();
            if (from == to) {
                return;
            }
            abort();
            // The scroller runs from 0 by to - from and only its deltas are used. Example: from
            // 150 to 0 starts at 0 with dy -150, and the steps add up to -150.
            mLastY = 0;
            // A fraction left over from the finger would otherwise shift the animation by a pixel.
            mPosRemainder = 0;
            mScroller.startScroll(0, 0, 0, to - from, duration);
            mIsRunning = true;
            postOnAnimation(this);
        }

        void abort() {
            if (mIsRunning) {
                // Cancels the scroll and any posted step; nothing happens when none runs.
                mScroller.forceFinished(true);
                removeCallbacks(this);
                mIsRunning = false;
            }
        }
    }
}
