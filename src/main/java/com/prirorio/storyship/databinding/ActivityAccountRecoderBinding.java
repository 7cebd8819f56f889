/*
 * Binds activity_account_recoder by keeping just its root. bind rejects null with a
 * NullPointerException and casts the view to RelativeLayout, which throws ClassCastException for
 * any other root type.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

/**
 * View binding for activity_account_recoder.xml.
 */
public final class ActivityAccountRecoderBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ActivityAccountRecoderBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityAccountRecoderBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root comes back unattached and without
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    public static ActivityAccountRecoderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_account_recoder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAccountRecoderBinding.bind(root);
    }

    public static ActivityAccountRecoderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups happen, so this binding cannot fail on missing ids, only on a null or
        // wrongly typed root.
        return new ActivityAccountRecoderBinding((RelativeLayout) rootView);
    }
}
