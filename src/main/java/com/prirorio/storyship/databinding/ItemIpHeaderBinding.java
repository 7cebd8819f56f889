/*
 * Wraps the item_ip_header layout: a RelativeLayout root holding one header cover image. The
 * inflate overloads build the tree and pass its root to bind, which finds the image by id and
 * throws with its resource name if it is absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemIpHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeaderCover;

  private ItemIpHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeaderCover) {
    this.rootView = rootView;
    this.ivHeaderCover = ivHeaderCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is used even for one view; a null image breaks out to the throw below with
    // id set to iv_header_cover.
    missingId: {
      id = R.id.iv_header_cover;
      ImageView ivHeaderCover = rootView.findViewById(id);
      if (ivHeaderCover == null) {
        break missingId;
      }

      // The cast expects the layout's root RelativeLayout itself, not a child view.
      return new ItemIpHeaderBinding((RelativeLayout) rootView, ivHeaderCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
