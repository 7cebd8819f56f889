/*
 * Binds R.layout.activity_lessonguide, whose root must be a RelativeLayout. It exposes four
 * ImageViews, a plain View, and the root again as relativeLayout. inflate loads the layout and
 * calls bind, which checks the five child ids in order. bind builds the instance only if all five
 * are found; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityLessonguideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img02Details;

  @NonNull
  public final ImageView img03;

  /**
   * This is the same object as rootView; bind takes it from the cast root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View view;

  private ActivityLessonguideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img01,
      @NonNull ImageView img02, @NonNull ImageView img02Details, @NonNull ImageView img03,
      @NonNull RelativeLayout relativeLayout, @NonNull View view) {
    this.rootView = rootView;
    this.img01 = img01;
    this.img02 = img02;
    this.img02Details = img02Details;
    this.img03 = img03;
    this.relativeLayout = relativeLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_lessonguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonguideBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the error.
    int id;
    // The first four lookups set id only inside their failure branch, while the view lookup sets
    // it beforehand. Both styles work because Java requires id to be definitely assigned on every
    // path that reaches the throw. A new lookup that breaks without assigning id would not
    // compile.
    missingId: {
      ImageView img01 = rootView.findViewById(R.id.img01);
      if (img01 == null) {
        id = R.id.img01;
        break missingId;
      }

      ImageView img02 = rootView.findViewById(R.id.img02);
      if (img02 == null) {
        id = R.id.img02;
        break missingId;
      }

      ImageView img02Details = rootView.findViewById(R.id.img02_details);
      if (img02Details == null) {
        id = R.id.img02_details;
        break missingId;
      }

      ImageView img03 = rootView.findViewById(R.id.img03);
      if (img03 == null) {
        id = R.id.img03;
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a RelativeLayout throws
      // ClassCastException here, before view is looked up.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ActivityLessonguideBinding((RelativeLayout) rootView, img01, img02, img02Details,
          img03, relativeLayout, view);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
