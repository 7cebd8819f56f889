/*
 * Gives typed, non-null references to the views of the item_mine_middel layout: a RelativeLayout
 * root holding two LinearLayouts and several RelativeLayout containers paired with TextViews.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind resolves
 * every child by ID and hands them to the private constructor. bind can also be called on an
 * existing tree, as ItemMineTipLayoutBinding does for its tip_middle view. Once built, an instance
 * only holds final references and adds no behavior of its own.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemMineMiddelBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot so callers receive it typed
   * as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, so a binding always reflects
   * the tree it was bound to; binding another tree means calling bind again.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final RelativeLayout relativeLayout01;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlBuyStroy;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlCoupons;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlMall;

  @NonNull
  public final RelativeLayout rlReceive;

  @NonNull
  public final RelativeLayout rlStar;

  /**
   * tvAccountNum, tvCouponsNum and tvStarNum are distinct TextViews from tvAccount, tvCoupons and
   * tvStar, each resolved by its own ID in bind.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvBuyStroy;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCouponsNum;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStarNum;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found in the tree; the constructor just stores them.
   */
  private ItemMineMiddelBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContent2, @NonNull RelativeLayout relativeLayout01,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlBuyStroy,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlCoupons,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlMall,
      @NonNull RelativeLayout rlReceive, @NonNull RelativeLayout rlStar,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountNum, @NonNull TextView tvBuyStroy,
      @NonNull TextView tvCode, @NonNull TextView tvCoupons, @NonNull TextView tvCouponsNum,
      @NonNull TextView tvDownload, @NonNull TextView tvMall, @NonNull TextView tvReceive,
      @NonNull TextView tvStar, @NonNull TextView tvStarNum) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llContent2 = llContent2;
    this.relativeLayout01 = relativeLayout01;
    this.rlAccount = rlAccount;
    this.rlBuyStroy = rlBuyStroy;
    this.rlCode = rlCode;
    this.rlCoupons = rlCoupons;
    this.rlDownload = rlDownload;
    this.rlMall = rlMall;
    this.rlReceive = rlReceive;
    this.rlStar = rlStar;
    this.tvAccount = tvAccount;
    this.tvAccountNum = tvAccountNum;
    this.tvBuyStroy = tvBuyStroy;
    this.tvCode = tvCode;
    this.tvCoupons = tvCoupons;
    this.tvCouponsNum = tvCouponsNum;
    this.tvDownload = tvDownload;
    this.tvMall = tvMall;
    this.tvReceive = tvReceive;
    this.tvStar = tvStar;
    this.tvStarNum = tvStarNum;
  }

  /**
   * Returns the same view that bind received, narrowed to RelativeLayout; after inflate with
   * attachToParent true, this is the view that was added to the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no LayoutParams from the XML root's layout_
   * attributes; the caller must attach and size the root itself.
   */
  @NonNull
  public static ItemMineMiddelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false still lets LayoutInflater build LayoutParams from
   * that parent. When attachToParent is true, parent must be non-null because parent.addView is
   * called directly.
   */
  @NonNull
  public static ItemMineMiddelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than parent,
    // which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.item_mine_middel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMiddelBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the throw below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = rootView.findViewById(id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout01;
      RelativeLayout relativeLayout01 = rootView.findViewById(id);
      if (relativeLayout01 == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_buyStroy;
      RelativeLayout rlBuyStroy = rootView.findViewById(id);
      if (rlBuyStroy == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_coupons;
      RelativeLayout rlCoupons = rootView.findViewById(id);
      if (rlCoupons == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_mall;
      RelativeLayout rlMall = rootView.findViewById(id);
      if (rlMall == null) {
        break missingId;
      }

      id = R.id.rl_receive;
      RelativeLayout rlReceive = rootView.findViewById(id);
      if (rlReceive == null) {
        break missingId;
      }

      id = R.id.rl_star;
      RelativeLayout rlStar = rootView.findViewById(id);
      if (rlStar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_accountNum;
      TextView tvAccountNum = rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_buyStroy;
      TextView tvBuyStroy = rootView.findViewById(id);
      if (tvBuyStroy == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = rootView.findViewById(id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_couponsNum;
      TextView tvCouponsNum = rootView.findViewById(id);
      if (tvCouponsNum == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = rootView.findViewById(id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_starNum;
      TextView tvStarNum = rootView.findViewById(id);
      if (tvStarNum == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the root is a RelativeLayout and
      // throws ClassCastException otherwise, for example when bind is handed some other view that
      // happens to contain these IDs.
      return new ItemMineMiddelBinding((RelativeLayout) rootView, llContent, llContent2,
          relativeLayout01, rlAccount, rlBuyStroy, rlCode, rlCoupons, rlDownload, rlMall, rlReceive,
          rlStar, tvAccount, tvAccountNum, tvBuyStroy, tvCode, tvCoupons, tvCouponsNum, tvDownload,
          tvMall, tvReceive, tvStar, tvStarNum);
    }
    // getResourceName turns the numeric ID into a package:type/entry name. For example, if rl_code
    // is missing, the message ends in id/rl_code, and lookups after it such as rl_coupons are
    // never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
