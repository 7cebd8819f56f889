/*
 * Binds the activity_studyplanweekdetailstar layout, whose RelativeLayout root holds six
 * ImageViews that bind looks up by id and stores in final fields. inflate always routes through
 * bind. bind returns a new object only when all six are found and otherwise throws a
 * NullPointerException naming the first absent id.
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

public final class ActivityStudyplanweekdetailstarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img20;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFireworks;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final ImageView imgStage;

  private ActivityStudyplanweekdetailstarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img20, @NonNull ImageView imgClose, @NonNull ImageView imgFireworks,
      @NonNull ImageView imgLight, @NonNull ImageView imgOpen, @NonNull ImageView imgStage) {
    this.rootView = rootView;
    this.img20 = img20;
    this.imgClose = imgClose;
    this.imgFireworks = imgFireworks;
    this.imgLight = imgLight;
    this.imgOpen = imgOpen;
    this.imgStage = imgStage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyplanweekdetailstarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyplanweekdetailstarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root; when parent is given it only supplies
    // layout params, and the attach is the addView below.
    View root = inflater.inflate(R.layout.activity_studyplanweekdetailstar, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyplanweekdetailstarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // No break targets this label. If img_light is missing, img_20, img_close and img_fireworks
    // have already been found, id holds R.id.img_light, control falls out of this block, and that
    // id is reported below.
    missingId: {
      id = R.id.img_20;
      ImageView img20 = rootView.findViewById(R.id.img_20);
      if (img20 != null) {
        id = R.id.img_close;
        ImageView imgClose = rootView.findViewById(R.id.img_close);
        if (imgClose != null) {
          id = R.id.img_fireworks;
          ImageView imgFireworks = rootView.findViewById(R.id.img_fireworks);
          if (imgFireworks != null) {
            id = R.id.img_light;
            ImageView imgLight = rootView.findViewById(R.id.img_light);
            if (imgLight != null) {
              id = R.id.img_open;
              ImageView imgOpen = rootView.findViewById(R.id.img_open);
              if (imgOpen != null) {
                id = R.id.img_stage;
                ImageView imgStage = rootView.findViewById(R.id.img_stage);
                if (imgStage != null) {
                  // The root must be a RelativeLayout, otherwise this cast throws
                  // ClassCastException after all six lookups succeed.
                  return new ActivityStudyplanweekdetailstarBinding((RelativeLayout) rootView, img20,
                      imgClose, imgFireworks, imgLight, imgOpen, imgStage);
                }
              }
            }
          }
        }
      }
    }
    // Turns the last recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
