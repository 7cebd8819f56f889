/*
 * Holds direct references to the item_phone_validate_layout views: two EditTexts, four TextViews,
 * and the LinearLayout root, which is also exposed as llValidateContent. The inflate overloads
 * build a detached tree, optionally attach it, and pass the root to bind. bind resolves ed_code
 * and editPhone, then takes llValidateContent from the root, then resolves tvFly, tvGetCode,
 * tv_phone and tv_sure. Any missing ID stops it with a NullPointerException naming that ID.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemPhoneValidateLayoutBinding implements ViewBinding {
    /**
     * Holds the same object as llValidateContent, because bind uses the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edCode;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final LinearLayout llValidateContent;

    @NonNull
    public final TextView tvFly;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSure;

    private ItemPhoneValidateLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edCode, @NonNull EditText editPhone,
            @NonNull LinearLayout llValidateContent, @NonNull TextView tvFly,
            @NonNull TextView tvGetCode, @NonNull TextView tvPhone, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.edCode = edCode;
        this.editPhone = editPhone;
        this.llValidateContent = llValidateContent;
        this.tvFly = tvFly;
        this.tvGetCode = tvGetCode;
        this.tvPhone = tvPhone;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhoneValidateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhoneValidateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the returned view is the layout root. Attaching separately keeps
        // bind's input identical in both cases.
        View root = inflater.inflate(R.layout.item_phone_validate_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhoneValidateLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each ID is stored in id just before its lookup, so a break always reports the first view
        // that was not found.
        missingId: {
            id = R.id.ed_code;
            EditText edCode = rootView.findViewById(id);
            if (edCode == null) {
                break missingId;
            }

            id = R.id.editPhone;
            EditText editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                break missingId;
            }

            // Taken from the root, not looked up. Because the cast sits between the lookups, a
            // root that is not a LinearLayout throws ClassCastException only after ed_code and
            // editPhone have been found.
            LinearLayout llValidateContent = (LinearLayout) rootView;

            // If tvFly is missing after the root cast has passed, the message names tvFly, since
            // id was just set to it.
            id = R.id.tvFly;
            TextView tvFly = rootView.findViewById(id);
            if (tvFly == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // All six lookups succeeded. rootView and llValidateContent are the same LinearLayout
            // instance.
            return new ItemPhoneValidateLayoutBinding((LinearLayout) rootView, edCode, editPhone,
                    llValidateContent, tvFly, tvGetCode, tvPhone, tvSure);
        }
        // Turns the failing numeric ID into its resource name so that the exception says which
        // required view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
