/*
 * Binds the item_story_home_tip resource, a LinearLayout root holding one required ImageView. Both
 * inflate methods end in bind, which looks up iv_home_tip, uses the root itself as llHomeTip, and
 * throws an exception naming the id if the image is missing.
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

import com.prirorio.storyship.R;

public final class ItemStoryHomeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeTip;

  /**
   * Holds the same object as the private rootView, since bind takes it from the cast root.
   */
  @NonNull
  public final LinearLayout llHomeTip;

  private ItemStoryHomeTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeTip,
      @NonNull LinearLayout llHomeTip) {
    this.rootView = rootView;
    this.ivHomeTip = ivHomeTip;
    this.llHomeTip = llHomeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryHomeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryHomeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the branch below is the only place the root is
    // attached, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_story_home_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryHomeTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_tip;
      ImageView ivHomeTip = rootView.findViewById(R.id.iv_home_tip);
      if (ivHomeTip == null) {
        break missingId;
      }

      // The cast runs after the image lookup, so a root that is not a LinearLayout throws a
      // ClassCastException here even though the image was found.
      LinearLayout llHomeTip = (LinearLayout) rootView;

      return new ItemStoryHomeTipBinding((LinearLayout) rootView, ivHomeTip, llHomeTip);
    }
    // Runs only when iv_home_tip was not found, since that is the one break in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
