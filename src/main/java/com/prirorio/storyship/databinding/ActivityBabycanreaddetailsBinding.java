/*
 * Keeps the RelativeLayout root of activity_babycanreaddetails as the binding's only state.
 * inflate creates that root, and bind validates and wraps it.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

/**
 * View binding for activity_babycanreaddetails.xml.
 */
public final class ActivityBabycanreaddetailsBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ActivityBabycanreaddetailsBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityBabycanreaddetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBabycanreaddetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns this layout's root rather than parent,
        // which is the view bind needs to cast.
        View root = inflater.inflate(R.layout.activity_babycanreaddetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityBabycanreaddetailsBinding.bind(root);
    }

    public static ActivityBabycanreaddetailsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of any type other than RelativeLayout throws ClassCastException at this
        // cast.
        return new ActivityBabycanreaddetailsBinding((RelativeLayout) rootView);
    }
}
