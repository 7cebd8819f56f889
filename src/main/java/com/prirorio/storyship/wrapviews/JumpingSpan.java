package com.prirorio.storyship.wrapviews;

import android.animation.ValueAnimator;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * One character that hops up and back down in a loop: every cycleTime ms it rises by range of the
 * text's ascent, starting position * delay ms after the first character, so a row of spans waves.
 * The loop ends once the TextView is gone, or detached after having been attached.
 */
public class JumpingSpan extends MetricAffectingSpan implements ValueAnimator.AnimatorUpdateListener {
    private final WeakReference<TextView> textView;
    private final ValueAnimator animator;
    private int shift;
    private boolean attached;

    public JumpingSpan(TextView textView, int cycleTime, int position, int delay, float range) {
        this.textView = new WeakReference<>(textView);
        int height = (int) (textView.getPaint().ascent() * range);
        animator = ValueAnimator.ofInt(0, height, 0, 0);
        animator.setDuration(cycleTime);
        animator.setStartDelay((long) delay * position);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        TextView view = textView.get();
        if (view == null) {
            animation.cancel();
            return;
        }
        if (!view.isAttachedToWindow()) {
            if (attached) {
                animation.cancel();
            }
            return;
        }
        attached = true;
        shift = (int) animation.getAnimatedValue();
        view.invalidate();
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        tp.baselineShift += shift;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.baselineShift += shift;
    }
}
