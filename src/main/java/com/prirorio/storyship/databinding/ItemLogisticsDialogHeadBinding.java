/*
 * Binds item_logistics_dialog_head, a layout using the same eight child ids and types as
 * item_logistics_dialog under a RelativeLayout root. inflate creates the tree, optionally attaches
 * it, and calls bind. bind finds each child in declaration order and throws a NullPointerException
 * naming the first id not present, so a returned binding has all fields set.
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

public final class ItemLogisticsDialogHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout lyTime;

  /**
   * rl is a looked-up child, distinct from the root returned by getRoot().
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
   * Declared as plain View, so view1 and view2 accept any view class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemLogisticsDialogHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgState, @NonNull LinearLayout lyTime, @NonNull RelativeLayout rl,
      @NonNull TextView txtContent, @NonNull TextView txtDate, @NonNull TextView txtTime,
      @NonNull View view1, @NonNull View view2) {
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
  public static ItemLogisticsDialogHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the head view with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsDialogHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns this layout's root rather than the parent;
    // attaching is a separate addView.
    View root = inflater.inflate(R.layout.item_logistics_dialog_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsDialogHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The ids here are the same R.id constants used for item_logistics_dialog; findViewById
    // searches only under rootView, so each binding resolves them inside its own tree.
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemLogisticsDialogHeadBinding((RelativeLayout) rootView, imgState, lyTime, rl,
          txtContent, txtDate, txtTime, view1, view2);
    }
    // The message carries the resource name of the failed lookup, for example a name ending in
    // id/lyTime when the time row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
