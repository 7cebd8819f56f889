/*
 * A TextView that shrinks its single-line text to fit the view width. The constructor records the
 * starting text size as the maximum and 6 sp in pixels as the minimum. refitText, run on each text
 * change and each width change, starts from the maximum every time and steps down one pixel at a
 * time until a measuring copy of the paint says the text fits or the minimum is reached, so
 * shorter text grows back to the starting size.
 */
package com.prirorio.storyship.utils.autofittextview;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line TextView whose text gets smaller, down to 6 sp, when it would not fit its width
 * (for example "99+" in a small badge); it never grows past the size the layout gives it.
 */
public class AutofitTextView extends TextView {

    private static final float MIN_TEXT_SIZE_SP = 6f;

    /**
     * A separate paint lets sizes be tried without touching the paint that draws the text.
     */
    private final TextPaint mMeasurePaint = new TextPaint();
    private final float mMaxTextSize;
    private final float mMinTextSize;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        // Read after the superclass constructor has applied the XML attributes, so it is the size
        // the layout asked for.
        mMaxTextSize = getTextSize();
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // getWidth() is 0 before the first layout; onSizeChanged then refits once the width is
        // known.
        refitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height-only changes leave the fit unchanged and are skipped.
        if (w != oldw) {
            refitText(w);
        }
    }

    private void refitText(int viewWidth) {
        // onTextChanged runs inside TextView's constructor, before the sizes are set.
        if (mMaxTextSize == 0 || viewWidth <= 0) {
            return;
        }
        // Compound padding includes any drawables beside the text, so they reduce the room for it.
        int available = viewWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        String text = getText().toString();
        float size = mMaxTextSize;
        mMeasurePaint.set(getPaint());
        mMeasurePaint.setTextSize(size);
        // At density 3 the minimum is 18 px; starting from 42 px this takes at most 24 steps.
        while (size > mMinTextSize && mMeasurePaint.measureText(text) > available) {
            size -= 1;
            mMeasurePaint.setTextSize(size);
        }
        // Skipped when the size is already right, avoiding a needless relayout.
        if (size != getTextSize()) {
            // The last step can pass the minimum: with minimum 18 px, 18.5 becomes 17.5, and
            // Math.max sets 18.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, mMinTextSize));
        }
    }
}
