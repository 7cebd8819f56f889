/*
 * Binds activity_accompanytasks. inflate builds the RelativeLayout tree, and bind resolves
 * bottomLayout and four TextViews by id, in declaration order, before calling the private
 * constructor. A binding exists only when all five are found; otherwise bind throws with the name
 * of the first missing id, so callers never see null fields.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * View binding for activity_accompanytasks.xml.
 */
public final class ActivityAccompanytasksBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout bottomLayout;

    public final TextView expressionType1;

    public final TextView expressionType2;

    public final TextView tvAsk;

    public final TextView tvThinks;

    private ActivityAccompanytasksBinding(RelativeLayout rootView,
            RelativeLayout bottomLayout, TextView expressionType1,
            TextView expressionType2, TextView tvAsk,
            TextView tvThinks) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.expressionType1 = expressionType1;
        this.expressionType2 = expressionType2;
        this.tvAsk = tvAsk;
        this.tvThinks = tvThinks;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityAccompanytasksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccompanytasksBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout parameters
        // suited to it. The root is attached separately below only on request, and requesting that
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_accompanytasks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAccompanytasksBinding.bind(root);
    }

    /**
     * A null rootView is not checked explicitly; it fails with a NullPointerException at the first
     * findViewById.
     */
    public static ActivityAccompanytasksBinding bind(View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.expressionType1;
            TextView expressionType1 = rootView.findViewById(id);
            if (expressionType1 == null) {
                break missingId;
            }

            // Suppose bottom_layout and expressionType1 are present but expressionType2 is absent.
            // The block then exits on the check below with id still equal to R.id.expressionType2,
            // and that name ends up in the message.
            id = R.id.expressionType2;
            TextView expressionType2 = rootView.findViewById(id);
            if (expressionType2 == null) {
                break missingId;
            }

            id = R.id.tvAsk;
            TextView tvAsk = rootView.findViewById(id);
            if (tvAsk == null) {
                break missingId;
            }

            id = R.id.tvThinks;
            TextView tvThinks = rootView.findViewById(id);
            if (tvThinks == null) {
                break missingId;
            }

            // All five children are non-null at this point.
            return new ActivityAccompanytasksBinding((RelativeLayout) rootView, bottomLayout,
                    expressionType1, expressionType2, tvAsk, tvThinks);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
