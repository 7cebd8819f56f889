/*
 * Gives typed access to the views of the item_pop_coupons layout: a LinearLayout root holding two
 * RelativeLayouts, six TextViews and two plain Views. The inflate overloads build the layout and
 * hand its root to bind. bind resolves all ten children by id before it constructs the instance,
 * so a caller gets either every reference or an exception. The fields are final and public, so
 * callers read the views directly and never look them up again.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemPopCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutType1;

  @NonNull
  public final RelativeLayout relativeLayoutType3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice02;

  @NonNull
  public final TextView tvStory;

  /**
   * Typed as plain View, so any view class under view_center satisfies the lookup; only its id
   * matters.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewCenter02;

  private ItemPopCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayoutType1, @NonNull RelativeLayout relativeLayoutType3,
      @NonNull TextView tvContent, @NonNull TextView tvCouponType, @NonNull TextView tvData,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice02, @NonNull TextView tvStory,
      @NonNull View viewCenter, @NonNull View viewCenter02) {
    this.rootView = rootView;
    this.relativeLayoutType1 = relativeLayoutType1;
    this.relativeLayoutType3 = relativeLayoutType3;
    this.tvContent = tvContent;
    this.tvCouponType = tvCouponType;
    this.tvData = tvData;
    this.tvPrice = tvPrice;
    this.tvPrice02 = tvPrice02;
    this.tvStory = tvStory;
    this.viewCenter = viewCenter;
    this.viewCenter02 = viewCenter02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so parent must be non-null whenever it is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pop_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopCouponsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first miss. If tv_data is absent, tv_price and
    // the later views are never searched and the error names tv_data.
    missingId: {
      id = R.id.relativeLayout_type1;
      RelativeLayout relativeLayoutType1 = rootView.findViewById(id);
      if (relativeLayoutType1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout_type3;
      RelativeLayout relativeLayoutType3 = rootView.findViewById(id);
      if (relativeLayoutType3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = rootView.findViewById(id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price02;
      TextView tvPrice02 = rootView.findViewById(id);
      if (tvPrice02 == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = rootView.findViewById(id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_center02;
      View viewCenter02 = rootView.findViewById(id);
      if (viewCenter02 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException, and only after all ten lookups succeed.
      return new ItemPopCouponsBinding((LinearLayout) rootView, relativeLayoutType1,
          relativeLayoutType3, tvContent, tvCouponType, tvData, tvPrice, tvPrice02, tvStory,
          viewCenter, viewCenter02);
    }
    // getResourceName turns the numeric id back into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
