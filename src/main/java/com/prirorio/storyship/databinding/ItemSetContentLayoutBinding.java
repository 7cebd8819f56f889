/*
 * Binds the item_set_content_layout layout, whose ScrollView root wraps a required LinearLayout
 * with id ll_user_content. The root is exposed twice, through getRoot and through scContent, and
 * only the inner LinearLayout is checked by id.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.prirorio.storyship.R;

public final class ItemSetContentLayoutBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout llUserContent;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a lookup by id.
   */
  public final ScrollView scContent;

  private ItemSetContentLayoutBinding(ScrollView rootView,
      LinearLayout llUserContent, ScrollView scContent) {
    this.rootView = rootView;
    this.llUserContent = llUserContent;
    this.scContent = scContent;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ItemSetContentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSetContentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_set_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSetContentLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_user_content;
      LinearLayout llUserContent = (LinearLayout) rootView.findViewById(id);
      if (llUserContent == null) {
        break missingId;
      }

      // No null check applies here because this is the root that was passed in. A root that is not
      // a ScrollView fails with ClassCastException.
      ScrollView scContent = (ScrollView) rootView;

      return new ItemSetContentLayoutBinding((ScrollView) rootView, llUserContent, scContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
