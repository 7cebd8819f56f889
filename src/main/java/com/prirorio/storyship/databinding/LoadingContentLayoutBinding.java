/*
 * Binds loading_content_layout, a FrameLayout holding a plain view and three ViewStubs, and
 * exposes each of them as a field. Both inflate overloads funnel into bind, which requires all
 * four children to be present. If any is absent, it throws a NullPointerException with the
 * resource name of the first one not found. The stubs are stored as found; nothing here inflates
 * them.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.prirorio.storyship.R;

public final class LoadingContentLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View viewNoClick;

    /**
     * Once a ViewStub is inflated it removes itself from its parent, so these fields keep pointing
     * at the detached stubs rather than at the content that replaced them.
     */
    @NonNull
    public final ViewStub viewStubDialog;

    @NonNull
    public final ViewStub viewStubLoading;

    @NonNull
    public final ViewStub viewStubTip;

    private LoadingContentLayoutBinding(@NonNull FrameLayout rootView, @NonNull View viewNoClick,
            @NonNull ViewStub viewStubDialog, @NonNull ViewStub viewStubLoading,
            @NonNull ViewStub viewStubTip) {
        this.rootView = rootView;
        this.viewNoClick = viewNoClick;
        this.viewStubDialog = viewStubDialog;
        this.viewStubLoading = viewStubLoading;
        this.viewStubTip = viewStubTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent used only for layout params; if
        // attachToParent is true it is added afterwards, so a null parent is allowed only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.loading_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingContentLayoutBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id named in the exception.
        int id;
        missingId: {
            // Lookups run in this order; with view_no_click present but viewStubDialog and
            // viewStubTip both absent, the exception names viewStubDialog.
            id = R.id.view_no_click;
            View viewNoClick = rootView.findViewById(id);
            if (viewNoClick == null) {
                break missingId;
            }

            id = R.id.viewStubDialog;
            ViewStub viewStubDialog = rootView.findViewById(id);
            if (viewStubDialog == null) {
                break missingId;
            }

            id = R.id.viewStubLoading;
            ViewStub viewStubLoading = rootView.findViewById(id);
            if (viewStubLoading == null) {
                break missingId;
            }

            id = R.id.viewStubTip;
            ViewStub viewStubTip = rootView.findViewById(id);
            if (viewStubTip == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all lookups succeed, so a root of another
            // type passes the id checks and then fails with ClassCastException.
            return new LoadingContentLayoutBinding((FrameLayout) rootView, viewNoClick,
                    viewStubDialog, viewStubLoading, viewStubTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
