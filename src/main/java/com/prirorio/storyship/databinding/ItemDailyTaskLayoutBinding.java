/*
 * Binds the three TextViews of the item_daily_task_layout layout to final fields, so callers reach
 * them without further lookups; the layout's root must be a LinearLayout. Callers either go
 * through one of the inflate methods, which end in bind, or pass an already inflated root to bind
 * directly. bind fails fast with a NullPointerException naming the first absent ID, so a returned
 * object always holds all three views.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

@SuppressWarnings("unused")
public final class ItemDailyTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStartCount;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTime;

  private ItemDailyTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStartCount, @NonNull TextView tvTaskName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvStartCount = tvStartCount;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while attaching is left
    // to the explicit addView below; with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_daily_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor call while id still
    // holds the ID that was being looked up, e.g. if tv_task_name is absent, id equals
    // R.id.tv_task_name when the exception message is built.
    missingId: {
      id = R.id.tv_start_count;
      TextView tvStartCount = rootView.findViewById(id);
      if (tvStartCount == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDailyTaskLayoutBinding((LinearLayout) rootView, tvStartCount, tvTaskName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
