/*
 * Binds the activity_sub_manager layout, which exposes no child views: the binding carries only
 * the RelativeLayout root returned by getRoot. inflate always ends in bind, and bind does no id
 * lookups, so a missing child can never make it fail.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivitySubManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivitySubManagerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, is returned and then passed to bind.
    View root = inflater.inflate(R.layout.activity_sub_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubManagerBinding bind(@NonNull View rootView) {
    // A null root is the only failure bind reports itself; no child ids are checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ActivitySubManagerBinding((RelativeLayout) rootView);
  }
}
