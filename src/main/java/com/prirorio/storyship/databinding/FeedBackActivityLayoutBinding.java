/*
 * Wraps the RelativeLayout root of feed_back_activity_layout and binds no child views, so getRoot
 * is the binding's only access point. Both inflate overloads inflate the layout and hand its root
 * to bind, which rejects null and casts the root.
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

public final class FeedBackActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FeedBackActivityLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false keeps the returned view as the layout root rather
    // than parent. A requested attach is then done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.feed_back_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackActivityLayoutBinding bind(@NonNull View rootView) {
    // Needed because the cast below lets null through. The explicit check makes a null root fail
    // here, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new FeedBackActivityLayoutBinding((RelativeLayout) rootView);
  }
}
