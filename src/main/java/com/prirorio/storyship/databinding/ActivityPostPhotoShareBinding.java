/*
 * Binds the activity_post_photo_share layout, exposing its RelativeLayout root, an ImageView, a
 * PtrClassicFrameLayout and a RecyclerView. The inflate overloads build the tree and hand it to
 * bind. bind finds the three children in order and throws on the first one absent.
 */
package com.prirorio.storyship.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityPostPhotoShareBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgLoad;

  /**
   * Typed with the library class, so the view carrying the ptframelayout id must be that class or
   * a subclass. Otherwise the assignment from findViewById throws ClassCastException.
   */
  public final PtrClassicFrameLayout ptframelayout;

  public final RecyclerView recyclerView;

  private ActivityPostPhotoShareBinding(RelativeLayout rootView,
      ImageView imgLoad, PtrClassicFrameLayout ptframelayout,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.ptframelayout = ptframelayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPostPhotoShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPostPhotoShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it receives the view through addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_photo_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPostPhotoShareBinding bind(View rootView) {
    int id;
    // Each failed lookup skips straight to the throw with id already set. For example, if img_load
    // and ptframelayout are found but recycler_view is not, the message names recycler_view.
    missingId: {
      id = R.id.img_load;
      ImageView imgLoad = rootView.findViewById(id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.ptframelayout;
      PtrClassicFrameLayout ptframelayout = rootView.findViewById(id);
      if (ptframelayout == null) {
        break missingId;
      }

      // The lookup is scoped to this root and its descendants, so only a recycler_view inside this
      // tree can match.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityPostPhotoShareBinding((RelativeLayout) rootView, imgLoad, ptframelayout,
          recyclerView);
    }
    // The id left by the break is resolved to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
