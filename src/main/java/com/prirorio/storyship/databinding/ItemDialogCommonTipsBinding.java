/*
 * Binds the item_dialog_common_tips layout: a LinearLayout root with a tips TextView, two
 * TextViews named sure and cancel, a bottom LinearLayout, an inner LinearLayout and a plain View
 * named line1. inflate creates the views and passes them to bind. bind checks all six IDs before
 * building the object; otherwise it throws NullPointerException with the name of the first missing
 * ID.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

@SuppressWarnings("unused")
public final class ItemDialogCommonTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as plain View, so a view of any class with ID line1 satisfies the lookup in bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout rlSharkContent;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvTips;

  private ItemDialogCommonTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottom, @NonNull TextView cancel, @NonNull View line1,
      @NonNull LinearLayout rlSharkContent, @NonNull TextView sure, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancel = cancel;
    this.line1 = line1;
    this.rlSharkContent = rlSharkContent;
    this.sure = sure;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the two steps separate, while
    // passing parent still lets the root's layout attributes resolve against it.
    View root = inflater.inflate(R.layout.item_dialog_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCommonTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the shared throw after the block can name
      // exactly the view that was not found.
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rl_shark_content;
      LinearLayout rlSharkContent = rootView.findViewById(id);
      if (rlSharkContent == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast assumes the layout's top element is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemDialogCommonTipsBinding((LinearLayout) rootView, bottom, cancel, line1,
          rlSharkContent, sure, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
