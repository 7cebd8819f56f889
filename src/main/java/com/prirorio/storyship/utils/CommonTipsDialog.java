/*
 * A confirmation dialog with a tip text and cancel and sure buttons, animated by the base dialog
 * through sharkView. Callers set texts with the chained setters and register a
 * CommonTipsSureClick; any button tap dismisses the dialog, and only the sure button first invokes
 * the callback.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.base.dialog.BaseAnimDialog;

public class CommonTipsDialog extends BaseAnimDialog {

   View sharkView;
    TextView mTvTips;
    TextView mTvCancle;
    TextView mTvSure;

    String tips;

    /**
     * mTvTips is used right after super, so the views must already be bound by then; isLandscape
     * is stored before initView, which reads it.
     */
    public CommonTipsDialog(Context context,String tips,boolean isLandscape) {
        super(context, R.style.DeleteDialogStyle);
        this.tips = tips;
        this.isLandscape = isLandscape;
        this.mTvTips.setText(tips);
        initView();
    }

    public void setTips(String tips){
    mTvTips.setText(tips);
    }

    private void showFullScreen() {
        if (mMenuView!=null)
            mMenuView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }



    public CommonTipsDialog setCancleTip(String cancleTip){
        mTvCancle.setText(cancleTip);
        return this;
    }



    public CommonTipsDialog setSureTip(String sureTip){
        mTvSure.setText(sureTip);
        return this;
    }

    @Override
    protected View getAnimView() {
        return sharkView;
    }

    public void OnItemClick(View view) {
        switch (view.getId()) {
            case R.id.sure:
                if(mCommonTipsSureClick!=null){
                    mCommonTipsSureClick.onSureClick();
                }
                break;
        }dismiss();
    }

    private void initView() {
        // Portrait device with isLandscape true: sharkView is rotated 90 degrees and the system
        // bars are hidden; landscape device: bars hidden only; portrait with isLandscape false:
        // neither.
        boolean isPort = PhoneManager.isPostrait(mActivity);
        if (isPort&&isLandscape) {
            sharkView.setRotation(90);
        }
        if(!isPort||isLandscape){
            showFullScreen();
        }

    }

    private CommonTipsSureClick mCommonTipsSureClick;
    public void setCommonTipsSureClick(CommonTipsSureClick mCommonTipsSureClick) {
       this. mCommonTipsSureClick = mCommonTipsSureClick;
    }

    public interface CommonTipsSureClick{
        void onSureClick();
    }
    private boolean isLandscape;
    @Override
    protected int getLayout() {
        return R.layout.item_dialog_common_tips;
    }

    @Override
    protected void initDialogView() {

    }
}
