/*
 * Binds the item_serial_class_buy_content layout, a ConstraintLayout root with a nested
 * ConstraintLayout and four TextViews. bind takes the root as clSerialClassPayContent, then finds
 * the five children by id in order. If all are present it returns a binding with final fields;
 * otherwise it throws a NullPointerException naming the first missing id. The inflate overloads
 * only create the tree and hand its root to bind.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSerialClassBuyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSerialClassPayContent;

  /**
   * Typed as ConstraintLayout, so the view with id tv_serail_class_buy must be a ConstraintLayout
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvSerailClassBuy;

  @NonNull
  public final TextView tvSerialClassPrice;

  @NonNull
  public final TextView tvSerialClassPriceTip;

  @NonNull
  public final TextView tvSerialClassVip;

  @NonNull
  public final TextView tvTipBuy;

  private ItemSerialClassBuyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSerialClassPayContent,
      @NonNull ConstraintLayout tvSerailClassBuy, @NonNull TextView tvSerialClassPrice,
      @NonNull TextView tvSerialClassPriceTip, @NonNull TextView tvSerialClassVip,
      @NonNull TextView tvTipBuy) {
    this.rootView = rootView;
    this.clSerialClassPayContent = clSerialClassPayContent;
    this.tvSerailClassBuy = tvSerailClassBuy;
    this.tvSerialClassPrice = tvSerialClassPrice;
    this.tvSerialClassPriceTip = tvSerialClassPriceTip;
    this.tvSerialClassVip = tvSerialClassVip;
    this.tvTipBuy = tvTipBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialClassBuyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialClassBuyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind requires,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_serial_class_buy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialClassBuyContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This alias is taken before id is first assigned. That works because only the lookups below
      // can break out, and each sets id before it can break.
      ConstraintLayout clSerialClassPayContent = (ConstraintLayout) rootView;

      id = R.id.tv_serail_class_buy;
      ConstraintLayout tvSerailClassBuy = (ConstraintLayout) rootView.findViewById(id);
      if (tvSerailClassBuy == null) {
        break missingId;
      }

      id = R.id.tv_serial_class_price;
      TextView tvSerialClassPrice = (TextView) rootView.findViewById(id);
      if (tvSerialClassPrice == null) {
        break missingId;
      }

      id = R.id.tv_serial_class_price_tip;
      TextView tvSerialClassPriceTip = (TextView) rootView.findViewById(id);
      if (tvSerialClassPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_serial_class_vip;
      TextView tvSerialClassVip = (TextView) rootView.findViewById(id);
      if (tvSerialClassVip == null) {
        break missingId;
      }

      id = R.id.tv_tip_buy;
      TextView tvTipBuy = (TextView) rootView.findViewById(id);
      if (tvTipBuy == null) {
        break missingId;
      }

      return new ItemSerialClassBuyContentBinding((ConstraintLayout) rootView,
          clSerialClassPayContent, tvSerailClassBuy, tvSerialClassPrice, tvSerialClassPriceTip,
          tvSerialClassVip, tvTipBuy);
    }
    // For example, with every view present except tv_tip_buy, the last assignment leaves id at
    // R.id.tv_tip_buy and the thrown message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
