/*
 * Binds the item_study_plan_label layout, exposing an ImageView flag and a TextView label under a
 * ConstraintLayout root. inflate produces the tree from the layout and passes it to bind, which
 * checks iv_flag, then tv_label, and builds the instance from the root and both children.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemStudyPlanLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final TextView tvLabel;

    private ItemStudyPlanLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFlag, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyPlanLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyPlanLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_study_plan_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudyPlanLabelBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error below.
        int id;
        missingId: {
            // Checked first: with both children missing, the NullPointerException names iv_flag
            // only.
            ImageView ivFlag = rootView.findViewById(R.id.iv_flag);
            if (ivFlag == null) {
                id = R.id.iv_flag;
                break missingId;
            }
            TextView tvLabel = rootView.findViewById(R.id.tv_label);
            if (tvLabel == null) {
                id = R.id.tv_label;
                break missingId;
            }
            // Both children were found; the remaining way to fail is a root that is not a
            // ConstraintLayout, which throws ClassCastException.
            return new ItemStudyPlanLabelBinding((ConstraintLayout) rootView, ivFlag, tvLabel);
        }
        // The id from the failed check becomes a name, for example one ending in id/tv_label, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
