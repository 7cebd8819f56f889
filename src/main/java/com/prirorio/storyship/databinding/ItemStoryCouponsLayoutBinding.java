/*
 * Holds typed references to the top ConstraintLayout of the item_story_coupons_layout resource and
 * to every child view the callers need, so they can read and set these views without looking each
 * one up again. Both inflate methods inflate the layout, attach it only when asked, and hand the
 * root to bind. bind finds each required child by id in a fixed order and stops at the first one
 * it cannot find. The private constructor only stores what bind found, and getRoot hands back the
 * top view.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemStoryCouponsLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind casts the given root to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException before any
   * binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clSelectData;

  @NonNull
  public final ConstraintLayout clStar;

  /**
   * Holds the same object as rootView, because bind takes it from the cast root and not from an id
   * lookup; unlike rootView it is public, so callers can reach it directly.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView itemDefault;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelectData;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvStarAdd;

  @NonNull
  public final TextView tvStarMax;

  @NonNull
  public final TextView tvStarNum;

  @NonNull
  public final TextView tvStarPrice;

  @NonNull
  public final TextView tvStarSubtract;

  @NonNull
  public final TextView tvStarTip;

  @NonNull
  public final TextView tvStarTitle;

  @NonNull
  public final TextView tvSubTip;

  @NonNull
  public final TextView tvVouchersTitle;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStoryCouponCount;

  @NonNull
  public final TextView txtStoryVouchersCount;

  /**
   * Private, so instances come only from bind, which has already checked each reference for null;
   * the constructor stores them without further checks.
   */
  private ItemStoryCouponsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clSelectData, @NonNull ConstraintLayout clStar,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView itemDefault,
      @NonNull ImageView ivArrow, @NonNull TextView tvAddAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressStatus, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvInformation, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSelectData, @NonNull TextView tvSelectTitle, @NonNull TextView tvStarAdd,
      @NonNull TextView tvStarMax, @NonNull TextView tvStarNum, @NonNull TextView tvStarPrice,
      @NonNull TextView tvStarSubtract, @NonNull TextView tvStarTip, @NonNull TextView tvStarTitle,
      @NonNull TextView tvSubTip, @NonNull TextView tvVouchersTitle, @NonNull TextView txtAmount,
      @NonNull TextView txtName, @NonNull TextView txtStoryCouponCount,
      @NonNull TextView txtStoryVouchersCount) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clOrder = clOrder;
    this.clSelectData = clSelectData;
    this.clStar = clStar;
    this.constraintLayout = constraintLayout;
    this.itemDefault = itemDefault;
    this.ivArrow = ivArrow;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvAddressStatus = tvAddressStatus;
    this.tvCouponTitle = tvCouponTitle;
    this.tvInformation = tvInformation;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSelectData = tvSelectData;
    this.tvSelectTitle = tvSelectTitle;
    this.tvStarAdd = tvStarAdd;
    this.tvStarMax = tvStarMax;
    this.tvStarNum = tvStarNum;
    this.tvStarPrice = tvStarPrice;
    this.tvStarSubtract = tvStarSubtract;
    this.tvStarTip = tvStarTip;
    this.tvStarTitle = tvStarTitle;
    this.tvSubTip = tvSubTip;
    this.tvVouchersTitle = tvVouchersTitle;
    this.txtAmount = txtAmount;
    this.txtName = txtName;
    this.txtStoryCouponCount = txtStoryCouponCount;
    this.txtStoryVouchersCount = txtStoryVouchersCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and is not attached
    // anywhere, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens only in the branch below; a
    // non-null parent still lets the inflater build layout parameters suited to that parent for
    // the root.
    View root = inflater.inflate(R.layout.item_story_coupons_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryCouponsLayoutBinding bind(@NonNull View rootView) {
    // Records the id being looked up at each step, so that after a break out of the block the code
    // below knows which view was missing.
    int id;
    // Each lookup is followed by a null check that leaves the block with break, while a full pass
    // returns from inside it, so the lines after the block run only on failure. For example, if
    // cl_address is found but cl_order is not, id still holds R.id.cl_order at the break and the
    // exception names cl_order; the later views are never looked up.
    missingId: {
      id = R.id.cl_address;
      // findViewById checks the root and everything beneath it, so a view with this id at any
      // depth under the root satisfies the lookup.
      ConstraintLayout clAddress = rootView.findViewById(R.id.cl_address);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = rootView.findViewById(R.id.cl_order);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_select_data;
      ConstraintLayout clSelectData = rootView.findViewById(R.id.cl_select_data);
      if (clSelectData == null) {
        break missingId;
      }

      id = R.id.cl_star;
      ConstraintLayout clStar = rootView.findViewById(R.id.cl_star);
      if (clStar == null) {
        break missingId;
      }

      // The root itself serves as constraintLayout, so no lookup or null check is needed here, and
      // id keeps the value from the previous step.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.item_default;
      ImageView itemDefault = rootView.findViewById(R.id.item_default);
      if (itemDefault == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = rootView.findViewById(R.id.tv_add_address);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_status;
      TextView tvAddressStatus = rootView.findViewById(R.id.tv_address_status);
      if (tvAddressStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(R.id.tv_coupon_title);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = rootView.findViewById(R.id.tv_information);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_data;
      TextView tvSelectData = rootView.findViewById(R.id.tv_select_data);
      if (tvSelectData == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = rootView.findViewById(R.id.tv_select_title);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_star_add;
      TextView tvStarAdd = rootView.findViewById(R.id.tv_star_add);
      if (tvStarAdd == null) {
        break missingId;
      }

      id = R.id.tv_star_max;
      TextView tvStarMax = rootView.findViewById(R.id.tv_star_max);
      if (tvStarMax == null) {
        break missingId;
      }

      id = R.id.tv_star_num;
      TextView tvStarNum = rootView.findViewById(R.id.tv_star_num);
      if (tvStarNum == null) {
        break missingId;
      }

      id = R.id.tv_star_price;
      TextView tvStarPrice = rootView.findViewById(R.id.tv_star_price);
      if (tvStarPrice == null) {
        break missingId;
      }

      id = R.id.tv_star_subtract;
      TextView tvStarSubtract = rootView.findViewById(R.id.tv_star_subtract);
      if (tvStarSubtract == null) {
        break missingId;
      }

      id = R.id.tv_star_tip;
      TextView tvStarTip = rootView.findViewById(R.id.tv_star_tip);
      if (tvStarTip == null) {
        break missingId;
      }

      id = R.id.tv_star_title;
      TextView tvStarTitle = rootView.findViewById(R.id.tv_star_title);
      if (tvStarTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_tip;
      TextView tvSubTip = rootView.findViewById(R.id.tv_sub_tip);
      if (tvSubTip == null) {
        break missingId;
      }

      id = R.id.tv_vouchers_title;
      TextView tvVouchersTitle = rootView.findViewById(R.id.tv_vouchers_title);
      if (tvVouchersTitle == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = rootView.findViewById(R.id.txt_amount);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(R.id.txt_name);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_story_coupon_count;
      TextView txtStoryCouponCount = rootView.findViewById(R.id.txt_story_coupon_count);
      if (txtStoryCouponCount == null) {
        break missingId;
      }

      id = R.id.txt_story_vouchers_count;
      TextView txtStoryVouchersCount = rootView.findViewById(R.id.txt_story_vouchers_count);
      if (txtStoryVouchersCount == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast root and the constraintLayout
      // argument are the same object.
      return new ItemStoryCouponsLayoutBinding((ConstraintLayout) rootView, clAddress, clOrder,
          clSelectData, clStar, constraintLayout, itemDefault, ivArrow, tvAddAddress, tvAddress,
          tvAddressStatus, tvCouponTitle, tvInformation, tvName, tvPhone, tvSelectData,
          tvSelectTitle, tvStarAdd, tvStarMax, tvStarNum, tvStarPrice, tvStarSubtract, tvStarTip,
          tvStarTitle, tvSubTip, tvVouchersTitle, txtAmount, txtName, txtStoryCouponCount,
          txtStoryVouchersCount);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/cl_order, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a binding with some fields empty, keeps every field
    // non-null as its annotation declares.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
