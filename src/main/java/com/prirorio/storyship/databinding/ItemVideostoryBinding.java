/*
 * Holds the ConstraintLayout root of the item_videostory layout together with its two ImageView
 * children, imgWulalaPlay and storyIcon. Both inflate overloads delegate to bind. bind can also be
 * called directly on a view inflated elsewhere, and it returns a complete binding or throws.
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

public final class ItemVideostoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWulalaPlay;

  @NonNull
  public final ImageView storyIcon;

  private ItemVideostoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWulalaPlay, @NonNull ImageView storyIcon) {
    this.rootView = rootView;
    this.imgWulalaPlay = imgWulalaPlay;
    this.storyIcon = storyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideostoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideostoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_videostory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideostoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run img_wulala_play, then story_icon. If both are absent, the error names
    // img_wulala_play, because the break happens before id is reassigned.
    missingId: {
      id = R.id.img_wulala_play;
      ImageView imgWulalaPlay = rootView.findViewById(id);
      if (imgWulalaPlay == null) {
        break missingId;
      }

      id = R.id.story_icon;
      ImageView storyIcon = rootView.findViewById(id);
      if (storyIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root type, so a different root fails
      // with ClassCastException.
      return new ItemVideostoryBinding((ConstraintLayout) rootView, imgWulalaPlay, storyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
