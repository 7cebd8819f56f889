/*
 * Wraps the inflated activity_game_buffer layout, whose root must be a LinearLayout, and exposes
 * only that root; no child views are looked up. Both inflate overloads end in bind, which checks
 * for null and casts, so every binding holds a non-null root.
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

public final class ActivityGameBufferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityGameBufferBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBufferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBufferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only sizes the root's layout params; false keeps the inflater from attaching
    // it, which the step below does on request.
    View root = inflater.inflate(R.layout.activity_game_buffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBufferBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGameBufferBinding((LinearLayout) rootView);
  }
}
