/*
 * Binds the item_rules layout: a ScrollView root holding two ImageViews, img_rules_bottom and
 * img_rules_bottom_blue. An instance comes from inflate, which builds the layout and passes its
 * root to bind, or from bind directly on an existing view. bind searches the two ids in that order
 * and throws on the first one missing.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.prirorio.storyship.R;

public final class ItemRulesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgRulesBottom;

  @NonNull
  public final ImageView imgRulesBottomBlue;

  /**
   * Private, so only bind creates instances, and only after both images were found.
   */
  private ItemRulesBinding(@NonNull ScrollView rootView, @NonNull ImageView imgRulesBottom,
      @NonNull ImageView imgRulesBottomBlue) {
    this.rootView = rootView;
    this.imgRulesBottom = imgRulesBottom;
    this.imgRulesBottomBlue = imgRulesBottomBlue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params without attaching. If attachToParent is true, addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_rules_bottom;
      ImageView imgRulesBottom = rootView.findViewById(id);
      if (imgRulesBottom == null) {
        break missingId;
      }

      // Reached only if img_rules_bottom was found. If both images are missing, the error names
      // img_rules_bottom alone.
      id = R.id.img_rules_bottom_blue;
      ImageView imgRulesBottomBlue = rootView.findViewById(id);
      if (imgRulesBottomBlue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even when both images were
      // found.
      return new ItemRulesBinding((ScrollView) rootView, imgRulesBottom, imgRulesBottomBlue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
