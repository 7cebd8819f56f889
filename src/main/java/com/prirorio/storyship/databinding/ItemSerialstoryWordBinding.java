/*
 * Binds the item_serialstory_word layout, whose RelativeLayout root holds one required TextView
 * with id tv_word. Callers either inflate the layout through one of the inflate overloads, which
 * end in bind, or pass an existing root view straight to bind. Either way bind fails fast rather
 * than return a binding with a null field.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSerialstoryWordBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvWord;

  private ItemSerialstoryWordBinding(RelativeLayout rootView, TextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemSerialstoryWordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSerialstoryWordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters. Attaching happens on the next
    // lines, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_serialstory_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSerialstoryWordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_word;
      TextView tvWord = (TextView) rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemSerialstoryWordBinding((RelativeLayout) rootView, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
