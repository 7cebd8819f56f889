/*
 * Wraps the activity_ship_main layout, whose RelativeLayout root is also exposed as rlContent. The
 * inflate overloads build the tree and pass it to bind, which rejects null and otherwise stores
 * the root under both fields without any lookup.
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

public final class ActivityShipMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  private ActivityShipMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, which bind then casts; addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.activity_ship_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipMainBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw; without it, both fields would be set to null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: rlContent is the root itself, so the two fields always refer to the
    // same view.
    RelativeLayout rlContent = (RelativeLayout) rootView;
    return new ActivityShipMainBinding((RelativeLayout) rootView, rlContent);
  }
}
