/*
 * Binds the activity_forget layout and exposes its root RelativeLayout a second time as rlContent.
 * inflate builds the tree, and bind wraps it without searching for any child.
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

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlContent is not looked up by ID. It is the root itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ActivityForgetBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // This check runs before the casts, so a null root gives an NPE named rootView. A root of
    // another type fails at the first cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlContent = (RelativeLayout) rootView;

    return new ActivityForgetBinding((RelativeLayout) rootView, rlContent);
  }
}
