/*
 * A dialog that shows a new version's intro, version and size, and lets the user download it,
 * ignore it or close it. Clicks reach onClickListener through the generated binder. The update
 * path checks storage permission, network and URL, then switches to the progress view, registers
 * UpdateReceiver for the package's ".update" broadcast, and starts UpdateService with the URL. The
 * receiver moves the progress bar and records failure in isLoadFailed, and dismiss unregisters it.
 * The constructor's isShowCheckBox flag decides whether the ignore controls and loading panel
 * appear, and whether a finish or an error closes the dialog by itself.
 */
package com.prirorio.storyship.utils;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.base.dialog.BaseAnimDialog;
import com.prirorio.storyship.model.entity.VersionInfo;
import com.prirorio.storyship.utils.permission.PermissionUtils;
import com.prirorio.storyship.utils.permission.request.RequestPermissions;
import com.prirorio.storyship.utils.update.UpdateService;

public class UpdateDialog extends BaseAnimDialog{


    ImageView mIvBackground;


    TextView mTvUpdateInfo;

    TextView mTvVersionInfo;

    CheckBox mCbCancle;

    ProgressBar mProgressBar;



    ImageView mIvIgonre;
    View viewSpace;
    ImageView mIvUpdate;
    ImageView mIvClose;


    ImageView mIvCancle;

    /**
     * Set by UpdateReceiver. It is cleared on every progress broadcast and set again when that
     * broadcast carries isError, so it reflects only the latest broadcast.
     */
    private boolean isLoadFailed = false;

    /**
     * True only when the three-argument constructor passes true. It shows the ignore checkbox, the
     * ignore button, the spacer and the loading panel, and it lets a finished or failed download
     * dismiss the dialog.
     */
    private boolean isShowCheckBox = false;

    private VersionInfo info;
    private UpdateReceiver mUpdateReceiver;
    View sharkView;


    public boolean isLoadFailed() {
        return isLoadFailed;
    }
    /**
     * Dismissable variant: a touch outside or the back key closes it, the ignore controls stay
     * hidden, and the close button is made visible.
     */
    public UpdateDialog(Context context ,VersionInfo versionInfo) {
        super(context, R.style.DeleteDialogStyle);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        info = versionInfo;
        isShowCheckBox = false;
        initInfo();
        if(mIvClose!=null) {
            mIvClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Variant that cannot be cancelled by touch or back, so the on-screen buttons are the only way
     * to close it.
     */
    public UpdateDialog(Context context ,VersionInfo versionInfo,boolean isShowCheckBox) {
        super(context, R.style.DeleteDialogStyle);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        info = versionInfo;
        this.isShowCheckBox = isShowCheckBox;
        initInfo();
    }

    public void update(int progress){
        mProgressBar.setProgress(progress);
    }

    /**
     * Fills the texts from info, so the views must already be bound when the constructor calls
     * this. For example, version "2.1" with size 15 gives "V2.1  15M", with two spaces.
     */
    private void initInfo() {
        if(info == null){
            return;
        }
        mCbCancle.setVisibility(isShowCheckBox?View.VISIBLE:View.GONE);
        mIvIgonre.setVisibility(isShowCheckBox?View.VISIBLE:View.GONE);
        viewSpace.setVisibility(isShowCheckBox?View.VISIBLE:View.GONE);
        mTvUpdateInfo.setText(info.getIntro());
        mTvVersionInfo.setText("V"+info.getVer()+"  "+info.getSize()+"M");
    }

    @Override
    protected View getAnimView() {
        return sharkView;
    }

    @Override
    protected void initDialogView() {

    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_update;
    }


    public void onClickListener(View view){
          switch (view.getId()) {
              // Stores the version under version_flag only when the box is ticked, but writes
              // is_ignore on every ignore click. Unticking therefore clears the ignore flag while
              // leaving any stored version in place.
              case R.id.iv_igonre:
                  dismiss();
                  if(mCbCancle.isChecked()){
                      if(info!=null) {
                          SharePreUtils.commitString("version_prefer", "version_flag", info.getVer());
                      }
                  }
                  SharePreUtils.commitBoolean("version_prefer", "is_ignore", mCbCancle.isChecked());
                  break;
              case R.id.iv_update:
                  // Starts the download only when requestPermissions returns true; otherwise this
                  // click does nothing more.
                  if(requestPermissions()){
                      update(mActivity);
                  }
                  break;
              case R.id.iv_close:
                  dismiss();
                  break;
              case R.id.iv_cancle:
                  cancel(mActivity);
                  dismiss();
                  ToastUtils.showMessage("取消下载");
                  break;
              case R.id.iv_background:
                  dismiss();
                  break;
              default:
                  break;
          }

    }

    /**
     * Checks the network first, then the URL. Each failed check shows a toast and returns before
     * any view change, receiver registration or service start.
     */
    private void update(Context mContext) {
        if(!NetWorkUtils.dataConnected(mActivity)){
            ToastUtils.showMessage(R.string.no_net_work);
            return;
        }
        if(info==null||TextUtils.isEmpty(info.getUrl())){
            ToastUtils.showMessage("下载地址为空");
            return;
        }
        showLoadingContent();
        mUpdateReceiver = new UpdateReceiver();
        // The receiver hears only broadcasts whose action is the package name followed by
        // ".update".
        IntentFilter filter = new IntentFilter(getContext().getPackageName() + ".update");
        getContext().registerReceiver(mUpdateReceiver, filter);
        ToastUtils.showMessage("开始下载");
        Intent intent = new Intent(mContext, UpdateService.class);
        intent.putExtra("url", info.getUrl());
        mContext.startService(intent);

    }


    @Override
    public void dismiss() {
        // The progress receiver that update() registered goes with the dialog.
        if (mUpdateReceiver != null) {
            getContext().unregisterReceiver(mUpdateReceiver);
            mUpdateReceiver = null;
        }
        super.dismiss();
    }

    private boolean requestPermissions(){
        RequestPermissions requestPermissions;
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        requestPermissions = RequestPermissions.getInstance();
        return requestPermissions.requestPermissions((Activity) mActivity, permissions,PermissionUtils.ResultCode1,mActivity.getString(R.string.permissions_update));
    }

    /**
     * Swaps the info panel for the progress bar. The loading panel appears only in checkbox mode,
     * and the checkbox is hidden in both modes.
     */
    private void showLoadingContent(){
        mLlUpdateContent.setVisibility(View.GONE);
        mLlLoadingContent.setVisibility(isShowCheckBox?View.VISIBLE:View.GONE);
        mCbCancle.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Stops UpdateService through stopService with the isCancel extra. The caller then dismisses
     * the dialog, which also unregisters the receiver.
     */
    private void cancel(Context mContext){

        Intent intent = new Intent(mContext,UpdateService.class);
        intent.putExtra("isCancel",true);
        mContext.stopService(intent);
        ToastUtils.showMessage("已经取消下载");
    }

    class UpdateReceiver extends BroadcastReceiver {

        /**
         * Reads progress (default 0), isFinished and isError from each broadcast. In the
         * cancelable mode neither flag dismisses the dialog, so the user has to close it.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            int progress = intent.getIntExtra("progress", 0);
            mProgressBar.setProgress(progress);
            isLoadFailed = false;
            boolean isFinished = intent.getBooleanExtra("isFinished", false);
            if(isFinished&&isShowCheckBox){
                 dismiss();
            }

            if(intent.getBooleanExtra("isError", false)){
                isLoadFailed = true;
                if(isShowCheckBox)
                    dismiss();
            }

        }

    }
    LinearLayout mLlLoadingContent;
    LinearLayout mLlUpdateContent;


}
