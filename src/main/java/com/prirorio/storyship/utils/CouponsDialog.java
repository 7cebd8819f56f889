/*
 * A dialog listing coupons in a vertical RecyclerView. initDialogView creates the adapter, so
 * setData, which fills it and sizes the dialog, must be called after that. Tapping the close icon
 * dismisses the dialog; the my-coupons icon dismisses it and opens the user's coupon screen.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.base.dialog.BaseNormalDialog;
import com.prirorio.storyship.model.entity.CouponsItem;
import com.prirorio.storyship.ui.adapter.PopCouponsAdapter;

import java.util.List;

public class CouponsDialog extends BaseNormalDialog {
    public CouponsDialog(Context context) {
        super(context, R.style.DeleteDialogStyle);
    }
    private PopCouponsAdapter adapter;
    @Override
    protected void initDialogView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new PopCouponsAdapter(mActivity);
        mRecyclerView.setAdapter(adapter);
    }

    public void setData(List<CouponsItem> dataList){
        if(dataList!=null){
            adapter.setDatas(dataList);
        }
        // The list gets a fixed height of 70dp per coupon, so three coupons give 210dp converted
        // to pixels; a null list leaves the adapter as it was and sets the height to 0.
        int size = dataList == null ? 0 : dataList.size();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sharkView.getLayoutParams();
        // On a tablet the content takes half the screen width, otherwise the full width; the cast
        // requires sharkView to sit inside a LinearLayout.
        if (PhoneManager.isPad(mActivity)) {
            layoutParams.width = ViewUtils.getScreenWidth(mActivity) / 2;
        }else{
            layoutParams.width = ViewUtils.getScreenWidth(mActivity);
        }
        sharkView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
        params.height = ViewUtils.dip2px(mActivity,70)*size;
        mRecyclerView.setLayoutParams(params);
    }

    @Override
    protected View getAnimView() {
        return sharkView;
    }

    View sharkView;
    RecyclerView mRecyclerView;
    ImageView mIvClose;

    public void OnLockItemClick(View view) {
        switch (view.getId()) {
            //我的优惠券
            case R.id.iv_mine_coupons:
                // The dialog is dismissed before the coupons activity is started.
                dismiss();
                ActsUtils.startMineCouponsAct(mActivity,0);
                break;
            //关闭
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.item_dialog_coupons;
    }


}
