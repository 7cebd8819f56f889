/*
 * Binds the information_setting_head layout to twelve typed child views: seven TextViews, four
 * ImageViews and one RelativeLayout. Unlike the bindings that take an attach flag, there is no
 * stand-alone inflate. The layout is inflated straight into a required parent, and bind then runs
 * on that parent, so the binding's root is the parent rather than a view created from the layout.
 * bind checks the ids in a fixed order and stops at the first that is absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class InformationSettingHeadBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent was passed to inflate, or whatever view
   * was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgSubtract;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView starNum;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtExchangeNum;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final ImageView view;

  private InformationSettingHeadBinding(@NonNull View rootView, @NonNull TextView exchangeNum,
      @NonNull ImageView imgAdd, @NonNull ImageView imgDefault, @NonNull ImageView imgSubtract,
      @NonNull RelativeLayout rlItem, @NonNull TextView starNum, @NonNull TextView txt,
      @NonNull TextView txtExchangeNum, @NonNull TextView txtName, @NonNull TextView txtPrice,
      @NonNull TextView txtTotalMoney, @NonNull ImageView view) {
    this.rootView = rootView;
    this.exchangeNum = exchangeNum;
    this.imgAdd = imgAdd;
    this.imgDefault = imgDefault;
    this.imgSubtract = imgSubtract;
    this.rlItem = rlItem;
    this.starNum = starNum;
    this.txt = txt;
    this.txtExchangeNum = txtExchangeNum;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtTotalMoney = txtTotalMoney;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationSettingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, and the annotation alone does not enforce that. A null is rejected
    // here with a NullPointerException carrying the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent. That is why bind must be
    // given parent, not a layout root, to find them within the parent's subtree.
    inflater.inflate(R.layout.information_setting_head, parent);
    return bind(parent);
  }

  @NonNull
  public static InformationSettingHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and id keeps the last one tried. So a missing exchange_num
    // is reported even if later views are also absent.
    missingId: {
      id = R.id.exchange_num;
      TextView exchangeNum = rootView.findViewById(id);
      if (exchangeNum == null) {
        break missingId;
      }
      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }
      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }
      id = R.id.img_subtract;
      ImageView imgSubtract = rootView.findViewById(id);
      if (imgSubtract == null) {
        break missingId;
      }
      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }
      id = R.id.star_num;
      TextView starNum = rootView.findViewById(id);
      if (starNum == null) {
        break missingId;
      }
      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }
      id = R.id.txt_exchange_num;
      TextView txtExchangeNum = rootView.findViewById(id);
      if (txtExchangeNum == null) {
        break missingId;
      }
      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }
      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }
      id = R.id.txt_total_money;
      TextView txtTotalMoney = rootView.findViewById(id);
      if (txtTotalMoney == null) {
        break missingId;
      }
      id = R.id.view;
      ImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View type is accepted as the root.
      return new InformationSettingHeadBinding(rootView, exchangeNum, imgAdd, imgDefault, imgSubtract,
          rlItem, starNum, txt, txtExchangeNum, txtName, txtPrice, txtTotalMoney, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
