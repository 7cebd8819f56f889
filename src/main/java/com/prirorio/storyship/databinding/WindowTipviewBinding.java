/*
 * Binds R.layout.window_tipview, a RelativeLayout root holding a HeartFlyView and two ImageViews.
 * inflate passes the new root to bind, which finds the three children by id. If any is absent,
 * bind throws and names that id.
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
import com.prirorio.storyship.wrapviews.TipWindow.HeartFlyView;

public final class WindowTipviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own HeartFlyView, so the layout must declare that class or a subclass for
   * this id.
   */
  @NonNull
  public final HeartFlyView heartFlyView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView rotateView;

  private WindowTipviewBinding(@NonNull RelativeLayout rootView,
      @NonNull HeartFlyView heartFlyView, @NonNull ImageView imgBg, @NonNull ImageView rotateView) {
    this.rootView = rootView;
    this.heartFlyView = heartFlyView;
    this.imgBg = imgBg;
    this.rotateView = rotateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTipviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root is returned. Attaching is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.window_tipview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTipviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heartFlyView;
      // findViewById is generic, so a view with this id of another class fails at this assignment
      // with ClassCastException rather than reaching the null check.
      HeartFlyView heartFlyView = rootView.findViewById(R.id.heartFlyView);
      if (heartFlyView == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(R.id.img_bg);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.rotateView;
      ImageView rotateView = rootView.findViewById(R.id.rotateView);
      if (rotateView == null) {
        break missingId;
      }

      return new WindowTipviewBinding((RelativeLayout) rootView, heartFlyView, imgBg, rotateView);
    }
    // Reached only via a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
