/*
 * Wraps the item_shop_cart_bottom layout: a LinearLayout root carrying a RadioButton and four text
 * views. The root doubles as bottomLayout. inflate builds the layout detached, optionally adds it
 * to the parent, and delegates to bind. bind checks each child by ID in declaration order and
 * throws a NullPointerException naming the first one absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemShopCartBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txt;

  private ItemShopCartBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RadioButton rbCheck, @NonNull TextView tvSure,
      @NonNull TextView tvTip, @NonNull TextView tvTotal, @NonNull TextView txt) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.rbCheck = rbCheck;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the inflated root as the
    // value handed to bind, whatever attachToParent says.
    View root = inflater.inflate(R.layout.item_shop_cart_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomLayout is the root view, not a looked-up child. A non-LinearLayout root throws
      // ClassCastException before any ID is checked.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      // Here rb_check must resolve to a RadioButton. In item_shop_cart the same ID name resolves
      // to an ImageView, which works because each binding searches only its own layout tree.
      id = R.id.rb_check;
      RadioButton rbCheck = rootView.findViewById(id);
      if (rbCheck == null) {
        break missingId;
      }

      // Each step reassigns id before searching. For example, with tv_sure present but tv_tip
      // missing, the break leaves id at tv_tip, and tv_total and txt are not searched.
      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bottomLayout, so both fields refer
      // to one object.
      return new ItemShopCartBottomBinding((LinearLayout) rootView, bottomLayout, rbCheck, tvSure,
          tvTip, tvTotal, txt);
    }
    // Converts the numeric ID left by the break into its resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
