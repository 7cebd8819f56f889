/*
 * Inflates item_login_regist_bg directly into a required parent and wraps that parent as the
 * binding's root, with no child views looked up.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;

public final class ItemLoginRegistBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemLoginRegistBgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginRegistBgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Inflating with only a parent attaches the layout to it, and the next call binds parent, so
    // getRoot() returns the caller's parent.
    inflater.inflate(R.layout.item_login_regist_bg, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLoginRegistBgBinding bind(@NonNull View rootView) {
    // Fails fast on null so no binding is created with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLoginRegistBgBinding(rootView);
  }
}
