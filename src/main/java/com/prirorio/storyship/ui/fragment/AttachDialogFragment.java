/*
 * Dialog fragment base that keeps the activity it was last attached to in the public mContext
 * field.
 */
package com.prirorio.storyship.ui.fragment;

import android.app.Activity;
import android.support.v4.app.DialogFragment;

public class AttachDialogFragment extends DialogFragment {

    public Activity mContext;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

}
