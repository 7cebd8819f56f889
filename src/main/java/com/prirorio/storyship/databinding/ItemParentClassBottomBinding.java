/*
 * Holds direct references to the three required children of the item_parent_class_bottom layout:
 * one TextView and two plain Views. Inflation always creates a fresh, detached root and attaches
 * it only if asked. bind checks each child ID in turn and throws on the first one it cannot find.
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

public final class ItemParentClassBottomBinding implements ViewBinding {
    /**
     * Returned as ConstraintLayout by getRoot. bind requires the root to be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBottomTip;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTop;

    private ItemParentClassBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvBottomTip, @NonNull View viewBottom, @NonNull View viewTop) {
        this.rootView = rootView;
        this.tvBottomTip = tvBottomTip;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemParentClassBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParentClassBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false here so that the returned view is the layout root. Manual
        // attachment below then keeps bind pointed at that root, not at the parent.
        View root = inflater.inflate(R.layout.item_parent_class_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParentClassBottomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break leaves it holding the ID that failed. The
        // checks run in the order tv_bottom_tip, view_bottom, view_top.
        missingId: {
            id = R.id.tv_bottom_tip;
            TextView tvBottomTip = rootView.findViewById(id);
            if (tvBottomTip == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            // All three children were found. The root cast fails with ClassCastException if bind
            // was given a view other than a ConstraintLayout.
            return new ItemParentClassBottomBinding((ConstraintLayout) rootView, tvBottomTip,
                    viewBottom, viewTop);
        }
        // Converts the failing numeric ID into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
