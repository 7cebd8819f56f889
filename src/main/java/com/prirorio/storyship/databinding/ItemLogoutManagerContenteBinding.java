/*
 * Inflates item_logout_manager_contente into a required parent and then binds that parent. bind
 * searches the whole parent for the logout RelativeLayout and keeps the parent, uncast, as the
 * root. When the logout view is absent, bind throws a NullPointerException with its resource name.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemLogoutManagerContenteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout logout;

  private ItemLogoutManagerContenteBinding(@NonNull View rootView,
      @NonNull RelativeLayout logout) {
    this.rootView = rootView;
    this.logout = logout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoutManagerContenteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Passing only the parent attaches the inflated views to it, which is why bind is given parent
    // instead of a separate layout root.
    inflater.inflate(R.layout.item_logout_manager_contente, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLogoutManagerContenteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The search covers everything under the given view, so when it holds several views with the
    // logout id, findViewById returns the first one it reaches.
    missingId: {
      id = R.id.logout;
      RelativeLayout logout = rootView.findViewById(R.id.logout);
      if (logout == null) {
        break missingId;
      }

      // The root is stored as a plain View without a cast, so any view type can serve as the root
      // here.
      return new ItemLogoutManagerContenteBinding(rootView, logout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
