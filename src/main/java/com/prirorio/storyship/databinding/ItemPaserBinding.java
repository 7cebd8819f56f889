/*
 * Holds direct references to the views of the item_paser layout: four images, a RoundProgressBar,
 * an inner RelativeLayout and a plain View. The inflate overloads produce a detached root, attach
 * it only when asked, and hand it to bind. bind looks up seven child IDs in a fixed order and
 * stops at the first absent one with a NullPointerException naming it. On success, one object
 * holds the root and all seven children.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.RoundProgressBar;

public final class ItemPaserBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a RelativeLayout. This is the inflated root, distinct from the
     * relativeLayout field, which is a child found by ID.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final ImageView imgType;

    @NonNull
    public final RoundProgressBar progress;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final View view;

    private ItemPaserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCover,
            @NonNull ImageView imgDelete, @NonNull ImageView imgSelect, @NonNull ImageView imgType,
            @NonNull RoundProgressBar progress, @NonNull RelativeLayout relativeLayout,
            @NonNull View view) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.imgDelete = imgDelete;
        this.imgSelect = imgSelect;
        this.imgType = imgType;
        this.progress = progress;
        this.relativeLayout = relativeLayout;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaserBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params built for a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root itself. Attaching below, rather
        // than through inflate, keeps the value passed to bind the same in both cases.
        View root = inflater.inflate(R.layout.item_paser, parent, false);
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each lookup, id is set to the ID being searched, so breaking out leaves id at the
        // first missing view. For example, if img_cover and img_delete resolve but img_select does
        // not, the message names img_select.
        missingId: {
            id = R.id.img_cover;
            ImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.img_delete;
            ImageView imgDelete = rootView.findViewById(id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.img_select;
            ImageView imgSelect = rootView.findViewById(id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.img_type;
            ImageView imgType = rootView.findViewById(id);
            if (imgType == null) {
                break missingId;
            }

            id = R.id.progress;
            // findViewById is generic, so the result is cast to RoundProgressBar on assignment. A
            // view of another type under this ID throws ClassCastException, not the missing-view
            // error.
            RoundProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            // Found by ID below the root, so it is a different object from the root held in
            // rootView.
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // All seven lookups succeeded. The root must itself be a RelativeLayout, or the cast
            // throws ClassCastException.
            return new ItemPaserBinding((RelativeLayout) rootView, imgCover, imgDelete, imgSelect,
                    imgType, progress, relativeLayout, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
