/*
 * Gives typed access to the user_volume RelativeLayout of the item_user_volume_setting layout. Its
 * views are inflated straight into a caller's parent. inflate attaches the layout's children to
 * that parent and binds the parent itself, so the parent is the root and user_volume is searched
 * for anywhere in its subtree.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.prirorio.storyship.R;

public final class ItemUserVolumeSettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout userVolume;

  private ItemUserVolumeSettingBinding(@NonNull View rootView,
      @NonNull RelativeLayout userVolume) {
    this.rootView = rootView;
    this.userVolume = userVolume;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVolumeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the name "parent" before the two-argument inflate, which attaches into
    // parent, and bind, which uses parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_user_volume_setting, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemUserVolumeSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      RelativeLayout userVolume = rootView.findViewById(R.id.user_volume);
      if (userVolume == null) {
        id = R.id.user_volume;
        break missingId;
      }

      return new ItemUserVolumeSettingBinding(rootView, userVolume);
    }
    // The only way here is the break, which sets id first, so the message always names user_volume
    // as package:id/user_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
