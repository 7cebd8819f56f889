/*
 * Binds the item_skin_manager_content layout by inflating it straight into a required parent and
 * then searching that parent for the container and the CheckSwitchButton. The binding's root is
 * the parent, not a view of the inflated layout, because the layout is added into the parent and
 * bind is given the parent itself. bind throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.CheckSwitchButton;

import java.util.Objects;

public final class ItemSkinManagerContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlSkinManager;

  @NonNull
  public final CheckSwitchButton skinSwith;

  private ItemSkinManagerContentBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlSkinManager, @NonNull CheckSwitchButton skinSwith) {
    this.rootView = rootView;
    this.rlSkinManager = rlSkinManager;
    this.skinSwith = skinSwith;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings there is no parent-less overload, and a null parent is rejected
    // here before inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, and the call's return value is not
    // used.
    inflater.inflate(R.layout.item_skin_manager_content, parent);
    // Lookups then search the whole parent tree, so a view with the same ID elsewhere under the
    // parent could be found instead.
    return bind(parent);
  }

  @NonNull
  public static ItemSkinManagerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_skin_manager;
      RelativeLayout rlSkinManager = rootView.findViewById(id);
      if (rlSkinManager == null) {
        break missingId;
      }

      id = R.id.skin_swith;
      CheckSwitchButton skinSwith = rootView.findViewById(id);
      if (skinSwith == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as the root.
      return new ItemSkinManagerContentBinding(rootView, rlSkinManager, skinSwith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
