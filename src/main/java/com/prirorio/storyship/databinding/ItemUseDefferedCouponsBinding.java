/*
 * Binds the item_use_deffered_coupons layout, a LinearLayout root holding two image views, five
 * text views and one plain view. The inflate overloads build the tree and call bind. bind looks up
 * the eight children in the order they are declared and throws a NullPointerException naming the
 * first missing id. On success, one instance holds all eight views plus the root, and the fields
 * never change afterwards.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemUseDefferedCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoosed;

  @NonNull
  public final ImageView ivSeal;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  /**
   * This view is stored as a plain View, so bind accepts any view type carrying view_usable.
   */
  @NonNull
  public final View viewUsable;

  private ItemUseDefferedCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoosed, @NonNull ImageView ivSeal, @NonNull TextView tvContent,
      @NonNull TextView tvCouponType, @NonNull TextView tvData, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTip, @NonNull View viewUsable) {
    this.rootView = rootView;
    this.ivChoosed = ivChoosed;
    this.ivSeal = ivSeal;
    this.tvContent = tvContent;
    this.tvCouponType = tvCouponType;
    this.tvData = tvData;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.viewUsable = viewUsable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseDefferedCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseDefferedCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent; the
    // next lines attach it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_use_deffered_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseDefferedCouponsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_choosed;
      // Each lookup below repeats one pattern: set id, search the tree, and break to the error
      // path on null, so id always names the lookup being tried.
      ImageView ivChoosed = (ImageView) rootView.findViewById(id);
      if (ivChoosed == null) {
        break missingId;
      }

      id = R.id.iv_seal;
      ImageView ivSeal = (ImageView) rootView.findViewById(id);
      if (ivSeal == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = (TextView) rootView.findViewById(id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = (TextView) rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = (TextView) rootView.findViewById(id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.view_usable;
      // This is the only lookup without a cast, so a wrong view type here cannot cause a
      // ClassCastException.
      View viewUsable = rootView.findViewById(id);
      if (viewUsable == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all eight lookups succeed, so a root
      // of the wrong type surfaces only then.
      return new ItemUseDefferedCouponsBinding((LinearLayout) rootView, ivChoosed, ivSeal,
          tvContent, tvCouponType, tvData, tvPrice, tvPriceTip, viewUsable);
    }
    // id is left at the lookup that failed; for example, if iv_seal is found but tv_content is
    // not, the message names tv_content and the last five lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
