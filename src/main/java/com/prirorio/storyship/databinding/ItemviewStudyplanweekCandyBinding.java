/*
 * Binds the itemview_studyplanweek_candy layout, a RelativeLayout root with a single ImageView, to
 * typed fields. inflate inflates the layout and calls bind. bind requires the img_type child and
 * throws a NullPointerException naming that id if it is absent. Otherwise it returns a binding
 * holding the root and that image.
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

public final class ItemviewStudyplanweekCandyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgType;

  private ItemviewStudyplanweekCandyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgType) {
    this.rootView = rootView;
    this.imgType = imgType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewStudyplanweekCandyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewStudyplanweekCandyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params for that parent type while
    // keeping the returned view the layout root.
    View root = inflater.inflate(R.layout.itemview_studyplanweek_candy, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewStudyplanweekCandyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the failure message can only ever name img_type.
      id = R.id.img_type;
      ImageView imgType = rootView.findViewById(R.id.img_type);
      if (imgType == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a RelativeLayout.
      return new ItemviewStudyplanweekCandyBinding((RelativeLayout) rootView, imgType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
