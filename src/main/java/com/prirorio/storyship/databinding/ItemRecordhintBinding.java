/*
 * Binds the item_recordhint layout, a RelativeLayout root with one required ImageView with id img,
 * through the same inflate-then-bind path as the other item bindings.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemRecordhintBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView img;

  private ItemRecordhintBinding(RelativeLayout rootView, ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRecordhintBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static ItemRecordhintBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_recordhint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one lookup, so a thrown exception always names img; a root that is not a
   * RelativeLayout throws ClassCastException at the cast instead.
   */
  public static ItemRecordhintBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      return new ItemRecordhintBinding((RelativeLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
