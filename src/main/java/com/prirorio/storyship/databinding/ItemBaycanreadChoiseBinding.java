/*
 * Binds the item_baycanread_choise layout, whose RelativeLayout root holds one ConstraintLayout
 * and four TextViews. The inflate overloads create the view tree and pass it to bind. bind
 * resolves every child by id before constructing the holder, so a returned instance always has all
 * five fields set.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemBaycanreadChoiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout rlChoise;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvLeftIntro;

  @NonNull
  public final TextView tvLeftTips;

  @NonNull
  public final TextView tvLeftTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemBaycanreadChoiseBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout rlChoise, @NonNull TextView tvLeftCount,
      @NonNull TextView tvLeftIntro, @NonNull TextView tvLeftTips, @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.rlChoise = rlChoise;
    this.tvLeftCount = tvLeftCount;
    this.tvLeftIntro = tvLeftIntro;
    this.tvLeftTips = tvLeftTips;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaycanreadChoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaycanreadChoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the inflated view. When attachToParent is true it is added with
    // addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_baycanread_choise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaycanreadChoiseBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its id.
    int id;
    // The five lookups run in field order, and id is overwritten before each one, so it names the
    // lookup that failed. For example, with rl_choise, tv_left_count and tv_left_intro present but
    // tv_left_tips absent, the message names tv_left_tips.
    missingId: {
      id = R.id.rl_choise;
      ConstraintLayout rlChoise = rootView.findViewById(id);
      if (rlChoise == null) {
        break missingId;
      }

      id = R.id.tv_left_count;
      TextView tvLeftCount = rootView.findViewById(id);
      if (tvLeftCount == null) {
        break missingId;
      }

      id = R.id.tv_left_intro;
      TextView tvLeftIntro = rootView.findViewById(id);
      if (tvLeftIntro == null) {
        break missingId;
      }

      id = R.id.tv_left_tips;
      TextView tvLeftTips = rootView.findViewById(id);
      if (tvLeftTips == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemBaycanreadChoiseBinding((RelativeLayout) rootView, rlChoise, tvLeftCount,
          tvLeftIntro, tvLeftTips, tvLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
