/*
 * Wraps the item_ship_sub_content layout, whose LinearLayout root holds the top background
 * container and the back image. inflate builds the layout unattached, optionally adds it to the
 * parent, and hands the root to bind. bind resolves both children by ID, throwing a
 * NullPointerException that names the first one not found.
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
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemShipSubContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final ImageView titleBack;

  private ItemShipSubContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTopBg, @NonNull ImageView titleBack) {
    this.rootView = rootView;
    this.rlTopBg = rlTopBg;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipSubContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipSubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than by the inflater, so the value passed to bind
    // is the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.item_ship_sub_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipSubContentBinding bind(@NonNull View rootView) {
    int id;
    // If rl_top_bg is absent, the break happens with id still set to rl_top_bg, and title_back is
    // never searched.
    missingId: {
      id = R.id.rl_top_bg;
      RelativeLayout rlTopBg = rootView.findViewById(id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after both children were found.
      return new ItemShipSubContentBinding((LinearLayout) rootView, rlTopBg, titleBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
