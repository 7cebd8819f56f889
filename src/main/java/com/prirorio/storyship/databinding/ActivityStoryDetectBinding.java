/*
 * Wraps the root of the activity_story_detect layout, a LinearLayout, and exposes no child views,
 * so callers reach the tree only through getRoot. Both inflate overloads inflate the layout and
 * end in bind, which null-checks the root and casts it.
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

public final class ActivityStoryDetectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityStoryDetectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is done below; with attachToParent true, a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_story_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryDetectBinding bind(@NonNull View rootView) {
    // Fails a null root with the message rootView, even for callers that ignore the NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unlike the RelativeLayout-rooted bindings, this cast needs a LinearLayout, and any other
    // root class throws ClassCastException.
    return new ActivityStoryDetectBinding((LinearLayout) rootView);
  }
}
