/*
 * Wraps the item_usercenter_header layout, whose root is a FrameLayout, in a holder of typed view
 * references. inflate creates the tree detached, optionally adds it to a parent, and passes it to
 * bind. bind takes the root itself as header and then looks up three children in a fixed order. A
 * missing child stops the sequence and raises a NullPointerException with that child's resource
 * name.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemUsercenterHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final ImageView headerUserCompile;

  @NonNull
  public final RelativeLayout rl;

  private ItemUsercenterHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout header,
      @NonNull ImageView headerLogo, @NonNull ImageView headerUserCompile,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.header = header;
    this.headerLogo = headerLogo;
    this.headerUserCompile = headerUserCompile;
    this.rl = rl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsercenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unapplied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsercenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so attaching stays under the caller's control. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_usercenter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsercenterHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // header is not looked up; it is the root cast to FrameLayout, so header and getRoot() are
      // one object. A root of another type throws ClassCastException here, before any child
      // lookup.
      FrameLayout header = (FrameLayout) rootView;

      // Example: with header_logo present and header_user_compile absent, id is last set to
      // R.id.header_user_compile. The rl lookup is skipped, and the message ends with
      // package:id/header_user_compile.
      id = R.id.header_logo;
      ImageView headerLogo = rootView.findViewById(R.id.header_logo);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.header_user_compile;
      ImageView headerUserCompile = rootView.findViewById(R.id.header_user_compile);
      if (headerUserCompile == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      return new ItemUsercenterHeaderBinding((FrameLayout) rootView, header, headerLogo,
          headerUserCompile, rl);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
