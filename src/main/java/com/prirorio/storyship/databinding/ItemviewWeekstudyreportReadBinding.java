/*
 * Binds the itemview_weekstudyreport_read layout, whose root must be a RelativeLayout, to a holder
 * that exposes its one required TextView. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or call bind on a view they already have. bind looks
 * up tv_content under the root and throws a NullPointerException naming that id if it is absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemviewWeekstudyreportReadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ItemviewWeekstudyreportReadBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemviewWeekstudyreportReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemviewWeekstudyreportReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params for the root.
        // Attaching, when asked, is done afterwards by addView, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.itemview_weekstudyreport_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemviewWeekstudyreportReadBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id named in the exception.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemviewWeekstudyreportReadBinding((RelativeLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
