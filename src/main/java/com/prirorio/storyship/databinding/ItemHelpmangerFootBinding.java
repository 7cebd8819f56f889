/*
 * Wraps the item_helpmanger_foot layout, whose RelativeLayout root is the only view referenced, so
 * bind performs no child lookups and just checks and casts the root.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemHelpmangerFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemHelpmangerFootBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpmangerFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpmangerFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root; parent, if given, only supplies
    // layout params unless attachToParent requests addView.
    View root = inflater.inflate(R.layout.item_helpmanger_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpmangerFootBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView; a root that is not a RelativeLayout
    // throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHelpmangerFootBinding((RelativeLayout) rootView);
  }
}
