/*
 * Base for full-screen dialogs whose content pops in. Each constructor inflates the subclass
 * layout, binds it with ButterKnife and sets it as content. It then makes the window fill the
 * screen and cancel on an outside touch, lets the subclass set up its views, and builds a
 * fade-and-scale animator for the view that getAnimView() returns. show() plays that animator
 * after the dialog appears; reset() cancels and drops it, after which show() no longer animates.
 */
package com.prirorio.storyship.base.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;

import butterknife.ButterKnife;

public abstract class BaseAnimDialog extends Dialog {
    protected View mMenuView;
    protected Context mActivity;
    protected Window window;
    private Interpolator interpolator;
    protected AnimatorSet animatorSet = new AnimatorSet();
    protected long duration = 200;

    public BaseAnimDialog(Context context) {
        super(context);
        initBase(context);

    }



    public BaseAnimDialog(Context context, int themeResId) {
        super(context, themeResId);
        initBase(context);

    }

    protected BaseAnimDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initBase(context);

    }
    /**
     * Runs from the constructors, so the abstract hooks are called before any subclass field
     * initializer or constructor body has run; overrides must not depend on those.
     */
    protected void initBase(Context context){
        mActivity = context;
        mMenuView = View.inflate(context,getLayout(),null);
        ButterKnife.bind(this,mMenuView);
        setContentView(mMenuView);
        setDefault();
        initDialogView();
        initAnimSet(getAnimView());
    }
    Bitmap bitmapBg = null;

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
    protected  void initAnimSet(View view){

        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(300);
        // Keyframes are spread evenly over the default 200 ms after a 300 ms delay. Scale goes 0.5
        // to 1.05 to 0.95 to 1 for a small bounce, while alpha reaches 1 after the first third and
        // then holds.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0,1,1, 1),
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f,1.05f,0.95f, 1),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f,1.05f, 0.95f,1));

    }



    protected abstract int getLayout();

    protected abstract View getAnimView();

    protected abstract void initDialogView();

    protected View getRootView(Activity context) {
        return context.findViewById(android.R.id.content);
    }


    private void startViewAnim() {
        if(getAnimView()==null)return;
        if(animatorSet==null)return;
        // Hides the view during the start delay, because the alpha animation only takes effect
        // once the delay ends.
        getAnimView().setAlpha(0);
        animatorSet.start();
    }
    @Override
    public void show() {
        super.show();
        try {
            startViewAnim();
        }catch (Exception e){}
    }
    @Override
    public void dismiss() {
        super.dismiss();
        if(bitmapBg!=null){
            bitmapBg.recycle();
            bitmapBg=null;
        }
    }
    public void reset() {

        if(animatorSet!=null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }
}
