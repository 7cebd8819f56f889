/*
 * Binds order_choise_content, whose root LinearLayout is the only view this holder keeps; no child
 * views are bound. Both inflate overloads end in bind, which skips any id lookup.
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

public final class OrderChoiseContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private OrderChoiseContentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderChoiseContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderChoiseContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_choise_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderChoiseContentBinding bind(@NonNull View rootView) {
        // This check and the cast below are the only ways bind fails: a null view gives a
        // NullPointerException with message rootView, and a view that is not a LinearLayout gives
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new OrderChoiseContentBinding((LinearLayout) rootView);
    }
}
