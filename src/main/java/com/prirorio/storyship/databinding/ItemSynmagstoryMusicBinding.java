/*
 * Wraps the item_synmagstory_music layout, whose RelativeLayout root has no children bound, so the
 * binding offers only getRoot. inflate builds the view and passes it to bind, which only checks
 * for null and casts.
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

public final class ItemSynmagstoryMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemSynmagstoryMusicBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynmagstoryMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynmagstoryMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_synmagstory_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynmagstoryMusicBinding bind(@NonNull View rootView) {
    // No id lookups exist to catch a bad root, so null is rejected here with the message
    // "rootView". A non-null root that is not a RelativeLayout fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSynmagstoryMusicBinding((RelativeLayout) rootView);
  }
}
