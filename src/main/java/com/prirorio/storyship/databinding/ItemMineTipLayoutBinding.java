/*
 * Binds the item_mine_tip_layout tree, whose RelativeLayout root holds image and text views plus
 * two sections that get their own bindings. bind resolves the plain views by ID. For tip_header
 * and tip_middle, it finds the view and hands it to ItemMineHeadlerBinding.bind or
 * ItemMineMiddelBinding.bind, then stores the result as a nested field. The root view fills two
 * fields, rootView and rlTipContent. inflate creates the tree and defers to bind.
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

public final class ItemMineTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final ImageView ivTipCompltet;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final View middleView;

  @NonNull
  public final RelativeLayout rlMineTipContent;

  @NonNull
  public final RelativeLayout rlTipContent;

  @NonNull
  public final RelativeLayout rlTipDefault;

  /**
   * Nested binding built from the view found under tip_header; views inside that section are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final ItemMineHeadlerBinding tipHeader;

  /**
   * Nested binding for the tip_middle view, so expressions such as tipMiddle.tvStarNum reach views
   * inside that section.
   */
  @NonNull
  public final ItemMineMiddelBinding tipMiddle;

  @NonNull
  public final TextView tipReceive;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewTipReceive;

  /**
   * Receives the root twice, as rootView and rlTipContent, because bind passes the same
   * RelativeLayout for both.
   */
  private ItemMineTipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivKnow,
      @NonNull ImageView ivTipCompltet, @NonNull ImageView ivType, @NonNull View middleView,
      @NonNull RelativeLayout rlMineTipContent, @NonNull RelativeLayout rlTipContent,
      @NonNull RelativeLayout rlTipDefault, @NonNull ItemMineHeadlerBinding tipHeader,
      @NonNull ItemMineMiddelBinding tipMiddle, @NonNull TextView tipReceive,
      @NonNull TextView tvType, @NonNull View viewTipReceive) {
    this.rootView = rootView;
    this.ivKnow = ivKnow;
    this.ivTipCompltet = ivTipCompltet;
    this.ivType = ivType;
    this.middleView = middleView;
    this.rlMineTipContent = rlMineTipContent;
    this.rlTipContent = rlTipContent;
    this.rlTipDefault = rlTipDefault;
    this.tipHeader = tipHeader;
    this.tipMiddle = tipMiddle;
    this.tipReceive = tipReceive;
    this.tvType = tvType;
    this.viewTipReceive = viewTipReceive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back, which bind then uses as
    // rlTipContent.
    View root = inflater.inflate(R.layout.item_mine_tip_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_know;
      ImageView ivKnow = rootView.findViewById(id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.iv_tip_compltet;
      ImageView ivTipCompltet = rootView.findViewById(id);
      if (ivTipCompltet == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.middle_view;
      View middleView = rootView.findViewById(id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.rl_mine_tip_content;
      RelativeLayout rlMineTipContent = rootView.findViewById(id);
      if (rlMineTipContent == null) {
        break missingId;
      }

      // No lookup for rl_tip_content: the root itself fills that field. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before any later lookup runs.
      RelativeLayout rlTipContent = (RelativeLayout) rootView;

      id = R.id.rl_tip_default;
      RelativeLayout rlTipDefault = rootView.findViewById(id);
      if (rlTipDefault == null) {
        break missingId;
      }

      id = R.id.tip_header;
      View tipHeader = rootView.findViewById(id);
      if (tipHeader == null) {
        break missingId;
      }
      // ItemMineHeadlerBinding.bind runs as soon as its view is found, so any exception it throws
      // ends this bind before tip_middle and the later views are looked up.
      ItemMineHeadlerBinding binding_tipHeader = ItemMineHeadlerBinding.bind(tipHeader);

      id = R.id.tip_middle;
      View tipMiddle = rootView.findViewById(id);
      if (tipMiddle == null) {
        break missingId;
      }
      // ItemMineMiddelBinding.bind throws its own NullPointerException naming the inner ID, such
      // as tv_starNum, if one is missing, and it casts tipMiddle to RelativeLayout. Neither
      // failure passes through the missingId block here.
      ItemMineMiddelBinding binding_tipMiddle = ItemMineMiddelBinding.bind(tipMiddle);

      id = R.id.tip_receive;
      TextView tipReceive = rootView.findViewById(id);
      if (tipReceive == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_tip_receive;
      View viewTipReceive = rootView.findViewById(id);
      if (viewTipReceive == null) {
        break missingId;
      }

      return new ItemMineTipLayoutBinding(rlTipContent, ivKnow, ivTipCompltet, ivType, middleView,
          rlMineTipContent, rlTipContent, rlTipDefault, binding_tipHeader, binding_tipMiddle,
          tipReceive, tvType, viewTipReceive);
    }
    // id names the first failed direct lookup; tip_header or tip_middle appear here only when that
    // view itself is absent, not when a view inside it is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
