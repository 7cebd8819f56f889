/*
 * Binds record_time_content, a LinearLayout holding date and hour TextViews, and keeps the root
 * twice, as rootView and as llTimeContent. Both inflate overloads end in bind. bind requires
 * tv_date and tv_hour and otherwise throws a NullPointerException naming the first missing id.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class RecordTimeContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as getRoot(); bind takes it from the root cast, not from a child
     * lookup.
     */
    @NonNull
    public final LinearLayout llTimeContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvHour;

    private RecordTimeContentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTimeContent, @NonNull TextView tvDate,
            @NonNull TextView tvHour) {
        this.rootView = rootView;
        this.llTimeContent = llTimeContent;
        this.tvDate = tvDate;
        this.tvHour = tvHour;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordTimeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordTimeContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, with parent only supplying layout params; attaching is
        // left to addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.record_time_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordTimeContentBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id named in the exception.
        int id;
        missingId: {
            // The cast is the first step, so a root that is not a LinearLayout fails with
            // ClassCastException before either TextView is searched.
            LinearLayout llTimeContent = (LinearLayout) rootView;

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            // This is checked only after tv_date is found; with both views missing, the message
            // names tv_date.
            id = R.id.tv_hour;
            TextView tvHour = rootView.findViewById(id);
            if (tvHour == null) {
                break missingId;
            }

            return new RecordTimeContentBinding((LinearLayout) rootView, llTimeContent, tvDate,
                    tvHour);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
