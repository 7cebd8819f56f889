/*
 * Gives typed, final access to five views of the activity_splash layout, whose root is a
 * RelativeLayout; among them are a ConstraintLayout, a ProgressBar and a TextView. The inflate
 * overloads build the tree and pass it to bind. bind checks each id in a fixed order and throws
 * with the resource name of the first one missing.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clickbtn;

  @NonNull
  public final ImageView ivAdCover;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvSkip;

  /**
   * Called only from bind, after every lookup succeeds; rootView and rlRoot are the same object.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clickbtn, @NonNull ImageView ivAdCover, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.clickbtn = clickbtn;
    this.ivAdCover = ivAdCover;
    this.progress = progress;
    this.rlRoot = rlRoot;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break jumps out of this block with id naming the failed lookup and skips the return.
    missingId: {
      id = R.id.clickbtn;
      // The assignment casts to ConstraintLayout, so a view of another class under clickbtn throws
      // ClassCastException rather than being reported as missing.
      ConstraintLayout clickbtn = rootView.findViewById(id);
      if (clickbtn == null) {
        break missingId;
      }

      id = R.id.iv_ad_cover;
      ImageView ivAdCover = rootView.findViewById(id);
      if (ivAdCover == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root itself fills rlRoot without a lookup or null check; a root that is not a
      // RelativeLayout throws ClassCastException here, before tv_skip is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, clickbtn, ivAdCover, progress,
          rlRoot, tvSkip);
    }
    // For example, with clickbtn, iv_ad_cover and progress found but tv_skip absent, id is tv_skip
    // and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
