/*
 * Binds R.layout.volume_setting_activity_layout, a ConstraintLayout root with two seek bars, two
 * text views and an included layout. bind resolves each id in order. For the include, it wraps the
 * found view in an ItemTopNavBinding, so that layout's children are reached through the nested
 * binding. A missing id ends the lookups with an exception naming it.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class VolumeSettingActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar bgmVolumeSeekbar;

  @NonNull
  public final TextView bgmVolumeText;

  /**
   * Holds the ItemTopNavBinding built from the include2 view, not the view itself.
   */
  @NonNull
  public final ItemTopNavBinding include2;

  @NonNull
  public final SeekBar volumeSeekbar;

  @NonNull
  public final TextView volumeText;

  private VolumeSettingActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar bgmVolumeSeekbar, @NonNull TextView bgmVolumeText,
      @NonNull ItemTopNavBinding include2, @NonNull SeekBar volumeSeekbar,
      @NonNull TextView volumeText) {
    this.rootView = rootView;
    this.bgmVolumeSeekbar = bgmVolumeSeekbar;
    this.bgmVolumeText = bgmVolumeText;
    this.include2 = include2;
    this.volumeSeekbar = volumeSeekbar;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeSettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeSettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.volume_setting_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeSettingActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgm_volume_seekbar;
      SeekBar bgmVolumeSeekbar = rootView.findViewById(R.id.bgm_volume_seekbar);
      if (bgmVolumeSeekbar == null) {
        break missingId;
      }

      id = R.id.bgm_volume_text;
      TextView bgmVolumeText = rootView.findViewById(R.id.bgm_volume_text);
      if (bgmVolumeText == null) {
        break missingId;
      }

      id = R.id.include2;
      // The id on an include tag overrides the included root's id, so that root is fetched here as
      // a plain View under include2 and only then bound.
      View include2 = rootView.findViewById(R.id.include2);
      if (include2 == null) {
        break missingId;
      }
      // The nested binding is made before the last two lookups, so it is created even when
      // volume_seekbar or volume_text turns out to be missing and the method throws.
      ItemTopNavBinding binding_include2 = ItemTopNavBinding.bind(include2);

      id = R.id.volume_seekbar;
      SeekBar volumeSeekbar = rootView.findViewById(R.id.volume_seekbar);
      if (volumeSeekbar == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = rootView.findViewById(R.id.volume_text);
      if (volumeText == null) {
        break missingId;
      }

      // Casts to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new VolumeSettingActivityLayoutBinding((ConstraintLayout) rootView, bgmVolumeSeekbar,
          bgmVolumeText, binding_include2, volumeSeekbar, volumeText);
    }
    // id still holds the last id attempted, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
