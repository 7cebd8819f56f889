/*
 * Binds the activity_vip_center layout to a RelativeLayout root and eight fields: a LinearLayout,
 * three TextViews, three plain views, and rlRoot, which is the root itself. Both inflate overloads
 * route through bind, which checks the seven id-based children in a fixed order and throws with
 * the first missing resource name. The root is cast to RelativeLayout between the first and second
 * lookups.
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

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPlanVipContent;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBuy;

  /**
   * Bound to the id tv_buy_, which is distinct from tv_buy, the id behind tvBuy; renaming either
   * id in the layout means changing its lookup in bind.
   */
  @NonNull
  public final TextView tvBuy1;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  private ActivityVipCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPlanVipContent, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvBuy, @NonNull TextView tvBuy1, @NonNull TextView tvPlan,
      @NonNull View viewBg, @NonNull View viewBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llPlanVipContent = llPlanVipContent;
    this.rlRoot = rlRoot;
    this.tvBuy = tvBuy;
    this.tvBuy1 = tvBuy1;
    this.tvPlan = tvPlan;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id fixes which XML this binding can describe; bind assumes that layout's ids and
    // types.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.ll_plan_vip_content;
      LinearLayout llPlanVipContent = rootView.findViewById(id);
      if (llPlanVipContent == null) {
        break missingId;
      }

      // Set from the root rather than by lookup, after ll_plan_vip_content has been found; a root
      // of another type fails here with ClassCastException, but a missing ll_plan_vip_content is
      // reported first.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_;
      TextView tvBuy1 = rootView.findViewById(id);
      if (tvBuy1 == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rlRoot.
      return new ActivityVipCenterBinding((RelativeLayout) rootView, llPlanVipContent, rlRoot,
          tvBuy, tvBuy1, tvPlan, viewBg, viewBottom, viewLine);
    }
    // For example, if view_bottom is missing, the five checks before it passed, id was last set to
    // view_bottom, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
