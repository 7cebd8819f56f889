/*
 * Binds the item_home_paint2 layout. bind finds two ImageViews by ID inside a ConstraintLayout
 * root and builds the binding only when both are present, and inflate creates the tree and passes
 * it to bind.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.prirorio.storyship.R;

public final class ItemHomePaint2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView ivCover;

  private ItemHomePaint2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNew,
      @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.imgNew = imgNew;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePaint2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePaint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_paint2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemHomePaint2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      // If img_new is absent, the check stops at once with id at R.id.img_new; if img_new is found
      // and ivCover is not, id is R.id.ivCover.
      id = R.id.img_new;
      ImageView imgNew = rootView.findViewById(R.id.img_new);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      // ivCover uses the same ID that ItemHomePaintBinding looks up in its own layout.
      return new ItemHomePaint2Binding((ConstraintLayout) rootView, imgNew, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
