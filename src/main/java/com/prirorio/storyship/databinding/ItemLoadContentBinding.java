/*
 * Binds the item_load_content layout, which holds a state image and a RoundProgressBar inside a
 * RelativeLayout root. The root is exposed twice, through getRoot() and as rlLoadContent. inflate
 * builds the tree, optionally adds it to a parent, and hands it to bind. bind resolves the two
 * children by id and throws a NullPointerException naming the first one not found.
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
import com.prirorio.storyship.wrapviews.RoundProgressBar;

public final class ItemLoadContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final RoundProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlLoadContent;

  private ItemLoadContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgState,
      @NonNull RoundProgressBar progressbar, @NonNull RelativeLayout rlLoadContent) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.progressbar = progressbar;
    this.rlLoadContent = rlLoadContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is built detached and gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent; attaching is done
    // explicitly so bind sees the right view.
    View root = inflater.inflate(R.layout.item_load_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, img_state before progressbar, so when both are absent only
    // img_state is reported.
    missingId: {
      id = R.id.img_state;
      ImageView imgState = rootView.findViewById(R.id.img_state);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RoundProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      // rlLoadContent is the root itself rather than a looked-up child, so this field and
      // getRoot() return the same object.
      RelativeLayout rlLoadContent = (RelativeLayout) rootView;

      // Both casts assume the layout root is a RelativeLayout; a different root type throws
      // ClassCastException.
      return new ItemLoadContentBinding((RelativeLayout) rootView, imgState, progressbar,
          rlLoadContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
