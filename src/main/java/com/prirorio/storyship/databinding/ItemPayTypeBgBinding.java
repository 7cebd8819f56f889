/*
 * Wraps the item_pay_type_bg layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. The inflate overloads create the root detached and attach it to a parent when
 * asked. bind checks only that the root is non-null and of the expected type.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.prirorio.storyship.R;

public final class ItemPayTypeBgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the root is stored; there are no child lookups that could fail.
     */
    private ItemPayTypeBgBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayTypeBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayTypeBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pay_type_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayTypeBgBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only case this method reports by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view given to bind is not a LinearLayout.
        return new ItemPayTypeBgBinding((LinearLayout) rootView);
    }
}
