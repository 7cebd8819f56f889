/*
 * Binds R.layout.activity_lessonlist and exposes only its RelativeLayout root, because the layout
 * has no child ids to look up. inflate loads the layout and bind just wraps the root.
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

public final class ActivityLessonlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityLessonlistBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lessonlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonlistBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no findViewById call dereferences rootView here. The
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new ActivityLessonlistBinding((RelativeLayout) rootView);
  }
}
