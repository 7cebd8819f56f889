/*
 * Wraps the RelativeLayout root of feed_back_activity_layout2 and binds no child views, so the
 * binding exposes only getRoot. Both inflate overloads build the tree and pass its root to bind,
 * which rejects null and casts the root.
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

public final class FeedBackActivityLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FeedBackActivityLayout2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackActivityLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackActivityLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which bind needs. When attachToParent is
    // true, addView attaches that root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_back_activity_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackActivityLayout2Binding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored and would
    // only surface later through getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new FeedBackActivityLayout2Binding((RelativeLayout) rootView);
  }
}
