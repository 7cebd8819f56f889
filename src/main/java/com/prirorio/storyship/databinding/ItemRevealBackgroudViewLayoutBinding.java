/*
 * Binds the item_reveal_backgroud_view_layout layout, whose root is itself a RevealBackgroundView.
 * bind performs no id lookup. It casts the root and stores it twice, as rootView and as
 * revealBackgroudView, so both fields refer to one view, and inflate reaches the same result by
 * delegating to bind.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.trans.RevealBackgroundView;

public final class ItemRevealBackgroudViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RevealBackgroundView rootView;

  /**
   * The same object as rootView, exposed as a public field so callers can reach it without
   * getRoot.
   */
  @NonNull
  public final RevealBackgroundView revealBackgroudView;

  private ItemRevealBackgroudViewLayoutBinding(@NonNull RevealBackgroundView rootView,
      @NonNull RevealBackgroundView revealBackgroudView) {
    this.rootView = rootView;
    this.revealBackgroudView = revealBackgroudView;
  }

  @Override
  @NonNull
  public RevealBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevealBackgroudViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevealBackgroudViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_reveal_backgroud_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevealBackgroudViewLayoutBinding bind(@NonNull View rootView) {
    // Null is refused here because both casts below would accept null silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is some other view type.
    RevealBackgroundView revealBackgroudView = (RevealBackgroundView) rootView;
    return new ItemRevealBackgroudViewLayoutBinding((RevealBackgroundView) rootView, revealBackgroudView);
  }
}
