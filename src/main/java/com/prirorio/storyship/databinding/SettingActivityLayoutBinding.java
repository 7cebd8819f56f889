/*
 * Inflates or wraps the setting_activity_layout, holding its root RelativeLayout, a FrameLayout
 * and an inner RelativeLayout. bind looks up both children by id once so callers use the fields
 * directly, and it throws, naming the first id it cannot find.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class SettingActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameSetting;

  @NonNull
  public final RelativeLayout rlSetting;

  private SettingActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameSetting, @NonNull RelativeLayout rlSetting) {
    this.rootView = rootView;
    this.frameSetting = frameSetting;
    this.rlSetting = rlSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // frame_setting is checked first, so with both views missing the message names frame_setting.
    missingId: {
      id = R.id.frame_setting;
      FrameLayout frameSetting = rootView.findViewById(id);
      if (frameSetting == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      // findViewById also matches the root itself, so this succeeds if rl_setting is the root's
      // own id, and the field would then equal getRoot().
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      return new SettingActivityLayoutBinding((RelativeLayout) rootView, frameSetting, rlSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
