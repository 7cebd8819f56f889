/*
 * Wraps the item_single_empty_view layout, exposing only its LinearLayout root. inflate builds the
 * layout detached, adds it to the parent when asked, and passes the root to bind, which just
 * checks and casts it.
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

import java.util.Objects;

public final class ItemSingleEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSingleEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the addView below so the inflated LinearLayout, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.item_single_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleEmptyViewBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null check and the cast below are the only validation; a
    // root of another type throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    
    return new ItemSingleEmptyViewBinding((LinearLayout) rootView);
  }
}
