/*
 * Binds mine_data_layout, whose root is a PtrClassicFrameLayout, and exposes that root together
 * with the recycler_view list it contains. inflate creates the tree and passes it to bind, which
 * also works on an existing view. bind throws a NullPointerException naming recycler_view when
 * that view is absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class MineDataLayoutBinding implements ViewBinding {
    @NonNull
    private final PtrClassicFrameLayout rootView;

    /**
     * This is the same object as the root: bind casts the root rather than searching for a child
     * with its own id.
     */
    @NonNull
    public final PtrClassicFrameLayout ptframelayout;

    @NonNull
    public final RecyclerView recyclerView;

    private MineDataLayoutBinding(@NonNull PtrClassicFrameLayout rootView,
            @NonNull PtrClassicFrameLayout ptframelayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ptframelayout = ptframelayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public PtrClassicFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root while still letting parent
        // provide layout params; the manual addView that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineDataLayoutBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id named in the exception.
        PtrClassicFrameLayout ptframelayout = (PtrClassicFrameLayout) rootView;
        // The root has already been cast by this point, so a root of any other type fails with
        // ClassCastException before recycler_view is searched.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new MineDataLayoutBinding((PtrClassicFrameLayout) rootView, ptframelayout,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
