/*
 * Gives typed, ready-found references to the views of the item_heard_babycanreaddetails layout so
 * callers skip repeated findViewById calls. Both inflate overloads build the view tree and pass it
 * to bind, and callers that already hold an inflated view call bind directly. bind finds fourteen
 * child views by ID in a fixed order. Only when every one is present does it hand them, with the
 * root, to the private constructor. All references are final, so one binding stays tied to the
 * single tree it was built from, and getRoot returns that tree's ConstraintLayout root.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * The private constructor means instances come only from bind, either directly or through inflate.
 */
public final class ItemHeardBabycanreaddetailsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; callers add it to a parent or set it as
   * content through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llChoiseContent;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTab01;

  @NonNull
  public final TextView tvTab02;

  @NonNull
  public final TextView tvTabTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  /**
   * viewCenter, viewTab01 and viewTab02 are typed as plain View, so only View methods are
   * reachable on them without a cast.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewTab01;

  @NonNull
  public final View viewTab02;

  /**
   * Called only from bind after all fourteen lookups returned non-null, so no field set here is
   * null.
   */
  private ItemHeardBabycanreaddetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llChoiseContent, @NonNull ImageView topImg,
      @NonNull RelativeLayout topRelativeLayout, @NonNull TextView tvBuy, @NonNull TextView tvIntro,
      @NonNull TextView tvName, @NonNull TextView tvTab01, @NonNull TextView tvTab02,
      @NonNull TextView tvTabTips, @NonNull TextView tvTips, @NonNull TextView tvType,
      @NonNull View viewCenter, @NonNull View viewTab01, @NonNull View viewTab02) {
    this.rootView = rootView;
    this.llChoiseContent = llChoiseContent;
    this.topImg = topImg;
    this.topRelativeLayout = topRelativeLayout;
    this.tvBuy = tvBuy;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvTab01 = tvTab01;
    this.tvTab02 = tvTab02;
    this.tvTabTips = tvTabTips;
    this.tvTips = tvTips;
    this.tvType = tvType;
    this.viewCenter = viewCenter;
    this.viewTab01 = viewTab01;
    this.viewTab02 = viewTab02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeardBabycanreaddetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeardBabycanreaddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_heard_babycanreaddetails, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent child; rootView must itself be a
   * ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemHeardBabycanreaddetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the failed view's ID.
      // For example, if tv_buy is absent, the first three lookups succeed, id equals R.id.tv_buy
      // at the break, and the message names tv_buy.
      id = R.id.ll_choise_content;
      LinearLayout llChoiseContent = rootView.findViewById(R.id.ll_choise_content);
      if (llChoiseContent == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = rootView.findViewById(R.id.top_img);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.top_relativeLayout;
      RelativeLayout topRelativeLayout = rootView.findViewById(R.id.top_relativeLayout);
      if (topRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tab_01;
      TextView tvTab01 = rootView.findViewById(R.id.tv_tab_01);
      if (tvTab01 == null) {
        break missingId;
      }

      id = R.id.tv_tab_02;
      TextView tvTab02 = rootView.findViewById(R.id.tv_tab_02);
      if (tvTab02 == null) {
        break missingId;
      }

      id = R.id.tv_tabTips;
      TextView tvTabTips = rootView.findViewById(R.id.tv_tabTips);
      if (tvTabTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(R.id.view_center);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_tab_01;
      View viewTab01 = rootView.findViewById(R.id.view_tab_01);
      if (viewTab01 == null) {
        break missingId;
      }

      id = R.id.view_tab_02;
      View viewTab02 = rootView.findViewById(R.id.view_tab_02);
      if (viewTab02 == null) {
        break missingId;
      }

      return new ItemHeardBabycanreaddetailsBinding((ConstraintLayout) rootView, llChoiseContent,
          topImg, topRelativeLayout, tvBuy, tvIntro, tvName, tvTab01, tvTab02, tvTabTips, tvTips,
          tvType, viewCenter, viewTab01, viewTab02);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the absent
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
