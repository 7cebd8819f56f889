/*
 * Binds item_logistics_dialog, which has eight children under a RelativeLayout root. They are a
 * state image, a time row, an inner RelativeLayout rl, content, date and time TextViews, and two
 * plain Views. inflate builds the tree, optionally attaches it to a parent, and passes the root to
 * bind. bind resolves the children in declaration order and throws a NullPointerException naming
 * the first missing id. A returned binding therefore never holds a null field.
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

public final class ItemLogisticsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout lyTime;

  /**
   * rl is a child found by the rl id and is a different object from the RelativeLayout root.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  /**
   * view1 and view2 are plain Views, so any view class under those ids satisfies the binding.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemLogisticsDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgState,
      @NonNull LinearLayout lyTime, @NonNull RelativeLayout rl, @NonNull TextView txtContent,
      @NonNull TextView txtDate, @NonNull TextView txtTime, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.lyTime = lyTime;
    this.rl = rl;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; attaching is done afterwards so bind never
    // receives the parent.
    View root = inflater.inflate(R.layout.item_logistics_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order is imgState, lyTime, rl, txtContent, txtDate, txtTime, view1, view2; if txtDate
    // and view2 are both missing, only txtDate is named, because the block exits at the first
    // null.
    missingId: {
      id = R.id.imgState;
      ImageView imgState = rootView.findViewById(R.id.imgState);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.lyTime;
      LinearLayout lyTime = rootView.findViewById(R.id.lyTime);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(R.id.txtContent);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; otherwise ClassCastException is thrown after all
      // lookups pass.
      return new ItemLogisticsDialogBinding((RelativeLayout) rootView, imgState, lyTime, rl,
          txtContent, txtDate, txtTime, view1, view2);
    }
    // getResourceName yields package:type/entry, for example a name ending in id/txtDate; an id
    // unknown to the resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
