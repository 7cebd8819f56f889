/*
 * Gives typed access to the item_user_story_coupons layout: a LinearLayout root and eight child
 * views. Inflation creates the tree detached, adds it to a parent only when attachToParent is set,
 * and always hands it to bind. bind checks the children one by one in a fixed order and gives up
 * at the first missing one, so an incomplete layout fails on creation rather than on first use.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemUserStoryCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoosed;

  @NonNull
  public final ImageView ivSeal;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewUsable;

  private ItemUserStoryCouponsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoosed,
      @NonNull ImageView ivSeal, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvContent, @NonNull TextView tvCouponType, @NonNull TextView tvData,
      @NonNull TextView tvPrice, @NonNull View viewUsable) {
    this.rootView = rootView;
    this.ivChoosed = ivChoosed;
    this.ivSeal = ivSeal;
    this.relativeLayout = relativeLayout;
    this.tvContent = tvContent;
    this.tvCouponType = tvCouponType;
    this.tvData = tvData;
    this.tvPrice = tvPrice;
    this.viewUsable = viewUsable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStoryCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root's XML layout_ attributes are not turned into
    // layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserStoryCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can derive layout params. Attaching is left to
    // the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_story_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStoryCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if tv_price is missing, id was set to R.id.tv_price just before its lookup. The
    // break skips the view_usable lookup, and the exception names package:id/tv_price.
    missingId: {
      id = R.id.iv_choosed;
      ImageView ivChoosed = rootView.findViewById(R.id.iv_choosed);
      if (ivChoosed == null) {
        break missingId;
      }

      id = R.id.iv_seal;
      ImageView ivSeal = rootView.findViewById(R.id.iv_seal);
      if (ivSeal == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_couponType;
      TextView tvCouponType = rootView.findViewById(R.id.tv_couponType);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(R.id.tv_data);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_usable;
      View viewUsable = rootView.findViewById(R.id.view_usable);
      if (viewUsable == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after the eight lookups succeed, so a root of another
      // type yields ClassCastException, not the missing-view exception.
      return new ItemUserStoryCouponsBinding((LinearLayout) rootView, ivChoosed, ivSeal,
          relativeLayout, tvContent, tvCouponType, tvData, tvPrice, viewUsable);
    }
    // Reached only through a break, and each break follows an assignment to id, so the name
    // resolved here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
