/*
 * Binds fragment_guide: a RelativeLayout root holding an ImageView, ivCover, and a TextView,
 * ivSkip. Both inflate overloads end in bind, which finds both children by ID before building the
 * binding. If either is missing, bind throws with the ID it could not find.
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
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as a TextView despite its prefix. The layout's iv_skip view must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivSkip;

  private FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView ivSkip) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSkip = ivSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToParent is false, and attaches later with addView
    // only on request. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // iv_cover is checked first, so if both views are missing the exception names iv_cover. If
    // only iv_skip is missing, it names iv_skip.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      TextView ivSkip = rootView.findViewById(id);
      if (ivSkip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other type throws
      // ClassCastException after both lookups have passed.
      return new FragmentGuideBinding((RelativeLayout) rootView, ivCover, ivSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
