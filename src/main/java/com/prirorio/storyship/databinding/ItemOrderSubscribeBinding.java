/*
 * Builds a typed holder for the item_order_subscribe view tree, whose root is a LinearLayout.
 * Either inflate overload creates the tree and passes its root to bind. bind looks up fourteen
 * child views by id, in the same order as the constructor's parameters. If every lookup succeeds,
 * they go to the private constructor. If any is missing, no binding is created and a
 * NullPointerException names the first missing resource id. Unlike bindings that take rlItem from
 * their root, this one finds rl_item as a descendant.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemOrderSubscribeBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is a different view from lyOrder and rlItem, which are both found
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView itemDefault;

  @NonNull
  public final RelativeLayout lyOrder;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtCancelOrder;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtToOrder;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final View viewLine;

  /**
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private ItemOrderSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView itemDefault,
      @NonNull RelativeLayout lyOrder, @NonNull RelativeLayout rlItem, @NonNull TextView tvNum,
      @NonNull TextView txt, @NonNull TextView txtCancelOrder, @NonNull TextView txtMoney,
      @NonNull TextView txtName, @NonNull TextView txtOrderId, @NonNull TextView txtState,
      @NonNull TextView txtToOrder, @NonNull TextView txtTotalMoney, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.itemDefault = itemDefault;
    this.lyOrder = lyOrder;
    this.rlItem = rlItem;
    this.tvNum = tvNum;
    this.txt = txt;
    this.txtCancelOrder = txtCancelOrder;
    this.txtMoney = txtMoney;
    this.txtName = txtName;
    this.txtOrderId = txtOrderId;
    this.txtState = txtState;
    this.txtToOrder = txtToOrder;
    this.txtTotalMoney = txtTotalMoney;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false; attaching is done by addView below. A null parent combined
    // with attachToParent true ends in a NullPointerException there.
    View root = inflater.inflate(R.layout.item_order_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and each assigns id first. Only the first absent view is
    // reported, even when several are missing.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.item_default;
      ImageView itemDefault = rootView.findViewById(id);
      if (itemDefault == null) {
        break missingId;
      }

      id = R.id.ly_order;
      // The generic findViewById assigns the result as RelativeLayout. A different view class
      // under ly_order throws ClassCastException rather than breaking out.
      RelativeLayout lyOrder = rootView.findViewById(id);
      if (lyOrder == null) {
        break missingId;
      }

      id = R.id.rl_item;
      // Searched by id rather than cast from the root, so rl_item must be a RelativeLayout inside
      // this tree.
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_cancel_order;
      TextView txtCancelOrder = rootView.findViewById(id);
      if (txtCancelOrder == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_orderId;
      TextView txtOrderId = rootView.findViewById(id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_toOrder;
      TextView txtToOrder = rootView.findViewById(id);
      if (txtToOrder == null) {
        break missingId;
      }

      id = R.id.txt_total_money;
      TextView txtTotalMoney = rootView.findViewById(id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared only as View, so any view class with this id satisfies the check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root
      // element is another type. This happens even after all fourteen lookups succeed.
      return new ItemOrderSubscribeBinding((LinearLayout) rootView, imgDelete, itemDefault, lyOrder,
          rlItem, tvNum, txt, txtCancelOrder, txtMoney, txtName, txtOrderId, txtState, txtToOrder,
          txtTotalMoney, viewLine);
    }
    // The id still holds the value of the failed step, so the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
