/*
 * Binds the four TextViews of exchange_success_head_layout. inflate adds the layout to a required
 * parent and binds against that parent, so getRoot returns the container the caller supplied. bind
 * looks up txt_content, txt_name, txt_number and txt_price in that order. It builds the binding
 * only when all four are found.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ExchangeSuccessHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPrice;

  private ExchangeSuccessHeadLayoutBinding(@NonNull View rootView, @NonNull TextView txtContent,
      @NonNull TextView txtName, @NonNull TextView txtNumber, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeSuccessHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes both the attach target and the binding's root, so a null parent is
    // rejected at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching through the inflater places the views under parent, so lookups run over parent's
    // whole subtree, including any children it had before.
    inflater.inflate(R.layout.exchange_success_head_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ExchangeSuccessHeadLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is reassigned before each search, the resource named in the exception is the one
    // lookup that failed. If txt_number is missing, txt_price is not looked up at all.
    missingId: {
      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = rootView.findViewById(id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      // The constructor receives the supplied view unchanged as the root, with no cast, so any
      // View type can serve.
      return new ExchangeSuccessHeadLayoutBinding(rootView, txtContent, txtName, txtNumber,
          txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
