/*
 * Wraps the item_shipmain_img_gift layout, whose root is itself the single ImageView. The binding
 * therefore exposes the same view twice, once as the root and once as imgGift. No ID lookup is
 * involved, so bind never reports a missing view.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.prirorio.storyship.R;

import java.util.Objects;

public final class ItemShipmainImgGiftBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgGift;

  private ItemShipmainImgGiftBinding(@NonNull ImageView rootView, @NonNull ImageView imgGift) {
    this.rootView = rootView;
    this.imgGift = imgGift;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipmainImgGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipmainImgGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shipmain_img_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipmainImgGiftBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of failing later on the cast.
    Objects.requireNonNull(rootView, "rootView");
    
    // imgGift is the root view itself, not a child found by ID; a root of another type throws
    // ClassCastException.
    ImageView imgGift = (ImageView) rootView;

    return new ItemShipmainImgGiftBinding((ImageView) rootView, imgGift);
  }
}
