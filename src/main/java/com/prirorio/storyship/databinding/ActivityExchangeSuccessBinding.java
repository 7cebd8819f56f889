/*
 * Binds the activity_exchange_success layout and exposes the root RelativeLayout plus four
 * children: two ImageViews, a RecyclerView and another RelativeLayout. inflate produces the tree
 * and passes it to bind. bind resolves the children in a fixed order and throws, naming the first
 * absent ID, so any returned binding has all five views set.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityExchangeSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rlItem comes from an ID lookup, not from the root cast. It is whichever RelativeLayout carries
   * rl_item.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ImageView view;

  private ActivityExchangeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDefault, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlItem, @NonNull ImageView view) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.recyclerView = recyclerView;
    this.rlItem = rlItem;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through addView below, never during inflation.
    View root = inflater.inflate(R.layout.activity_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.view;
      // The field named view is typed ImageView. The view with ID view must be an ImageView, or
      // this assignment throws ClassCastException.
      ImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityExchangeSuccessBinding((RelativeLayout) rootView, imgDefault,
          recyclerView, rlItem, view);
    }
    // For example, a tree lacking both rl_item and view reports rl_item, because that lookup broke
    // first and the later one never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
