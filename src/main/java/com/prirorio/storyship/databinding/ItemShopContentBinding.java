/*
 * Wraps the item_shop_content layout, exposing only its RelativeLayout root and no child fields.
 * inflate builds the layout unattached, optionally adds it to the parent, and returns bind's
 * result.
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

import java.util.Objects;

public final class ItemShopContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemShopContentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; the parent, if any,
    // receives it through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopContentBinding bind(@NonNull View rootView) {
    // bind has no ID lookups, so its only failures are a null root, reported with the message
    // "rootView", or a root that is not a RelativeLayout.
    Objects.requireNonNull(rootView, "rootView");
    
    return new ItemShopContentBinding((RelativeLayout) rootView);
  }
}
