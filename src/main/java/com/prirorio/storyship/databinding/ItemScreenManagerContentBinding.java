/*
 * Binds the item_screen_manager_content layout, which is inflated straight into a caller-supplied
 * parent rather than under a root of its own. The only inflate variant requires that parent,
 * inflates into it and then runs bind on the parent. As a result, rootView is the parent, and the
 * CheckSwitchButton and TextView are found somewhere under it.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.CheckSwitchButton;

public final class ItemScreenManagerContentBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the layout was inflated into, or whatever
   * view bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckSwitchButton swithScreen;

  @NonNull
  public final TextView tvScreen;

  private ItemScreenManagerContentBinding(@NonNull View rootView,
      @NonNull CheckSwitchButton swithScreen, @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.swithScreen = swithScreen;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory: the layout is added to it, and it becomes the view bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent.
    inflater.inflate(R.layout.item_screen_manager_content, parent);
    // bind receives the parent rather than the inflated view, so lookups search everything under
    // the parent, including any views it already held.
    return bind(parent);
  }

  @NonNull
  public static ItemScreenManagerContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.swith_screen;
      CheckSwitchButton swithScreen = rootView.findViewById(id);
      if (swithScreen == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // The root is not cast, so any View type is accepted as long as both ids are found under it.
      return new ItemScreenManagerContentBinding(rootView, swithScreen, tvScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
