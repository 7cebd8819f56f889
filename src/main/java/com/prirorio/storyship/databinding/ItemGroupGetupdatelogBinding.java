/*
 * Wraps item_group_getupdatelog, whose root is itself the only bound view: a TextView. inflate
 * creates the layout, optionally attaches it, and passes the root to bind. bind does no lookups,
 * so the root appears both as getRoot and as tvGetUpdateLog.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemGroupGetupdatelogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGetUpdateLog;

  private ItemGroupGetupdatelogBinding(@NonNull TextView rootView,
      @NonNull TextView tvGetUpdateLog) {
    this.rootView = rootView;
    this.tvGetUpdateLog = tvGetUpdateLog;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupGetupdatelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupGetupdatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_getupdatelog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupGetupdatelogBinding bind(@NonNull View rootView) {
    // With no id lookup to fail, a null root is caught here explicitly and reported as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Not found by id: the root must itself be a TextView, or this cast throws ClassCastException.
    TextView tvGetUpdateLog = (TextView) rootView;

    // Both arguments are the same object, cast twice.
    return new ItemGroupGetupdatelogBinding((TextView) rootView, tvGetUpdateLog);
  }
}
