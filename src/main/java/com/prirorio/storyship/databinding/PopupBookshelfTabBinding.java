/*
 * Binds popup_bookshelf_tab, a RelativeLayout holding a RecyclerView and a plain view_line View,
 * into a holder of both plus the root. The inflate overloads build the tree and defer to bind.
 * bind finds recycler_view and then view_line, and throws a NullPointerException naming the first
 * of them that is missing.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class PopupBookshelfTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View viewLine;

    private PopupBookshelfTabBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull View viewLine) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBookshelfTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBookshelfTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; parent only shapes its layout params. If
        // attachToParent is true, addView below attaches it, so parent must then be non-null.
        View root = inflater.inflate(R.layout.popup_bookshelf_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBookshelfTabBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id named in the exception.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only once recycler_view exists; if both ids were absent, the message would
            // name recycler_view alone.
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after both lookups, so a root of another type fails
            // with ClassCastException only once both children have been found.
            return new PopupBookshelfTabBinding((RelativeLayout) rootView, recyclerView, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
