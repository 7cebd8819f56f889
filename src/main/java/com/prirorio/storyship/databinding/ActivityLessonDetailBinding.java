/*
 * Binds R.layout.activity_lesson_detail, a LinearLayout root with an ImageView and a
 * RelativeLayout, and exposes the root again as rlRoot. inflate loads the layout and calls bind,
 * which checks iv_Icon and then rl_lesson_content. bind throws a NullPointerException naming the
 * first of these that is absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityLessonDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlLessonContent;

  /**
   * This is the same object as rootView, taken by bind from the cast root rather than looked up.
   */
  @NonNull
  public final LinearLayout rlRoot;

  private ActivityLessonDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlLessonContent, @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlLessonContent = rlLessonContent;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // On a missing view, the break skips construction and id carries the failing lookup. iv_Icon
    // is checked first, so it is the one reported when both views are absent.
    missingId: {
      id = R.id.iv_Icon;
      ImageView ivIcon = rootView.findViewById(R.id.iv_Icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_lesson_content;
      RelativeLayout rlLessonContent = rootView.findViewById(R.id.rl_lesson_content);
      if (rlLessonContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new ActivityLessonDetailBinding((LinearLayout) rootView, ivIcon, rlLessonContent,
          rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
