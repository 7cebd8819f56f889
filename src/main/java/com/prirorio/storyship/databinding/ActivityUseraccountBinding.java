/*
 * Binds the activity_useraccount layout, exposing its RelativeLayout root and thirteen required
 * children: a RecyclerView, a RelativeLayout, a ScrollView, eight TextViews and two plain views.
 * Both inflate overloads inflate the layout and pass its root to bind, which resolves every child
 * by id before building anything. The result is all-or-nothing: either every field is set to a
 * view found under the root, or bind throws and no instance exists.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityUseraccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAccountContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final TextView tvCashBackTip;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTip;

  /**
   * Looked up by the id named view and typed as a plain View, so callers get no widget-specific
   * methods on it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewMiddleLine;

  /**
   * Private, so instances come only from bind after all thirteen lookups have succeeded; the
   * fields are final and never reassigned.
   */
  private ActivityUseraccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAccountContent,
      @NonNull ScrollView scrollView, @NonNull TextView tvAccountTip,
      @NonNull TextView tvCashAmount, @NonNull TextView tvCashBack,
      @NonNull TextView tvCashBackTip, @NonNull TextView tvCharge, @NonNull TextView tvPrice,
      @NonNull TextView tvRecharge, @NonNull TextView tvTip, @NonNull View view,
      @NonNull View viewMiddleLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlAccountContent = rlAccountContent;
    this.scrollView = scrollView;
    this.tvAccountTip = tvAccountTip;
    this.tvCashAmount = tvCashAmount;
    this.tvCashBack = tvCashBack;
    this.tvCashBackTip = tvCashBackTip;
    this.tvCharge = tvCharge;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
    this.tvTip = tvTip;
    this.view = view;
    this.viewMiddleLine = viewMiddleLine;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the narrower RelativeLayout type rather than View, which Java's covariant return
    // types allow for this ViewBinding override.
    return rootView;
  }

  @NonNull
  public static ActivityUseraccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseraccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the root itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.activity_useraccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseraccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several children are missing, only the first one in
      // the sequence is reported, here recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_account_content;
      RelativeLayout rlAccountContent = rootView.findViewById(id);
      if (rlAccountContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = rootView.findViewById(id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_cash_amount;
      TextView tvCashAmount = rootView.findViewById(id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash_back;
      TextView tvCashBack = rootView.findViewById(id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = R.id.tv_cash_back_tip;
      TextView tvCashBackTip = rootView.findViewById(id);
      if (tvCashBackTip == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_middle_line;
      View viewMiddleLine = rootView.findViewById(id);
      if (viewMiddleLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share the
      // TextView type, so a swap would still compile and bind text to the wrong widget.
      return new ActivityUseraccountBinding((RelativeLayout) rootView, recyclerView, rlAccountContent, scrollView, tvAccountTip, tvCashAmount, tvCashBack, tvCashBackTip, tvCharge, tvPrice, tvRecharge, tvTip, view, viewMiddleLine);
    }
    // Runs only after a break, when id holds the failing lookup's id; for example, if tv_price is
    // absent, every check through tv_charge passed and the message names the tv_price resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
