/*
 * Binds item_push_manager_content to its CheckSwitchButton push_swith, with the caller's parent as
 * the root. inflate adds the layout's views directly into that parent and then binds on the
 * parent.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.CheckSwitchButton;

import java.util.Objects;

public final class ItemPushManagerContentBinding implements ViewBinding {
  private final View rootView;

  public final CheckSwitchButton pushSwith;

  private ItemPushManagerContentBinding(View rootView,
      CheckSwitchButton pushSwith) {
    this.rootView = rootView;
    this.pushSwith = pushSwith;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemPushManagerContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is mandatory because it receives the inflated views and is the view bind searches and
    // getRoot returns.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_push_manager_content, parent);
    return bind(parent);
  }

  public static ItemPushManagerContentBinding bind(View rootView) {
    int id;
    missingId: {
      // If push_swith is absent, its id is carried to the throw, which reports it by resource name
      // in a NullPointerException.
      CheckSwitchButton pushSwith = rootView.findViewById(R.id.push_swith);
      if (pushSwith == null) {
        id = R.id.push_swith;
        break missingId;
      }
      return new ItemPushManagerContentBinding(rootView, pushSwith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
