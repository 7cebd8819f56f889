/*
 * Binds the item_bottom_navigation_layout view tree, a LinearLayout root holding three NaviView
 * children found by id. The inflate overloads produce the tree and defer to bind. bind resolves
 * all three before building the holder, so callers can use navHome, navMine and navShelf without
 * null checks.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.bottomnavigation.NaviView;

public final class ItemBottomNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NaviView navHome;

  @NonNull
  public final NaviView navMine;

  @NonNull
  public final NaviView navShelf;

  private ItemBottomNavigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NaviView navHome, @NonNull NaviView navMine, @NonNull NaviView navShelf) {
    this.rootView = rootView;
    this.navHome = navHome;
    this.navMine = navMine;
    this.navShelf = navShelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the inflated root. addView attaches it
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomNavigationLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its id.
    int id;
    // Order is nav_home, nav_mine, nav_shelf; if only nav_shelf is absent, the first two succeed
    // and the message names nav_shelf. Each generic findViewById result is assigned to NaviView,
    // so a view of another class under one of these ids throws ClassCastException instead of
    // breaking out.
    missingId: {
      id = R.id.nav_home;
      NaviView navHome = rootView.findViewById(id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.nav_mine;
      NaviView navMine = rootView.findViewById(id);
      if (navMine == null) {
        break missingId;
      }

      id = R.id.nav_shelf;
      NaviView navShelf = rootView.findViewById(id);
      if (navShelf == null) {
        break missingId;
      }

      return new ItemBottomNavigationLayoutBinding((LinearLayout) rootView, navHome, navMine,
          navShelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
