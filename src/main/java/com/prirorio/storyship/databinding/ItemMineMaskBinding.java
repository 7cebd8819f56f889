/*
 * Binds the item_mine_mask layout, rooted at a RelativeLayout, to fields for three image views,
 * two layouts and two plain views. The inflate overloads inflate the layout and call bind. bind
 * resolves img, img_know and img_next, casts the root, then resolves rl_camera, view_camera_xy and
 * view_camera_xy2. If any lookup returns null, it throws with the resource name of the first
 * missing id.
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

public final class ItemMineMaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgKnow;

  @NonNull
  public final ImageView imgNext;

  /**
   * Same object as the root returned by getRoot(), since bind casts rootView for it instead of
   * searching by id.
   */
  @NonNull
  public final RelativeLayout relativeLayoutMask;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final View viewCameraXy;

  @NonNull
  public final View viewCameraXy2;

  private ItemMineMaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgKnow, @NonNull ImageView imgNext,
      @NonNull RelativeLayout relativeLayoutMask, @NonNull RelativeLayout rlCamera,
      @NonNull View viewCameraXy, @NonNull View viewCameraXy2) {
    this.rootView = rootView;
    this.img = img;
    this.imgKnow = imgKnow;
    this.imgNext = imgNext;
    this.relativeLayoutMask = relativeLayoutMask;
    this.rlCamera = rlCamera;
    this.viewCameraXy = viewCameraXy;
    this.viewCameraXy2 = viewCameraXy2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent while attaching stays
    // optional. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_mine_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_know;
      ImageView imgKnow = (ImageView) rootView.findViewById(id);
      if (imgKnow == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = (ImageView) rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here only if img, img_know and img_next were all found first.
      RelativeLayout relativeLayoutMask = (RelativeLayout) rootView;

      id = R.id.rl_camera;
      RelativeLayout rlCamera = (RelativeLayout) rootView.findViewById(id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.view_camera_xy;
      View viewCameraXy = rootView.findViewById(id);
      if (viewCameraXy == null) {
        break missingId;
      }

      id = R.id.view_camera_xy2;
      // Example: if only view_camera_xy2 is missing, the five lookups before it succeed, and the
      // break leaves id at R.id.view_camera_xy2, which the message then names.
      View viewCameraXy2 = rootView.findViewById(id);
      if (viewCameraXy2 == null) {
        break missingId;
      }

      return new ItemMineMaskBinding((RelativeLayout) rootView, img, imgKnow, imgNext,
          relativeLayoutMask, rlCamera, viewCameraXy, viewCameraXy2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
