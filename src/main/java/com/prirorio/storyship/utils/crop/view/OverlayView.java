package com.prirorio.storyship.utils.crop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the crop image: dims everything outside the crop rectangle (or the oval in it) and
 * draws the crop frame and, when asked, a 3 x 3 grid. The rectangle is the largest one of the
 * target proportions that fits inside the view's padding; the image view is told of each change.
 */
public class OverlayView extends View {

    private static final int DEFAULT_PADDING_DP = 16;

    private final RectF mCropViewRect = new RectF();
    private final Path mDimPath = new Path();
    private final Paint mDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint();
    private final int mCropPadding;
    private GestureCropImageView mCropImageView;
    private float mTargetAspectRatio;
    private boolean mOvalDimmedLayer;
    private boolean mShowCropFrame = true;
    private boolean mShowCropGrid = true;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        mCropPadding = (int) (DEFAULT_PADDING_DP * density);
        mDimPaint.setColor(0x8C000000);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * density);
        mGridPaint.setColor(0x80FFFFFF);
        mGridPaint.setStrokeWidth(density);
    }

    void setCropImageView(GestureCropImageView cropImageView) {
        mCropImageView = cropImageView;
    }

    public void setDimmedColor(int dimmedColor) {
        mDimPaint.setColor(dimmedColor);
        invalidate();
    }

    public void setOvalDimmedLayer(boolean ovalDimmedLayer) {
        mOvalDimmedLayer = ovalDimmedLayer;
        updateDimPath();
        invalidate();
    }

    public void setShowCropFrame(boolean showCropFrame) {
        mShowCropFrame = showCropFrame;
        invalidate();
    }

    public void setShowCropGrid(boolean showCropGrid) {
        mShowCropGrid = showCropGrid;
        invalidate();
    }

    /**
     * Width to height of the crop rectangle; 0 or less uses all the room there is.
     */
    void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio;
        if (getWidth() > 0) {
            updateCropViewRect();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropViewRect();
    }

    private void updateCropViewRect() {
        float left = getPaddingLeft() + mCropPadding;
        float top = getPaddingTop() + mCropPadding;
        float width = getWidth() - getPaddingRight() - mCropPadding - left;
        float height = getHeight() - getPaddingBottom() - mCropPadding - top;
        if (width <= 0 || height <= 0) {
            return;
        }
        if (mTargetAspectRatio > 0) {
            if (width / height > mTargetAspectRatio) {
                float fitted = height * mTargetAspectRatio;
                left += (width - fitted) / 2f;
                width = fitted;
            } else {
                float fitted = width / mTargetAspectRatio;
                top += (height - fitted) / 2f;
                height = fitted;
            }
        }
        mCropViewRect.set(left, top, left + width, top + height);
        updateDimPath();
        invalidate();
        if (mCropImageView != null) {
            mCropImageView.setCropRect(mCropViewRect);
        }
    }

    private void updateDimPath() {
        mDimPath.reset();
        if (mOvalDimmedLayer) {
            mDimPath.addOval(mCropViewRect, Path.Direction.CW);
        } else {
            mDimPath.addRect(mCropViewRect, Path.Direction.CW);
        }
        // Filled inside out: everything but the crop shape is dimmed.
        mDimPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCropViewRect.isEmpty()) {
            return;
        }
        canvas.drawPath(mDimPath, mDimPaint);
        if (mShowCropGrid) {
            for (int i = 1; i < 3; i++) {
                float x = mCropViewRect.left + mCropViewRect.width() * i / 3f;
                float y = mCropViewRect.top + mCropViewRect.height() * i / 3f;
                canvas.drawLine(x, mCropViewRect.top, x, mCropViewRect.bottom, mGridPaint);
                canvas.drawLine(mCropViewRect.left, y, mCropViewRect.right, y, mGridPaint);
            }
        }
        if (mShowCropFrame) {
            canvas.drawRect(mCropViewRect, mFramePaint);
        }
    }
}
