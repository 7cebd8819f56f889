/*
 * Gives typed access to the views of the dialog_logistics layout: two ImageViews, a RecyclerView,
 * a LinearLayout, three TextViews and the root RelativeLayout. inflate produces the view tree, and
 * bind resolves each child by id in a fixed order. bind stops at the first missing view with a
 * NullPointerException that names it. The RecyclerView is only referenced here; this class sets no
 * adapter or layout manager on it.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class DialogLogisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind casts the root once for this field and again for the constructor
   * argument.
   */
  @NonNull
  public final RelativeLayout rlDialogLogistics;

  /**
   * Declared as LinearLayout, so the view with id rl_shark_view must be a LinearLayout or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSharkView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtState;

  private DialogLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDefault, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDialogLogistics,
      @NonNull LinearLayout rlSharkView, @NonNull TextView txtName,
      @NonNull TextView txtOrderId, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlDialogLogistics = rlDialogLogistics;
    this.rlSharkView = rlSharkView;
    this.txtName = txtName;
    this.txtOrderId = txtOrderId;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the optional addView below attaches
    // instead, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run img_default, iv_close, recyclerView, rl_shark_view, txt_name, txt_order_id,
    // txt_state; a layout lacking both txt_name and txt_state reports only txt_name.
    missingId: {
      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits between lookups but cannot break out; a non-RelativeLayout root throws
      // ClassCastException once the first three lookups pass.
      RelativeLayout rlDialogLogistics = (RelativeLayout) rootView;

      id = R.id.rl_shark_view;
      LinearLayout rlSharkView = rootView.findViewById(id);
      if (rlSharkView == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_order_id;
      TextView txtOrderId = rootView.findViewById(id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      return new DialogLogisticsBinding((RelativeLayout) rootView, imgDefault, ivClose,
          recyclerView, rlDialogLogistics, rlSharkView, txtName, txtOrderId, txtState);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
