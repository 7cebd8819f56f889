/*
 * Holds direct references to a TabLayout and a ViewPager inside the item_paster_layout layout.
 * rlPasters is the root view itself, not a child. Inflation yields a detached root unless
 * attachment is requested. bind takes rlPasters from the root and then resolves tab_layout and
 * viewpager in that order, throwing on the first one that is missing.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemPasterLayoutBinding implements ViewBinding {
    /**
     * Holds the same object as rlPasters, since bind assigns the root to both fields.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlPasters;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewpager;

    private ItemPasterLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlPasters, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.rlPasters = rlPasters;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPasterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPasterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root. The separate addView below
        // keeps bind working on that root in both cases.
        View root = inflater.inflate(R.layout.item_paster_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPasterLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // No lookup is made for rlPasters; the root itself is used. A root that is not a
            // RelativeLayout therefore fails here with ClassCastException before any child is
            // searched.
            RelativeLayout rlPasters = (RelativeLayout) rootView;

            // id is set before each search, so after a break it names tab_layout or viewpager,
            // whichever failed first.
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Both children were found. rootView and rlPasters end up as the same instance.
            return new ItemPasterLayoutBinding((RelativeLayout) rootView, rlPasters, tabLayout,
                    viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
