/*
 * Binds R.layout.activity_ipzonealltabstory, whose root must be a ConstraintLayout. It exposes an
 * AutoLinefeedLayout, a plain View, and the root itself as fields. inflate loads the layout and
 * calls bind, which checks the two child ids in order and builds the instance only if both are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.AutoLinefeedLayout;

public final class ActivityIpzonealltabstoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoLinefeedLayout autoTab;

  /**
   * This is the same object as rootView. bind takes it from the cast root instead of a lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View viewMask;

  private ActivityIpzonealltabstoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoLinefeedLayout autoTab, @NonNull ConstraintLayout constraintLayout,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.autoTab = autoTab;
    this.constraintLayout = constraintLayout;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpzonealltabstoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpzonealltabstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attachment happens in the next step and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ipzonealltabstory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpzonealltabstoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break leaves id holding the lookup that failed. For example, if auto_tab is absent, the
    // message names auto_tab and viewMask is never searched.
    missingId: {
      id = R.id.auto_tab;
      AutoLinefeedLayout autoTab = rootView.findViewById(R.id.auto_tab);
      if (autoTab == null) {
        break missingId;
      }

      // No id check is needed here. A root that is not a ConstraintLayout fails with
      // ClassCastException at this cast instead.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.viewMask;
      View viewMask = rootView.findViewById(R.id.viewMask);
      if (viewMask == null) {
        break missingId;
      }

      return new ActivityIpzonealltabstoryBinding((ConstraintLayout) rootView, autoTab,
          constraintLayout, viewMask);
    }
    // Converts the failing id to its resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
