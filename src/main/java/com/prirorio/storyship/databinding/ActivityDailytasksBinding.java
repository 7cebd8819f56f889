/*
 * Wraps the activity_dailytasks layout in a binding that holds only its root RelativeLayout.
 * inflate builds the tree and passes it to bind, which wraps it without looking up any child.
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

public final class ActivityDailytasksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityDailytasksBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailytasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailytasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. The root is attached below only
    // when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dailytasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailytasksBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only failure checked by name. A root of
    // another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDailytasksBinding((RelativeLayout) rootView);
  }
}
