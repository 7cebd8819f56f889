/*
 * Wraps the views of the item_sub_coupons_layout layout in one object whose public fields give
 * typed, non-null access to them. Callers get an instance from inflate, which builds the layout
 * and hands it to bind, or from bind directly on a view that is already inflated. bind looks up
 * each required child by id and fails with a NullPointerException naming the first one absent, so
 * a returned binding holds every field. The root LinearLayout is exposed twice, through getRoot
 * and as llCouponsContent.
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

public final class ItemSubCouponsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final RelativeLayout couponManager;

  @NonNull
  public final LinearLayout llCouponsContent;

  @NonNull
  public final TextView presentCount;

  @NonNull
  public final RelativeLayout presentManager;

  /**
   * Holds a nested binding rather than a plain view; ViewLineBinding.bind builds it from the view
   * found under view_line_present_manager.
   */
  @NonNull
  public final ViewLineBinding viewLinePresentManager;

  private ItemSubCouponsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponCount, @NonNull RelativeLayout couponManager,
      @NonNull LinearLayout llCouponsContent, @NonNull TextView presentCount,
      @NonNull RelativeLayout presentManager, @NonNull ViewLineBinding viewLinePresentManager) {
    this.rootView = rootView;
    this.couponCount = couponCount;
    this.couponManager = couponManager;
    this.llCouponsContent = llCouponsContent;
    this.presentCount = presentCount;
    this.presentManager = presentManager;
    this.viewLinePresentManager = viewLinePresentManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCouponsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout parameters
    // from parent without adding it. The add happens below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_sub_coupons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCouponsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coupon_count;
      TextView couponCount = rootView.findViewById(id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.coupon_manager;
      RelativeLayout couponManager = rootView.findViewById(id);
      if (couponManager == null) {
        break missingId;
      }

      // No lookup here: the root itself is this field, so the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout llCouponsContent = (LinearLayout) rootView;

      id = R.id.present_count;
      TextView presentCount = rootView.findViewById(id);
      if (presentCount == null) {
        break missingId;
      }

      id = R.id.present_manager;
      RelativeLayout presentManager = rootView.findViewById(id);
      if (presentManager == null) {
        break missingId;
      }

      id = R.id.view_line_present_manager;
      View viewLinePresentManager = rootView.findViewById(id);
      if (viewLinePresentManager == null) {
        break missingId;
      }
      ViewLineBinding binding_viewLinePresentManager = ViewLineBinding.bind(viewLinePresentManager);

      return new ItemSubCouponsLayoutBinding((LinearLayout) rootView, couponCount, couponManager,
          llCouponsContent, presentCount, presentManager, binding_viewLinePresentManager);
    }
    // Reached only through a break, with id still set to the view that failed; for example, if
    // present_count is absent the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
