/*
 * Builds a typed holder for the item_pad_group view tree. inflate creates the tree and passes its
 * root to bind, which finds three children by id. llPadGroupContent is taken from the root itself,
 * so it and rootView are the same LinearLayout. If a child is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemPadGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final ImageView groupMore;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout llPadGroupContent;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemPadGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupIcon,
      @NonNull ImageView groupMore, @NonNull TextView groupName,
      @NonNull LinearLayout llPadGroupContent) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.groupMore = groupMore;
    this.groupName = groupName;
    this.llPadGroupContent = llPadGroupContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from it. attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_pad_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_icon;
      ImageView groupIcon = rootView.findViewById(id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_more;
      ImageView groupMore = rootView.findViewById(id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      // This cast runs after all three lookups, so a root of the wrong type throws
      // ClassCastException only once every child has been found.
      LinearLayout llPadGroupContent = (LinearLayout) rootView;

      return new ItemPadGroupBinding((LinearLayout) rootView, groupIcon, groupMore, groupName,
          llPadGroupContent);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
