/*
 * Gives typed access to the item_serialstorymidtype4 layout: a ConstraintLayout root with a
 * required cover ImageView and a title TextView. The inflate overloads build the view tree and end
 * in bind. bind checks img_cover, then tv_title, and either returns a complete binding or throws.
 */
package com.prirorio.storyship.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSerialstorymidtype4Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; both come from the one cast of the root in bind.
   */
  public final ConstraintLayout constraintLayout;

  public final ImageView imgCover;

  public final TextView tvTitle;

  private ItemSerialstorymidtype4Binding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, ImageView imgCover,
      TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgCover = imgCover;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSerialstorymidtype4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSerialstorymidtype4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters while letting the caller
    // choose whether to add the root.
    View root = inflater.inflate(R.layout.item_serialstorymidtype4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSerialstorymidtype4Binding bind(View rootView) {
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = (ImageView) rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSerialstorymidtype4Binding((ConstraintLayout) rootView, constraintLayout,
          imgCover, tvTitle);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null. For
    // example, it holds tv_title when the cover was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
