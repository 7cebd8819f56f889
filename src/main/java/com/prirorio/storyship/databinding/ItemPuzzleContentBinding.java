/*
 * Binds item_puzzle_content, whose root is a ScrollableLayout, to a FrameLayout framelayout and an
 * ImageView iv_icon, and exposes the root again as scrollableLayout. inflate builds the tree,
 * optionally attaches it to a parent, then calls bind. bind throws a NullPointerException naming
 * the first of the two ids it does not find.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableLayout;

public final class ItemPuzzleContentBinding implements ViewBinding {
  private final ScrollableLayout rootView;

  public final FrameLayout framelayout;

  public final ImageView ivIcon;

  public final ScrollableLayout scrollableLayout;

  private ItemPuzzleContentBinding(ScrollableLayout rootView,
      FrameLayout framelayout, ImageView ivIcon,
      ScrollableLayout scrollableLayout) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.ivIcon = ivIcon;
    this.scrollableLayout = scrollableLayout;
  }

  @Override
  public ScrollableLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is neither attached nor given layout params from a parent.
   */
  public static ItemPuzzleContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPuzzleContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false supplies layout params only. The addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_puzzle_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPuzzleContentBinding bind(View rootView) {
    int id;
    missingId: {
      FrameLayout framelayout = rootView.findViewById(R.id.framelayout);
      if (framelayout == null) {
        id = R.id.framelayout;
        break missingId;
      }
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      // scrollableLayout is the root cast, not a lookup, so it is the same object getRoot returns.
      // It fails with ClassCastException if the root is not a ScrollableLayout.
      ScrollableLayout scrollableLayout = (ScrollableLayout) rootView;

      return new ItemPuzzleContentBinding((ScrollableLayout) rootView, framelayout, ivIcon, scrollableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
