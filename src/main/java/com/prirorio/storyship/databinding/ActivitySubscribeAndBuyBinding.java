/*
 * Binds the activity_subscribe_and_buy layout, keeping only its RelativeLayout root with no child
 * fields. Both inflate variants finish in bind, which checks the root for null, casts it and wraps
 * it. Nothing is looked up by id, so there is no missing-view case.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivitySubscribeAndBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivitySubscribeAndBuyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeAndBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeAndBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated root comes back rather than parent, and the
    // optional attach is done separately below.
    View root = inflater.inflate(R.layout.activity_subscribe_and_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeAndBuyBinding bind(@NonNull View rootView) {
    // Without child lookups there is no id to name, so the message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any type other than RelativeLayout.
    return new ActivitySubscribeAndBuyBinding((RelativeLayout) rootView);
  }
}
