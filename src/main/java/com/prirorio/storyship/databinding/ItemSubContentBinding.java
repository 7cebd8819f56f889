/*
 * Binds item_sub_content views that live directly inside a caller-supplied parent rather than
 * under their own root. inflate adds the layout's views to parent and then binds parent. This
 * makes the parent the root and the container searched for both child IDs. bind throws naming the
 * first ID it cannot find.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSubContentBinding implements ViewBinding {
  /**
   * Holds the parent container from inflate, or whatever view was passed to bind, typed only as
   * View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout subscribeManager;

  @NonNull
  public final TextView subscribeStatu;

  private ItemSubContentBinding(@NonNull View rootView,
      @NonNull RelativeLayout subscribeManager, @NonNull TextView subscribeStatu) {
    this.rootView = rootView;
    this.subscribeManager = subscribeManager;
    this.subscribeStatu = subscribeStatu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked before inflating, because the layout's views can only be added into a real
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so bind
    // searches the whole parent, not just the newly added views.
    inflater.inflate(R.layout.item_sub_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSubContentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.subscribe_manager;
      RelativeLayout subscribeManager = rootView.findViewById(id);
      if (subscribeManager == null) {
        break missingId;
      }

      id = R.id.subscribe_statu;
      TextView subscribeStatu = rootView.findViewById(id);
      if (subscribeStatu == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new ItemSubContentBinding(rootView, subscribeManager, subscribeStatu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
