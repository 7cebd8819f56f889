/*
 * Binds the activity_viewpicture layout, exposing the RelativeLayout root twice, as rootView and
 * as framelayout, plus an ImageView, a ProgressBar and a ViewPager. The inflate overloads hand the
 * inflated root to bind, which checks the three children in order and throws with the first
 * missing id's resource name.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityViewpictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root, so changes made through framelayout and through getRoot
   * affect one view.
   */
  @NonNull
  public final RelativeLayout framelayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityViewpictureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout framelayout, @NonNull ImageView img, @NonNull ProgressBar progressBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.img = img;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewpictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_viewpicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewpictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // No lookup here: the root itself is taken as framelayout, so this cast throws
      // ClassCastException before any child is checked if the root is not a RelativeLayout.
      RelativeLayout framelayout = (RelativeLayout) rootView;

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and framelayout are the same reference, passed twice.
      return new ActivityViewpictureBinding((RelativeLayout) rootView, framelayout, img,
          progressBar, viewPager);
    }
    // Can only name img, progressBar or viewPager, since framelayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
