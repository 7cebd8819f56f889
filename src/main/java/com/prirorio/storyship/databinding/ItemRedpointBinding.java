/*
 * Binds the item_redpoint layout: a LinearLayout root, also exposed as llRedpoint, holding three
 * required ImageViews with ids redpoint01, redpoint02 and redpoint04. inflate creates the tree and
 * may attach it to a parent. bind finds the images in that order and throws with the first missing
 * id.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirorio.storyship.R;

public final class ItemRedpointBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  public final LinearLayout llRedpoint;

  public final ImageView redpoint01;

  public final ImageView redpoint02;

  public final ImageView redpoint04;

  private ItemRedpointBinding(LinearLayout rootView, LinearLayout llRedpoint, ImageView redpoint01,
      ImageView redpoint02, ImageView redpoint04) {
    this.rootView = rootView;
    this.llRedpoint = llRedpoint;
    this.redpoint01 = redpoint01;
    this.redpoint02 = redpoint02;
    this.redpoint04 = redpoint04;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRedpointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRedpointBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; a non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_redpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRedpointBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is recorded; every break below comes after id is set.
      LinearLayout llRedpoint = (LinearLayout) rootView;

      id = R.id.redpoint01;
      ImageView redpoint01 = rootView.findViewById(R.id.redpoint01);
      if (redpoint01 == null) {
        break missingId;
      }

      id = R.id.redpoint02;
      ImageView redpoint02 = rootView.findViewById(R.id.redpoint02);
      if (redpoint02 == null) {
        break missingId;
      }

      id = R.id.redpoint04;
      ImageView redpoint04 = rootView.findViewById(R.id.redpoint04);
      if (redpoint04 == null) {
        break missingId;
      }

      return new ItemRedpointBinding((LinearLayout) rootView, llRedpoint, redpoint01, redpoint02,
          redpoint04);
    }
    // Reached only through a break, with id naming the image whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
