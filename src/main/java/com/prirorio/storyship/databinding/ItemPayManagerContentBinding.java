/*
 * Binds the item_pay_manager_content layout, which is inflated directly into a caller-supplied
 * parent rather than producing its own detached root. Because inflate attaches the layout's
 * content to parent and then binds parent, the binding's root is the parent container itself. bind
 * requires a pay_manager RelativeLayout somewhere under the view it receives and throws if none is
 * found.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

import java.util.Objects;

public final class ItemPayManagerContentBinding implements ViewBinding {
    /**
     * Typed as a plain View because it holds whatever container the layout was inflated into, not
     * a fixed root type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout payManager;

    private ItemPayManagerContentBinding(@NonNull View rootView,
            @NonNull RelativeLayout payManager) {
        this.rootView = rootView;
        this.payManager = payManager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayManagerContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required here, and a null one fails right away with a NullPointerException
        // whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent and no attach flag, LayoutInflater attaches the inflated content
        // to parent.
        inflater.inflate(R.layout.item_pay_manager_content, parent);
        // The parent, not the inflated root, is bound, so getRoot returns that parent container.
        return bind(parent);
    }

    @NonNull
    public static ItemPayManagerContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.pay_manager;
            RelativeLayout payManager = rootView.findViewById(id);
            if (payManager == null) {
                break missingId;
            }

            // No cast is made on the root, so any View that contains pay_manager can be bound.
            return new ItemPayManagerContentBinding(rootView, payManager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
