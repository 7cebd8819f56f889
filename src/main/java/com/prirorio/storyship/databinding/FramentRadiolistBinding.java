/*
 * Wraps the root of the frament_radiolist layout and holds no child views, so getRoot is its only
 * accessor. Both inflate methods end in bind, which checks the root for null and casts it.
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

public final class FramentRadiolistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FramentRadiolistBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentRadiolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentRadiolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only. Attach stays false so the inflater
    // returns the root, and addView attaches it when the caller asks.
    View root = inflater.inflate(R.layout.frament_radiolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentRadiolistBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the parameter name. A
    // non-null root that is not a RelativeLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FramentRadiolistBinding((RelativeLayout) rootView);
  }
}
