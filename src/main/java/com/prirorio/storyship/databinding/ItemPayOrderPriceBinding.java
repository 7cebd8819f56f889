/*
 * Holds a direct reference to the single tv_price TextView inside the item_pay_order_price layout,
 * whose root is a LinearLayout. The inflate overloads create the view tree detached, optionally
 * attach it to a parent, and always bind the layout root. bind either finds tv_price or throws a
 * NullPointerException that names the missing resource.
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

public final class ItemPayOrderPriceBinding implements ViewBinding {
    /**
     * getRoot returns this with the narrower LinearLayout type. bind requires the root to be of
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPrice;

    private ItemPayOrderPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the returned view is the layout root. Attaching below means
        // bind sees that same root whatever the flag is.
        View root = inflater.inflate(R.layout.item_pay_order_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayOrderPriceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only one ID is checked, so any failure message names tv_price.
        missingId: {
            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after tv_price has
            // already been found.
            return new ItemPayOrderPriceBinding((LinearLayout) rootView, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
