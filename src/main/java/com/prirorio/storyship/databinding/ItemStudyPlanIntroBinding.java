/*
 * Binds the item_study_plan_intro layout: a ConstraintLayout root with one TextView found by the
 * tv_intro id. inflate builds and optionally attaches the tree. bind then finds the text view,
 * casts the root, and throws a NullPointerException naming tv_intro if that child is absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemStudyPlanIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvIntro;

    private ItemStudyPlanIntroBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvIntro) {
        this.rootView = rootView;
        this.tvIntro = tvIntro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyPlanIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyPlanIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_study_plan_intro, parent, false);
        // Only a true attachToParent adds the view, and then parent must be non-null; with the
        // one-argument inflate the view stays detached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudyPlanIntroBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error below.
        int id;
        missingId: {
            TextView tvIntro = rootView.findViewById(R.id.tv_intro);
            if (tvIntro == null) {
                id = R.id.tv_intro;
                break missingId;
            }
            // The cast follows the lookup, so a missing tv_intro is reported before a wrong root
            // type.
            return new ItemStudyPlanIntroBinding((ConstraintLayout) rootView, tvIntro);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
