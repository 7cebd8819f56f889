/*
 * Shows a progress dialog that cannot be cancelled by the user: update sets the round bar and
 * shows the value as text, for example 42 becomes "42%". The constructor makes mMenuView visible
 * and hides the tips text.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.base.dialog.BaseAnimDialog;
import com.prirorio.storyship.wrapviews.RoundProgressBar;

public class PercentDialog extends BaseAnimDialog {

    RoundProgressBar progressBar;

    TextView mTvTips;

    TextView mTvProgress;


    public PercentDialog(Context mContext){
        super(mContext, R.style.DeleteDialogStyle);
        // Neither the back key nor an outside touch closes it, so whoever shows it must dismiss
        // it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initInfo();
    }

    public void update(int percent){
        // The percent is passed through unchecked to both the bar and the label.
        progressBar.setProgress(percent);
        mTvProgress.setText(percent+"%");
    }

    private void initInfo(){
        mMenuView.setVisibility(View.VISIBLE);
        // INVISIBLE hides the tips text but keeps its space in the layout.
        mTvTips.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void initDialogView() {

    }

    @Override
    protected View getAnimView() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.item_video_deal_tips;
    }
}
