package com.prirorio.storyship.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * Full-width dialog at the bottom of the screen. The content comes from onCreateView when the
 * dialog is first shown; setUiBeforShow runs before every show, so it sees values set after
 * construction.
 */
public abstract class BaseBottomDialog extends Dialog {
    protected Context context;
    /** The page view the dialog is shown over. */
    protected View mAnimateView;
    private View mContentView;
    private BaseAnimatorSet mDismissAnim;
    private boolean isDismissing;

    public BaseBottomDialog(Context context, View animateView) {
        super(context);
        this.context = context;
        this.mAnimateView = animateView;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    /**
     * Animation played on the content before the dialog closes; null closes it at once.
     */
    public void dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentView = onCreateView();
        setContentView(mContentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
    }

    @Override
    public void dismiss() {
        if (mDismissAnim == null || mContentView == null) {
            super.dismiss();
            return;
        }
        if (isDismissing) {
            return;
        }
        isDismissing = true;
        mDismissAnim.playOn(mContentView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isDismissing = false;
                superDismiss();
            }
        });
    }

    private void superDismiss() {
        super.dismiss();
    }
}
