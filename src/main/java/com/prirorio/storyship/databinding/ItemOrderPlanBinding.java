/*
 * Builds a typed holder for the item_order_plan view tree. inflate creates the tree and hands its
 * root to bind, which finds four text views by id. bind then either returns the binding or throws
 * a NullPointerException naming the first missing id. clPlanRoot is never searched for: it is the
 * root itself, so it and rootView refer to the same ConstraintLayout.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemOrderPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlanRoot;

  @NonNull
  public final TextView tvPlanContent;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanOrderPrice;

  @NonNull
  public final TextView tvPlanPrice;

  /**
   * Private so that a binding exists only after bind has found every view.
   */
  private ItemOrderPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlanRoot, @NonNull TextView tvPlanContent,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanOrderPrice,
      @NonNull TextView tvPlanPrice) {
    this.rootView = rootView;
    this.clPlanRoot = clPlanRoot;
    this.tvPlanContent = tvPlanContent;
    this.tvPlanName = tvPlanName;
    this.tvPlanOrderPrice = tvPlanOrderPrice;
    this.tvPlanPrice = tvPlanPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params. When
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_order_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so this step cannot break out. A root of another
      // type throws ClassCastException here, before any lookup runs.
      ConstraintLayout clPlanRoot = (ConstraintLayout) rootView;

      id = R.id.tv_plan_content;
      TextView tvPlanContent = rootView.findViewById(id);
      if (tvPlanContent == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_order_price;
      TextView tvPlanOrderPrice = rootView.findViewById(id);
      if (tvPlanOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_price;
      TextView tvPlanPrice = rootView.findViewById(id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      return new ItemOrderPlanBinding((ConstraintLayout) rootView, clPlanRoot, tvPlanContent,
          tvPlanName, tvPlanOrderPrice, tvPlanPrice);
    }
    // id holds the value set just before the failed lookup. For example, if tv_plan_name is
    // absent, the message reports tv_plan_name, not the earlier tv_plan_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
