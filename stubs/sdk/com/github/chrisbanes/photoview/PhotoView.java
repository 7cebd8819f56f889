// Stand-in for PhotoView: an ImageView that reports single taps and, while zoomable, scales with a pinch.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zoom here only scales the whole view about its centre, between 1x and 3x, with no panning or
 * double-tap. The real PhotoView transforms the image matrix instead.
 */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;

    private boolean zoomable = true;
    private OnViewTapListener onViewTapListener;
    private GestureDetector tapDetector;
    private ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f, Math.min(getScaleX() * detector.getScaleFactor(), MAX_SCALE));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    /** Turning zoom off also returns the image to its normal size. */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        onViewTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (zoomable) {
            scaleDetector.onTouchEvent(event);
        }
        tapDetector.onTouchEvent(event);
        // The touch is always consumed, so parent views never receive it.
        return true;
    }
}
