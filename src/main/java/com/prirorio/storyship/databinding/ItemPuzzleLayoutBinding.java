/*
 * Binds item_puzzle_layout, rooted at a RelativeLayout, to its single ImageView iv_icon. inflate
 * creates the tree, optionally attaches it to a parent, then calls bind. bind throws if iv_icon
 * cannot be found or the root has the wrong type.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemPuzzleLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivIcon;

  private ItemPuzzleLayoutBinding(RelativeLayout rootView, ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPuzzleLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPuzzleLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params. The
    // addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_puzzle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPuzzleLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // A missing iv_icon is reported by resource name in a NullPointerException, and a view of
      // another class under that id throws ClassCastException.
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      return new ItemPuzzleLayoutBinding((RelativeLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
