/*
 * Binds the item_codeinfos layout to a ConstraintLayout root and three TextViews found by id.
 * inflate creates the tree and calls bind, and bind can also be called on an existing tree. bind
 * returns an instance only if all three ids are found; otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemCodeinfosBinding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCodeInfosBt;

  @NonNull
  public final TextView itemCodeInfosCode;

  @NonNull
  public final TextView itemCodeInfosTitle;

  private ItemCodeinfosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCodeInfosBt, @NonNull TextView itemCodeInfosCode,
      @NonNull TextView itemCodeInfosTitle) {
    this.rootView = rootView;
    this.itemCodeInfosBt = itemCodeInfosBt;
    this.itemCodeInfosCode = itemCodeInfosCode;
    this.itemCodeInfosTitle = itemCodeInfosTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeinfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeinfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind gets the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_codeinfos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeinfosBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each break leaves id on the lookup that failed, which the code after the block reports.
    missingId: {
      // The resource entries mix case, item_codeInfos_*, and must match exactly for the lookups to
      // succeed.
      id = R.id.item_codeInfos_bt;
      TextView itemCodeInfosBt = rootView.findViewById(id);
      if (itemCodeInfosBt == null) {
        break missingId;
      }

      id = R.id.item_codeInfos_code;
      TextView itemCodeInfosCode = rootView.findViewById(id);
      if (itemCodeInfosCode == null) {
        break missingId;
      }

      id = R.id.item_codeInfos_title;
      TextView itemCodeInfosTitle = rootView.findViewById(id);
      if (itemCodeInfosTitle == null) {
        break missingId;
      }

      return new ItemCodeinfosBinding((ConstraintLayout) rootView, itemCodeInfosBt, itemCodeInfosCode,
          itemCodeInfosTitle);
    }
    // Reached only by a break; the message carries the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
