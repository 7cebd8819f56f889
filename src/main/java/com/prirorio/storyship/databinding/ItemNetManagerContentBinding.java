/*
 * Binds item_net_manager_content after inflating it straight into an existing parent, which then
 * serves as the binding's root. The single inflate overload requires that parent, attaches the
 * layout to it, and binds by searching the parent for the swith view.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import androidx.annotation.NonNull;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.CheckSwitchButton;

public final class ItemNetManagerContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckSwitchButton swith;

  private ItemNetManagerContentBinding(@NonNull View rootView,
      @NonNull CheckSwitchButton swith) {
    this.rootView = rootView;
    this.swith = swith;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the new views attach to parent at once; calling
    // this twice on one parent adds a second copy, and bind then finds whichever swith comes first
    // in the tree.
    inflater.inflate(R.layout.item_net_manager_content, parent);
    // The parent, not the inflated view, is bound, so getRoot() returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ItemNetManagerContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.swith;
      CheckSwitchButton swith = rootView.findViewById(id);
      if (swith == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type can serve as the root here.
      return new ItemNetManagerContentBinding(rootView, swith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
