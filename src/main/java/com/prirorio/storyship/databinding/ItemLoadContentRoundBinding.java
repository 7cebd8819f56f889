/*
 * Binds item_load_content_round, which has the same shape as the non-round load-content binding: a
 * RelativeLayout root holding a state image and a RoundProgressBar. The root also serves as
 * rlLoadContent. inflate builds the tree and calls bind. bind finds both children by id or throws
 * a NullPointerException that names the first missing one.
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

public final class ItemLoadContentRoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final RoundProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlLoadContent;

  private ItemLoadContentRoundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgState, @NonNull RoundProgressBar progressbar,
      @NonNull RelativeLayout rlLoadContent) {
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
  public static ItemLoadContentRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload builds the view with no parent and does not attach it, so it has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadContentRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; the optional attach follows
    // as a separate addView.
    View root = inflater.inflate(R.layout.item_load_content_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadContentRoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // When a lookup comes back null, the break jumps past the return to the throw below, leaving
    // id on the failed lookup; img_state is checked before progressbar.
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

      // No lookup is needed for rlLoadContent because it is the root view, so rlLoadContent and
      // getRoot() refer to the same RelativeLayout.
      RelativeLayout rlLoadContent = (RelativeLayout) rootView;

      return new ItemLoadContentRoundBinding((RelativeLayout) rootView, imgState, progressbar,
          rlLoadContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example a name ending in id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
