/*
 * Wraps the item_equipment_footer layout, whose root is a RelativeLayout with no children
 * referenced; inflate creates the tree and bind only checks it for null and casts it.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemEquipmentFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemEquipmentFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equipment_footer, parent, false);
    // Parent must be non-null when this is true; above it was used only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEquipmentFooterBinding((RelativeLayout) rootView);
  }
}
