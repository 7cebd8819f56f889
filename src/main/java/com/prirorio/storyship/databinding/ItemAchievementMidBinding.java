/*
 * Wraps item_achievement_mid, whose LinearLayout root has no bound children, so bind only checks
 * the root for null and casts it.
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

public final class ItemAchievementMidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAchievementMidBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the root is attached by addView rather than by the inflater. This
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_achievement_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementMidBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A view of another type fails
    // at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAchievementMidBinding((LinearLayout) rootView);
  }
}
