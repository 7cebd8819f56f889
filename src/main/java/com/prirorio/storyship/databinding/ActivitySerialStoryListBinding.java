/*
 * Wraps the activity_serial_story_list layout, which exposes no child views, so the binding keeps
 * only the RelativeLayout root. The inflate overloads build the tree and pass it to bind, which
 * rejects null and casts.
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

public final class ActivitySerialStoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivitySerialStoryListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerialStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerialStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; the addView below
    // attaches it when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_serial_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerialStoryListBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check makes a null root fail here, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySerialStoryListBinding((RelativeLayout) rootView);
  }
}
