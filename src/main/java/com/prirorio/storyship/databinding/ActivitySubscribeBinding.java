/*
 * Binds the activity_subscribe layout, exposing its RelativeLayout root both through getRoot and
 * through the public content field. inflate always hands the new root to bind. bind only checks
 * the root for null and casts it, so it does no id lookups and has no missing-view failure.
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

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final RelativeLayout content;

  private ActivitySubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the new root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // A null root throws here, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the same object as rootView; a root that is not a RelativeLayout throws
    // ClassCastException at this cast.
    RelativeLayout content = (RelativeLayout) rootView;
    return new ActivitySubscribeBinding((RelativeLayout) rootView, content);
  }
}
