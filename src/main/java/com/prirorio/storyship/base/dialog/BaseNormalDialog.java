/*
 * Same construction and pop-in animation as the animated dialog base, but the context is kept as
 * an Activity and the animator waits 200 ms instead of 300 ms. Constructors inflate and bind the
 * subclass layout, set it as full-screen cancelable content, run initDialogView, then build the
 * animator for getAnimView(). show() plays the animator and reset() cancels and discards it.
 */
package com.prirorio.storyship.base.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

public abstract class BaseNormalDialog extends Dialog {

    protected View mMenuView;
    protected Activity mActivity;

    protected Window window;
    protected AnimatorSet animatorSet = new AnimatorSet();
    protected long duration = 200;

    public BaseNormalDialog(Context context) {
        super(context);
        initBase(context);
    }

    public BaseNormalDialog(Context context, int themeResId) {
        super(context, themeResId);
        initBase(context);

    }

    protected BaseNormalDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initBase(context);

    }

    protected void initBase(Context context) {
        // The cast means every constructor needs an Activity context; any other Context fails here
        // with a ClassCastException before the dialog is usable.
        mActivity = (Activity) context;
        mMenuView = View.inflate(context, getLayout(), null);
        ButterKnife.bind(this, mMenuView);
        setContentView(mMenuView);
        setDefault();
        initDialogView();
        initAnimSet(getAnimView());
    }

    private void setDefault() {
        this.setCanceledOnTouchOutside(true);
        setCancelable(true);
        window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;//无位移
        window.setAttributes(lp);

    }

    /**
     * 需要做view的属性动画
     */
    protected void initAnimSet(View view) {

        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(200);
        // Alpha reaches 1 within the first third of the 200 ms and holds, while scale overshoots
        // to 1.05, undershoots to 0.95 and settles at 1.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.05f, 0.95f, 1),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.05f, 0.95f, 1));

    }


    protected abstract int getLayout();

    protected abstract View getAnimView();

    protected abstract void initDialogView();

    private void startViewAnim() {
        if (getAnimView() == null) return;
        if (animatorSet == null) return;
        getAnimView().setAlpha(0);
        animatorSet.start();
    }

    @Override
    public void show() {
        super.show();
        try {
            // super.show() has already run, so a failed animation leaves the dialog visible but
            // unanimated.
            startViewAnim();
        } catch (Exception e) {
        }
    }


    public void reset() {

        if (animatorSet != null) {
            animatorSet.cancel();
            // Once this is null, startViewAnim returns early, so later show() calls display the
            // dialog with no animation.
            animatorSet = null;
        }
    }
}
