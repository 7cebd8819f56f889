/*
 * Binds the item_un_use_coupon_layout layout, whose root is itself a TextView that is also exposed
 * as tvUnUseCoupons. bind rejects a null root, casts it, and performs no lookups.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemUnUseCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvUnUseCoupons;

  private ItemUnUseCouponLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvUnUseCoupons) {
    this.rootView = rootView;
    this.tvUnUseCoupons = tvUnUseCoupons;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnUseCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnUseCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the TextView root the parent's layout parameters; attaching
    // is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_un_use_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnUseCouponLayoutBinding bind(@NonNull View rootView) {
    // The casts below accept null, so this check is what keeps a null out of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The TextView is the root itself, so a root of any other type throws ClassCastException here
    // instead of being reported as a missing view.
    TextView tvUnUseCoupons = (TextView) rootView;

    return new ItemUnUseCouponLayoutBinding((TextView) rootView, tvUnUseCoupons);
  }
}
