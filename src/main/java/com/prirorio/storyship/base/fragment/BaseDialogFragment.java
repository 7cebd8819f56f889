/*
 * Base for dialog fragments that sit at the bottom center of the screen with no title or frame. It
 * uses a transparent style when PhoneManager reports a pad. The root view is inflated, bound and
 * passed to initData only once, then reused on later onCreateView calls.
 */
package com.prirorio.storyship.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.prirorio.storyship.R;
import com.prirorio.storyship.ui.fragment.AttachDialogFragment;
import com.prirorio.storyship.utils.PhoneManager;

public abstract class BaseDialogFragment extends AttachDialogFragment {
    public Activity mActivity;
    public View mMainView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(PhoneManager.isPad(getActivity())){
            setStyle(STYLE_NO_FRAME, R.style.TransparentCustomDatePickerDialog);
        }else{
            setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // request a window without the title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Relies on getDialog() being non-null, as it is when the fragment is shown as a dialog.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity =  Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(params);
        mActivity  = getActivity();

        if (mMainView == null) {
            mMainView = inflater.inflate(getLayoutId(), null);
            ButterKnife.bind(this, mMainView);
            initData();
        } else {
            // A reused view may still belong to its previous container; it is detached because a
            // view that has a parent cannot be added to another.
            ViewGroup viewGroup = (ViewGroup) mMainView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mMainView);
            }
        }
        return mMainView;
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

}
