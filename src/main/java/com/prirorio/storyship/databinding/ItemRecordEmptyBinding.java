/*
 * Binds the item_record_empty layout, whose LinearLayout root holds one required CardView with id
 * emptyCard. bind looks up only that card; the root is exposed twice, through getRoot and through
 * the rlEmpty field.
 */
package com.prirorio.storyship.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.prirorio.storyship.R;

public final class ItemRecordEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView emptyCard;

  /**
   * Same object as rootView, not a separate child.
   */
  public final LinearLayout rlEmpty;

  private ItemRecordEmptyBinding(LinearLayout rootView, CardView emptyCard,
      LinearLayout rlEmpty) {
    this.rootView = rootView;
    this.emptyCard = emptyCard;
    this.rlEmpty = rlEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRecordEmptyBinding inflate(LayoutInflater inflater) {
    // Shortcut for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  public static ItemRecordEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecordEmptyBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.emptyCard;
      CardView emptyCard = rootView.findViewById(R.id.emptyCard);
      if (emptyCard == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it can never be missing and no id is
      // recorded for it; a root of another type throws ClassCastException.
      LinearLayout rlEmpty = (LinearLayout) rootView;

      return new ItemRecordEmptyBinding((LinearLayout) rootView, emptyCard, rlEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
