/*
 * Gives typed access to the five children of the item_equipment_list layout under a RelativeLayout
 * root: inflate builds the tree and passes it to bind, which looks up img_delete,
 * ll_manage_content, txt_mine, txt_name and txt_time in that order. The first id that findViewById
 * cannot find aborts the lookup and is reported in a NullPointerException, so a binding is built
 * only when every child exists. Fields are final and set once in the private constructor.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemEquipmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout llManageContent;

  @NonNull
  public final TextView txtMine;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  private ItemEquipmentListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull RelativeLayout llManageContent, @NonNull TextView txtMine, @NonNull TextView txtName,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.llManageContent = llManageContent;
    this.txtMine = txtMine;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is not yet added to it.
    View root = inflater.inflate(R.layout.item_equipment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because checks stop at the first miss, a tree lacking both img_delete and txt_time reports
      // only img_delete.
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.ll_manage_content;
      RelativeLayout llManageContent = rootView.findViewById(id);
      if (llManageContent == null) {
        break missingId;
      }

      id = R.id.txt_mine;
      TextView txtMine = rootView.findViewById(id);
      if (txtMine == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemEquipmentListBinding((RelativeLayout) rootView, imgDelete, llManageContent,
          txtMine, txtName, txtTime);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
