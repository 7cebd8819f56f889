/*
 * Binds the item_study_plan_actknowledge layout: a ConstraintLayout root holding a RecyclerView
 * and a TextView group label, both looked up once in bind and kept as final fields. inflate
 * creates the tree and optionally attaches it. bind checks recycler_view before tv_group, so when
 * both are missing only recycler_view is named in the thrown NullPointerException.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemStudyPlanActknowledgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvGroup;

    private ItemStudyPlanActknowledgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvGroup) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvGroup = tvGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyPlanActknowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyPlanActknowledgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_study_plan_actknowledge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudyPlanActknowledgeBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error below.
        int id;
        missingId: {
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }
            // Reached only when recycler_view was found; this second check is the only one that
            // can name tv_group in the error.
            TextView tvGroup = rootView.findViewById(R.id.tv_group);
            if (tvGroup == null) {
                id = R.id.tv_group;
                break missingId;
            }
            // The root is cast, not looked up, so a root type other than ConstraintLayout fails
            // here with ClassCastException rather than the missing-view error.
            return new ItemStudyPlanActknowledgeBinding((ConstraintLayout) rootView, recyclerView,
                    tvGroup);
        }
        // The resource name, for example one ending in id/tv_group, goes into the message;
        // getResourceName itself throws if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
