/*
 * Binds the activity_class_video_detail layout, exposing its RelativeLayout root both through
 * getRoot and as the field rlRoot. inflate creates the tree and bind wraps it. No child lookups
 * are made, so bind can fail only on a null root or a root of another type.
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

public final class ActivityClassVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private ActivityClassVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassVideoDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlRoot is the root itself, so no findViewById call or missing-id check is needed for it.
    RelativeLayout rlRoot = (RelativeLayout) rootView;

    return new ActivityClassVideoDetailBinding((RelativeLayout) rootView, rlRoot);
  }
}
