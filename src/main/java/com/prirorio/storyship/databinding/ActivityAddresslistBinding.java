/*
 * Binds activity_addresslist. bind finds the ImageView ivTipsEmpty, the PtrClassicFrameLayout, the
 * RecyclerView and the TextView tvAdd under the RelativeLayout root, and stores them with it in
 * final fields. inflate feeds bind. The first id in that order that cannot be found is named in a
 * thrown NullPointerException, so a returned binding always has all four views.
 */
package com.prirorio.storyship.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * View binding for activity_addresslist.xml.
 */
public final class ActivityAddresslistBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivTipsEmpty;

    public final PtrClassicFrameLayout ptframelayout;

    public final RecyclerView recyclerView;

    public final TextView tvAdd;

    private ActivityAddresslistBinding(RelativeLayout rootView,
            ImageView ivTipsEmpty, PtrClassicFrameLayout ptframelayout,
            RecyclerView recyclerView, TextView tvAdd) {
        this.rootView = rootView;
        this.ivTipsEmpty = ivTipsEmpty;
        this.ptframelayout = ptframelayout;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityAddresslistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddresslistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below does that only when asked, and a true flag with
        // a null parent throws there.
        View root = inflater.inflate(R.layout.activity_addresslist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAddresslistBinding.bind(root);
    }

    public static ActivityAddresslistBinding bind(View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_tips_empty;
            ImageView ivTipsEmpty = rootView.findViewById(id);
            if (ivTipsEmpty == null) {
                break missingId;
            }

            id = R.id.ptframelayout;
            // The assignment casts the found view to PtrClassicFrameLayout, so an id bound to
            // another view type throws ClassCastException here rather than later in use.
            PtrClassicFrameLayout ptframelayout = rootView.findViewById(id);
            if (ptframelayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // This is the android.support.v7.widget RecyclerView, so the view under this id must
            // be that class or a subclass for the cast to succeed.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            return new ActivityAddresslistBinding((RelativeLayout) rootView, ivTipsEmpty,
                    ptframelayout, recyclerView, tvAdd);
        }
        // For instance, when only tv_add is missing, the three earlier lookups succeed and the
        // message ends with the resource name of tv_add.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
