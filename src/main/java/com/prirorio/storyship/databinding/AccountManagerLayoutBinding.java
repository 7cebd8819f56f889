/*
 * Wraps the RelativeLayout root of account_manager_layout and holds no child references; inflate
 * builds the tree, and bind only null-checks and casts it.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

/**
 * View binding for account_manager_layout.xml.
 */
public final class AccountManagerLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private AccountManagerLayoutBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AccountManagerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountManagerLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_manager_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AccountManagerLayoutBinding.bind(root);
    }

    public static AccountManagerLayoutBinding bind(View rootView) {
        // A null root is rejected here with the message "rootView". The cast below would otherwise
        // let null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
        return new AccountManagerLayoutBinding((RelativeLayout) rootView);
    }
}
