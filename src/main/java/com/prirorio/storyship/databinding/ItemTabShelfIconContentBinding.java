/*
 * Binds the item_tab_shelf_icon_content layout: a RelativeLayout root, also exposed as
 * frShelfItemIconContent, with a CardView and the storyIcon ImageView found under it. inflate
 * builds the layout, optionally adds it to a parent and calls bind. bind looks up cardview, then
 * storyIcon, and throws a NullPointerException naming the first one missing, so every field of a
 * returned binding is set.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemTabShelfIconContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout frShelfItemIconContent;

  @NonNull
  public final ImageView storyIcon;

  private ItemTabShelfIconContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull RelativeLayout frShelfItemIconContent,
      @NonNull ImageView storyIcon) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.frShelfItemIconContent = frShelfItemIconContent;
    this.storyIcon = storyIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabShelfIconContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabShelfIconContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. When attachToParent is true, the next step adds the
    // root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tab_shelf_icon_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabShelfIconContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      // The root itself is cast between the two lookups. A root of another type throws
      // ClassCastException after cardview has been found but before storyIcon is checked.
      RelativeLayout frShelfItemIconContent = (RelativeLayout) rootView;

      id = R.id.storyIcon;
      ImageView storyIcon = rootView.findViewById(id);
      if (storyIcon == null) {
        break missingId;
      }

      return new ItemTabShelfIconContentBinding((RelativeLayout) rootView, cardview,
          frShelfItemIconContent, storyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
