/*
 * Wraps the item_top_sub_empty_header layout, whose LinearLayout root has no bound children; bind
 * only rejects null and casts the root, and getRoot returns it.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.prirorio.storyship.R;

public final class ItemTopSubEmptyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTopSubEmptyHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopSubEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSubEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only shapes the layout parameters; when it is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_top_sub_empty_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopSubEmptyHeaderBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so without this check a null would be stored silently as the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a LinearLayout.
    return new ItemTopSubEmptyHeaderBinding((LinearLayout) rootView);
  }
}
