/*
 * Binds the item_vip_gift layout, a RelativeLayout root with an ImageView, three TextViews and a
 * View named viewBg, and exposes each as a public final field. The inflate overloads create the
 * root view and hand it to bind. bind resolves the five children in declaration order and builds
 * the binding only when all of them are found.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemVipGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so bind accepts any widget type under view_bg without a cast failure.
   */
  @NonNull
  public final View viewBg;

  private ItemVipGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvDetails, @NonNull TextView tvIntro, @NonNull TextView tvName,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvDetails = tvDetails;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params, while
    // the check below decides whether to insert it.
    View root = inflater.inflate(R.layout.item_vip_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The ids mix camel case (ivType, tvDetails, tvIntro) with underscores (tv_name, view_bg).
      // Each must match the layout exactly, because a mismatch makes findViewById return null and
      // ends in the exception below.
      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast is not checked before this point, so a root that is not a RelativeLayout
      // fails only after all five lookups succeed.
      return new ItemVipGiftBinding((RelativeLayout) rootView, ivType, tvDetails, tvIntro, tvName,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
