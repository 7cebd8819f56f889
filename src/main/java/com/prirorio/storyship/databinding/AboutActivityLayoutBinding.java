/*
 * Wraps the root of about_activity_layout in a typed holder. The inflate overloads build the view
 * tree and hand it to bind, which checks for null and casts the root to RelativeLayout. No child
 * views are looked up, so the root is the binding's only state.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

/**
 * View binding for about_activity_layout.xml.
 */
public final class AboutActivityLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private AboutActivityLayoutBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AboutActivityLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the returned root stays detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    public static AboutActivityLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.about_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AboutActivityLayoutBinding.bind(root);
    }

    public static AboutActivityLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AboutActivityLayoutBinding((RelativeLayout) rootView);
    }
}
