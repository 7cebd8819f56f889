/*
 * Binds the activity_game_detail layout, whose root must be a LinearLayout, and finds one
 * RelativeLayout by id inside it. The inflate overloads inflate the layout and pass its root to
 * bind. bind either returns a binding that holds the root twice plus that child, or throws naming
 * the id it could not find.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityGameDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootContent;

  @NonNull
  public final RelativeLayout rlRoot;

  private ActivityGameDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootContent, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.llRootContent = llRootContent;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attachment off, parent only shapes the root's layout params;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // llRootContent is the root itself, so it and getRoot() are the same object.
      LinearLayout llRootContent = (LinearLayout) rootView;

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      return new ActivityGameDetailBinding((LinearLayout) rootView, llRootContent, rlRoot);
    }
    // id holds R.id.rl_root here, since that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
