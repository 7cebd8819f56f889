/*
 * Wraps the item_coupons_ruler layout, whose root is a single TextView and also serves as tvRuler.
 * No id lookups take place, so the only failures are a null root or a root of another type.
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

public final class ItemCouponsRulerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; the layout has no child views to look up.
   */
  @NonNull
  public final TextView tvRuler;

  private ItemCouponsRulerBinding(@NonNull TextView rootView, @NonNull TextView tvRuler) {
    this.rootView = rootView;
    this.tvRuler = tvRuler;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupons_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsRulerBinding bind(@NonNull View rootView) {
    // Casting null would succeed and produce a binding with null fields, so a null root fails here
    // instead with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-TextView root throws ClassCastException here.
    TextView tvRuler = (TextView) rootView;

    return new ItemCouponsRulerBinding((TextView) rootView, tvRuler);
  }
}
