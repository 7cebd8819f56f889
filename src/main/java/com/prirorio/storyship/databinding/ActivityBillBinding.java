/*
 * Binds activity_bill. inflate supplies the RelativeLayout root from the layout, and bind looks up
 * imgMore, tvSelectType and view_line under it. The binding is built only once all three lookups
 * return non-null; otherwise bind throws a NullPointerException whose message carries the missing
 * id's resource name.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * View binding for activity_bill.xml.
 */
public final class ActivityBillBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView imgMore;

    public final TextView tvSelectType;

    /**
     * Typed as plain View, so the layout may use any view class under view_line.
     */
    public final View viewLine;

    private ActivityBillBinding(RelativeLayout rootView, ImageView imgMore,
            TextView tvSelectType, View viewLine) {
        this.rootView = rootView;
        this.imgMore = imgMore;
        this.tvSelectType = tvSelectType;
        this.viewLine = viewLine;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBillBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityBillBinding.bind(root);
    }

    public static ActivityBillBinding bind(View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The order imgMore, tvSelectType, view_line decides which id is reported when several
            // are missing.
            id = R.id.imgMore;
            ImageView imgMore = rootView.findViewById(id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.tvSelectType;
            TextView tvSelectType = rootView.findViewById(id);
            if (tvSelectType == null) {
                break missingId;
            }

            id = R.id.view_line;
            // No cast narrower than View applies here, so this lookup fails only when the id is
            // absent from the tree.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new ActivityBillBinding((RelativeLayout) rootView, imgMore, tvSelectType,
                    viewLine);
        }
        // id equals the id of the lookup that returned null, because each lookup assigns it first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
