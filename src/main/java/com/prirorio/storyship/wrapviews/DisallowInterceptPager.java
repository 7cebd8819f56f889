package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * ViewPager that sits inside a vertically scrolling parent. From the touch down it keeps the parent
 * from intercepting; once the finger has moved past the touch slop more vertically than
 * horizontally, the parent may take the gesture again and scroll.
 */
public class DisallowInterceptPager extends ViewPager {
    private final int touchSlop;
    private float downX;
    private float downY;

    public DisallowInterceptPager(Context context) {
        this(context, null);
    }

    public DisallowInterceptPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The parent whose interception is held off. requestDisallowInterceptTouchEvent goes on up to
     * every ancestor.
     */
    protected ViewParent getInterceptParent() {
        return getParent();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getInterceptParent();
        if (parent != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    if (dy > touchSlop && dy > dx) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
