/*
 * Binds the activity_radiocenter layout: a music image, a nested music RelativeLayout and a search
 * image, all inside a RelativeLayout root. bind finds each view in the same order as the fields
 * and throws with the name of the first missing one. inflate builds the layout and then calls
 * bind.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityRadiocenterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgMusic;

  /**
   * Unlike the rlRoot fields in other bindings, this is a separate RelativeLayout found by id
   * inside the tree, not the root itself.
   */
  public final RelativeLayout viewMusic;

  public final ImageView viewSearch;

  private ActivityRadiocenterBinding(RelativeLayout rootView, ImageView imgMusic,
      RelativeLayout viewMusic, ImageView viewSearch) {
    this.rootView = rootView;
    this.imgMusic = imgMusic;
    this.viewMusic = viewMusic;
    this.viewSearch = viewSearch;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityRadiocenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRadiocenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_radiocenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRadiocenterBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.img_music;
      ImageView imgMusic = rootView.findViewById(R.id.img_music);
      if (imgMusic == null) {
        break missingId;
      }

      id = R.id.view_music;
      // The generic findViewById casts the result to RelativeLayout. A view of another type under
      // view_music throws a ClassCastException, whereas a view missing altogether follows the
      // break path.
      RelativeLayout viewMusic = rootView.findViewById(R.id.view_music);
      if (viewMusic == null) {
        break missingId;
      }

      id = R.id.view_search;
      ImageView viewSearch = rootView.findViewById(R.id.view_search);
      if (viewSearch == null) {
        break missingId;
      }

      // The search view is the last one checked, so reaching this line means all three lookups
      // found their views.
      return new ActivityRadiocenterBinding((RelativeLayout) rootView, imgMusic, viewMusic,
          viewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
