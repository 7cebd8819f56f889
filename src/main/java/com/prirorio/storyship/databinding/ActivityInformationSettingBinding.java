/*
 * Binds the activity_information_setting layout, whose root must be a RelativeLayout, to
 * twenty-three views found by id. Only tv_redeem_now must exist. The other twenty-two lookups keep
 * whatever findViewById returns, null included, and are stored as @Nullable fields. The inflate
 * overloads inflate the layout and pass its root to bind, which throws when the required view is
 * absent and otherwise returns a binding. Callers must check each nullable field before use.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityInformationSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final EditText etAddress;

  @Nullable
  public final EditText etAddresseeName;

  @Nullable
  public final EditText etPhone;

  @Nullable
  public final ImageView imgAdd;

  @Nullable
  public final ImageView imgDefault;

  @Nullable
  public final ImageView imgSubtract;

  @Nullable
  public final LinearLayout lyInformation;

  @Nullable
  public final RelativeLayout rlItem;

  /**
   * The one field that bind guarantees to be non-null.
   */
  @NonNull
  public final TextView tvRedeemNow;

  @Nullable
  public final TextView txt;

  @Nullable
  public final TextView txt1;

  @Nullable
  public final TextView txt2;

  @Nullable
  public final TextView txt3;

  @Nullable
  public final TextView txtAddressName;

  @Nullable
  public final TextView txtAddresseeNameName;

  @Nullable
  public final TextView txtExchangeNum;

  @Nullable
  public final TextView txtInformationSetting1;

  @Nullable
  public final TextView txtName;

  @Nullable
  public final TextView txtPhoneName;

  @Nullable
  public final TextView txtPrice;

  @Nullable
  public final TextView txtTotalMoney;

  /**
   * Typed as ImageView, so a view with id view of another class makes bind throw
   * ClassCastException even though the field may be null.
   */
  @Nullable
  public final ImageView view;

  @Nullable
  public final View viewInformation;

  /**
   * Receives nulls for absent optional views unchanged; only tvRedeemNow has been checked.
   */
  private ActivityInformationSettingBinding(@NonNull RelativeLayout rootView,
      @Nullable EditText etAddress, @Nullable EditText etAddresseeName, @Nullable EditText etPhone,
      @Nullable ImageView imgAdd, @Nullable ImageView imgDefault, @Nullable ImageView imgSubtract,
      @Nullable LinearLayout lyInformation, @Nullable RelativeLayout rlItem,
      @NonNull TextView tvRedeemNow, @Nullable TextView txt, @Nullable TextView txt1,
      @Nullable TextView txt2, @Nullable TextView txt3, @Nullable TextView txtAddressName,
      @Nullable TextView txtAddresseeNameName, @Nullable TextView txtExchangeNum,
      @Nullable TextView txtInformationSetting1, @Nullable TextView txtName,
      @Nullable TextView txtPhoneName, @Nullable TextView txtPrice, @Nullable TextView txtTotalMoney,
      @Nullable ImageView view, @Nullable View viewInformation) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etAddresseeName = etAddresseeName;
    this.etPhone = etPhone;
    this.imgAdd = imgAdd;
    this.imgDefault = imgDefault;
    this.imgSubtract = imgSubtract;
    this.lyInformation = lyInformation;
    this.rlItem = rlItem;
    this.tvRedeemNow = tvRedeemNow;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtAddressName = txtAddressName;
    this.txtAddresseeNameName = txtAddresseeNameName;
    this.txtExchangeNum = txtExchangeNum;
    this.txtInformationSetting1 = txtInformationSetting1;
    this.txtName = txtName;
    this.txtPhoneName = txtPhoneName;
    this.txtPrice = txtPrice;
    this.txtTotalMoney = txtTotalMoney;
    this.view = view;
    this.viewInformation = viewInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_information_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationSettingBinding bind(@NonNull View rootView) {
    // Only tvRedeemNow is required; the other views may be absent and stay null.
    int id;
    // The block can only be left early from the tv_redeem_now check; every other lookup falls
    // through whether or not it found a view.
    missingId: {
      // An absent optional view gives null here, but a present one of another class still throws
      // ClassCastException, so optional does not mean unchecked.
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);

      id = R.id.et_addressee_name;
      EditText etAddresseeName = rootView.findViewById(id);

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);

      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);

      id = R.id.img_subtract;
      ImageView imgSubtract = rootView.findViewById(id);

      id = R.id.ly_information;
      LinearLayout lyInformation = rootView.findViewById(id);

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);

      // Lookups before this one never stop the search, so a layout missing both et_address and
      // tv_redeem_now reports only tv_redeem_now.
      id = R.id.tv_redeem_now;
      TextView tvRedeemNow = rootView.findViewById(id);
      if (tvRedeemNow == null) {
        break missingId;
      }

      // After the required check, id keeps changing but is no longer read, since no break follows.
      id = R.id.txt;
      TextView txt = rootView.findViewById(id);

      id = R.id.txt_1;
      TextView txt1 = rootView.findViewById(id);

      id = R.id.txt_2;
      TextView txt2 = rootView.findViewById(id);

      id = R.id.txt_3;
      TextView txt3 = rootView.findViewById(id);

      id = R.id.txt_address_name;
      TextView txtAddressName = rootView.findViewById(id);

      id = R.id.txt_addressee_name_name;
      TextView txtAddresseeNameName = rootView.findViewById(id);

      id = R.id.txt_exchange_num;
      TextView txtExchangeNum = rootView.findViewById(id);

      id = R.id.txt_information_setting_1;
      TextView txtInformationSetting1 = rootView.findViewById(id);

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);

      id = R.id.txt_phone_name;
      TextView txtPhoneName = rootView.findViewById(id);

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);

      id = R.id.txt_total_money;
      TextView txtTotalMoney = rootView.findViewById(id);

      id = R.id.view;
      ImageView view = rootView.findViewById(id);

      id = R.id.view_information;
      // Plain View type: any widget with this id is accepted, and none at all leaves
      // viewInformation null.
      View viewInformation = rootView.findViewById(id);

      // The root cast happens here, after all lookups, so a root of another class that does
      // contain tv_redeem_now fails with ClassCastException.
      return new ActivityInformationSettingBinding((RelativeLayout) rootView, etAddress,
          etAddresseeName, etPhone, imgAdd, imgDefault, imgSubtract, lyInformation, rlItem,
          tvRedeemNow, txt, txt1, txt2, txt3, txtAddressName, txtAddresseeNameName, txtExchangeNum,
          txtInformationSetting1, txtName, txtPhoneName, txtPrice, txtTotalMoney, view,
          viewInformation);
    }
    // Reached only by the single break above, so id is always R.id.tv_redeem_now and the message
    // always names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
