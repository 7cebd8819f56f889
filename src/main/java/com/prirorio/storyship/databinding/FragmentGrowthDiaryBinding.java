/*
 * Wraps the RelativeLayout root of fragment_growth_diary and binds no child views, so callers
 * reach the tree only through getRoot. Both inflate overloads end in bind, which rejects a null
 * root and casts it to RelativeLayout.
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

public final class FragmentGrowthDiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentGrowthDiaryBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowthDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrowthDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false, inflate hands back the layout root rather than parent. Any
    // attach happens later through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_growth_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrowthDiaryBinding bind(@NonNull View rootView) {
    // Without this check, null would pass the cast below and be stored as the root. Here it fails
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException at this cast.
    return new FragmentGrowthDiaryBinding((RelativeLayout) rootView);
  }
}
