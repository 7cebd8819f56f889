/*
 * An entrance animation that swings a view about its horizontal axis (rotationX 90 → -10 → 10 → 0)
 * while it fades in (alpha 0.25 → 1), both played together over the duration set to 1000.
 */
package com.prirorio.storyship.base;

import android.view.View;

import com.prirorio.storyship.base.dialog.BaseAnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public class FlipVerticalSwingEnter extends BaseAnimatorSet {

    public FlipVerticalSwingEnter() {
        duration = 1000;
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "rotationX", 90, -10,10, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0.25f, .5f, .75f, 1)
        );
    }
}
