/*
 * Holds only the RelativeLayout root of activity_account_bind. The inflate overloads create it and
 * bind null-checks and casts it, so getRoot is the sole accessor.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

/**
 * View binding for activity_account_bind.xml.
 */
public final class ActivityAccountBindBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ActivityAccountBindBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityAccountBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountBindBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns this layout's own root. When
        // asked, the root is added to parent afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAccountBindBinding.bind(root);
    }

    public static ActivityAccountBindBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityAccountBindBinding((RelativeLayout) rootView);
    }
}
