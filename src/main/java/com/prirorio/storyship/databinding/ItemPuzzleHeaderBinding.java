/*
 * Binds item_puzzle_header, rooted at a LinearLayout, to the TextViews tv_intro and tv_title.
 * inflate inflates the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * either finds both views or throws, so a returned binding never holds a null field.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemPuzzleHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvIntro;

  public final TextView tvTitle;

  private ItemPuzzleHeaderBinding(LinearLayout rootView, TextView tvIntro,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPuzzleHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPuzzleHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only shapes the layout params. Attaching happens in the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_puzzle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPuzzleHeaderBinding bind(View rootView) {
    int id;
    // tv_intro is checked before tv_title, so if both are missing the NullPointerException names
    // tv_intro.
    missingId: {
      TextView tvIntro = rootView.findViewById(R.id.tv_intro);
      if (tvIntro == null) {
        id = R.id.tv_intro;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemPuzzleHeaderBinding((LinearLayout) rootView, tvIntro, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
