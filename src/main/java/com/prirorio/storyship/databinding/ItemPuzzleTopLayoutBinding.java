/*
 * Binds item_puzzle_top_layout, whose root is itself a TextView, exposing that one view both as
 * getRoot and as tvTitle. inflate inflates the tree, optionally attaches it, and passes the root
 * to bind.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

import java.util.Objects;

public final class ItemPuzzleTopLayoutBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvTitle;

  private ItemPuzzleTopLayoutBinding(TextView rootView, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemPuzzleTopLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPuzzleTopLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, and attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_puzzle_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPuzzleTopLayoutBinding bind(View rootView) {
    // No lookup happens here. A null root fails at once with a NullPointerException naming
    // rootView, and a root that is not a TextView fails the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    TextView tvTitle = (TextView) rootView;

    return new ItemPuzzleTopLayoutBinding((TextView) rootView, tvTitle);
  }
}
