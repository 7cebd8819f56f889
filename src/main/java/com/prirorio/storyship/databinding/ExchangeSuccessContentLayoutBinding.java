/*
 * Binds the four views of exchange_success_content_layout: a LinearLayout and three TextViews.
 * inflate attaches the inflated views to a required parent and then binds against that parent, so
 * getRoot returns the caller's container rather than a new view. bind finds each view by ID in a
 * fixed order and throws on the first one that is missing.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ExchangeSuccessContentLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtUserName;

  private ExchangeSuccessContentLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout llContent, @NonNull TextView txtAddress, @NonNull TextView txtPhone,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.txtAddress = txtAddress;
    this.txtPhone = txtPhone;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeSuccessContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and it then serves as the binding's
    // root. A null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, and bind then searches parent's
    // whole subtree. If parent already holds views with these IDs, findViewById may return those
    // instead of the new ones.
    inflater.inflate(R.layout.exchange_success_content_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ExchangeSuccessContentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, with ll_content present but txt_address absent, the break happens at the second
    // step and the exception names txt_address.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // rootView stays a plain View here, so any container type is accepted as the root and no
      // cast is applied.
      return new ExchangeSuccessContentLayoutBinding(rootView, llContent, txtAddress, txtPhone,
          txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
