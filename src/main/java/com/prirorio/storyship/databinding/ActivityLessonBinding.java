/*
 * Binds R.layout.activity_lesson, whose root must be a LinearLayout. It exposes three
 * RecyclerViews, a RelativeLayout, and the root again under the name rlRoot. inflate loads the
 * layout and passes it to bind, which checks the four child ids in order and only then builds the
 * binding. The first missing id ends the search with a NullPointerException naming it. rootView
 * and rlRoot refer to the same object.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewSecondBg;

  @NonNull
  public final RecyclerView recyclerviewThirdBg;

  @NonNull
  public final RelativeLayout rlLessonContent;

  /**
   * This holds the root view itself, not a child; bind fills it from the cast root.
   */
  @NonNull
  public final LinearLayout rlRoot;

  private ActivityLessonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewSecondBg,
      @NonNull RecyclerView recyclerviewThirdBg, @NonNull RelativeLayout rlLessonContent,
      @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.recyclerviewSecondBg = recyclerviewSecondBg;
    this.recyclerviewThirdBg = recyclerviewThirdBg;
    this.rlLessonContent = rlLessonContent;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attachment happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The break target. For example, if recyclerview_second_bg is missing, id still holds that
    // value when control reaches the throw, and the third and fourth lookups never run.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_second_bg;
      RecyclerView recyclerviewSecondBg = rootView.findViewById(R.id.recyclerview_second_bg);
      if (recyclerviewSecondBg == null) {
        break missingId;
      }

      id = R.id.recyclerview_third_bg;
      RecyclerView recyclerviewThirdBg = rootView.findViewById(R.id.recyclerview_third_bg);
      if (recyclerviewThirdBg == null) {
        break missingId;
      }

      id = R.id.rl_lesson_content;
      RelativeLayout rlLessonContent = rootView.findViewById(R.id.rl_lesson_content);
      if (rlLessonContent == null) {
        break missingId;
      }

      // The root is its own rlRoot, so it is cast rather than searched. This cast and the one in
      // the constructor call both throw ClassCastException for a root that is not a LinearLayout.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new ActivityLessonBinding((LinearLayout) rootView, recyclerview, recyclerviewSecondBg,
          recyclerviewThirdBg, rlLessonContent, rlRoot);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
