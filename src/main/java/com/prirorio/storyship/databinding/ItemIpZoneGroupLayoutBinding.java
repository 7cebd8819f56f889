/*
 * Inflates or wraps the item_ip_zone_group_layout and keeps its ConstraintLayout root plus five
 * children as final fields: a nested ConstraintLayout, a flag ImageView and three TextViews. Both
 * inflate overloads end in bind, which checks the children in a fixed order. It stops at the first
 * absent one and throws a NullPointerException naming its id. The holder is built only when all
 * five are found.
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

public final class ItemIpZoneGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPriceContent;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvIntrto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemIpZoneGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPriceContent, @NonNull ImageView ivFlag,
      @NonNull TextView tvIntrto, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clPriceContent = clPriceContent;
    this.ivFlag = ivFlag;
    this.tvIntrto = tvIntrto;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpZoneGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpZoneGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root detached while the parent's layout params
    // still apply. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_ip_zone_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpZoneGroupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_price_content;
      ConstraintLayout clPriceContent = rootView.findViewById(id);
      if (clPriceContent == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_intrto;
      TextView tvIntrto = rootView.findViewById(id);
      if (tvIntrto == null) {
        break missingId;
      }

      // This id constant is read from the R class of the cn.smssdk.gui package, not the app's own.
      // findViewById matches on the integer value alone, so the lookup succeeds only if that value
      // equals the id used in this layout.
      id = cn.smssdk.gui.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Children are passed in lookup order, which matches the constructor's parameter order.
      return new ItemIpZoneGroupLayoutBinding((ConstraintLayout) rootView, clPriceContent, ivFlag,
          tvIntrto, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
