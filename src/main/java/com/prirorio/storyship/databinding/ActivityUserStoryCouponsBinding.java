/*
 * Binds the activity_user_story_coupons layout, exposing its RelativeLayout root and one required
 * LinearLayout child, llTop, found by id ll_top. The inflate overloads feed the inflated root into
 * bind, which throws a NullPointerException naming ll_top if that child is absent.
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

import com.prirorio.storyship.R;

public final class ActivityUserStoryCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  private ActivityUserStoryCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.llTop = llTop;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserStoryCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserStoryCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_story_coupons, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the view passed to bind is always the inflated root
      // and never parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserStoryCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so ll_top may sit at any depth in
      // the layout.
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a layout missing ll_top reports the missing id
      // even if its root is of another type.
      return new ActivityUserStoryCouponsBinding((RelativeLayout) rootView, llTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
