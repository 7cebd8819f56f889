/*
 * Binds the item_content_sub_layout layout, whose FrameLayout root also serves as rlSubContent,
 * plus one ImageView found by id. inflate passes the inflated root to bind. bind throws a
 * NullPointerException naming storyIcon's id if that view is absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prirorio.storyship.R;

public final class ItemContentSubLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root by cast rather than an id lookup.
   */
  @NonNull
  public final FrameLayout rlSubContent;

  @NonNull
  public final ImageView storyIcon;

  private ItemContentSubLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlSubContent, @NonNull ImageView storyIcon) {
    this.rootView = rootView;
    this.rlSubContent = rlSubContent;
    this.storyIcon = storyIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentSubLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // Cannot fail as a missing view; a root that is not a FrameLayout throws ClassCastException
      // here instead.
      FrameLayout rlSubContent = (FrameLayout) rootView;

      // The only lookup, so a break from this block always means R.id.storyIcon was not found.
      id = R.id.storyIcon;
      ImageView storyIcon = rootView.findViewById(id);
      if (storyIcon == null) {
        break missingId;
      }

      return new ItemContentSubLayoutBinding((FrameLayout) rootView, rlSubContent, storyIcon);
    }
    // getResourceName turns the failing id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
