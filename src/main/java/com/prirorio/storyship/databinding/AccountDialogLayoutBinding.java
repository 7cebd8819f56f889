/*
 * Binds account_dialog_layout. inflate creates the LinearLayout tree, then bind finds the
 * TextViews item1, item2 and title by id and keeps them with the root in final fields. If any of
 * the three is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning a partly filled binding.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * View binding for account_dialog_layout.xml.
 */
public final class AccountDialogLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView item1;

    public final TextView item2;

    public final TextView title;

    private AccountDialogLayoutBinding(LinearLayout rootView, TextView item1,
            TextView item2, TextView title) {
        this.rootView = rootView;
        this.item1 = item1;
        this.item2 = item2;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AccountDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountDialogLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView gives the same tree as attaching
        // during inflation. It also means bind always receives this layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.account_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AccountDialogLayoutBinding.bind(root);
    }

    public static AccountDialogLayoutBinding bind(View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run item1, item2, title. If both item2 and title were absent, the error
            // would name item2, because the block exits at the first null.
            id = R.id.item1;
            TextView item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            TextView item2 = rootView.findViewById(id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new AccountDialogLayoutBinding((LinearLayout) rootView, item1, item2, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
