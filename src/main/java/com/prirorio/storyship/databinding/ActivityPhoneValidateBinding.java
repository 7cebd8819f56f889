/*
 * Wraps the activity_phone_validate layout and exposes only its RelativeLayout root, since no
 * child views are bound.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityPhoneValidateBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ActivityPhoneValidateBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPhoneValidateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPhoneValidateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhoneValidateBinding bind(View rootView) {
    // No child lookup dereferences rootView here, and casting null succeeds. This check is
    // therefore what stops a binding with a null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a RelativeLayout throws ClassCastException.
    return new ActivityPhoneValidateBinding((RelativeLayout) rootView);
  }
}
