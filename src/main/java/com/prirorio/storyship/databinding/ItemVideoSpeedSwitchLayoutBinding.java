/*
 * Binds the views of the item_video_speed_switch_layout layout into final fields so callers can
 * reach them without repeated lookups. The layout has a LinearLayout root, a RadioGroup and five
 * RadioButtons. Both inflate overloads end in bind. bind resolves every child by id and either
 * returns a complete instance or throws, so no instance is ever partly bound.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.prirorio.storyship.R;

public final class ItemVideoSpeedSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbFast;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbSllow;

  @NonNull
  public final RadioButton rbVeryFast;

  @NonNull
  public final RadioButton rbVerySllow;

  @NonNull
  public final RadioGroup rgSpeed;

  private ItemVideoSpeedSwitchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbFast, @NonNull RadioButton rbNormal, @NonNull RadioButton rbSllow,
      @NonNull RadioButton rbVeryFast, @NonNull RadioButton rbVerySllow,
      @NonNull RadioGroup rgSpeed) {
    this.rootView = rootView;
    this.rbFast = rbFast;
    this.rbNormal = rbNormal;
    this.rbSllow = rbSllow;
    this.rbVeryFast = rbVeryFast;
    this.rbVerySllow = rbVerySllow;
    this.rgSpeed = rgSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSpeedSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and it stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSpeedSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root. attachToRoot is
    // always false here, and attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_speed_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSpeedSwitchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first missing view
    // in this order. findViewById also matches rootView itself, not only its descendants.
    missingId: {
      id = R.id.rb_fast;
      RadioButton rbFast = rootView.findViewById(id);
      if (rbFast == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_sllow;
      RadioButton rbSllow = rootView.findViewById(id);
      if (rbSllow == null) {
        break missingId;
      }

      id = R.id.rb_very_fast;
      RadioButton rbVeryFast = rootView.findViewById(id);
      if (rbVeryFast == null) {
        break missingId;
      }

      id = R.id.rb_very_sllow;
      RadioButton rbVerySllow = rootView.findViewById(id);
      if (rbVerySllow == null) {
        break missingId;
      }

      id = R.id.rg_speed;
      RadioGroup rgSpeed = rootView.findViewById(id);
      if (rgSpeed == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemVideoSpeedSwitchLayoutBinding((LinearLayout) rootView, rbFast, rbNormal,
          rbSllow, rbVeryFast, rbVerySllow, rgSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
