/*
 * Shows a shape-matching lock dialog. Each show picks a random index from 0 to 3 and displays the
 * tip at that index; the user must tap the shape whose index in OnLockItemClick matches it. A
 * correct tap reports 0 to the LockSuccessContract and a wrong tap shakes sharkView. The close
 * button dismisses the dialog and reports -1. initView dereferences mRlRoot and mLlBottom, so
 * those views must already be bound when the super constructor returns.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppConfig;
import com.prirorio.storyship.base.dialog.BaseAnimDialog;
import com.prirorio.storyship.presenter.contract.LockSuccessContract;

import java.util.Random;

public class LockDialog extends BaseAnimDialog {

    LinearLayout mLlBottom;

    RelativeLayout mRlRoot;

    TextView tvTips;

    ImageView mIvClose;

    private Animation shake;

    /**
     * Index of the correct shape, re-rolled only in show, so wrong taps can be retried against the
     * same answer.
     */
    private int random;

    private String lockTip;

    private boolean isLandscape;

    private LockSuccessContract lockSuccess;

    View sharkView;

    public LockDialog(Context mContext, boolean isLandscape, LockSuccessContract lockSuccess) {
        super(mContext, R.style.DeleteDialogStyle);
        this.isLandscape = isLandscape;
        this.lockSuccess = lockSuccess;
        initView();
    }

    /**
     * 设置默认属性
     */
    private void setDefault() {
        setCanceledOnTouchOutside(true);
        // setCanceledOnTouchOutside(true) also turns cancelable on, so this call must come after
        // it; with both in this order the back key does not close the dialog.
        setCancelable(false);
    }

    @Override
    protected void initDialogView() {
        // Loaded here and cleared in reset.
        shake = AnimationUtils.loadAnimation(mActivity, R.anim.shake);
        setDefault();
    }

    @Override
    protected View getAnimView() {
        // The base dialog animates this view.
        return sharkView;
    }

    /**
     * 获取到随机数和标题
     */
    private void getRandomAndTips(){
        // nextInt(4) gives 0 to 3, matching the four indices used in OnLockItemClick; lockTips
        // needs at least four entries, or the lookup throws and show swallows the exception.
        random = new Random().nextInt(4);
        lockTip = AppConfig.lockTips[random];
        tvTips.setText(lockTip);
    }

    /**
     * 根据屏幕方向调整布局尺寸
     */
    private void initView(){
        /**
         * 手机屏幕方向为竖屏且传进来参数是横屏的时候,dialog需要旋转
         */
        if (PhoneManager.isPostrait(mActivity) && isLandscape){
            // A landscape layout on a portrait screen is rotated 90 degrees. Its width becomes the
            // screen height plus the virtual key height and its height the screen width, so it
            // fills the screen once rotated. For example, a 1080 by 1920 screen with no virtual
            // keys gives a 1920 by 1080 root.
            mRlRoot.setRotation(90);
            mLlBottom.getLayoutParams().height = ViewUtils.dip2px(mActivity, 50);
            ViewGroup.LayoutParams layoutParams = mRlRoot.getLayoutParams();
            layoutParams.width = ViewUtils.getScreenHeight(mActivity) + ViewUtils.getHasVirtualKey(mActivity);
            layoutParams.height = ViewUtils.getScreenWidth(mActivity);
            mRlRoot.setLayoutParams(layoutParams);
        }else {
            if (PhoneManager.isPad(mActivity)){
                mLlBottom.getLayoutParams().height = ViewUtils.dip2px(mActivity, 100);
            }else {
                mLlBottom.getLayoutParams().height = ViewUtils.dip2px(mActivity, 40);
            }
            ViewGroup.LayoutParams layoutParams = mRlRoot.getLayoutParams();
            // -1 is MATCH_PARENT, so the root fills the dialog in both dimensions.
            layoutParams.width = -1;
            layoutParams.height = -1;
            mRlRoot.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.item_lock_dialog;
    }

    public void OnLockItemClick(View view) {
        // Shape ids map to indices 0 square, 1 circular, 2 star and 3 triangle; other ids do
        // nothing.
        switch (view.getId()){
            case R.id.iv_square:
                checkIsSuccess(0); break;
            case R.id.iv_circular:
                checkIsSuccess(1); break;
            case R.id.iv_star:
                checkIsSuccess(2); break;
            case R.id.iv_triangle:
                checkIsSuccess(3); break;
            case R.id.iv_close:
                dismiss();
                if (lockSuccess!=null){
                    /**
                     * -1代表点击了关闭按钮
                     */
                    lockSuccess.onLockSuccess(-1);
                }break;
        }
    }

    /**
     *
     * @param flag 被点击图形的序号
     */
    private void checkIsSuccess(int flag) {
        // A match only reports 0; the dialog stays open, so closing it is left to the listener.
        if (flag == random) {
            if (lockSuccess!=null){
                lockSuccess.onLockSuccess(0);
            }
        } else {
            if (sharkView!=null){
                sharkView.startAnimation(shake);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so tvTips already exists; if it fails, the previous tip and answer
        // stay.
        try {
            getRandomAndTips();
        }catch (Exception e){

        }
    }

    @Override
    public void reset() {
        super.reset();
        // Cancelled and dropped when the dialog resets.
        if (shake!=null){
            shake.cancel();
            shake = null;
        }
    }
}
