/*
 * Binds the information_setting_user_layout views: three EditTexts, a LinearLayout, seven
 * TextViews and one plain View. inflate requires a parent, inflates the layout straight into it
 * and then runs bind on that parent. The parent therefore becomes the binding's root, and every
 * lookup searches the parent's subtree. bind walks the twelve ids in a fixed order and either
 * returns a binding holding all of them or throws for the first absent one.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class InformationSettingUserLayoutBinding implements ViewBinding {
  /**
   * Declared as View because it is either the parent given to inflate or the view given to bind;
   * no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAddresseeName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout lyInformation;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtAddressName;

  @NonNull
  public final TextView txtAddresseeNameName;

  @NonNull
  public final TextView txtInformationSetting1;

  @NonNull
  public final TextView txtPhoneName;

  /**
   * Typed only as View, so the lookup below accepts any widget with this id.
   */
  @NonNull
  public final View viewInformation;

  private InformationSettingUserLayoutBinding(@NonNull View rootView, @NonNull EditText etAddress,
      @NonNull EditText etAddresseeName, @NonNull EditText etPhone,
      @NonNull LinearLayout lyInformation, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtAddressName,
      @NonNull TextView txtAddresseeNameName, @NonNull TextView txtInformationSetting1,
      @NonNull TextView txtPhoneName, @NonNull View viewInformation) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etAddresseeName = etAddresseeName;
    this.etPhone = etPhone;
    this.lyInformation = lyInformation;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtAddressName = txtAddressName;
    this.txtAddresseeNameName = txtAddresseeNameName;
    this.txtInformationSetting1 = txtInformationSetting1;
    this.txtPhoneName = txtPhoneName;
    this.viewInformation = viewInformation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationSettingUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front with a NullPointerException whose message is parent, since
    // the layout is inflated directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attach flag, this inflate call attaches the inflated views to parent, which is
    // why bind is then handed parent rather than a returned view.
    inflater.inflate(R.layout.information_setting_user_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static InformationSettingUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its findViewById, so breaking out leaves id pointing at the failed
    // lookup. For example, if et_phone is absent while et_address and et_addressee_name are
    // present, the message names et_phone.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }
      id = R.id.et_addressee_name;
      EditText etAddresseeName = rootView.findViewById(id);
      if (etAddresseeName == null) {
        break missingId;
      }
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }
      id = R.id.ly_information;
      LinearLayout lyInformation = rootView.findViewById(id);
      if (lyInformation == null) {
        break missingId;
      }
      id = R.id.txt_1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }
      id = R.id.txt_2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }
      id = R.id.txt_3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }
      id = R.id.txt_address_name;
      TextView txtAddressName = rootView.findViewById(id);
      if (txtAddressName == null) {
        break missingId;
      }
      id = R.id.txt_addressee_name_name;
      TextView txtAddresseeNameName = rootView.findViewById(id);
      if (txtAddresseeNameName == null) {
        break missingId;
      }
      id = R.id.txt_information_setting_1;
      TextView txtInformationSetting1 = rootView.findViewById(id);
      if (txtInformationSetting1 == null) {
        break missingId;
      }
      id = R.id.txt_phone_name;
      TextView txtPhoneName = rootView.findViewById(id);
      if (txtPhoneName == null) {
        break missingId;
      }
      id = R.id.view_information;
      View viewInformation = rootView.findViewById(id);
      if (viewInformation == null) {
        break missingId;
      }

      return new InformationSettingUserLayoutBinding(rootView, etAddress, etAddresseeName, etPhone,
          lyInformation, txt1, txt2, txt3, txtAddressName, txtAddresseeNameName, txtInformationSetting1,
          txtPhoneName, viewInformation);
    }
    // Only reachable by a break, so id here is always one of the twelve ids above, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
