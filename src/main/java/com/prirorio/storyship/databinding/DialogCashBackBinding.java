/*
 * Gives typed access to seven views of the dialog_cash_back layout: the etAmount EditText, two
 * ImageViews, two RelativeLayout containers and two TextViews. inflate creates the tree and calls
 * bind, and bind can also wrap a tree that already exists. bind fails fast, throwing a
 * NullPointerException that names the first required ID it cannot find, so a layout change that
 * drops one of these IDs shows up as soon as the dialog is built.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class DialogCashBackBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivAliSelectTip;

  @NonNull
  public final ImageView ivWechatSlectTip;

  @NonNull
  public final RelativeLayout rlAliContent;

  @NonNull
  public final RelativeLayout rlWechatContent;

  @NonNull
  public final TextView tvAccountNick;

  @NonNull
  public final TextView tvApplyCash;

  /**
   * Stores the references that bind has already checked; no other code can construct this.
   */
  private DialogCashBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull ImageView ivAliSelectTip, @NonNull ImageView ivWechatSlectTip,
      @NonNull RelativeLayout rlAliContent, @NonNull RelativeLayout rlWechatContent,
      @NonNull TextView tvAccountNick, @NonNull TextView tvApplyCash) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivAliSelectTip = ivAliSelectTip;
    this.ivWechatSlectTip = ivWechatSlectTip;
    this.rlAliContent = rlAliContent;
    this.rlWechatContent = rlWechatContent;
    this.tvAccountNick = tvAccountNick;
    this.tvApplyCash = tvApplyCash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it receives the root through addView, which
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cash_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any depth;
    // the first absent one, in this order, ends the block with id set to it.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_ali_select_tip;
      ImageView ivAliSelectTip = rootView.findViewById(id);
      if (ivAliSelectTip == null) {
        break missingId;
      }

      id = R.id.iv_wechat_slect_tip;
      ImageView ivWechatSlectTip = rootView.findViewById(id);
      if (ivWechatSlectTip == null) {
        break missingId;
      }

      id = R.id.rl_ali_content;
      RelativeLayout rlAliContent = rootView.findViewById(id);
      if (rlAliContent == null) {
        break missingId;
      }

      id = R.id.rl_wechat_content;
      RelativeLayout rlWechatContent = rootView.findViewById(id);
      if (rlWechatContent == null) {
        break missingId;
      }

      id = R.id.tv_account_nick;
      TextView tvAccountNick = rootView.findViewById(id);
      if (tvAccountNick == null) {
        break missingId;
      }

      id = R.id.tv_apply_cash;
      TextView tvApplyCash = rootView.findViewById(id);
      if (tvApplyCash == null) {
        break missingId;
      }

      return new DialogCashBackBinding((LinearLayout) rootView, etAmount, ivAliSelectTip,
          ivWechatSlectTip, rlAliContent, rlWechatContent, tvAccountNick, tvApplyCash);
    }
    // The ID is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
