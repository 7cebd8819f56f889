/*
 * Binds the item_subscribe_price_layout layout to typed fields: a LinearLayout root plus a nested
 * ll_year_content layout and the tv_name, tv_year_price and tv_year_tip text views. inflate builds
 * the layout, attaches it to a parent only on request, then calls bind. bind looks each child up
 * by id in field order and throws a NullPointerException with the name of the first one missing,
 * so a returned binding never holds null.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSubscribePriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, distinct from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llYearContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYearPrice;

  @NonNull
  public final TextView tvYearTip;

  private ItemSubscribePriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llYearContent, @NonNull TextView tvName,
      @NonNull TextView tvYearPrice, @NonNull TextView tvYearTip) {
    this.rootView = rootView;
    this.llYearContent = llYearContent;
    this.tvName = tvName;
    this.tvYearPrice = tvYearPrice;
    this.tvYearTip = tvYearTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribePriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribePriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. When attachToParent is true, the next step adds the
    // root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_subscribe_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribePriceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_year_content;
      LinearLayout llYearContent = rootView.findViewById(id);
      if (llYearContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      TextView tvYearPrice = rootView.findViewById(id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_tip;
      TextView tvYearTip = rootView.findViewById(id);
      if (tvYearTip == null) {
        break missingId;
      }

      return new ItemSubscribePriceLayoutBinding((LinearLayout) rootView, llYearContent, tvName,
          tvYearPrice, tvYearTip);
    }
    // id still holds the value of the failed lookup; for example, if tv_name is found but
    // tv_year_price is not, the message names tv_year_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
