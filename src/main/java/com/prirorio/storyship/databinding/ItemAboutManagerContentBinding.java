/*
 * Binds the item_about_manager_content layout after it is inflated into a required parent. inflate
 * attaches the views to parent and runs bind on parent, so the root stored here is that parent.
 * bind only needs to find the one RelativeLayout with id about_manager.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemAboutManagerContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout aboutManager;

  private ItemAboutManagerContentBinding(@NonNull View rootView,
      @NonNull RelativeLayout aboutManager) {
    this.rootView = rootView;
    this.aboutManager = aboutManager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException carrying the message parent, since the
    // layout must be attached to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_about_manager_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemAboutManagerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about_manager;
      RelativeLayout aboutManager = rootView.findViewById(id);
      if (aboutManager == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast.
      return new ItemAboutManagerContentBinding(rootView, aboutManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
