/*
 * Binds item_groupcover, a RelativeLayout root holding a ConstraintLayout and a cover image, to
 * typed fields. inflate creates the layout, optionally attaches it to a parent, and passes the
 * root to bind. bind finds both children by id before building the binding, so neither field of a
 * returned binding is null.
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
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemGroupcoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id group, unlike the root, so it is a child of the root rather than the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ImageView imgCover;

  private ItemGroupcoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout group, @NonNull ImageView imgCover) {
    this.rootView = rootView;
    this.group = group;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupcoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupcoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_groupcover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupcoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // group is looked up before img_cover. If group is missing, img_cover is never searched for,
    // and only group is named in the error.
    missingId: {
      id = R.id.group;
      ConstraintLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new ItemGroupcoverBinding((RelativeLayout) rootView, group, imgCover);
    }
    // id still holds the id of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
