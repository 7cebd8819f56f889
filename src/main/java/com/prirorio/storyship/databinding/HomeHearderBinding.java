/*
 * Binds the home_hearder layout: its RelativeLayout root and the ShipImageCycleViewNew inside it.
 * inflate creates the tree, and bind finds the one required child. It then returns a binding whose
 * relativeLayout field and root are the same view.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.imagecycle.ShipImageCycleViewNew;

public final class HomeHearderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShipImageCycleViewNew imagecycleview;

  @NonNull
  public final RelativeLayout relativeLayout;

  private HomeHearderBinding(@NonNull RelativeLayout rootView,
      @NonNull ShipImageCycleViewNew imagecycleview, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.imagecycleview = imagecycleview;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHearderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHearderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater only uses parent for layout params. The optional
    // addView follows, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_hearder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHearderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imagecycleview;
      ShipImageCycleViewNew imagecycleview = rootView.findViewById(id);
      if (imagecycleview == null) {
        break missingId;
      }

      // No lookup is done for relativeLayout: the root is cast and reused, so a root that is not a
      // RelativeLayout throws ClassCastException before the binding is built.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new HomeHearderBinding((RelativeLayout) rootView, imagecycleview, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
