/*
 * Binds activity_accompanies. After inflation, bind looks up the ImageView imgMusic and the
 * RelativeLayout viewMusic under the RelativeLayout root and returns them together in final
 * fields. If either lookup fails, bind throws a NullPointerException carrying the missing view's
 * resource name.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

/**
 * View binding for activity_accompanies.xml.
 */
public final class ActivityAccompaniesBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView imgMusic;

    public final RelativeLayout viewMusic;

    private ActivityAccompaniesBinding(RelativeLayout rootView, ImageView imgMusic,
            RelativeLayout viewMusic) {
        this.rootView = rootView;
        this.imgMusic = imgMusic;
        this.viewMusic = viewMusic;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityAccompaniesBinding inflate(LayoutInflater inflater) {
        // Shorthand for a detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    public static ActivityAccompaniesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_accompanies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAccompaniesBinding.bind(root);
    }

    public static ActivityAccompaniesBinding bind(View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // imgMusic is looked up before viewMusic, so when both are absent the error names
            // imgMusic.
            id = R.id.imgMusic;
            ImageView imgMusic = rootView.findViewById(id);
            if (imgMusic == null) {
                break missingId;
            }

            id = R.id.viewMusic;
            // The generic findViewById result is cast to RelativeLayout on assignment, so a view
            // of another type under this id throws ClassCastException.
            RelativeLayout viewMusic = rootView.findViewById(id);
            if (viewMusic == null) {
                break missingId;
            }

            return new ActivityAccompaniesBinding((RelativeLayout) rootView, imgMusic, viewMusic);
        }
        // id still holds the value set just before the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
