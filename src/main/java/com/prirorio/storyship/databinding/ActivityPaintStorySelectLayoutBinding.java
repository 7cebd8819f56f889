/*
 * Inflates or wraps the activity_paint_story_select_layout view tree and exposes its LinearLayout
 * root plus the RelativeLayout with id rlRoot. Both inflate overloads end in bind. bind looks up
 * the one required child and throws if it is absent, so each binding it returns holds non-null
 * views.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityPaintStorySelectLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llRootContent;

  public final RelativeLayout rlRoot;

  private ActivityPaintStorySelectLayoutBinding(LinearLayout rootView,
      LinearLayout llRootContent, RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.llRootContent = llRootContent;
    this.rlRoot = rlRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPaintStorySelectLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaintStorySelectLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Adding the view
    // happens next, and only on request, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_paint_story_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaintStorySelectLayoutBinding bind(View rootView) {
    // llRootContent is the root view itself, cast. A root that is not a LinearLayout throws
    // ClassCastException here, before any lookup.
    LinearLayout llRootContent = (LinearLayout) rootView;

    RelativeLayout rlRoot = rootView.findViewById(R.id.rlRoot);
    if (rlRoot == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.rlRoot)));
    }

    return new ActivityPaintStorySelectLayoutBinding((LinearLayout) rootView, llRootContent, rlRoot
        );
  }
}
