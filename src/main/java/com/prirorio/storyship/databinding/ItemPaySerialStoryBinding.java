/*
 * Holds direct references to the two TextViews, txt_name and txt_price, of the
 * item_pay_serial_story layout, whose root is a LinearLayout. Either inflate overload builds the
 * tree detached and binds its root. The three-argument form can also add the root to a parent.
 * bind resolves txt_name first and txt_price second, and throws a NullPointerException naming the
 * first one that is absent.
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

public final class ItemPaySerialStoryBinding implements ViewBinding {
    /**
     * Exposed by getRoot as a LinearLayout. bind casts the given view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtPrice;

    private ItemPaySerialStoryBinding(@NonNull LinearLayout rootView, @NonNull TextView txtName,
            @NonNull TextView txtPrice) {
        this.rootView = rootView;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaySerialStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaySerialStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root instead of the parent. The explicit
        // addView then attaches it only when requested.
        View root = inflater.inflate(R.layout.item_pay_serial_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaySerialStoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the view being searched, so if txt_name resolves and txt_price does not, the
        // message names txt_price.
        missingId: {
            id = R.id.txt_name;
            TextView txtName = rootView.findViewById(id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = rootView.findViewById(id);
            if (txtPrice == null) {
                break missingId;
            }

            // Both children were found. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new ItemPaySerialStoryBinding((LinearLayout) rootView, txtName, txtPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
