/*
 * Binds R.layout.activity_lesson_price, a LinearLayout root with a RecyclerView, a RelativeLayout
 * and a TextView, and exposes the root again as rlRoot. inflate loads the layout and calls bind,
 * which checks the three child ids in order. The first one absent ends the search with a
 * NullPointerException naming it.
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
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityLessonPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlLessonContent;

  /**
   * This is the same object as rootView, supplied by bind's cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvFreeVip;

  private ActivityLessonPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlLessonContent,
      @NonNull LinearLayout rlRoot, @NonNull TextView tvFreeVip) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.rlLessonContent = rlLessonContent;
    this.rlRoot = rlRoot;
    this.tvFreeVip = tvFreeVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attachment happens next and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lesson_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each break carries the id of the view just searched. For example, if rl_lesson_content is
    // missing, tvFreeVip is never looked up and the message names rl_lesson_content.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_lesson_content;
      RelativeLayout rlLessonContent = rootView.findViewById(R.id.rl_lesson_content);
      if (rlLessonContent == null) {
        break missingId;
      }

      // The root alias is taken between lookups. Its cast throws ClassCastException for a root
      // that is not a LinearLayout, before tvFreeVip is checked.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tvFreeVip;
      TextView tvFreeVip = rootView.findViewById(R.id.tvFreeVip);
      if (tvFreeVip == null) {
        break missingId;
      }

      return new ActivityLessonPriceBinding((LinearLayout) rootView, recyclerview, rlLessonContent,
          rlRoot, tvFreeVip);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
