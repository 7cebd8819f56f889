/*
 * Wraps the item_regist_fitwindow_content layout, whose LinearLayout root has no children exposed,
 * so the binding only gives typed access to that root. inflate builds the layout and hands the
 * root to bind, which checks it for null and casts it.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.prirorio.storyship.R;

public final class ItemRegistFitwindowContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRegistFitwindowContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegistFitwindowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistFitwindowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_regist_fitwindow_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistFitwindowContentBinding bind(@NonNull View rootView) {
    // Null is refused explicitly because the cast below would let null through, and getRoot would
    // then return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ItemRegistFitwindowContentBinding((LinearLayout) rootView);
  }
}
