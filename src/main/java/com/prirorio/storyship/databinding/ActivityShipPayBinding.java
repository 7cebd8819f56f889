/*
 * Gives typed, final access to the views of the activity_ship_pay layout, whose root is a
 * RelativeLayout, so callers need no lookups or casts of their own. Either inflate overload builds
 * the view tree and hands it to bind. bind looks up each required id in a fixed order, stops at
 * the first one that is absent, and otherwise passes every result to the private constructor. The
 * fields never change after construction, and each of them points into the one tree that getRoot
 * returns.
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

public final class ActivityShipPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a ViewLineBinding built over the al_line view rather than that view itself, so the
   * nested layout's children are reached through it.
   */
  @NonNull
  public final ViewLineBinding alLine;

  @NonNull
  public final ImageView ivAl;

  @NonNull
  public final ImageView ivAlFlag;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivHw;

  @NonNull
  public final ImageView ivHwFlag;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWxFlag;

  @NonNull
  public final LinearLayout llCommitContent;

  @NonNull
  public final LinearLayout llPayContent;

  @NonNull
  public final RelativeLayout rlAlContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHwContent;

  @NonNull
  public final RelativeLayout rlWalletContent;

  @NonNull
  public final RelativeLayout rlWxContent;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null by then;
   * rootView and rlContent receive the same object.
   */
  private ActivityShipPayBinding(@NonNull RelativeLayout rootView, @NonNull ViewLineBinding alLine,
      @NonNull ImageView ivAl, @NonNull ImageView ivAlFlag, @NonNull ImageView ivFlag,
      @NonNull ImageView ivHw, @NonNull ImageView ivHwFlag, @NonNull ImageView ivWallet,
      @NonNull ImageView ivWx, @NonNull ImageView ivWxFlag, @NonNull LinearLayout llCommitContent,
      @NonNull LinearLayout llPayContent, @NonNull RelativeLayout rlAlContent,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlHwContent,
      @NonNull RelativeLayout rlWalletContent, @NonNull RelativeLayout rlWxContent,
      @NonNull TextView tvCommit, @NonNull TextView tvDiscount, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvWallet, @NonNull View viewBg, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.alLine = alLine;
    this.ivAl = ivAl;
    this.ivAlFlag = ivAlFlag;
    this.ivFlag = ivFlag;
    this.ivHw = ivHw;
    this.ivHwFlag = ivHwFlag;
    this.ivWallet = ivWallet;
    this.ivWx = ivWx;
    this.ivWxFlag = ivWxFlag;
    this.llCommitContent = llCommitContent;
    this.llPayContent = llPayContent;
    this.rlAlContent = rlAlContent;
    this.rlContent = rlContent;
    this.rlHwContent = rlHwContent;
    this.rlWalletContent = rlWalletContent;
    this.rlWxContent = rlWxContent;
    this.tvCommit = tvCommit;
    this.tvDiscount = tvDiscount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWallet = tvWallet;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to produce layout
    // params for, and the returned root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type from the root's layout_ attributes, while the attach itself is done separately below.
    View root = inflater.inflate(R.layout.activity_ship_pay, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any break jumps past the return to the code after this block with id still holding the
    // lookup that failed; the return inside is reached only if every lookup succeeds.
    missingId: {
      id = R.id.al_line;
      View alLine = rootView.findViewById(id);
      if (alLine == null) {
        break missingId;
      }
      // The nested binding is built as soon as al_line is found, before the remaining ids are
      // checked.
      ViewLineBinding binding_alLine = ViewLineBinding.bind(alLine);

      id = R.id.iv_al;
      // findViewById is generic, so this assignment carries a cast; a view of another class under
      // iv_al throws ClassCastException instead of taking the missing-view path.
      ImageView ivAl = rootView.findViewById(id);
      if (ivAl == null) {
        break missingId;
      }

      id = R.id.iv_al_flag;
      ImageView ivAlFlag = rootView.findViewById(id);
      if (ivAlFlag == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_hw;
      ImageView ivHw = rootView.findViewById(id);
      if (ivHw == null) {
        break missingId;
      }

      id = R.id.iv_hw_flag;
      ImageView ivHwFlag = rootView.findViewById(id);
      if (ivHwFlag == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = rootView.findViewById(id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_wx_flag;
      ImageView ivWxFlag = rootView.findViewById(id);
      if (ivWxFlag == null) {
        break missingId;
      }

      id = R.id.ll_commit_content;
      LinearLayout llCommitContent = rootView.findViewById(id);
      if (llCommitContent == null) {
        break missingId;
      }

      id = R.id.ll_pay_content;
      LinearLayout llPayContent = rootView.findViewById(id);
      if (llPayContent == null) {
        break missingId;
      }

      id = R.id.rl_al_content;
      RelativeLayout rlAlContent = rootView.findViewById(id);
      if (rlAlContent == null) {
        break missingId;
      }

      // The root itself fills rlContent, so it is cast rather than searched and needs no null
      // check; a root that is not a RelativeLayout throws ClassCastException here, before the
      // later lookups run.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_hw_content;
      RelativeLayout rlHwContent = rootView.findViewById(id);
      if (rlHwContent == null) {
        break missingId;
      }

      id = R.id.rl_wallet_content;
      RelativeLayout rlWalletContent = rootView.findViewById(id);
      if (rlWalletContent == null) {
        break missingId;
      }

      id = R.id.rl_wx_content;
      RelativeLayout rlWxContent = rootView.findViewById(id);
      if (rlWxContent == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field, which getRoot returns.
      return new ActivityShipPayBinding((RelativeLayout) rootView, binding_alLine, ivAl, ivAlFlag,
          ivFlag, ivHw, ivHwFlag, ivWallet, ivWx, ivWxFlag, llCommitContent, llPayContent,
          rlAlContent, rlContent, rlHwContent, rlWalletContent, rlWxContent, tvCommit, tvDiscount,
          tvTotalAmount, tvWallet, viewBg, viewBottom);
    }
    // Because lookups run in a fixed order, with both iv_hw and tv_commit absent the message names
    // only iv_hw, the first of the two checked; getResourceName gives the full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
