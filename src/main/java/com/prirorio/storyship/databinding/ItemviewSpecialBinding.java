/*
 * Binds the itemview_special layout, a RelativeLayout root containing a ConstraintLayout group and
 * a cover ImageView, to typed fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves group and then img_cover, and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ItemviewSpecialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ImageView imgCover;

  private ItemviewSpecialBinding(@NonNull RelativeLayout rootView,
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
  public static ItemviewSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens below only when asked.
    // A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.itemview_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group;
      // findViewById searches the root's subtree, so this finds the view whose id is group
      // anywhere under the root, not only among direct children.
      ConstraintLayout group = rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed. A different root type
      // throws ClassCastException.
      return new ItemviewSpecialBinding((RelativeLayout) rootView, group, imgCover);
    }
    // The id left from the failed lookup, R.id.group or R.id.img_cover, becomes a readable name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
