/*
 * Provides a typed RelativeLayout handle on the root of activity_allvideolist and nothing more.
 * The two inflate overloads build the tree and pass it through bind.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

/**
 * View binding for activity_allvideolist.xml.
 */
public final class ActivityAllvideolistBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ActivityAllvideolistBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityAllvideolistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAllvideolistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_allvideolist, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return ActivityAllvideolistBinding.bind(root);
    }

    public static ActivityAllvideolistBinding bind(View rootView) {
        // bind can also wrap a tree inflated elsewhere. Null is refused here with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityAllvideolistBinding((RelativeLayout) rootView);
    }
}
